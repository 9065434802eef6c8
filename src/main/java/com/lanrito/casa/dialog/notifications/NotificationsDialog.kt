package com.lanrito.casa.dialog.notifications

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.alerts.showConnectionStatus
import com.lanrito.casa.util.Util
import org.json.JSONArray

/** The user's notifications; an unread one is shown in bold and tapping it marks it read. */
class NotificationsDialog : BaseDialog() {

    private lateinit var viewModel: NotificationsDialog2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_notifications, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory())[NotificationsDialog2::class.java]
        viewModel.notifyDataLoaded = { showNotifications(it) }
        viewModel.notifyConnectionStatusChanged = { status, animated -> showConnectionStatus(view, status, animated) }
        if (savedInstanceState == null) viewModel.startListening(activity as MainActivity) else showNotifications(viewModel.list)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        showConnectionStatus(view, if (connectionMonitor()?.isConnected() == true) "Connected" else "Disconnected", false)
        requireView().findViewById<TextView>(R.id.close_button).setOnClickListener { dismissDialog() }
    }

    private fun showNotifications(notifications: JSONArray) {
        val root = view ?: return
        val list = root.findViewById<LinearLayout>(R.id.notifications_list)
        list.removeAllViews()
        for (i in 0 until notifications.length()) {
            val notification = notifications.getJSONObject(i)
            val read = notification.optBoolean("READ")
            val row = layoutInflater.inflate(R.layout.listview_cell_notification, list, false)
            row.findViewById<TextView>(R.id.notification_title).apply {
                text = notification.optString("TITLE")
                setTypeface(null, if (read) Typeface.NORMAL else Typeface.BOLD)
                setTextColor(ContextCompat.getColor(context, if (read) R.color.textLabel else R.color.service))
            }
            row.findViewById<TextView>(R.id.notification_message).text = notification.optString("MESSAGE")
            row.findViewById<TextView>(R.id.notification_date).text =
                Util.formatDateTime(requireContext(), Util.parseDate(requireContext(), notification.optString("CREATED")))
            if (!read) row.setOnClickListener { viewModel.markRead(notification.getInt("NOTIFICATION_ID")) }
            list.addView(row)
        }
        root.findViewById<TextView>(R.id.empty_text).visibility = if (notifications.length() == 0) View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance(): NotificationsDialog {
            return NotificationsDialog()
        }
    }
}
