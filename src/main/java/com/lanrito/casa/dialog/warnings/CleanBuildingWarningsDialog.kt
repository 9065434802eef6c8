/*
 * Confirms and sends the clean of a building's warnings. newInstance packs the building id, name
 * and asset entitlement into the arguments. onActivityCreated copies the id and entitlement into a
 * WarningsViewModel, binds it to the websocket and ties its acknowledgement to dismissal. onStart
 * fills in the message and wires the buttons. The confirm button only sends the request, and the
 * dialog closes when the ViewModel reports the acknowledgement, so a request that gets no reply
 * leaves the dialog open.
 */
package com.lanrito.casa.dialog.warnings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R

/** Asks before cleaning all warnings of a building; closes once the server has cleaned them. */
class CleanBuildingWarningsDialog : BaseDialog() {

    private lateinit var viewModel: WarningsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_alerts_confirm, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory())[WarningsViewModel::class.java]
        // getInt already yields 0 for a missing key, so these fallbacks only matter when there are
        // no arguments at all.
        viewModel.buildingId = arguments?.getInt("BUILDING_ID") ?: 0
        viewModel.assetEntitlement = arguments?.getString("ASSET_ENTITLEMENT") ?: ""
        viewModel.notifyAck = { dismissDialog() }
        // Binding happens only on first creation, because after a recreation the ViewModelProvider
        // hands back the same ViewModel that was bound then.
        if (savedInstanceState == null) viewModel.bindToWebSocketService(activity as MainActivity)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        // The building name is only shown in the message and is not passed to the ViewModel.
        requireView().findViewById<TextView>(R.id.confirm_message).text =
            getString(R.string.dialog_clean_warnings_message, arguments?.getString("BUILDING_NAME") ?: "")
        requireView().findViewById<AppCompatButton>(R.id.button_confirm).apply {
            setText(R.string.dialog_clean_confirm)
            setOnClickListener { viewModel.sendCleanRequest() }
        }
        requireView().findViewById<TextView>(R.id.button_cancel).setOnClickListener { dismissDialog() }
    }

    companion object {
        fun newInstance(buildingId: Int, buildingName: String, assetEntitlement: String): CleanBuildingWarningsDialog {
            val f = CleanBuildingWarningsDialog()
            val args = Bundle()
            args.putInt("BUILDING_ID", buildingId)
            args.putString("BUILDING_NAME", buildingName)
            args.putString("ASSET_ENTITLEMENT", assetEntitlement)
            f.arguments = args
            return f
        }
    }
}
