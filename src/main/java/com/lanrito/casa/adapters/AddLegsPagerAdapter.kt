/*
 * Keeps one LegData per page of the add-legs dialog. Each AddLegPageFragment binds the name, scan
 * code and RackEye ID fields to the entry at its argument position and writes every edit straight
 * into that shared object. The dialog must set the legs, the gateway flag and itself as parent
 * before pages start, because pages and page titles read them through the adapter. Save calls back
 * into the dialog, and errors come back through dialog.errors when a page starts and through the
 * "errorsReceived" broadcast after that.
 */
package com.lanrito.casa.adapters

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.addleg.AddLegDialog
import com.lanrito.casa.util.Util
import org.json.JSONObject

/**
 * The pages of AddLegDialog, one racking leg each: its name and, in a zone with a gateway, the
 * QR codes of the leg and of the RackEye to register on it. A page's Save posts that page's leg.
 */
class AddLegsPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var legs: ArrayList<LegData> = arrayListOf()
    private var parentDialog: AddLegDialog? = null
    var gatewayEnabled: Boolean = false
        private set

    /** A leg as typed on its page. */
    class LegData(
        var name: String = "",
        var scanCode: String = "",
        var rackeyeId: String = ""
    ) : Parcelable {
        /**
         * These keys are posted for each leg. The ASSET_NAME and ASSET_SCAN_CODE keys match the
         * error keys the page shows.
         */
        fun toJson(): JSONObject = JSONObject()
            .put("ASSET_NAME", name)
            .put("ASSET_SCAN_CODE", scanCode)
            .put("RACKEYE_ID", rackeyeId)

        /**
         * The write order must match createFromParcel, which reads name, then scan code, then
         * RackEye ID. Null reads become "".
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(scanCode)
            dest.writeString(rackeyeId)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LegData> {
                override fun createFromParcel(source: Parcel) =
                    LegData(source.readString() ?: "", source.readString() ?: "", source.readString() ?: "")

                override fun newArray(size: Int) = arrayOfNulls<LegData>(size)
            }
        }
    }

    fun getLegs(): ArrayList<LegData> = legs

    /** The legs to show; an empty list gets one blank leg, so there is always a page. */
    fun setLegs(legs: ArrayList<LegData>) {
        // The caller's list is modified and kept as it is, not copied.
        if (legs.isEmpty()) legs.add(LegData())
        this.legs = legs
        notifyDataSetChanged()
    }

    fun setParentDialog(dialog: AddLegDialog) {
        parentDialog = dialog
    }

    fun setGatewayEnabled(enabled: Boolean?) {
        // A null flag counts as no gateway, which hides the RackEye fields on every page.
        gatewayEnabled = enabled ?: false
    }

    override fun getCount() = legs.size

    override fun getItem(position: Int): Fragment = AddLegPageFragment.newInstance(position)

    /**
     * Every page has the same title, the aisle's name. It is null until setParentDialog is called.
     */
    override fun getPageTitle(position: Int): CharSequence? = parentDialog?.aisleName
}

/** One page of AddLegDialog: the leg at its position in the adapter's list. */
class AddLegPageFragment : Fragment() {
    private val position get() = requireArguments().getInt("POSITION")
    private val dialog get() = parentFragment as AddLegDialog
    /**
     * The entry is looked up on every access, so the watchers bound in onStart write into
     * whichever list the adapter holds at the moment of typing.
     */
    private val leg get() = dialog.addLegPagerAdapter?.getLegs()?.getOrNull(position)

    companion object {
        fun newInstance(position: Int) = AddLegPageFragment().apply {
            arguments = Bundle().apply { putInt("POSITION", position) }
        }
    }

    private val errorsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the resumed page shows broadcast errors. With
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT that is the page on screen, so neighbouring
            // pages show the dialog's errors only when they next start.
            if (isResumed) showErrors(JSONObject(intent.getStringExtra("data") ?: "{}"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.aisles_page_add_leg, container, false)

    override fun onStart() {
        super.onStart()
        val root = requireView()
        root.findViewById<TextView>(R.id.page_heading).text =
            Util.toStyledText(getString(R.string.dialog_addleg_heading, dialog.aisleName))
        val gateway = dialog.addLegPagerAdapter?.gatewayEnabled == true
        // Hiding the RackEye fields does not clear them. toJson still posts whatever rackeyeId the
        // leg holds.
        root.findViewById<View>(R.id.rackeye_fields).visibility = if (gateway) View.VISIBLE else View.GONE

        bind(root.findViewById(R.id.asset_name), leg?.name) { leg?.name = it }
        bind(root.findViewById(R.id.asset_scan_code), leg?.scanCode) { leg?.scanCode = it }
        bind(root.findViewById(R.id.rackeye_id), leg?.rackeyeId) { leg?.rackeyeId = it }
        root.findViewById<AppCompatButton>(R.id.button_save).setOnClickListener {
            Util.hideKeyboard(root)
            dialog.populateLegData()
        }
        showErrors(dialog.errors)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(errorsReceiver, IntentFilter("errorsReceived"))
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(errorsReceiver)
        super.onStop()
    }

    /** Fills the field and keeps the leg in step with what is typed. */
    private fun bind(field: EditText, value: String?, store: (String) -> Unit) {
        // The tag marks a field that is already filled and watched. onStart calls bind again after
        // every stop, and without the mark the field would be reset to the stored value and get a
        // second watcher.
        if (field.tag == null) {
            field.setText(value ?: "")
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = store(s.toString())
            })
            field.tag = true
        }
    }

    /** The first message of each field's errors (one leg is posted at a time), by string name. */
    private fun showErrors(errors: JSONObject) {
        val root = view ?: return
        showError(root.findViewById(R.id.asset_name_err), errors, "ASSET_NAME")
        showError(root.findViewById(R.id.asset_scan_code_err), errors, "ASSET_SCAN_CODE")
    }

    private fun showError(view: TextView, errors: JSONObject, field: String) {
        // A missing array or element yields "", which hides that field's error view. The RackEye
        // ID field has no error view here.
        val message = errors.optJSONArray(field)?.optJSONObject(0)?.optString("message") ?: ""
        // A message naming a string resource is shown from that resource. Otherwise getIdentifier
        // returns 0 and the raw message is shown.
        val id = if (message.isEmpty()) 0 else resources.getIdentifier(message, "string", requireActivity().packageName)
        view.text = if (id > 0) getString(id) else message
        view.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }
}
