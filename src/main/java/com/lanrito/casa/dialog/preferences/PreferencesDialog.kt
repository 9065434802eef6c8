package com.lanrito.casa.dialog.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.alerts.showConnectionStatus
import com.lanrito.casa.views.ToggleButton
import org.json.JSONObject

/**
 * The user's preferences: the sound of new notifications (MOB_INAPP_SND 1 or 0) and the inspection
 * types of racking legs (INSPECTION_TYPE_ID_RL 1 or 2) and barrier posts (INSPECTION_TYPE_ID_PB 3),
 * none being null. Each change is sent at once; the shown values are those of the logged-in user.
 */
class PreferencesDialog : BaseDialog() {

    private lateinit var viewModel: PreferencesDialog2

    // The radio buttons of each inspection type; 0 stands for none.
    private val rlTypes = mapOf(R.id.rl_type_none to 0, R.id.rl_type_1 to 1, R.id.rl_type_2 to 2)
    private val pbTypes = mapOf(R.id.pb_type_none to 0, R.id.pb_type_3 to 3)

    // True while the stored values are shown, so that showing them sends nothing.
    private var showing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_preferences, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory())[PreferencesDialog2::class.java]
        viewModel.notifyPreferencesChanged = { showPreferences() }
        viewModel.notifyConnectionStatusChanged = { status, animated -> showConnectionStatus(view, status, animated) }
        if (savedInstanceState == null) viewModel.startListening(activity as MainActivity)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        showConnectionStatus(view, if (connectionMonitor()?.isConnected() == true) "Connected" else "Disconnected", false)
        requireView().findViewById<TextView>(R.id.close_button).setOnClickListener { dismissDialog() }
        showPreferences()
        requireView().findViewById<ToggleButton>(R.id.sound_toggle).toggleChanged = { on -> send("MOB_INAPP_SND", if (on) 1 else 0) }
        requireView().findViewById<RadioGroup>(R.id.rl_inspection_type).setOnCheckedChangeListener { _, id -> rlTypes[id]?.let { send("INSPECTION_TYPE_ID_RL", it) } }
        requireView().findViewById<RadioGroup>(R.id.pb_inspection_type).setOnCheckedChangeListener { _, id -> pbTypes[id]?.let { send("INSPECTION_TYPE_ID_PB", it) } }
    }

    // The stored value, 0 when missing or null.
    private fun stored(key: String): Int = if (settings.isNull(key)) 0 else settings.optInt(key)

    private fun showPreferences() {
        val root = view ?: return
        showing = true
        root.findViewById<ToggleButton>(R.id.sound_toggle).setState(if (stored("MOB_INAPP_SND") == 1) ToggleButton.State.ON else ToggleButton.State.OFF)
        rlTypes.entries.firstOrNull { it.value == stored("INSPECTION_TYPE_ID_RL") }?.let { root.findViewById<RadioGroup>(R.id.rl_inspection_type).check(it.key) }
        pbTypes.entries.firstOrNull { it.value == stored("INSPECTION_TYPE_ID_PB") }?.let { root.findViewById<RadioGroup>(R.id.pb_inspection_type).check(it.key) }
        showing = false
    }

    // Sends the user's own choice only: the listeners also hear the stored values being shown.
    private fun send(key: String, value: Int) {
        if (showing) return
        viewModel.sendPreferences(JSONObject().put(key, if (value == 0 && key != "MOB_INAPP_SND") JSONObject.NULL else value))
    }

    companion object {
        fun newInstance(): PreferencesDialog {
            return PreferencesDialog()
        }
    }
}
