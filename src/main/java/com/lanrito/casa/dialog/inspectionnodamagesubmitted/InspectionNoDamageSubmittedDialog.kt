/*
 * Shows a fixed success result: a tick icon, the no-maintenance level in green, and a message for
 * either a post or a leg. newInstance passes the asset type as an argument. onCreate copies it
 * into the view model only while the model's value is still empty, so a model kept across
 * recreation keeps its own value. Any type other than "FROM_POST" shows the leg message.
 */
package com.lanrito.casa.dialog.inspectionnodamagesubmitted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R

/**
 * Confirms that an inspection found no damage; assetType FROM_LEG or FROM_POST names the asset.
 */
class InspectionNoDamageSubmittedDialog : BaseDialog() {

    private lateinit var viewModel: NoDamageSubmittedViewModel

    companion object {
        fun newInstance(assetType: String): InspectionNoDamageSubmittedDialog {
            val dialog = InspectionNoDamageSubmittedDialog()
            // The "ASSET_TYPE" key here must match the one read in onCreate.
            dialog.arguments = Bundle().apply { putString("ASSET_TYPE", assetType) }
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(NoDamageSubmittedViewModel::class.java)
        // A missing argument leaves the type as "", which leads to the leg message.
        if (viewModel.assetType.isEmpty()) viewModel.assetType = arguments?.getString("ASSET_TYPE") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_inspection_outcome, container, false)
        // Only the exact string "FROM_POST" counts as a post.
        val fromPost = viewModel.assetType == "FROM_POST"
        view.findViewById<ImageView>(R.id.outcome_icon).setImageResource(R.drawable.ic_success_tick)
        view.findViewById<TextView>(R.id.outcome_level).apply {
            text = getString(R.string.no_maintenance_required)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.green_level))
        }
        view.findViewById<TextView>(R.id.outcome_message).text =
            getString(if (fromPost) R.string.dialog_inspection_no_damage_post else R.string.dialog_inspection_no_damage_leg)
        // OK is the only way out that this dialog wires itself.
        view.findViewById<AppCompatButton>(R.id.button_ok).setOnClickListener { dismissDialog() }
        return view
    }
}
