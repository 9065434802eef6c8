/*
 * Takes a racking leg's responses and asset code from its arguments. On the first view creation,
 * it collects every photo path into files and has the view model build and send the package on a
 * daemon thread. The view model's displayStatus drives the status text and progress bar, and its
 * notifyAck dismisses this dialog on the UI thread. The parent must be set with attachTo before
 * the view is created for its working overlay to be shown.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.data.InspectionData2
import java.io.File
import kotlin.concurrent.thread

/**
 * Sends a racking leg's full inspection (its responses and photos, packaged and sent in chunks by
 * the view model) and shows the progress until the server acknowledges it. The inspection dialog
 * it is attached to stays behind its working overlay meanwhile, and shows the outcome.
 */
class FullInspectionSubmissionDialog : BaseDialog() {

    private lateinit var viewModel: RLSemaFullInspectionSubmissionDialogViewModel
    private var responses = ArrayList<InspectionData2.InspectionResponse>()
    private var assetScanCode = ""
    /**
     * Set by attachTo and not saved, so after recreation it is null and the parent's overlay is
     * not touched from here.
     */
    private var parentDialog: RLSemaFullInspectionDialog? = null

    companion object {
        fun newInstance(responses: ArrayList<InspectionData2.InspectionResponse>, assetScanCode: String): FullInspectionSubmissionDialog {
            val dialog = FullInspectionSubmissionDialog()
            dialog.arguments = Bundle().apply {
                putParcelableArrayList("responses", responses)
                putString("ASSET_SCAN_CODE", assetScanCode)
            }
            return dialog
        }
    }

    fun attachTo(parent: RLSemaFullInspectionDialog) {
        parentDialog = parent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        responses = arguments?.getParcelableArrayList("responses") ?: ArrayList()
        assetScanCode = arguments?.getString("ASSET_SCAN_CODE") ?: ""
        // The user cannot back out of the dialog while the package is being sent.
        isCancelable = false
        viewModel = ViewModelProvider(this, viewModelFactory).get(RLSemaFullInspectionSubmissionDialogViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_full_inspection_submission, container, false)
        view.keepScreenOn = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so updates stop when the view is destroyed and a new view
        // receives the latest status.
        viewModel.displayStatus.observe(viewLifecycleOwner) { status ->
            view.findViewById<TextView>(R.id.submission_status).text = status.text
            view.findViewById<ProgressBar>(R.id.submission_progress).progress = status.percent
        }
        // runOnUiThread moves the dismiss onto the UI thread, whichever thread calls notifyAck;
        // when the activity is null, nothing happens.
        viewModel.notifyAck = { activity?.runOnUiThread { dismissDialog() } }

        // The view model outlives a recreation: the package is built and sent once.
        if (viewModel.assetScanCode == null) {
            viewModel.assetScanCode = assetScanCode
            viewModel.bindActivity(requireActivity() as MainActivity)
            parentDialog?.showWorking()
            val context = requireContext().applicationContext
            val files = ArrayList<File>()
            // Makes one File per photo path, in response order. For example, two responses with 2
            // and 1 photos give 3 files.
            responses.forEach { response -> response.photos.forEach { files.add(File(it)) } }
            // The build runs on a daemon thread off the UI thread and is given the application
            // context rather than the dialog.
            thread(isDaemon = true) { viewModel.buildResponses(context, files, responses) }
        }
    }
}
