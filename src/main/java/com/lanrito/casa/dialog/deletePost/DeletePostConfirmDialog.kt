/*
 * Confirmation dialog for deleting one post. onCreate reads the post id and name that newInstance
 * stored as arguments, onViewCreated shows the name and wires the buttons, and onActivityCreated
 * gives the id and a dismiss callback to DeletePostViewModel. Tapping delete only sends the
 * request; the dialog closes when the view model reports the server's Ack.
 */
package com.lanrito.casa.dialog.deletePost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.util.Util

/**
 * Asks before deleting a barrier post; the server's Ack closes it.
 */
class DeletePostConfirmDialog : BaseDialog() {
    private lateinit var viewModel: DeletePostViewModel
    private var postId = 0
    private var postName = ""

    companion object {
        fun newInstance(postId: Int, postName: String) = DeletePostConfirmDialog().apply {
            arguments = Bundle().apply {
                putInt("ID", postId)
                putString("NAME", postName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave postId 0 and postName "", which are then shown and sent as they
        // are.
        postId = arguments?.getInt("ID") ?: 0
        postName = arguments?.getString("NAME") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_runs_prompt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.action_bar_title).setText(R.string.runs_title_delete_post)
        view.findViewById<TextView>(R.id.message).text = Util.toStyledText(getString(R.string.runs_msg_delete_post, postName))
        view.findViewById<AppCompatButton>(R.id.button_cancel).setOnClickListener { dismiss() }
        view.findViewById<AppCompatButton>(R.id.button_confirm).apply {
            setText(R.string.runs_btn_delete)
            // viewModel is assigned in onActivityCreated, after this method runs but before the
            // view can be tapped.
            setOnClickListener { viewModel.sendDelete() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory())[DeletePostViewModel::class.java]
        viewModel.postId = postId
        viewModel.notifyAck = { dismiss() }
        // Runs only on first creation, since a view model retained across recreation still holds
        // its receiver.
        if (savedInstanceState == null) viewModel.register(activity as MainActivity)
    }
}
