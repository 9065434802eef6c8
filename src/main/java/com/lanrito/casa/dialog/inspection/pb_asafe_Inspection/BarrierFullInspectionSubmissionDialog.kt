/*
 * Receives the response items and asset scan code as arguments and forwards them to
 * PBAsafeFullInspectionSubmissionDialogViewModel, whose displayStatus drives the status text and
 * progress bar. The work starts once per view model, on a daemon thread, after the parent
 * inspection dialog is paused. A recreated dialog only rebinds the observer and the Ack callback.
 * The Ack is the only thing that closes the dialog, since the user cannot cancel it.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection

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
import com.lanrito.casa.data.InspectionData
import java.io.File
import kotlin.concurrent.thread

/**
 * Sends a barrier post's full inspection (its response items and photos, packaged and sent in
 * chunks by the view model) and shows the progress until the server acknowledges it. The
 * inspection dialog stays behind its working overlay meanwhile, and shows the outcome.
 */
class BarrierFullInspectionSubmissionDialog : BaseDialog() {

    private lateinit var viewModel: PBAsafeFullInspectionSubmissionDialogViewModel
    private var responses = ArrayList<InspectionData.ResponseItem>()
    private var assetScanCode = ""
    /**
     * Set only through setParentDialog and never put in the arguments, so after a recreation it is
     * null and pauseDialog is not called through it.
     */
    private var inspectionDialog: PBAsafeFullInspectionDialog? = null

    companion object {
        fun create(responses: ArrayList<InspectionData.ResponseItem>, assetScanCode: String): BarrierFullInspectionSubmissionDialog {
            val dialog = BarrierFullInspectionSubmissionDialog()
            dialog.arguments = Bundle().apply {
                putParcelableArrayList("responses", responses)
                putString("ASSET_SCAN_CODE", assetScanCode)
            }
            return dialog
        }
    }

    fun setParentDialog(parent: PBAsafeFullInspectionDialog) {
        inspectionDialog = parent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        responses = arguments?.getParcelableArrayList("responses") ?: ArrayList()
        assetScanCode = arguments?.getString("ASSET_SCAN_CODE") ?: ""
        // Back presses and touches outside do not close the dialog, so only notifyAck dismisses
        // it.
        isCancelable = false
        viewModel = ViewModelProvider(this, viewModelFactory).get(PBAsafeFullInspectionSubmissionDialogViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_full_inspection_submission, container, false)
        // Keeps the display awake while the package is being sent.
        view.keepScreenOn = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.displayStatus.observe(viewLifecycleOwner) { status ->
            view.findViewById<TextView>(R.id.submission_status).text = status.text
            view.findViewById<ProgressBar>(R.id.submission_progress).progress = status.percent
        }
        // Posted to the UI thread so the callback can be invoked from whatever thread delivers the
        // Ack.
        viewModel.notifyAck = { activity?.runOnUiThread { dismissDialog() } }

        // The view model outlives a recreation: the package is built and sent once.
        if (viewModel.assetScanCode == null) {
            viewModel.assetScanCode = assetScanCode
            viewModel.attach(requireActivity() as MainActivity)
            inspectionDialog?.pauseDialog()
            val context = requireContext().applicationContext
            val files = ArrayList<File>()
            // Every photo path of every item is flattened into one list. For example, two items
            // with two photos and one photo give three files.
            responses.forEach { item -> item.photos.forEach { files.add(File(it)) } }
            // Runs on a daemon thread with the application context, so the build does not block
            // the UI and does not hold this fragment's context.
            thread(isDaemon = true) { viewModel.buildResponses(context, files, responses) }
        }
    }
}
