/*
 * Builds the notice from its arguments bundle. newInstance stores the message and alert flag
 * there, and onCreateView reads them back into the title and message views. onStart sets the
 * window animation once the dialog's window exists.
 */
package com.lanrito.casa.views.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R

/**
 * The app's simple notice: a message and an OK button that closes it. The message is headed as an
 * alert (in the alert colour) when alert is true, else as a plain notice.
 */
class AlertDialogFactory : BaseDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.dialog_alert, container, false)
        // Only a missing bundle falls back to true; a bundle without the flag reads as false.
        val alert = arguments?.getBoolean(ALERT) ?: true
        root.findViewById<TextView>(R.id.alert_title).apply {
            setText(if (alert) R.string.alert_title_alert else R.string.alert_title_notice)
            setTextColor(ContextCompat.getColor(context, if (alert) R.color.alert else R.color.neutral))
        }
        root.findViewById<TextView>(R.id.alert_message).text = arguments?.getString(MESSAGE) ?: ""
        root.findViewById<View>(R.id.button_ok).setOnClickListener { dismissDialog() }
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
    }

    companion object {
        private const val MESSAGE = "MESSAGE"
        private const val ALERT = "ALERT"

        fun newInstance(message: String, alert: Boolean): AlertDialogFactory {
            val f = AlertDialogFactory()
            val args = Bundle()
            args.putString(MESSAGE, message)
            args.putBoolean(ALERT, alert)
            // Values kept in arguments come back when the fragment is recreated, which plain
            // fields would not.
            f.arguments = args
            return f
        }

        fun build(message: String, alert: Boolean) = newInstance(message, alert)

        // The builder form: AlertDialogFactory.builder.createDialog(message, alert).
        val builder get() = this

        /**
         * Same as newInstance and build, reached through builder, which is the companion itself.
         */
        fun createDialog(message: String, alert: Boolean) = newInstance(message, alert)
    }
}
