/*
 * Confirmation dialog for deleting a run. onCreate reads the id, name and post list stored by
 * newInstance, onViewCreated builds the message and wires the buttons, and onActivityCreated gives
 * the id and a dismiss callback to DeleteRunViewModel. Delete only sends the request; the dialog
 * closes on the server's Ack.
 */
package com.lanrito.casa.dialog.deleteRun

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
 * Asks before deleting a run, listing the posts that go with it; the server's Ack closes it.
 */
class DeleteRunConfirmDialog : BaseDialog() {
    private lateinit var viewModel: DeleteRunViewModel
    private var runId = 0
    private var runName = ""
    /**
     * The run's posts as passed to newInstance; whether it is empty picks the message below.
     */
    private var posts = ""

    companion object {
        /** [posts] is the run's posts as an HTML list, "" when it has none. */
        fun newInstance(runId: Int, runName: String, posts: String) = DeleteRunConfirmDialog().apply {
            arguments = Bundle().apply {
                putInt("ID", runId)
                putString("NAME", runName)
                putString("POSTS", posts)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runId = arguments?.getInt("ID") ?: 0
        runName = arguments?.getString("NAME") ?: ""
        // A missing argument reads as "", the same as a run without posts.
        posts = arguments?.getString("POSTS") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_runs_prompt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.action_bar_title).setText(R.string.runs_title_delete_run)
        // With runName "North" and posts "", this uses runs_msg_delete_run with just the name.
        // With a non-empty posts string, the list is passed as the second format argument of
        // runs_msg_delete_run_posts.
        val text = if (posts.isEmpty()) getString(R.string.runs_msg_delete_run, runName)
        else getString(R.string.runs_msg_delete_run_posts, runName, posts)
        view.findViewById<TextView>(R.id.message).text = Util.toStyledText(text)
        view.findViewById<AppCompatButton>(R.id.button_cancel).setOnClickListener { dismiss() }
        view.findViewById<AppCompatButton>(R.id.button_confirm).apply {
            setText(R.string.runs_btn_delete)
            // viewModel is lateinit and is only assigned in onActivityCreated, which runs after
            // this method.
            setOnClickListener { viewModel.sendDelete() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory())[DeleteRunViewModel::class.java]
        viewModel.runId = runId
        viewModel.notifyAck = { dismiss() }
        // Skipped on recreation, since the retained view model still holds its receiver.
        if (savedInstanceState == null) viewModel.register(activity as MainActivity)
    }
}
