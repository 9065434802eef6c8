/*
 * Informational dialog reusing the run prompt layout: it shows the delete-post title and the
 * runs_msg_post_enabled message, with a single OK button that closes it and sends nothing.
 */
package com.lanrito.casa.dialog.deletePost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R

/**
 * Shown instead of the delete confirmation while the post still has a SmartCap: it says so and closes.
 */
class DeletePostDialog : BaseDialog() {

    companion object {
        /**
         * Takes no arguments; the message is fixed.
         */
        fun newInstance() = DeletePostDialog()
    }

    /**
     * Same layout as the confirmation dialogs, so the same view ids are looked up below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_runs_prompt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.action_bar_title).setText(R.string.runs_title_delete_post)
        view.findViewById<TextView>(R.id.message).setText(R.string.runs_msg_post_enabled)
        // Hiding cancel leaves OK as the only button.
        view.findViewById<AppCompatButton>(R.id.button_cancel).visibility = View.GONE
        view.findViewById<AppCompatButton>(R.id.button_confirm).apply {
            setText(R.string.ok)
            setOnClickListener { dismiss() }
        }
    }
}
