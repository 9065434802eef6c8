/*
 * Shows the aisles or runs of one zone in a RecyclerView and opens the dialogs that add, edit,
 * delete, clean and activate its entries. onCreate reads the zone arguments, builds the
 * AislesViewModel and points its notify callbacks at range notifications on an AislesAdapter that
 * wraps viewModel.list. onStart then binds that adapter to the list, applies the user's permission
 * flags and sets the row click handlers. Those handlers read the "data" JSONObject of the clicked
 * entry and hand its fields to a dialog through MainActivity.showDialog. Two scan buttons ask for
 * NFC or camera permission before scanning, and a third shows or hides the scan layouts.
 */
package com.lanrito.casa.ui.aisles

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrito.casa.CasaApp
import com.lanrito.casa.MainActivity
import com.lanrito.casa.adapter.AislesAdapter
import com.lanrito.casa.base.BaseFragment
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.activatedeactivate.ActivateDeactivateDialog
import com.lanrito.casa.dialog.addaisle.AddAisleDialog
import com.lanrito.casa.dialog.addleg.AddLegDialog
import com.lanrito.casa.dialog.cleanaisle.CleanAisleDialog
import com.lanrito.casa.dialog.deleteaisle.DeleteAisleConfirmDialog
import com.lanrito.casa.dialog.deleteaisle.DeleteAisleDialogContent
import com.lanrito.casa.dialog.deleteleg.DeleteLegConfirmDialog
import com.lanrito.casa.dialog.deleteleg.DeleteLegDialogContent
import com.lanrito.casa.dialog.editaisle.EditAisleDialog
import com.lanrito.casa.dialog.editleg.EditLegDialog
import com.lanrito.casa.dialog.leginfo.LegInfoDialog
import com.lanrito.casa.util.PermissionFlags
import com.lanrito.casa.util.Util
import com.lanrito.casa.views.ConnectionStatus

import org.json.JSONObject

/**
 * Holds one zone's listing. The zone fields are filled once in onCreate, and the adapter is built
 * there so the view model can notify it before any view exists.
 */
class AislesFragment : BaseFragment() {
    private val logTag = AislesFragment::class.java.simpleName
    private lateinit var viewModel: AislesViewModel
    /**
     * These four are set from the arguments in onCreate. Without an arguments bundle they fall
     * back to 0, "???", false and "", so the later "as Int" and "as String" casts never see null
     * once onCreate has run.
     */
    private var mZoneId: Int? = null
    private var mZoneName: String? = null
    private var mGatewayEnabled = false
    private var mGatewayID: String? = null
    private var mAdapter : AislesAdapter? = null
    /**
     * Chooses the add button label in setupList and is passed to both the view model and the
     * adapter.
     */
    private var isAisleSelected : Boolean = false

    /**
     * Added to aisles_list in onActivityCreated.
     */
    private var onScrollListener = ScrollListener()
    /**
     * True from the start of the back-to-top enter animation until the exit animation starts or
     * onResume resets it, so repeated show requests do not replay the enter animation.
     */
    private var enterAnimStarted = false

    // The views of fragment_aisles, looked up in the fragment's view.
    private val aisles_statistics_heading get() = requireView().findViewById<TextView>(R.id.aisles_statistics_heading)
    /**
     * Each getter calls findViewById on requireView() again, so reading one before the view is
     * created or after it is destroyed throws IllegalStateException.
     */
    private val add_aisle get() = requireView().findViewById<AppCompatButton>(R.id.add_aisle)
    private val aisles_list get() = requireView().findViewById<RecyclerView>(R.id.aisles_list)
    private val back_to_top_layout get() = requireView().findViewById<FrameLayout>(R.id.back_to_top_layout)
    private val frBack get() = requireView().findViewById<AppCompatButton>(R.id.frBack)
    private val connection_status get() = requireView().findViewById<ConnectionStatus>(R.id.connection_status)
    private val btnCreateEventIfRackeyeCreate get() = requireView().findViewById<AppCompatButton>(R.id.btnCreateEventIfRackeyeCreate)
    private val button_scan_qrCode_layout get() = requireView().findViewById<LinearLayout>(R.id.button_scan_qrCode_layout)
    private val button_scan_rfid_layout get() = requireView().findViewById<LinearLayout>(R.id.button_scan_rfid_layout)
    private val btnGetInfoForTagRDIfRackeyeCreate get() = requireView().findViewById<AppCompatButton>(R.id.btnGetInfoForTagRDIfRackeyeCreate)
    private val btnGetInfoForTagIDIfRackeyeCreate get() = requireView().findViewById<AppCompatButton>(R.id.btnGetInfoForTagIDIfRackeyeCreate)

