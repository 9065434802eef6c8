package com.lanrito.casa.dialog.rackeyereplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.lanrito.casa.ViewIds
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.leginfo.LegInfoDialog2
import com.lanrito.casa.dialog.postInfo.PostInfoViewModel

/**
 * Shown once the asset's own code is confirmed at the start of a sensor replacement: says what
 * comes next, and hands back to the asset's dialog (through its view model) to scan the new
 * sensor's QR code.
 */
class RackEyeInfoDialog : BaseDialog() {

    companion object {
        fun newInstance(from: String): RackEyeInfoDialog =
            RackEyeInfoDialog().apply { arguments = Bundle().apply { putString("FROM", from) } }
    }

    private var legViewModel: LegInfoDialog2? = null
    private var postViewModel: PostInfoViewModel? = null

    /** The leg's view model, whose owner scans the new RackEye. */
    fun attachViewModel(viewModel: LegInfoDialog2) {
        legViewModel = viewModel
    }

    /** The post's view model, whose owner scans the new SmartCap. */
    fun setViewModel(viewModel: PostInfoViewModel) {
        postViewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_sensor_command, container, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        val fromPost = arguments?.getString("FROM") == "FROM_POST"
        requireView().findViewById<View>(ViewIds.connection_status).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.action_bar_title).text =
            getString(if (fromPost) R.string.dialog_smartcapreplace_title else R.string.dialog_rackeyereplace_title)
        requireView().findViewById<TextView>(ViewIds.instructions).text =
            getString(if (fromPost) R.string.smartcapreplace_info else R.string.rackeyereplace_info)
        requireView().findViewById<AppCompatButton>(ViewIds.button_primary).apply {
            text = getString(if (fromPost) R.string.scan_qr_smartcap else R.string.scan_qr_rackeye)
            setOnClickListener {
                dismissDialog()
                legViewModel?.scanNewRackeye()
                postViewModel?.notifyOK?.invoke()
            }
        }
        requireView().findViewById<TextView>(ViewIds.button_close).setOnClickListener { dismissDialog() }
    }
}
