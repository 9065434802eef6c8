package com.lanrito.casa.dialog.deleteleg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.util.Util

/**
 * Asks before a racking leg is deleted; on the server's Ack it closes and the list loses the leg
 * through the server's Delete.
 */
class DeleteLegConfirmDialog : BaseDialog() {
    private lateinit var viewModel: DeleteLegViewModel

    companion object {
        fun newInstance(legId: Int, legName: String) = DeleteLegConfirmDialog().apply {
            arguments = Bundle().apply {
                putInt("ASSET_ID", legId)
                putString("ASSET_NAME", legName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.aisles_dialog_confirm, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory()).get(DeleteLegViewModel::class.java)
        viewModel.legId = requireArguments().getInt("ASSET_ID")
        viewModel.notifyAck = { dismiss() }
        // The view model registers again on every call, so only a fresh dialog registers it.
        if (savedInstanceState == null) viewModel.register(activity as MainActivity)
    }

    override fun onStart() {
        super.onStart()
        val root = requireView()
        root.findViewById<TextView>(R.id.confirm_title).setText(R.string.dialog_deleteleg_title)
        root.findViewById<TextView>(R.id.confirm_message).text = Util.toStyledText(
            getString(R.string.dialog_deleteleg_message, requireArguments().getString("ASSET_NAME") ?: "")
        )
        root.findViewById<View>(R.id.connection_status).visibility = View.GONE
        root.findViewById<AppCompatButton>(R.id.button_confirm).apply {
            setText(R.string.aisles_action_delete)
            setOnClickListener { viewModel.sendDelete() }
        }
        root.findViewById<AppCompatButton>(R.id.button_cancel).setOnClickListener { dismiss() }
    }
}
