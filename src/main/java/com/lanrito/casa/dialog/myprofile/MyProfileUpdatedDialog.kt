/*
 * A full-screen confirmation dialog whose only action closes it. The layout is inflated in
 * onCreateView, and the dismiss listener is attached in onStart once the view exists, again on
 * every start.
 */
package com.lanrito.casa.dialog.myprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanrito.casa.ViewIds
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R

/**
 * Tells the user their profile (or their activated phone number) has been saved.
 */
class MyProfileUpdatedDialog : BaseDialog() {

    companion object {
        fun newInstance() = MyProfileUpdatedDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_myprofile_updated, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        // A view holds a single click listener, so setting it again on each start replaces the
        // previous one.
        requireView().findViewById<TextView>(ViewIds.dismissButton).setOnClickListener {
            dismiss()
        }
    }
}
