/*
 * A dialog that collects data for several new zones of one building on the pages of a pager and
 * submits them through a view model. The building id and name come from the fragment arguments.
 * Callbacks from the view model update the connection status widget, fill the gateway lists, close
 * the dialog on acknowledgment, or move the pager to a page with an error. Setup runs in order:
 * onCreate reads arguments and saved zones, onActivityCreated wires the view model and prepares
 * gateway lists, and onStart builds the pager adapter if the create permission is granted.
 */
package com.lanrito.casa.dialog.addzone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.ViewIds
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.adapters.AddZonesPagerAdapter
import com.lanrito.casa.adapters.AddZonesPagerAdapter.ZoneData
import com.lanrito.casa.util.PermissionFlags
import com.lanrito.casa.views.ConnectionStatus
import org.json.JSONArray
import org.json.JSONObject

class AddZoneDialog : BaseDialog() {
    companion object {
        /**
         * Stores the id and name under the keys that onCreate reads back.
         */
        fun newInstance(buildingId: Int, buildingName: String): AddZoneDialog {
            return AddZoneDialog().also {
                it.arguments = Bundle().apply {
                    putInt("BUILDING_ID", buildingId)
                    putString("BUILDING_NAME", buildingName)
                }
            }
        }
    }

    private var buildingId:Int = 0
    private lateinit var viewModel: AddZoneViewModel

    var buildingName:String? = null; private set

    /**
     * Gateway names and ids are parallel lists, so the same index refers to the same gateway in
     * both.
     */
    private var gatewayNames:MutableList<String>? = null
    private var gatewayIds: MutableList<String>? = null
    private var logTag = AddZoneDialog::class.java.simpleName

    /**
     * Restored in onCreate, given to the adapter in onStart, and replaced with the adapter's
     * current zones on save.
     */
    private var zones: ArrayList<AddZonesPagerAdapter.ZoneData> = ArrayList()
    var errors: JSONObject = JSONObject()

    var pagerAdapter: AddZonesPagerAdapter? = null

    /**
     * Takes a page number that starts at 1, so page 1 selects pager item 0.
     */
    fun setPage(page:Int) {
        val pager = requireView().findViewById<ViewPager>(ViewIds.pager)
        pager.currentItem = page - 1
    }

    fun submitZones() {

        val zones = pagerAdapter?.getZones() as ArrayList<ZoneData>

        // Each zone is turned into JSON with toJson, and all zones are sent as one array in a
        // single call.
        val sendZones = JSONArray(); for (zone in zones) sendZones.put(zone.toJson())

        viewModel.sendZones(sendZones)
    }

