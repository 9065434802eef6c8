/*
 * Backs the add-zone dialog's pager: the adapter holds the zones and the building's gateway names
 * and ids, and makes one ZonePage per zone. Each page finds its zone by the index in its
 * arguments, through the parent AddZoneDialog. It binds the name, type and gateway controls to
 * that zone in onStart, and listens for local broadcasts saying that gateways have loaded or that
 * server errors have arrived. ZoneData is Parcelable and gives the JSON object for one zone.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.addzone.AddZoneDialog
import org.json.JSONObject

/**
 * The pages of the add-zones dialog, one zone each: name, type and gateway. The zones are
 * posted together; errors come back per page.
 */
class AddZonesPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * setZones swaps this for the caller's list, so whoever holds that list sees the pages' edits.
     */
    private var zones = ArrayList<ZoneData>()
    var dialog: AddZoneDialog? = null; private set
    /**
     * gatewayNames and gatewayIds run in parallel: the spinner shows the names, and choosing
     * position i saves gatewayIds[i].
     */
    var gatewayNames = ArrayList<String>(); private set
    var gatewayIds = ArrayList<String>(); private set

    /** One zone as the form holds it; GATEWAY_ID is the gateway's serial number, "" for none. */
    class ZoneData(var name: String = "", var type: String = "", var gatewayId: String = "") : Parcelable {
        /**
         * Unlike the post and run forms, the values are sent untrimmed, exactly as held.
         */
        fun toJson(): JSONObject = JSONObject().put("ZONE_NAME", name).put("ZONE_TYPE", type).put("GATEWAY_ID", gatewayId)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(type)
            dest.writeString(gatewayId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ZoneData> {
            /**
             * Reads in the order writeToParcel writes; a null string becomes "" so the fields stay
             * non-null.
             */
            override fun createFromParcel(source: Parcel) = ZoneData(source.readString() ?: "", source.readString() ?: "", source.readString() ?: "")
            override fun newArray(size: Int) = arrayOfNulls<ZoneData>(size)
        }
    }

    fun getZones(): ArrayList<ZoneData> = zones

    /** The form starts with one empty zone. */
    fun setZones(zones: ArrayList<ZoneData>) {
        this.zones = zones
        // Guarantees one page to start with.
        if (zones.isEmpty()) zones.add(ZoneData())
        notifyDataSetChanged()
    }

    fun setDialog(dialog: AddZoneDialog) {
        this.dialog = dialog
    }

    fun setGatewayNames(names: ArrayList<String>) {
        gatewayNames = names
    }

    fun setGatewayIds(ids: ArrayList<String>) {
        gatewayIds = ids
    }

    /** Adds an empty zone as a new last page. */
    fun addZone() {
        // Appended at the end, so existing pages keep their indexes.
        zones.add(ZoneData())
        notifyDataSetChanged()
    }

    override fun getCount() = zones.size

    /**
     * Only the index is stored in the arguments, so a recreated page still finds its zone.
     */
    override fun getItem(position: Int): Fragment = ZonePage().apply { arguments = Bundle().apply { putInt("INDEX", position) } }

    /** One zone's form; it reaches its zone through the dialog's adapter. */
    class ZonePage : Fragment() {
        private val index get() = requireArguments().getInt("INDEX")
        /**
         * Null when the parent is not an AddZoneDialog; the page then skips binding instead of
         * throwing.
         */
        private val adapter get() = (parentFragment as? AddZoneDialog)?.pagerAdapter
        /**
         * getOrNull gives null for an index past the end of the list, and onStart then stops
         * early.
         */
        private val zone get() = adapter?.getZones()?.getOrNull(index)

        /**
         * One receiver serves both actions, and the intent's action tells them apart.
         */
        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Any other action is treated as errors; a missing data extra is read as {}, which
                // hides every error.
                if (intent.action == "gatewaysLoaded") showGateways()
                else showErrors(JSONObject(intent.getStringExtra("data") ?: "{}"))
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.page_add_zone, container, false)

        /**
         * Binding happens in onStart, so the controls are refilled from the zone each time the
         * page starts again.
         */
        override fun onStart() {
            super.onStart()
            val view = requireView()
            val zone = zone ?: return
            val dialog = adapter?.dialog
            view.findViewById<TextView>(R.id.page_heading).text =
                getString(R.string.addzone_page, index + 1, dialog?.buildingName ?: "")
            val name = view.findViewById<EditText>(R.id.zone_name)
            name.setText(zone.name)
            name.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    zone.name = s.toString()
                }
            })
            val type = view.findViewById<RadioGroup>(R.id.zone_type)
            // Only the two known types check a button; "" or any other value leaves the group
            // unchecked.
            when (zone.type) {
                "RACKING" -> type.check(R.id.zone_type_racking)
                "BARRIER" -> type.check(R.id.zone_type_barrier)
            }
            type.setOnCheckedChangeListener { _, checkedId ->
                zone.type = if (checkedId == R.id.zone_type_barrier) "BARRIER" else "RACKING"
            }
            // Fills the spinner from whatever gateway lists the adapter holds now; a later
            // gatewaysLoaded broadcast fills it again.
            showGateways()
            view.findViewById<View>(R.id.add_another_zone).setOnClickListener {
                adapter?.addZone()
                dialog?.setPage(adapter!!.count)
            }
            // Errors already stored on the dialog are shown at once, for pages that start after
            // they came.
            dialog?.errors?.let { showErrors(it) }
            // Registered with two filters; the single unregister in onStop removes both.
            LocalBroadcastManager.getInstance(requireContext()).also {
                it.registerReceiver(receiver, IntentFilter("gatewaysLoaded"))
                it.registerReceiver(receiver, IntentFilter("errorsReceived"))
            }
        }

        override fun onStop() {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
            super.onStop()
        }

        /** The gateways the building has free, after the hint; the zone keeps its choice by serial number. */
        private fun showGateways() {
            val adapter = adapter ?: return
            val spinner = view?.findViewById<Spinner>(R.id.zone_gateway) ?: return
            // A new ArrayAdapter each time, so a refill shows the adapter's current names.
            spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, adapter.gatewayNames).also {
                it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            // indexOf returns -1 when the saved id is not listed, and maxOf clamps that to the
            // first entry; with ids ["", "S1"] and a saved "S1", position 1 is selected.
            spinner.setSelection(maxOf(0, adapter.gatewayIds.indexOf(zone?.gatewayId ?: "")))
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // A name with no matching id, as when names outnumber ids, saves "".
                    zone?.gatewayId = adapter.gatewayIds.getOrNull(position) ?: ""
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        /** This page's entries of the error body {FIELD: [{message}, ...]}; a message names a string. */
        private fun showErrors(errors: JSONObject) {
            val view = view ?: return
            for ((field, id) in listOf("ZONE_NAME" to R.id.zone_name_err, "ZONE_TYPE" to R.id.zone_type_err, "GATEWAY_ID" to R.id.zone_gateway_err)) {
                // Each step is null-safe, so a missing field, a short array or a slot without a
                // message all give "", which hides that error.
                val message = errors.optJSONArray(field)?.optJSONObject(index)?.optString("message") ?: ""
                // A message that names a string resource is shown as that string; otherwise the
                // text is shown as it came.
                val stringId = resources.getIdentifier(message, "string", requireContext().packageName)
                view.findViewById<TextView>(id).apply {
                    text = if (stringId != 0) getString(stringId) else message
                    visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
