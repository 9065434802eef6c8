/*
 * Shows the leg-added notice in the aisles notice layout, built from the arguments newInstance
 * stores. The aisle ID, aisle name and gateway fields are carried only to reopen AddLegDialog for
 * the same aisle. OK just closes. Texts and listeners are set in onStart, so they are applied
 * again each time the dialog starts.
 */
package com.lanrito.casa.dialog.addleg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.util.Util

/**
 * Shown once a racking leg is added: says so, and offers the add-leg form again for the next leg
 * of the same aisle.
 */
class AddLegFormContent : BaseDialog() {

    companion object {
        fun newInstance(legName: String, aisleId: Int, aisleName: String, gatewayEnabled: Boolean, gatewayId: String) =
            AddLegFormContent().apply {
                arguments = Bundle().apply {
                    putString("ASSET_NAME", legName)
                    putInt("ASSET_GROUP_ID", aisleId)
                    putString("ASSET_GROUP_NAME", aisleName)
                    putBoolean("GATEWAY_ENABLED", gatewayEnabled)
                    putString("GATEWAY_ID", gatewayId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme and only drops the window title.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.aisles_dialog_notice, container, false)

    override fun onStart() {
        super.onStart()
        val args = requireArguments()
        // A missing aisle name is defaulted to empty once, and that value serves both the message
        // and the next AddLegDialog.
        val aisleName = args.getString("ASSET_GROUP_NAME") ?: ""
        requireView().findViewById<TextView>(R.id.notice_message).text = Util.toStyledText(
            getString(R.string.dialog_addleg_added, args.getString("ASSET_NAME") ?: "", aisleName)
        )
        requireView().findViewById<AppCompatButton>(R.id.notice_next).apply {
            visibility = View.VISIBLE
            setText(R.string.dialog_addleg_another)
            setOnClickListener {
                // The activity is read before dismiss(), because afterwards the fragment may have
                // lost its activity.
                val host = activity as MainActivity
                dismiss()
                // A missing ASSET_GROUP_ID reads as 0, and a missing GATEWAY_ID is passed as an
                // empty string.
                host.showDialog(
                    AddLegDialog.newInstance(
                        args.getInt("ASSET_GROUP_ID"), aisleName,
                        args.getBoolean("GATEWAY_ENABLED"), args.getString("GATEWAY_ID") ?: ""
                    )
                )
            }
        }
        requireView().findViewById<AppCompatButton>(R.id.notice_ok).setOnClickListener { dismiss() }
    }
}
