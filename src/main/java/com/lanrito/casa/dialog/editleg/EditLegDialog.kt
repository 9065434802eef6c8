/*
 * Lets a user rename one leg and send the change through LegEditViewModel. newInstance packs the
 * leg's JSON fields into arguments, and onCreate unpacks them into fields, preferring a name saved
 * across recreation. onActivityCreated gets the view model and wires its three callbacks:
 * acknowledgement closes the dialog, a connection status drives the indicator, and an error is
 * shown under the name field. It binds to the service only on first creation. onStart checks
 * permission and wires the update button, which copies the edited name and ids into the view model
 * before sending the patch.
 */
package com.lanrito.casa.dialog.editleg

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.adapters.AddLegsPagerAdapter
import com.lanrito.casa.util.PermissionFlags
import com.lanrito.casa.util.Util
import com.lanrito.casa.views.ConnectionStatus
import com.lanrito.casa.views.EditTextWithCharCount
import org.json.JSONObject

/**
 * Several keys ("ASSET_ID", "ASSET_NAME", "ASSET_SCAN_CODE", "ASSET_GROUP_NAME") are shared
 * between newInstance, onCreate and the saved-state bundle, so renaming one means changing every
 * place that uses it.
 */
class EditLegDialog : BaseDialog() {
    private val logTag = this::class.java.simpleName
    private var legName = ""
    private var legQrCode = ""
    private var aisleName: String = ""
    private var zoneName: String = ""
    /**
     * After onCreate this holds 0 rather than null when the key is absent, because Bundle.getInt
     * returns 0 for a missing key.
     */
    private var zoneId: Int? = null
    private var assetData: AddLegsPagerAdapter.LegData? = null
    private lateinit var viewModel: LegEditViewModel
    /**
     * Keys under which onSaveInstanceState stores the name field's focus and selection;
     * onActivityCreated reads them back into the three ZoneName fields.
     */
    private val legNameFocusKey = "LEG_NAME_F"
    private val legNameSelectStartKey = "LEG_NAME_SS"
    private val legNameSelectEndKey = "LEG_NAME_SE"
    private var gatewayEnabled = false
    private var rackeyeEnabled = false

    /**
     * Last error object from the view model; showLegNameError reads only its "LEG_NAME" array.
     */
    private var errorData: JSONObject? = null

    private var focusedZoneName: Boolean = false
    private var selectStartZoneName: Int = 0
    private var selectEndZoneName: Int = 0
    private var legId = 0
    /**
     * Kept so onStart can detach the previous watcher before calling setText, so watchers do not
     * pile up across restarts.
     */
    private var legNameWatcher: TextWatcher? = null

    /**
     * Looks the button up on each call, so it needs a created view; requireView throws otherwise.
     */
    private fun setUpdateButtonEnabled(isEnabled: Boolean) {
        val btnUpdate = requireView().findViewById<AppCompatButton>(R.id.button_update)
        btnUpdate.isEnabled = isEnabled
    }

    /**
     * Copies the field's current text into legName and pushes zone id, leg id and name to the view
     * model, which must happen before sendLegPatch so the patch carries the edited text.
     */
    private fun saveLegName() {
        val txtZoneName = requireView().findViewById<EditText>(R.id.leg_name)
        legName = txtZoneName.text.toString()
        viewModel.setZoneId(zoneId)
        viewModel.setLegId(legId)
        viewModel.setLegName(legName)
    }

