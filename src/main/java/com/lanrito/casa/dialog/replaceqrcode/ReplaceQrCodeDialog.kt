/*
 * Confirms and carries out the swap of an asset's old QR code for a new one. The codes come from
 * the arguments and go into the instructions. The primary button disables itself and asks the view
 * model to replace them. An error shows under the progress text and enables the button again. On
 * success, the dialog dismisses itself and asks the activity to show ReplaceQrCodeDialogSuccess.
 */
package com.lanrito.casa.dialog.replaceqrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.ViewIds
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.rackeyeregistration.showCommandProgress
import com.lanrito.casa.dialog.rackeyeregistration.showConnectionStatus

/**
 * Asks whether to put the scanned new QR code in place of the asset's old one (the server has
 * already found the new code free), replaces it, then shows ReplaceQrCodeDialogSuccess.
 */
class ReplaceQrCodeDialog : BaseDialog() {

    companion object {
        /**
         * The old code fills the first placeholder of the instructions and the new code the
         * second.
         */
        fun newInstance(oldCode: String, newCode: String): ReplaceQrCodeDialog {
            val dialog = ReplaceQrCodeDialog()
            dialog.arguments = Bundle().apply {
                putString("OLD_CODE", oldCode)
                putString("NEW_CODE", newCode)
            }
            return dialog
        }
    }

    private lateinit var viewModel: ReplaceQrCodeDialog2
    private var oldCode = ""
    private var newCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        oldCode = arguments?.getString("OLD_CODE") ?: ""
        newCode = arguments?.getString("NEW_CODE") ?: ""
        // Scoped to this fragment, so the same view model comes back after recreation.
        viewModel = ViewModelProvider(this, viewModelFactory()).get(ReplaceQrCodeDialog2::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_sensor_command, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setCloseCallback {
            // The host activity is read before dismissDialog, so the success dialog is shown
            // through a reference held before this fragment starts leaving.
            val host = activity as MainActivity
            dismissDialog()
            host.showDialog(ReplaceQrCodeDialogSuccess.newInstance())
        }
        viewModel.setConnectionStatusCallback { status, animated -> view?.showConnectionStatus(status, animated) }
        viewModel.setErrorCallback { name ->
            // the server names a string resource; a name without one is shown as it is
            val id = resources.getIdentifier(name, "string", requireActivity().packageName)
            // getIdentifier gives 0 for an unknown name, so only a positive id is looked up;
            // otherwise the name itself is the message.
            view?.showCommandProgress(null, if (id > 0) getString(id) else name)
            view?.findViewById<AppCompatButton>(ViewIds.button_primary)?.isEnabled = true
        }
        // Called on every onActivityCreated, with no check on savedInstanceState, unlike the
        // sensitivity dialog.
        viewModel.listenForService(activity as MainActivity)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        if (!casaApp.isOfflineMode()) requireView().showConnectionStatus(if (connectionMonitor().isConnected()) "Connected" else "Disconnected", false)

        requireView().findViewById<TextView>(ViewIds.action_bar_title).text = getString(R.string.dialog_replaceqr_title)
        requireView().findViewById<TextView>(ViewIds.instructions).text = getString(R.string.replaceqr_instructions, oldCode, newCode)
        requireView().findViewById<AppCompatButton>(ViewIds.button_primary).apply {
            text = getString(R.string.replaceqr_replace)
            setOnClickListener {
                // Disabled before sending; only the error callback enables it again, while success
                // closes the dialog.
                isEnabled = false
                viewModel.replaceQrCode(oldCode, newCode)
            }
        }
        // Closing sends nothing to the view model, so a replacement already sent still goes ahead.
        requireView().findViewById<TextView>(ViewIds.button_close).setOnClickListener { dismissDialog() }
    }
}