    /**
     * The position must be a valid index into viewModel.list, and the entry's "data" needs an int
     * ID and a string NAME, otherwise getInt or getString throws JSONException.
     */
    private fun openCleanAisleDialog(position: Int) {
        val data = viewModel.list[position]["data"] as JSONObject
        (activity as MainActivity).showDialog(
            fragment = CleanAisleDialog.newInstance(
                data.getInt("ID"),
                data.getString("NAME")
            )
        )
    }

    /**
     * The dialog depends on the enabled-leg count of the aisle. If aisle ID 7 has 2 enabled legs,
     * the count is 2 > 0 and the argument-less DeleteAisleDialogContent opens. With 0 enabled legs
     * the confirm dialog opens with the ID, the name and the value of getLegsListInAisle.
     */
    private fun openDeleteAisleDialog(position: Int) {
        val data = viewModel.list[position]["data"] as JSONObject
        if (viewModel.countEnabledLegsInAisle(data.getInt("ID")) > 0) {
            (activity as MainActivity).showDialog(DeleteAisleDialogContent.newInstance())
        } else {
            // These direct casts require ID to be stored as an Int and NAME as a String inside the
            // JSONObject, otherwise a ClassCastException is thrown.
            val aisleId = data["ID"] as Int
            val aisleName = data["NAME"] as String
            val legsNumber = viewModel.getLegsListInAisle(data.getInt("ID"))
            (activity as MainActivity).showDialog(
                DeleteAisleConfirmDialog.newInstance(
                    aisleId,
                    aisleName,
                    legsNumber
                )
            )
        }
    }

    /**
     * Works like openDeleteAisleDialog, but counts with countEnabledLegs on the entry's own ID.
     * Any enabled leg leads to the content dialog, and none leads to the confirm dialog.
     */
    private fun openDeleteLegDialog(position: Int) {
        val data = viewModel.list[position]["data"] as JSONObject
        if (viewModel.countEnabledLegs(data.getInt("ID")) > 0) {
            (activity as MainActivity).showDialog(DeleteLegDialogContent.newInstance())
        } else {
            (activity as MainActivity).showDialog(
                DeleteLegConfirmDialog.newInstance(
                    data["ID"] as Int,
                    data["NAME"] as String
                )
            )
        }
    }

    /**
     * Passes the whole "data" JSONObject, not single fields, together with the zone name set in
     * onCreate.
     */
    private fun openEditAisleDialog(position: Int) {
        val data = viewModel.list[position]["data"] as JSONObject
        (activity as MainActivity).showDialog(
            EditAisleDialog.newInstance(
                data,
                mZoneName as String
            )
        )
    }

    /**
     * data["ASSET_GROUP_NAME"] throws JSONException when the key is absent, and the value must be
     * a String for the cast below.
     */
    private fun openEditLegDialog(position: Int) {
        val data = viewModel.list[position]["data"] as JSONObject
        val assetGroupName = data["ASSET_GROUP_NAME"]
        val assetGroupMappings = data.toString()
        (activity as MainActivity).showDialog(
            EditLegDialog.newInstance(
                data,
                mZoneName as String,
                mZoneId as Int,
                assetGroupName as String,
                mGatewayEnabled,
                mGatewayID as String
            )
        )
    }

