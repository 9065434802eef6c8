/*
 * A completion notice styled with the app theme. It plays the modal dialog animation and its close
 * button dismisses it; ResolutionDialog.resolved shows it just before that dialog closes.
 */
package com.lanrito.casa.dialog.resolution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R

/** The notice shown once a resolution has been recorded. */
class ResolutionCompleteDialog : BaseDialog() {

    companion object {
        fun newInstance() = ResolutionCompleteDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_resolution_complete, container, false)

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog's window exists; the listener below is bound again on
        // every start.
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        requireView().findViewById<AppCompatButton>(R.id.button_close).setOnClickListener { dismissDialog() }
    }
}
