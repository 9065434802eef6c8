/*
 * Shows a confirmation dialog after a QR code replacement, with a connection indicator and a
 * dismiss button. Once the activity exists, it gets a ReplaceQrCodeDialog2 through the view-model
 * factory. It then hands that object callbacks for closing and for connection changes, and on a
 * fresh creation asks it to listen for the service. onStart sets the indicator from the connection
 * monitor without animation, and later status callbacks update it with the animation flag they
 * pass in.
 */
package com.lanrito.casa.dialog.replaceqrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.ViewIds
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.util.ImageFileHelper
import com.lanrito.casa.views.ConnectionStatus

class ReplaceQrCodeDialogSuccess: BaseDialog() {

    companion object {
        fun newInstance() : ReplaceQrCodeDialogSuccess {
            return ReplaceQrCodeDialogSuccess()
        }
    }

    private lateinit var viewModel : ReplaceQrCodeDialog2
    private val logTag = ReplaceQrCodeDialogSuccess::class.java.simpleName
    val fs = ImageFileHelper()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs on every creation, so the callbacks set below always point at the current
        // fragment and its view.
        viewModel = ViewModelProvider(this, viewModelFactory()).get(ReplaceQrCodeDialog2::class.java)

        viewModel.setCloseCallback{
            closeDialog()
        }
        // The callback can arrive while no view exists, so the lookup is null-checked first;
        // status strings other than Connected and Disconnected leave the indicator unchanged.
        viewModel.setConnectionStatusCallback { status, animated ->
            if(view?.findViewById<ConnectionStatus>(ViewIds.Id.connectionStatus) != null){
                if(status == "Connected"){
                    requireView().findViewById<ConnectionStatus>(ViewIds.Id.connectionStatus).setState(ConnectionStatus.State.CONNECTED, animated)
                }
                if(status == "Disconnected"){
                    requireView().findViewById<ConnectionStatus>(ViewIds.Id.connectionStatus).setState(ConnectionStatus.State.DISCONNECTED, animated)
                }
            }
        }

        // Listening is requested only on a fresh creation, not when the dialog is restored from
        // saved state.
        if (savedInstanceState == null) {
            val activity = getActivity()
            viewModel.listenForService(activity as MainActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app theme to this dialog in place of a default dialog style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dialog_qrcode_updated, container, false)
        // Keeps the display awake for as long as this layout is shown.
        rootView.keepScreenOn = true
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Gives the indicator a correct starting state, without animation, before any status
        // callback arrives.
        if(!connectionMonitor().isConnected()){
            requireView().findViewById<ConnectionStatus>(ViewIds.Id.connectionStatus).setState(ConnectionStatus.State.DISCONNECTED, false)
        }else{
            requireView().findViewById<ConnectionStatus>(ViewIds.Id.connectionStatus).setState(ConnectionStatus.State.CONNECTED, false)
        }

        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        // The button dismisses the dialog directly rather than going through the view model's
        // close callback.
        requireView().findViewById<TextView>(ViewIds.Id.dismissButton).setOnClickListener {
            dialog?.dismiss()
        }


    }



}
