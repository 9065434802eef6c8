/*
 * Shows the green-level outcome of a full inspection and picks the message from the ASSET_TYPE
 * argument set in newInstance. The icon, level text and colour are fixed, and OK dismisses the
 * dialog.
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
 * The outcome of a submitted full inspection: green level, damage to watch; assetType FROM_LEG or
 * FROM_POST names the asset in the message.
 */
class FullInspectionOutcomeGreenLevelDialog : BaseDialog() {

    companion object {
        fun newInstance(assetType: String): FullInspectionOutcomeGreenLevelDialog {
            val dialog = FullInspectionOutcomeGreenLevelDialog()
            // The asset type travels in the arguments, so it survives the fragment being
            // recreated.
            dialog.arguments = Bundle().apply { putString("ASSET_TYPE", assetType) }
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_inspection_outcome, container, false)
        // Only the exact value "FROM_POST" selects the post message. "FROM_LEG", any other value
        // and missing arguments all give the leg message.
        val fromPost = arguments?.getString("ASSET_TYPE") == "FROM_POST"
        view.findViewById<ImageView>(R.id.outcome_icon).setImageResource(R.drawable.ic_no_risk)
        view.findViewById<TextView>(R.id.outcome_level).apply {
            text = getString(R.string.green_level)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.green_level))
        }
        view.findViewById<TextView>(R.id.outcome_message).text =
            getString(if (fromPost) R.string.dialog_inspection_outcome_green_post else R.string.dialog_inspection_outcome_green_leg)
        view.findViewById<AppCompatButton>(R.id.button_ok).setOnClickListener { dismissDialog() }
        return view
    }
}
