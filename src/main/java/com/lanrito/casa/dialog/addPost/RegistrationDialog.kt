/*
 * Builds the post-added prompt from the arguments newInstance stores. The post and run names go
 * into the styled message. The run ID, run name and gateway fields are carried only so the same
 * run can be offered to a new AddPostDialog. Done just closes; the other button closes this dialog
 * and opens a fresh AddPostDialog.
 */
package com.lanrito.casa.dialog.addPost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.util.Util

/**
 * Shown once a post is added (AddPostDialog closes on the server's Ack): says so and offers to
 * add another post to the same run.
 */
class RegistrationDialog : BaseDialog() {

    companion object {
        fun newInstance(assetName: String, groupId: Int, groupName: String, gatewayEnabled: Boolean, gatewayId: String) =
            RegistrationDialog().apply {
                arguments = Bundle().apply {
                    putString("ASSET_NAME", assetName)
                    putInt("ASSET_GROUP_ID", groupId)
                    putString("ASSET_GROUP_NAME", groupName)
                    putBoolean("GATEWAY_ENABLED", gatewayEnabled)
                    putString("GATEWAY_ID", gatewayId)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_runs_prompt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing run name is defaulted to empty once, and that value serves both the message
        // and the next AddPostDialog.
        val groupName = args.getString("ASSET_GROUP_NAME") ?: ""
        view.findViewById<TextView>(R.id.action_bar_title).setText(R.string.dialog_addpost_title)
        view.findViewById<TextView>(R.id.message).text =
            Util.toStyledText(getString(R.string.runs_msg_post_added, args.getString("ASSET_NAME"), groupName))
        view.findViewById<AppCompatButton>(R.id.button_cancel).apply {
            setText(R.string.runs_btn_done)
            setOnClickListener { dismiss() }
        }
        view.findViewById<AppCompatButton>(R.id.button_confirm).apply {
            setText(R.string.runs_btn_add_another_post)
            setOnClickListener {
                // The activity is read before dismiss(), because afterwards the fragment may be
                // detached and activity can be null.
                val host = activity as MainActivity
                dismiss()
                // A missing ASSET_GROUP_ID reads as 0, and a missing GATEWAY_ID is passed as an
                // empty string.
                host.showDialog(
                    AddPostDialog.newInstance(args.getInt("ASSET_GROUP_ID"), groupName, args.getBoolean("GATEWAY_ENABLED"), args.getString("GATEWAY_ID") ?: "")
                )
            }
        }
    }
}