    /**
     * Runs on every onStart. The label is fragment_aisles_button_add_aisle when isAisleSelected is
     * true and btn_add_run otherwise. The elvis keeps the adapter built in onCreate, so its
     * restored state and the data it wraps survive, and a new one is built only if it is null. The
     * layout manager is replaced each time.
     */
    private fun setupList() {
        aisles_statistics_heading.text = mZoneName
        add_aisle.text = resources.getString(
            if (isAisleSelected) R.string.fragment_aisles_button_add_aisle else R.string.btn_add_run
        )
        if (aisles_list != null) {
            mAdapter = mAdapter ?:
                AislesAdapter(
                    viewModel.list,
                    isAisleSelected
                )
            aisles_list.adapter = mAdapter
            aisles_list.layoutManager = LinearLayoutManager(activity)
        }
    }

    /**
     * Passes ASSET_SCAN_CODE, ACTIVE and the literal "FROM_LEG" to the dialog. getBoolean throws
     * JSONException if ACTIVE is missing or not boolean-like.
     */
    private fun openActivateDialog(position: Int) {
        val data = viewModel.list[position]["data"] as JSONObject
        val assetScanCode = data.getString("ASSET_SCAN_CODE")
        val active = data.getBoolean("ACTIVE")
        (activity as MainActivity).showDialog(
            ActivateDeactivateDialog.newInstance(
                assetScanCode,
                active,
                "FROM_LEG"
            )
        )
    }

    /**
     * Asks the view model for further rows. They arrive through notifyDataInsertedAtPositions.
     */
    override fun refresh() {
        viewModel.requestMoreRows()
    }

    /**
     * Acts on enterAnimStarted. With show=true and no animation started, the layout is shown with
     * the enter animation and the flag is set, and further show=true calls do nothing. With
     * show=false after an enter, the layout stays VISIBLE while the exit animation starts and the
     * flag is cleared. With show=false and no enter, it becomes GONE.
     */
    override fun setBackToTopVisible(show:Boolean) {
        if (show && !enterAnimStarted) {
            back_to_top_layout.visibility = View.VISIBLE
            back_to_top_layout.startAnimation(enterAnimation())
            enterAnimStarted = true
        }else if (!show){
            back_to_top_layout.visibility = if (enterAnimStarted) View.VISIBLE else View.GONE
            if (enterAnimStarted){
                back_to_top_layout.startAnimation(exitAnimation())
                enterAnimStarted = false
            }
        }
    }

    /**
     * Shows the toolbar, writes the aisles title into the activity's action_bar_title view, and
     * pushes the current permissions into the adapter if it exists.
     */
    override fun updateTitle() {
        (requireActivity() as MainActivity).showToolbarLayout()
        val casaNameLabel = requireActivity().findViewById<TextView>(R.id.action_bar_title)
        casaNameLabel.text = resources.getString(R.string.title_aisles)

        mAdapter?.updateAdapterPermissions(userPermissions())
    }


    override fun getLayoutId() = R.layout.fragment_aisles

