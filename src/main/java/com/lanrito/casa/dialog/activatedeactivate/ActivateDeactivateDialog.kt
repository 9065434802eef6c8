/*
 * Builds the confirm dialog from its arguments and passes the user's choice to a view model that
 * talks to the server. newInstance stores the scan code, the current state and the scope.
 * onActivityCreated gives the view model the scan code and a dismiss callback, and registers it
 * once. onStart picks the title, message and button text from ACTIVE and from whether SCOPE is
 * FROM_POST. Confirming sends the negated state, and the dialog stays open until the view model
 * calls notifyAck.
 */
package com.lanrito.casa.dialog.activatedeactivate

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

/**
 * Asks before a leg's RackEye (or a post's SmartCap) is deactivated, or activated again; sends the
 * opposite of its current state, with the opener ("FROM_LEG" / "FROM_POST") as the scope, and
 * closes on the server's Ack.
 */
class ActivateDeactivateDialog : BaseDialog() {
    private lateinit var viewModel: ActivateDeactivateDialog2

    companion object {
        fun newInstance(assetScanCode: String, active: Boolean, scope: String) = ActivateDeactivateDialog().apply {
            arguments = Bundle().apply {
                putString("ASSET_SCAN_CODE", assetScanCode)
                putBoolean("ACTIVE", active)
                putString("SCOPE", scope)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme and only drops the window title.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.aisles_dialog_confirm, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory()).get(ActivateDeactivateDialog2::class.java)
        viewModel.assetScanCode = requireArguments().getString("ASSET_SCAN_CODE")
        // The callback is set again after recreation, so it dismisses the current dialog rather
        // than a destroyed one.
        viewModel.notifyAck = { dismiss() }
        // The view model registers again on every call, so only a fresh dialog registers it.
        if (savedInstanceState == null) viewModel.register(activity as MainActivity)
    }

    override fun onStart() {
        super.onStart()
        val root = requireView()
        val active = requireArguments().getBoolean("ACTIVE")
        // Any SCOPE other than FROM_POST, including a missing one, gives the leg texts.
        val post = requireArguments().getString("SCOPE") == "FROM_POST"
        root.findViewById<TextView>(R.id.confirm_title).setText(
            if (active) R.string.dialog_activatedeactivate_deactivate_title else R.string.dialog_activatedeactivate_activate_title
        )
        root.findViewById<TextView>(R.id.confirm_message).setText(
            when {
                active && post -> R.string.dialog_activatedeactivate_deactivate_post
                active -> R.string.dialog_activatedeactivate_deactivate_leg
                post -> R.string.dialog_activatedeactivate_activate_post
                else -> R.string.dialog_activatedeactivate_activate_leg
            }
        )
        // This dialog does not use the layout's connection indicator.
        root.findViewById<View>(R.id.connection_status).visibility = View.GONE
        root.findViewById<AppCompatButton>(R.id.button_confirm).apply {
            setText(if (active) R.string.aisles_action_deactivate else R.string.aisles_action_activate)
            // The arguments are read again at click time. A missing SCOPE is sent as an empty
            // string, and ACTIVE true sends false.
            setOnClickListener { viewModel.sendActiveState(!active, requireArguments().getString("SCOPE") ?: "") }
        }
        // Cancel closes the dialog without sending anything.
        root.findViewById<AppCompatButton>(R.id.button_cancel).setOnClickListener { dismiss() }
    }
}
