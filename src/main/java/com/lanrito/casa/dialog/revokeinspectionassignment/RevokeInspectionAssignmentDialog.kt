/*
 * A confirmation dialog for revoking a leg's or post's inspection assignment. onActivityCreated
 * gives the view model the scan code and the Ack callback and, on first creation, starts it
 * listening. onStart shows the message and binds the buttons: confirm asks the view model to send
 * the reset, and cancel just dismisses.
 */
package com.lanrito.casa.dialog.revokeinspectionassignment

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

/** Asks before revoking the inspection assignment of a leg or post; closes once the server has reset it. */
class RevokeInspectionAssignmentDialog : BaseDialog() {

    private lateinit var viewModel: RevokeInspectionAssignmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_alerts_confirm, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this dialog, so it outlives recreation.
        viewModel = ViewModelProvider(this, viewModelFactory())[RevokeInspectionAssignmentViewModel::class.java]
        viewModel.scanCode = arguments?.getString("ASSET_SCAN_CODE") ?: ""
        // Bound again on every creation so the Ack dismisses the current dialog instance.
        viewModel.notifyAck = { dismissDialog() }
        // After recreation the surviving view model is already listening.
        if (savedInstanceState == null) viewModel.startListening(activity as MainActivity)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        // The message names the scan code, which is empty if the argument was missing.
        requireView().findViewById<TextView>(R.id.confirm_message).text = getString(R.string.dialog_revoke_inspection_message, viewModel.scanCode)
        requireView().findViewById<AppCompatButton>(R.id.button_confirm).apply {
            setText(R.string.dialog_revoke_inspection_confirm)
            setOnClickListener { viewModel.sendInspectionReset() }
        }
        requireView().findViewById<TextView>(R.id.button_cancel).setOnClickListener { dismissDialog() }
    }

    companion object {
        fun newInstance(assetScanCode: String): RevokeInspectionAssignmentDialog {
            val f = RevokeInspectionAssignmentDialog()
            val args = Bundle()
            // Read back under the same key in onActivityCreated.
            args.putString("ASSET_SCAN_CODE", assetScanCode)
            f.arguments = args
            return f
        }
    }
}