    // ANDROID FRAMEWORK
    //////////////////////////////////////////////////

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory()).get(AddZoneViewModel::class.java)
        // onCreate has already run and read buildingId from the arguments.
        viewModel.buildingId = buildingId.toInt()
        // Any status string other than these two leaves the widget unchanged. If the view is gone,
        // nothing happens.
        viewModel.notifyConnectionStatusChanged = { status, animated ->

            val connectionStatus:ConnectionStatus? = view?.findViewById(ViewIds.connectionStatus)

            if(connectionStatus != null) {
                if (status == "Connected")
                    connectionStatus.setState(ConnectionStatus.State.CONNECTED, animated)

                if (status == "Disconnected")
                    connectionStatus.setState(ConnectionStatus.State.DISCONNECTED, animated)
            }
        }
        viewModel.notifyAck = { message ->
            this.dismissDialog()
            (activity as MainActivity).showDialog(AddZoneMessageDialog.newInstance(message))
        }
        // New entries are added after the existing ones, so the placeholder hint and its empty id
        // stay at index 0. The adapter gets copies, and the broadcast tells the pages to refresh.
        viewModel.notifyGatewaysLoaded = { data ->
            for (i in 0 until data.length()) {
                val gatewayObject = data.getJSONObject(i)
                gatewayNames?.add(gatewayObject.getString("GATEWAY_NAME"))
                gatewayIds?.add(gatewayObject.getString("SERIAL_NUMBER"))
            }
            pagerAdapter?.setGatewayNames(ArrayList(gatewayNames!!))
            pagerAdapter?.setGatewayIds(ArrayList(gatewayIds!!))
            val localIntent = Intent("gatewaysLoaded")
            LocalBroadcastManager.getInstance(activity as Context).sendBroadcast(localIntent)
        }
        // The JSON is stored and also broadcast as a string so the pages can show their own
        // errors.
        viewModel.notifyErrors = { data ->
            errors = data
            val intent = Intent("errorsReceived").apply {
                putExtra("data", data.toString())
            }
            LocalBroadcastManager.getInstance(activity as Context).sendBroadcast(intent)
            if (data.has("ZONE_NAME")) {
                // Entries follow page order. The first one with a non-empty message is chosen: for
                // [{message:""},{message:"taken"}] the pager moves to item 1.
                val zoneName = data.getJSONArray("ZONE_NAME")
                for (i in 0 until zoneName.length()) {
                    if (zoneName[i] != null) {
                        if ((zoneName[i] as JSONObject).getString("message") != "") {
                            val pager = requireView().findViewById<ViewPager>(ViewIds.pager)
                            pager.setCurrentItem(i, true)
                            break
                        }
                    }
                }
            }
        }
        // After recreation, the saved gateway lists are restored. On a fresh start, the view model
        // attaches to the service and the lists are seeded with a hint entry paired with an empty
        // id.
        if (savedInstanceState != null) {
            gatewayNames = savedInstanceState.getStringArrayList(gatewayNamesKey)?.toMutableList()
            gatewayIds = savedInstanceState.getStringArrayList(gatewayValuesKey)?.toMutableList()
        } else {
            viewModel.attachToService(activity as MainActivity)
            gatewayNames =
                    mutableListOf(getString(R.string.dialog_addzone_gateway_select_hint))
            gatewayIds = mutableListOf("")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments are missing, the id becomes 0 and the name becomes "???".
        this.buildingId = arguments?.getInt("BUILDING_ID")?:0
        this.buildingName = arguments?.getString("BUILDING_NAME")?:"???"

        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)

        // Restores the zones and page that onSaveInstanceState wrote.
        savedInstanceState?.let {
            zones = savedInstanceState.getParcelableArrayList<ZoneData>("ZONES") as ArrayList<ZoneData>
            selectedPosition = savedInstanceState.getInt("Position")
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_add_batch, container, false)
            // Keeps the screen awake while this dialog's view is shown.
            view.keepScreenOn = true
            view.findViewById<View>(ViewIds.connectionStatus).visibility = View.VISIBLE

        super.initViews(savedInstanceState)

        return view
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Read from the pager on save, restored in onCreate, and applied to the pager in onStart.
     */
    private var selectedPosition = 0
    override fun onSaveInstanceState(outState: Bundle) {

        // The adapter's zones hold the latest edits. The stored list is used when no adapter was
        // created, for example when the permission check returned early.
        zones = pagerAdapter?.getZones() ?: zones
        val pager = requireView().findViewById<ViewPager>(ViewIds.pager)
        selectedPosition =  pager.currentItem

        outState.putParcelableArrayList("ZONES", zones)
        outState.putInt("Position", selectedPosition)

        // Saved under the keys that onActivityCreated reads on recreation.
        outState.putStringArrayList(gatewayNamesKey, ArrayList(gatewayNames!!))
        outState.putStringArrayList(gatewayValuesKey, ArrayList(gatewayIds!!))
        super.onSaveInstanceState(outState)
    }
    override fun onStart() {
        super.onStart()

        val dialog = this.dialog
        if (null != dialog?.window)
            dialog.window!!.setWindowAnimations(R.style.ModalDialogAnimation)

        val title = requireView().findViewById<TextView>(ViewIds.actionBarTitle)
        title.text = getString(R.string.dialog_addzone_title)

        val buttonClose = requireView().findViewById<TextView>(ViewIds.buttonClose)
        buttonClose.setOnClickListener {
            dismissDialog()
        }

        // Without the create permission, the submit button stays hidden and the pager gets no
        // adapter.
        if (!PermissionFlags.hasPermission(this.permissions(), "ZAL", PermissionFlags.create)) return

        val buttonSubmit = requireView().findViewById<TextView>(ViewIds.buttonSubmit)
        buttonSubmit.visibility = View.VISIBLE
        buttonSubmit.setOnClickListener {
            submitZones()
        }

        // A new adapter is created on every onStart, using the child fragment manager, and is
        // seeded with the zones, the saved page and the gateway lists.
        this.pagerAdapter = AddZonesPagerAdapter(this.childFragmentManager)
        this.pagerAdapter!!.setZones(zones)
        this.pagerAdapter!!.setDialog(this)
        val pager = requireView().findViewById<ViewPager>(ViewIds.pager)
        pager.adapter = pagerAdapter
        pager.setCurrentItem(selectedPosition)
        this.pagerAdapter!!.setGatewayNames(ArrayList<String>(gatewayNames!!))
        this.pagerAdapter!!.setGatewayIds(ArrayList<String>(gatewayIds!!))

        // Notify the pages once the adapter has been attached
        val mHandler = Handler()
        // The 1 ms delay sends the broadcast on a later pass of the message loop instead of during
        // onStart itself.
        mHandler.postDelayed({
            val localIntent = Intent("gatewaysLoaded")
            LocalBroadcastManager.getInstance(activity as Context).sendBroadcast(localIntent)
        }, 1)
    }

    // LIFECYCLE RESOLUTION SAVE ITEMS HERE!!!
    private var gatewayNamesKey = "GATEWAY_NAMES"
    /**
     * These keys link onSaveInstanceState and onActivityCreated, so both must use the same values.
     */
    private var gatewayValuesKey = "GATEWAY_VALUES"
}
