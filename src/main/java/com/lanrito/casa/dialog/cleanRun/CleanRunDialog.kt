/*
 * Confirmation dialog for cleaning one run. onCreate reads the run id and name from the arguments
 * written by newInstance, onViewCreated shows the name and wires the buttons, and
 * onActivityCreated hands the id and a dismiss callback to CleanRunDialog2. The confirm tap only
 * sends the request; the dialog closes when the view model reports the server's Ack.
 */
package com.lanrito.casa.dialog.cleanRun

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
 * Asks before clearing the alerts and warnings of a run's posts; the server's Ack closes it.
 */
class CleanRunDialog : BaseDialog() {
    private lateinit var viewModel: CleanRunDialog2
    private var runId = 0
    private var runName = ""

    companion object {
        fun newInstance(runId: Int, runName: String) = CleanRunDialog().apply {
            arguments = Bundle().apply {
                putInt("ID", runId)
                putString("NAME", runName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so runId is 0 both when the key is absent and when
        // there are no arguments.
        runId = arguments?.getInt("ID") ?: 0
        runName = arguments?.getString("NAME") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_runs_prompt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.action_bar_title).setText(R.string.runs_title_clean_run)
        view.findViewById<TextView>(R.id.message).text = Util.toStyledText(getString(R.string.runs_msg_clean_run, runName))
        view.findViewById<AppCompatButton>(R.id.button_cancel).setOnClickListener { dismiss() }
        view.findViewById<AppCompatButton>(R.id.button_confirm).apply {
            setText(R.string.runs_btn_clean)
            // viewModel is lateinit and is assigned in onActivityCreated, which runs after this
            // method but before the view can be tapped.
            setOnClickListener { viewModel.sendClean() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory())[CleanRunDialog2::class.java]
        viewModel.runId = runId
        viewModel.notifyAck = { dismiss() }
        // After recreation the retained view model already holds its receiver, so register runs
        // only on first creation.
        if (savedInstanceState == null) viewModel.register(activity as MainActivity)
    }
}
