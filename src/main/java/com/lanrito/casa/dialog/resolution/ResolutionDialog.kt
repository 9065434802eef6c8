/*
 * Hosts the two steps of a resolution in the resolution_step container. onCreate reads the asset
 * and inspection details from the arguments, restores the step and builds the
 * ResolutionStateHolder that supplies each step's fragment. onActivityCreated gets the
 * ResolutionDialog2 view model and hooks its data callback to the summary fragment; on first
 * creation only, it attaches the view model and shows step 0. The step fragments read the details
 * through the getters, move between steps with showStep and end the flow with resolved.
 */
package com.lanrito.casa.dialog.resolution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.data.ResolutionStateHolder
import com.lanrito.casa.dialog.resolution.pb_asafe.PBAsafeResolutionInspectionSummaryDialogFragment
import com.lanrito.casa.dialog.resolution.rackingLeg.RLSemaResolutionInspectionSummaryDialogFragment

/**
 * Resolving the inspection a racking leg or barrier post awaits, opened from the maintenance
 * banner of its info dialog. Step 0 shows the inspection (its resolve button leads on), step 1
 * takes the resolution and sends it; once the server acknowledges it the completion notice shows.
 */
class ResolutionDialog : BaseDialog() {

    /**
     * Set in onActivityCreated; a call to getViewModel before that throws.
     */
    private lateinit var viewModel: ResolutionDialog2
    private var adapter: ResolutionStateHolder? = null
    /**
     * Saved with the instance state and read back in onCreate. After recreation showStep is not
     * called, so the step fragment restored by the child fragment manager stays in place.
     */
    private var step = 0

    /**
     * Readable by the step fragments, which send it as the resolution's parent code; set only from
     * the arguments.
     */
    var assetScanCode = ""
        private set
    var fromWhere = ""
        private set
    private var assetName = ""
    private var inspectedBy = ""
    private var inspectedDate = ""
    private var outcome = ""

    companion object {
        /**
         * Each value goes in under its own key and is read back in onCreate, where a missing one
         * becomes an empty text.
         */
        fun newInstance(code: String, name: String, fromWhere: String, inspectedBy: String, inspectedDate: String, outcome: String) =
            ResolutionDialog().apply {
                arguments = Bundle().apply {
                    putString("ASSET_SCAN_CODE", code)
                    putString("ASSET_NAME", name)
                    putString("FROM_WHERE", fromWhere)
                    putString("USERNAME", inspectedBy)
                    putString("DATE_INSPECTED", inspectedDate)
                    putString("OUTCOME", outcome)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme)
        assetScanCode = arguments?.getString("ASSET_SCAN_CODE") ?: ""
        assetName = arguments?.getString("ASSET_NAME") ?: ""
        fromWhere = arguments?.getString("FROM_WHERE") ?: ""
        inspectedBy = arguments?.getString("USERNAME") ?: ""
        inspectedDate = arguments?.getString("DATE_INSPECTED") ?: ""
        outcome = arguments?.getString("OUTCOME") ?: ""
        step = savedInstanceState?.getInt("STEP") ?: 0
        adapter = ResolutionStateHolder(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_resolution, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(ResolutionDialog2::class.java)
        // Copied before attach so the delayed request carries this asset's code.
        viewModel.assetScanCode = assetScanCode
        // The summary step draws itself again once the inspection arrives.
        viewModel.notifyDataLoaded = {
            when (val current = childFragmentManager.findFragmentById(R.id.resolution_step)) {
                is RLSemaResolutionInspectionSummaryDialogFragment -> if (current.view != null) current.renderUI()
                is PBAsafeResolutionInspectionSummaryDialogFragment -> if (current.view != null) current.renderUI()
            }
        }
        // On recreation the view model survives with its receiver and data, so only the callback
        // above is bound again.
        if (savedInstanceState == null) {
            viewModel.attach(activity as MainActivity)
            showStep(0)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        requireView().findViewById<TextView>(R.id.action_bar_title).setText(R.string.resolution_title)
        requireView().findViewById<TextView>(R.id.close_button).setOnClickListener { dismissDialog() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("STEP", step)
    }

    fun showStep(step: Int) {
        this.step = step
        // Replace keeps one step in the container at a time; the commit runs asynchronously.
        childFragmentManager.beginTransaction()
            .replace(R.id.resolution_step, requireNotNull(adapter).getItem(step))
            .commit()
    }

    fun gotoStep(step: Int) = showStep(step)

    fun getAdapter(): ResolutionStateHolder? = adapter

    fun getViewModel(): ResolutionDialog2 = viewModel

    fun getInspectionDate() = inspectedDate

    fun getInspectedBy() = inspectedBy

    fun getInspectedLeg() = assetName

    /**
     * Both getters return the same asset name, whether the asset is a leg or a post.
     */
    fun getInspectedPost() = assetName

    fun getOutcome() = outcome

    /** Told by step 1 once the server has taken the resolution. */
    fun resolved() {
        (activity as MainActivity).showDialog(ResolutionCompleteDialog.newInstance())
        // The completion notice is shown through the activity before this dialog goes.
        dismissDialog()
    }
}
