/*
 * Edits the warning and alert sensitivities of a sensor. The WARN and ALERT percentages from the
 * arguments are divided by 100 to set the slider. On each update tap, the slider's values are
 * multiplied by 100, rounded and sent with the FROM scope. The view model's acknowledgement closes
 * the dialog.
 */
package com.lanrito.casa.dialog.rackeyesensitivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.ViewIds
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.views.SensitivitySlider
import kotlin.math.roundToInt

/**
 * Sets the warning and alert sensitivities (percentages) of a leg's RackEye or a post's SmartCap
 * on a two-handled slider; closes once the server acknowledges the change.
 */
class ChangeRackeyeSensitivityDialog : BaseDialog() {

    companion object {
        fun newInstance(assetScanCode: String, warn: Int, alert: Int, from: String): ChangeRackeyeSensitivityDialog {
            val dialog = ChangeRackeyeSensitivityDialog()
            dialog.arguments = Bundle().apply {
                putString("ASSET_SCAN_CODE", assetScanCode)
                putInt("WARN", warn)
                putInt("ALERT", alert)
                putString("FROM", from)
            }
            return dialog
        }
    }

    private lateinit var viewModel: SensitivityViewModel
    /**
     * "FROM_POST" picks the SmartCap title; the value is also passed unchanged to sendSensitivity.
     */
    private var scope = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        scope = arguments?.getString("FROM") ?: ""
        viewModel = ViewModelProvider(this, viewModelFactory()).get(SensitivityViewModel::class.java)
        viewModel.legQRCode = arguments?.getString("ASSET_SCAN_CODE")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.dialog_change_sensitivity, container, false)
        // For example, WARN 35 and ALERT 70 set the slider to 0.35 and 0.7; a missing argument
        // reads as 0 and puts that handle at 0.
        root.findViewById<SensitivitySlider>(ViewIds.sensitivity_slider)
            .setThresholds((arguments?.getInt("WARN") ?: 0) / 100f, (arguments?.getInt("ALERT") ?: 0) / 100f)
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reassigned on every onActivityCreated, so the acknowledgement dismisses the current
        // fragment instance.
        viewModel.notifyAck = { dismissDialog() }
        // Done only on a fresh start; after recreation the provider returns the same view model,
        // which was already set up by the first call.
        if (savedInstanceState == null) viewModel.listenForService(activity as MainActivity)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        requireView().findViewById<TextView>(ViewIds.action_bar_title).text =
            getString(if (scope == "FROM_POST") R.string.dialog_smartcapsensitivity_title else R.string.dialog_rackeyesensitivity_title)
        requireView().findViewById<AppCompatButton>(ViewIds.button_update).setOnClickListener {
            val slider = requireView().findViewById<SensitivitySlider>(ViewIds.sensitivity_slider)
            // For example, a warning handle at 0.357 becomes 35.7 and rounds to 36. The button is
            // not disabled, so each tap sends another update.
            viewModel.sendSensitivity((slider.threshold_warn * 100).roundToInt(), (slider.threshold_alert * 100).roundToInt(), scope)
        }
        requireView().findViewById<TextView>(ViewIds.button_close).setOnClickListener { dismissDialog() }
    }
}