    /**
     * The scroll listener and attachActivity run on every creation. After a recreation, the
     * adapter also restores its saved state.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The back-to-top button scrolls smoothly back to the first row.
        frBack.setOnClickListener {
            aisles_list.smoothScrollToPosition(0)
        }
        // On first creation this is the adapter built in onCreate, which runs before this method.
        aisles_list.adapter = mAdapter
        aisles_list.addOnScrollListener(onScrollListener)
        if (savedInstanceState != null) {
            // Restores the state saved by onSaveInstanceState into the adapter built in onCreate.
            mAdapter?.restoreState(savedInstanceState)
        }
        // Requires the host activity to be a MainActivity, or the cast throws.
        viewModel.attachActivity(activity as MainActivity)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mZoneId = arguments?.getInt("ZONE_ID") ?: 0
        mZoneName = arguments?.getString("ZONE_NAME") ?: "???"
        mGatewayEnabled = arguments?.getBoolean("GATEWAY_ENABLED") ?: false
        mGatewayID = arguments?.getString("GATEWAY_ID") ?: ""
        isAisleSelected = arguments?.getBoolean("IS_AISLE_SELECTED") ?: false
        // The factory comes from BaseFragment and is handed to ViewModelProvider, which returns
        // the same AislesViewModel for this fragment across configuration changes.
        val id_ = viewModelFactory()

        viewModel =
            ViewModelProvider(
                this,
                id_
            ).get(
                AislesViewModel::class.java
            )

        viewModel.isAisleSelected = isAisleSelected
        // Positions are grouped by Util.groupConsecutive, and each group is reported as one range
        // that starts at its first position and spans its size. A group [3, 4, 5] becomes
        // notifyItemRangeInserted(3, 3). The work is posted to the UI thread and skipped while no
        // activity is attached.
        viewModel.notifyDataInsertedAtPositions = { inserts ->
            val groups = Util.groupConsecutive(inserts)
            activity?.runOnUiThread {
                for (group in groups) mAdapter?.notifyItemRangeInserted(
                    group.first(),
                    group.size
                )
                // After inserts, the back-to-top state is re-evaluated, but only if the view and
                // its list still exist.
                view?.findViewById<RecyclerView>(R.id.aisles_list)?.let { refreshBackToTop(it) }
            }
        }
        viewModel.notifyDataUpdatedAtPositions = { updates ->
            val groups = Util.groupConsecutive(updates)
            activity?.runOnUiThread {
                // Updates are grouped the same way, so [10, 11] becomes one
                // notifyItemRangeChanged(10, 2).
                for (group in groups)
                    mAdapter?.notifyItemRangeChanged(
                        group.first(),
                        group.size
                    )
            }
        }
        viewModel.notifyDataDeletedAtPositions = { removals ->
            val groups = Util.groupConsecutive(removals)
            activity?.runOnUiThread {
                // Removals are grouped the same way and reported as removed ranges.
                for (group in groups) mAdapter?.notifyItemRangeRemoved(
                    group.first(),
                    group.size
                )
            }
        }
        viewModel.notifyDataCleared = {
            activity?.runOnUiThread {
                // A clear is reported as a full data set change, not as ranges.
                mAdapter?.notifyDataSetChanged()
            }
        }
        viewModel.zoneId = mZoneId
        // Only the exact strings "Connected" and "Disconnected" change the indicator, and any
        // other status is ignored. Nothing happens while the fragment has no view.
        viewModel.notifyConnectionStatusChanged = { status, animated ->
            val conn_status = view?.findViewById<ConnectionStatus>(R.id.connection_status)
            if (conn_status != null) {
                if (status == "Connected") {
                    conn_status.setState(
                        ConnectionStatus.State.CONNECTED,
                        animated
                    )
                }
                if (status == "Disconnected") {
                    conn_status.setState(
                        ConnectionStatus.State.DISCONNECTED,
                        animated
                    )
                }
            }
        }
        // This adapter wraps viewModel.list so that notifications arriving before onStart have a
        // target. setupList keeps it, with the swipe state restored into it, and sets it on the list.
        if (context != null) {
            mAdapter =
                AislesAdapter(
                    viewModel.list,
                    isAisleSelected
                )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The flag is cleared here, so the first show after resuming runs the enter animation again.
     */
    override fun onResume() {
        super.onResume()
        enterAnimStarted = false
        viewModel.markInitialised()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the adapter's state into the bundle that onActivityCreated passes back to
        // restoreState after recreation.
        mAdapter?.saveState(outState)
    }