    private fun showLegNameError(){
        val err = errorData ?: JSONObject("")
        val errorView = requireView().findViewById<TextView>(R.id.leg_name_err)
        // Hidden first so that an error object without "LEG_NAME" clears an earlier message and
        // enables the button again.
        errorView.visibility = View.GONE
        var hasError = false

        if (err.has("LEG_NAME")){
            val legNameErr = err.getJSONArray("LEG_NAME")
            errorView.visibility = View.VISIBLE
            // Only the first entry of the array is shown.
            val legNameErrorKey = legNameErr[0] as JSONObject
            val legNameErrorKeyText =legNameErrorKey.getString("message")
            // The error message is a string resource name, resolved in this app's package, so the
            // shown text is the localized string; a message with no such resource is shown as is.
            val legNameErrorResourceId = resources.getIdentifier(legNameErrorKeyText, "string", requireActivity().packageName)
            errorView.text = if (legNameErrorResourceId != 0) getString(legNameErrorResourceId) else legNameErrorKeyText
            hasError = true
        }
        // For {"LEG_NAME":[{"message":"m"}]} the message shows and the button is disabled; for {}
        // the view stays hidden and the button is enabled.
        setUpdateButtonEnabled(!hasError)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment and built by the factory BaseDialog provides.
        viewModel = ViewModelProvider(this, viewModelFactory()).get(LegEditViewModel::class.java)
        // set asset on view model
        viewModel.setLegId(legId)
        // When the view model reports an acknowledgement, the dialog closes itself.
        viewModel.setAckCallback{
            dismiss()
        }
       // Only the exact strings "Connected" and "Disconnected" change the indicator; any other
       // value leaves it as it is, and view?. skips the update once the view is gone.
       viewModel.setConnectionStatusListener { connectionStatus, animated ->
           view?.findViewById<ConnectionStatus>(R.id.connection_status)?.let {
               if (connectionStatus == "Connected") {
                   it.setState(ConnectionStatus.State.CONNECTED, animated)
               }
               if (connectionStatus == "Disconnected") {
                   it.setState(ConnectionStatus.State.DISCONNECTED, animated)
               }
           }
       }

        viewModel.setErrorListener {error ->
            errorData = error
            showLegNameError()
        }

        // On recreation only the focus and selection are restored and bindToService is skipped, so
        // binding happens once. The cast requires the host activity to be MainActivity.
        if (savedInstanceState != null) {
            focusedZoneName = savedInstanceState.getBoolean(legNameFocusKey, false)
            selectStartZoneName = savedInstanceState.getInt(legNameSelectStartKey, 0)
            selectEndZoneName = savedInstanceState.getInt(legNameSelectEndKey, 0)
        } else {
            viewModel.bindToService(activity as MainActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Bundle getters return 0 or false for missing keys, and the ?: fallbacks cover a null
        // arguments bundle.
        legId = arguments?.getInt("ASSET_ID") ?: 0
        aisleName = arguments?.getString("ASSET_GROUP_NAME") ?: ""
        zoneName = arguments?.getString("ZONE_NAME") ?: ""
        zoneId = arguments?.getInt("ZONE_ID") ?: 0
        gatewayEnabled = arguments?.getBoolean("GATEWAY_ENABLED") ?: false
        rackeyeEnabled = arguments?.getBoolean("RACKEYE_ENABLED") ?: false
        // The saved name wins over the argument, so an unsent edit survives recreation.
        legName = savedInstanceState?.getString("ASSET_NAME") ?: arguments?.getString("ASSET_NAME") ?: ""
        legQrCode = arguments?.getString("ASSET_SCAN_CODE") ?: ""

        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialog_edit_leg, container, false)
        // The screen stays on while this dialog's view is shown.
        rootView.keepScreenOn = true
        super.initDialog(savedInstanceState)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Refreshes legName from the field before storing it; this also pushes the current values
        // to the view model.
        saveLegName()
        outState.putString("ASSET_NAME", legName)
        outState.putString("ASSET_SCAN_CODE", legQrCode)
        // The same view id is read as EditText elsewhere; here it is cast to EditTextWithCharCount
        // to read focus and selection.
        val txtZoneName = requireView().findViewById<EditTextWithCharCount>(R.id.leg_name)
        outState.putBoolean(legNameFocusKey, txtZoneName.isFocused)
        outState.putInt(legNameSelectStartKey, txtZoneName.selectionStart)
        outState.putInt(legNameSelectEndKey, txtZoneName.selectionEnd)
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)

        requireView().findViewById<TextView>(R.id.close_button).setOnClickListener {
            dismiss()
        }

        // Without update permission for "ZAL", the field and button are hidden, the instructions
        // say permission is denied, and no listeners are attached.
        if (!PermissionFlags.hasPermission(userPermissions(),"ZAL", PermissionFlags.update)) {
            val txtInstructions = requireView().findViewById<TextView>(R.id.instructions)
            txtInstructions.text = getString(R.string.permission_denied)
            requireView().findViewById<EditText>(R.id.leg_name).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(R.id.button_update).visibility = View.GONE

        } else {

            // The outcome of the patch comes back only through the ack or error callbacks set in
            // onActivityCreated.
            requireView().findViewById<AppCompatButton>(R.id.button_update).setOnClickListener {
                Util.hideKeyboard(requireView())
                saveLegName()
                viewModel.sendLegPatch()
            }
            val txtInstructions = requireView().findViewById<TextView>(R.id.instructions)
            // The instruction format gets the leg name first and the aisle name second, and markup
            // is applied before styling.
            txtInstructions.text = Util.toStyledText(
                Util.applyMarkup(
                    String.format(
                        getString(R.string.dialog_editaisle_instructions),
                        this.legName,
                        aisleName
                    )
                )
            )

            requireView().findViewById<TextView>(R.id.leg_name_err).visibility = View.GONE

            val txtZoneName = requireView().findViewById<EditText>(R.id.leg_name)
            // Removing the old watcher first stops setText from firing it, and stops a second
            // watcher being added on each onStart.
            legNameWatcher?.let { txtZoneName.removeTextChangedListener(it) }
            txtZoneName.setText(legName)
            legNameWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit enables the button again, even after an error disabled it.
                    setUpdateButtonEnabled(true)
                }
            }
            txtZoneName.addTextChangedListener(legNameWatcher)
        }

    }

    companion object {
        /**
         * The leg object must contain "ID", "NAME", "ASSET_SCAN_CODE" and "ENABLED", or the JSON
         * getters throw. "ENABLED" is stored under "RACKEYE_ENABLED".
         */
        fun newInstance(
            leg: JSONObject,
            zoneName: String,
            zoneId: Int,
            aisleName: String,
            gatewayEnabled: Boolean,
            gatewayId: String

        ): EditLegDialog {
            val dialog = EditLegDialog()
            val args = Bundle()
            args.putInt("ASSET_ID", leg.getInt("ID"))
            args.putString("ASSET_NAME", leg.getString("NAME"))
            args.putString("ASSET_SCAN_CODE", leg.getString("ASSET_SCAN_CODE"))
            args.putBoolean("RACKEYE_ENABLED", leg.getBoolean("ENABLED"))
            args.putString("ZONE_NAME", zoneName)
            args.putString("ASSET_GROUP_NAME", aisleName)
            args.putInt("ZONE_ID", zoneId)
            args.putBoolean("GATEWAY_ENABLED", gatewayEnabled)
            args.putString("GATEWAY_ID", gatewayId)

            dialog.arguments = args
            return dialog
        }
    }
}
