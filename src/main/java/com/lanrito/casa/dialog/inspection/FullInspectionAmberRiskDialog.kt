/*
 * Shows the amber-risk outcome of a full inspection, building the whole view in onCreateView from
 * fixed resources with no arguments; OK dismisses it.
 */
package com.lanrito.casa.dialog.inspection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R

/**
 * The outcome of a submitted full inspection: amber risk, maintenance required.
 */
class FullInspectionAmberRiskDialog : BaseDialog() {

    companion object {
        fun newInstance() = FullInspectionAmberRiskDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_inspection_outcome, container, false)
        view.findViewById<ImageView>(R.id.outcome_icon).setImageResource(R.drawable.ic_minor_risk)
        view.findViewById<TextView>(R.id.outcome_level).apply {
            text = getString(R.string.amber_risk)
            // getColor needs an attached context, which requireContext supplies while onCreateView
            // runs.
            setTextColor(ContextCompat.getColor(requireContext(), R.color.amber_risk))
        }
        view.findViewById<TextView>(R.id.outcome_message).text = getString(R.string.dialog_inspection_outcome_amber)
        view.findViewById<AppCompatButton>(R.id.button_ok).setOnClickListener { dismissDialog() }
        return view
    }
}