    override fun onStart() {
        super.onStart()

        setupList()


        // The cast requires the application to be a CasaApp. In offline mode the connection
        // indicator is not set here.
        val cOBJ = activity?.application as CasaApp
        if (!cOBJ.isOfflineMode()) {
            if (!connectionManager().isConnected()) {
                connection_status
                    .setState(
                        ConnectionStatus.State.DISCONNECTED,
                        false
                    )
            } else {
                connection_status
                    .setState(
                        ConnectionStatus.State.CONNECTED,
                        false
                    )
            }
        }

        // Only entries whose "type" is 1 open LegInfoDialog, which gets the scan code, the name
        // and false. Other types ignore the click.
        mAdapter?.setOnLegClick { position ->
            val leg =
                viewModel.list[position] as JSONObject
            if (leg.getInt("type") == 1) {
                val leg_data =
                    leg.getJSONObject("data") ?: JSONObject()
                val asset_id = leg_data.getString("ASSET_SCAN_CODE")
                val name = leg_data.getString("NAME")
                (activity as MainActivity).showDialog(
                    fragment = LegInfoDialog.newInstance(
                        asset_id,
                        name,
                        false
                    )
                )
            }
        }
        // The entry's ID is read as a string and parsed, so a non-numeric value throws
        // NumberFormatException. AddLegDialog opens only for IDs greater than 0.
        mAdapter?.setOnAddLegClick { position ->
            val leg =
                viewModel.list[position] as JSONObject
            val item =
                Integer.parseInt(leg.getJSONObject("data").getString("ID"))
            val item_name =
                leg.getJSONObject("data").getString("NAME")
            if (item > 0) {
                (activity as MainActivity).showDialog(
                    AddLegDialog.newInstance(
                        item,
                        item_name,
                        mGatewayEnabled,
                        mGatewayID as String
                    )
                )
            } else {
                val str = logTag
            }
        }
        mAdapter?.setOnEditAisleClick { position ->
            openEditAisleDialog(position)
        }
        mAdapter?.setOnDeleteAisleClick { position ->
            openDeleteAisleDialog(position)
        }
        mAdapter?.setOnEditLegClick { position ->
            openEditLegDialog(position)
        }
        mAdapter?.setOnDeleteLegClick { position ->
            openDeleteLegDialog(position)
        }
        mAdapter?.setOnActivateClick { position ->
            openActivateDialog(position)
        }
        mAdapter?.setOnCleanAisleClick { position ->
            openCleanAisleDialog(position)
        }
        // Each flag is the result of hasPermission for one key and one action. They are recomputed
        // from userPermissions() on every onStart, before canAddAisle is checked below.
        mAdapter?.setRackeyeInstallAllowed(
            PermissionFlags.hasPermission(
                userPermissions(),
                "RACKEYE-INSTALL",
                PermissionFlags.update
            )
        )
        // ZAL gets four separate flags for view, create, update and delete, while RACKEYE gets
        // only view.
        mAdapter?.setRackeyeAllowed(PermissionFlags.hasPermission(userPermissions(), "RACKEYE", PermissionFlags.view))
        mAdapter?.setZalViewAllowed(PermissionFlags.hasPermission(userPermissions(), "ZAL", PermissionFlags.view))
        mAdapter?.setZalCreateAllowed(PermissionFlags.hasPermission(userPermissions(), "ZAL", PermissionFlags.create))
        mAdapter?.setZalUpdateAllowed(PermissionFlags.hasPermission(userPermissions(), "ZAL", PermissionFlags.update))
        mAdapter?.setZalDeleteAllowed(PermissionFlags.hasPermission(userPermissions(), "ZAL", PermissionFlags.delete))
        mAdapter?.setAisleCleanAllowed(
            PermissionFlags.hasPermission(
                userPermissions(),
                "AISLE-CLEAN",
                PermissionFlags.update
            )
        )

        add_aisle.visibility = View.GONE
        // The add button stays GONE unless the adapter allows adding. mAdapter must be non-null
        // here; setupList assigns it just before whenever aisles_list exists.
        if (mAdapter?.canAddAisle()!!) {
            add_aisle.visibility = View.VISIBLE
            add_aisle.setOnClickListener {
                (activity as MainActivity).showDialog(
                    AddAisleDialog.newInstance(
                        mZoneId as Int,
                        mZoneName as String
                    )
                )
            }
        }

        // Acts as a toggle. If either scan layout is visible, both are hidden, otherwise both are
        // shown.
        btnCreateEventIfRackeyeCreate.setOnClickListener {
            if(button_scan_qrCode_layout.visibility==View.VISIBLE || button_scan_rfid_layout.visibility==View.VISIBLE){
                button_scan_qrCode_layout.visibility = View.GONE
                button_scan_rfid_layout.visibility = View.GONE
            }else {
                button_scan_qrCode_layout.visibility = View.VISIBLE
                button_scan_rfid_layout.visibility = View.VISIBLE
            }
        }

        // Clears the medic ids and hides both scan layouts before scanning for an RFID tag. If NFC
        // permission is denied, the scan is deferred to the permission callback, otherwise it
        // starts at once.
        btnGetInfoForTagRDIfRackeyeCreate.setOnClickListener {
            setMedicIds("")
            button_scan_qrCode_layout.visibility = View.GONE
            button_scan_rfid_layout.visibility = View.GONE
            if (ContextCompat.checkSelfPermission(
                    context as Context,
                    Manifest.permission.NFC
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // Scan once the permission has been granted
                (activity?.application as CasaApp).setPermissionCallback {
                    openTagRD(
                        getString(
                            R.string.scan_rfid_post
                        )
                    )
                }
                // The callback is registered before the request is made, so it is already in place
                // when the permission result arrives.
                ActivityCompat.requestPermissions(
                    activity as Activity,
                    arrayOf(Manifest.permission.NFC),
                    2000
                )
            } else {
                openTagRD(
                    getString(
                        R.string.scan_rfid_post
                    )
                )
            }
        }

        // Works like the RFID button, but checks CAMERA permission and scans a QR code with the
        // scan_qr_leg prompt.
        btnGetInfoForTagIDIfRackeyeCreate.setOnClickListener {
            setMedicIds("")
            button_scan_qrCode_layout.visibility = View.GONE
            button_scan_rfid_layout.visibility = View.GONE
            if (ContextCompat.checkSelfPermission(
                    context as Context,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // Scan once the permission has been granted
                (activity?.application as CasaApp).setPermissionCallback {
                    openTagID(
                        getString(
                            R.string.scan_qr_leg
                        )
                    )
                }
                ActivityCompat.requestPermissions(
                    activity as Activity,
                    arrayOf(Manifest.permission.CAMERA),
                    1000
                )
            } else {
                openTagID(
                    getString(
                        R.string.scan_qr_leg
                    )
                )
            }
        }


    }


    /**
     * Cancels the view model's pending request.
     */
    override fun clearAisles() {
        viewModel.cancelRequest()
    }

    /**
     * The keys written here must match the ones onCreate reads. Because they are fragment
     * arguments, the values are available again in onCreate after the fragment is recreated.
     */
    companion object Factory {
        fun newInstance(
            zoneId: Int,
            zoneName: String,
            gatewayEnabled: Boolean,
            gatewayID: String,
            isAisle: Boolean
        ): AislesFragment {
            val fragment = AislesFragment()
            val data = Bundle()
            data.putInt("ZONE_ID", zoneId)
            data.putString("ZONE_NAME", zoneName)
            data.putBoolean("GATEWAY_ENABLED", gatewayEnabled)
            data.putString("GATEWAY_ID", gatewayID)
            data.putBoolean(
                "IS_AISLE_SELECTED",
                isAisle
            )
            fragment.arguments = data
            return fragment
        }
    }
}
