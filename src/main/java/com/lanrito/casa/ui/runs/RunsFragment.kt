/*
 * Shows one zone's runs and posts in a RecyclerView. The list items are JSON objects held in
 * RunsViewModel, and the adapter's row actions open dialogs. onCreate reads the arguments written
 * by newInstance and wires view-model callbacks that turn position lists into adapter range
 * notifications on the UI thread. onActivityCreated attaches the adapter, scroll listener and
 * activity, and keeps any saved state. onStart rebuilds the adapter, reapplies that state, then
 * sets click handlers, permission flags and the scan buttons. Each item carries an integer "type"
 * and a "data" object whose ID, NAME and other fields are handed to the dialogs.
 */
package com.lanrito.casa.ui.runs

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
import com.lanrito.casa.adapter.RunListAdapter
import com.lanrito.casa.base.BaseFragment
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.activatedeactivate.ActivateDeactivateDialog
import com.lanrito.casa.dialog.addPost.AddPostDialog
import com.lanrito.casa.dialog.addRun.AddRunDialog
import com.lanrito.casa.dialog.cleanRun.CleanRunDialog
import com.lanrito.casa.dialog.deletePost.DeletePostConfirmDialog
import com.lanrito.casa.dialog.deletePost.DeletePostDialog
import com.lanrito.casa.dialog.deleteRun.DeleteRunConfirmDialog
import com.lanrito.casa.dialog.deleteRun.DeleteRunDialog
import com.lanrito.casa.dialog.editPost.EditPostDialog
import com.lanrito.casa.dialog.editrun.EditRunDialog
import com.lanrito.casa.dialog.postInfo.PostInfoDialog
import com.lanrito.casa.util.PermissionFlags
import com.lanrito.casa.util.Util
import com.lanrito.casa.views.ConnectionStatus
import org.json.JSONObject

// Lists the runs and posts of a zone.
class RunsFragment : BaseFragment() {
	/**
	 * Zone and gateway values copied from the arguments in onCreate and passed on to the run and
	 * post dialogs.
	 */
	private var gatewayId     = ""
	private var gatewayEnabled = false
	private var zoneId        = 0
	private var zoneName      = ""
	
	private lateinit var viewModel: RunsViewModel
	private var adapter: RunListAdapter? = null
	private val logTag = RunsFragment::class.java.simpleName
	/**
	 * Records whether the back-to-top enter animation has played, so setBackToTopVisible plays
	 * enter and exit animations once per show or hide; onResume resets it.
	 */
	private var enterAnimStarted = false
	private var onScrollListener = ScrollListener()
	/**
	 * Saved bundle held from onActivityCreated until onStart restores it into the adapter built
	 * there, then nulled so it is applied only once.
	 */
	private var pendingAdapterState: Bundle? = null
	
	companion object {
		/**
		 * Key strings written here must match the ones onCreate reads back, or the fragment falls
		 * back to its defaults.
		 */
		fun newInstance(zoneId: Int, zoneName: String, gatewayEnabled: Boolean, gatewayID: String): RunsFragment {
			val fragment = RunsFragment()
			val bundle   = Bundle()
			bundle.putInt("ZONE_ID", zoneId)
			bundle.putString("ZONE_NAME", zoneName)
			bundle.putBoolean("GATEWAY_ENABLED", gatewayEnabled)
			bundle.putString("GATEWAY_ID", gatewayID)
			fragment.arguments = bundle
			return fragment
		}
	}
	
	// onCreate: load data
	override fun onCreate(savedState: Bundle?) {
		super.onCreate(savedState)
		
		// set zone
		zoneId         = arguments?.getInt("ZONE_ID") ?: 0
		// Without arguments the heading reads "???", and zone id, gateway flag and gateway id
		// become 0, false and empty.
		zoneName       = arguments?.getString("ZONE_NAME") ?: "???"
		gatewayEnabled = arguments?.getBoolean("GATEWAY_ENABLED") ?: false
		gatewayId      = arguments?.getString("GATEWAY_ID") ?: ""
		
		// set model data
		viewModel = ViewModelProvider(this, viewModelFactory).get(RunsViewModel::class.java)
		
		// Util.groupRanges groups the reported positions, and each group is used as a block
		// starting at its first position with its size as the count; a group of 3, 4 and 5
		// notifies three inserted items from position 3.
		viewModel.notifyDataInsertedAtPositions = {
			val r = Util.groupRanges(it)
			activity?.runOnUiThread {
				r.forEach { item -> adapter?.notifyItemRangeInserted(item.first(), item.size) }
				val recyclerView = view?.findViewById<RecyclerView>(R.id.runs_list)
				if (recyclerView != null) addScrollListener(recyclerView)
			}
		}
		viewModel.notifyDataUpdatedAtPositions = {
			val r = Util.groupRanges(it)
			activity?.runOnUiThread { r.forEach { item -> adapter?.notifyItemRangeChanged(item.first(), item.size) } }
		}
		viewModel.notifyDataDeletedAtPositions = {
			val r = Util.groupRanges(it)
			activity?.runOnUiThread { r.forEach { item -> adapter?.notifyItemRangeRemoved(item.first(), item.size) } }
		}
		// A clear invalidates every position, so the whole data set is refreshed rather than
		// ranges.
		viewModel.notifyDataCleared = {
			activity?.runOnUiThread { adapter?.notifyDataSetChanged() }
		}
		viewModel.zoneId = zoneId
		
		// Only the exact strings "Connected" and "Disconnected" change the indicator; any other
		// status, or a call while the view is gone, does nothing.
		viewModel.notifyConnectionStatusChanged = { status, animated ->
			val conn = view?.findViewById<ConnectionStatus>(R.id.connection_status)
			if (conn != null) {
				if (status == "Connected") conn.setState(ConnectionStatus.State.CONNECTED, animated)
				if (status == "Disconnected") conn.setState(ConnectionStatus.State.DISCONNECTED, animated)
			}
		}
		
		// attach data to list adapter
		if (context != null) adapter = RunListAdapter(viewModel.list)
	}
	
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		
		// back to top
		view?.findViewById<AppCompatButton?>(R.id.back_to_top_button)?.setOnClickListener {
			// The click can only fire while the view exists, so the non-null assertion holds here.
			val recyclerView = view!!.findViewById<RecyclerView>(R.id.runs_list)
			recyclerView.scrollToPosition(0)
		}
		
		// set list adapter
		val recyclerView = view?.findViewById<RecyclerView>(R.id.runs_list)
		// Attaches the adapter built in onCreate; onStart later swaps in a new one over the same
		// list.
		recyclerView?.adapter = adapter
		
		// The scroll listener is added and the activity attached on every creation. After a
		// restore, the adapter's saved state is also reapplied.
		recyclerView?.addOnScrollListener(onScrollListener)
		// The cast throws ClassCastException if the fragment is hosted by any activity other than
		// MainActivity.
		viewModel.attachActivity(activity as MainActivity)
		if (savedInstanceState != null) {
			// The whole bundle is kept because adapter.saveState wrote its entries into it during
			// onSaveInstanceState.
			pendingAdapterState = savedInstanceState
		}
	}
	
	// fill in the heading, the button text and the list adapter
	private fun setupListViews() {
		val subTitle = view?.findViewById<TextView?>(R.id.runs_statistics_heading)
		subTitle?.text = zoneName
		
		val btnAddRun = view?.findViewById<AppCompatButton>(R.id.add_run)
		btnAddRun?.text = resources.getString(R.string.btn_add_run)
		
		// A fresh adapter and layout manager are created only when the layout contains the list;
		// none of the old adapter's handlers or flags carry over.
		if (view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.runs_list) != null) {
			val list        = viewModel.list
			adapter         = RunListAdapter(list)
			val recyclerView: androidx.recyclerview.widget.RecyclerView = view!!.findViewById(R.id.runs_list)

			recyclerView.adapter       = adapter
			recyclerView.layoutManager = LinearLayoutManager(activity)
		}
	}
	
	override fun onResume() {
		super.onResume()
		enterAnimStarted = false
		// Resetting the flag lets the next setBackToTopVisible(true) animate again; the view model
		// is also told to skip its next clear.
		viewModel.skipNextClear()
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
	}
	
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// The adapter writes into the same outState that onActivityCreated later keeps as
		// pendingAdapterState.
		adapter?.saveState(outState)
	}
	
	override fun onStart() {
		super.onStart()
		// setupListViews replaces the adapter with a new one over the same viewModel.list, so every
		// click handler and permission below must be set after this call or it would go to the
		// discarded adapter.
		setupListViews()
		// The state is restored into the adapter just created by setupListViews, not the one from
		// onCreate.
		pendingAdapterState?.let { adapter?.restoreState(it) }
		pendingAdapterState = null
		
		// Until the app has reported a connection status, the indicator is seeded from the login
		// state without animation; a later notifyConnectionStatusChanged call replaces it.
		if (!(activity?.application as CasaApp).isConnectionReported()) {
			if (session.isLoggedIn()) view?.findViewById<ConnectionStatus>(R.id.connection_status)?.setState(ConnectionStatus.State.CONNECTED, false)
			else view?.findViewById<ConnectionStatus>(R.id.connection_status)?.setState(ConnectionStatus.State.DISCONNECTED, false)
		}
		
		adapter?.setOnInfoClick { position ->
			val item = viewModel.list[position]
			// Rows of any other type ignore the info click; getString throws JSONException if
			// ASSET_SCAN_CODE or NAME is absent.
			if (item.getInt("type") == 1) { // it is a post
				val data      = item.getJSONObject("data") ?: JSONObject()
				val assetCode = data.getString("ASSET_SCAN_CODE")
				val title     = data.getString("NAME")
				(activity as MainActivity).showDialog(PostInfoDialog.newInstance(assetCode, title, false))
			}
		}
		adapter?.setOnAddPostClick { position ->
			val item   = viewModel.list[position]
			// The run ID is read as a string and parsed; a non-numeric value throws
			// NumberFormatException, and an ID of 0 or less opens no dialog.
			val runId  = item.getJSONObject("data").getString("ID").toInt()
			val runTitle = item.getJSONObject("data").getString("NAME")
			
			if (runId > 0) (activity as MainActivity).showDialog(AddPostDialog.newInstance(runId, runTitle, gatewayEnabled, gatewayId))
		}
		adapter?.setOnEditRunClick {
			openEditRunDialog(it)
		}
		adapter?.setOnDeleteRunClick {
			openDeleteRunDialog(it)
		}
		adapter?.setOnEditPostClick {
			openEditPostDialog(it)
		}
		adapter?.setOnDeletePostClick {
			openDeletePostDialog(it)
		}
		adapter?.setOnActivateClick {
			openActivateDialog(it)
		}
		adapter?.setOnCleanRunClick {
			openCleanRunDialog(it)
		}
		
		// permissions
		adapter?.setRackeyeInstallPermission(PermissionFlags.hasPermission(permissions, "RACKEYE-INSTALL", PermissionFlags.update))
		adapter?.setRackeyePermission(PermissionFlags.hasPermission(permissions, "RACKEYE", PermissionFlags.view))
		
		adapter?.setZalViewPermission(PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.view))
		adapter?.setZalCreatePermission(PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.create))
		adapter?.setZalUpdatePermission(PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.update))
		adapter?.setZalDeletePermission(PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.delete))

		adapter?.setAisleCleanPermission(PermissionFlags.hasPermission(permissions, "AISLE-CLEAN", PermissionFlags.update))
		
		// Button: adding new run
		val btnAddRun = view?.findViewById<AppCompatButton>(R.id.add_run)
		// Hidden first, so the button shows and gets its handler only when canAddRun() is true for
		// the adapter just configured.
		btnAddRun?.visibility = View.GONE
		if (adapter!!.canAddRun()) {
			btnAddRun?.visibility = View.VISIBLE
			btnAddRun?.setOnClickListener {
				(activity as MainActivity).showDialog(AddRunDialog.newInstance(zoneId, zoneName))
			}
		}

		// Button: show or hide the RFID and QR scan options
		view?.findViewById<AppCompatButton>(R.id.button_scan)?.setOnClickListener {
			// Toggles both scan options together: if either row is visible, both are hidden; only
			// when both are hidden are both shown.
			if (view!!.findViewById<LinearLayout>(R.id.button_scan_qrCode_layout).visibility == View.VISIBLE || view!!.findViewById<LinearLayout>(R.id.button_scan_rfid_layout).visibility == View.VISIBLE) {
				view!!.findViewById<LinearLayout>(R.id.button_scan_qrCode_layout).visibility = View.GONE
				view!!.findViewById<LinearLayout>(R.id.button_scan_rfid_layout).visibility = View.GONE
			} else {
				view!!.findViewById<LinearLayout>(R.id.button_scan_qrCode_layout).visibility = View.VISIBLE
				view!!.findViewById<LinearLayout>(R.id.button_scan_rfid_layout).visibility = View.VISIBLE
			}
		}
		
		// RFID scan button ------------------------------------------------
		view?.findViewById<AppCompatButton>(R.id.button_scan_rfid)?.setOnClickListener {
			// Clears any earlier scan result and closes the option rows before a new scan starts.
			setScanResult("")
			view!!.findViewById<LinearLayout>(R.id.button_scan_qrCode_layout).visibility = View.GONE
			view!!.findViewById<LinearLayout>(R.id.button_scan_rfid_layout).visibility = View.GONE
			// When NFC permission is denied, the prompt is stored as the app's permission callback
			// and a request is issued; otherwise the prompt opens at once.
			if (ContextCompat.checkSelfPermission(context as Context, Manifest.permission.NFC) == PackageManager.PERMISSION_DENIED) {
				(activity?.application as CasaApp).setPermissionCallback { showRfidPrompt(getString(R.string.scan_rfid_post)) }
				ActivityCompat.requestPermissions(activity as Activity, arrayOf(Manifest.permission.NFC), CasaApp.REQUEST_NFC_PERMISSION)
			} else {
				showRfidPrompt(getString(R.string.scan_rfid_post))
			}
		}
		
		// QR scan button ------------------------------------------------
		view?.findViewById<AppCompatButton>(R.id.button_scan_qrCode)?.setOnClickListener {
			setScanResult("")
			view!!.findViewById<LinearLayout>(R.id.button_scan_qrCode_layout).visibility = View.GONE
			view!!.findViewById<LinearLayout>(R.id.button_scan_rfid_layout).visibility = View.GONE
			if (ContextCompat.checkSelfPermission(context as Context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
				(activity?.application as CasaApp).setPermissionCallback { showQrPrompt(getString(R.string.scan_qr_leg)) }
				// The camera request uses REQUEST_PERMISSION, while the NFC request above uses
				// REQUEST_NFC_PERMISSION.
				ActivityCompat.requestPermissions(activity as Activity, arrayOf(Manifest.permission.CAMERA), CasaApp.REQUEST_PERMISSION)
			} else {
				showQrPrompt(getString(R.string.scan_qr_leg))
			}
		}
	}
	
	override fun getLayoutId(): Int {
		return R.layout.fragment_runs
	}

	// open edit run form dialog
	private fun openEditRunDialog(position: Int) {
		// Each opener casts the row's "data" value to JSONObject, so the position must index an
		// item in viewModel.list that has that object.
		val dataObj = viewModel.list[position].get("data") as JSONObject
		(activity as MainActivity).showDialog(EditRunDialog.newInstance(dataObj, zoneName))
	}
	
	// open delete run dialog
	private fun openDeleteRunDialog(position: Int) {
		val dataObj = viewModel.list[position].get("data") as JSONObject
		// A run with any enabled posts gets DeleteRunDialog with no arguments; only a run with
		// none gets the confirm dialog with its ID, name and post list.
		if (viewModel.countEnabledPostsInGroup(dataObj.getInt("ID")) > 0) {
			(activity as MainActivity).showDialog(DeleteRunDialog.newInstance())
		} else {
			val dialog = DeleteRunConfirmDialog.newInstance(dataObj.getInt("ID"), dataObj["NAME"] as String, viewModel.getPostsListInRun(dataObj.getInt("ID")))
			(activity as MainActivity).showDialog(dialog)
		}
	}
	
	// open delete post dialog
	private fun openDeletePostDialog(position: Int) {
		val dataObj = viewModel.list[position].get("data") as JSONObject
		// Same rule as runs, but counts enabled posts by this post's own ID.
		if (viewModel.countEnabledPostsById(dataObj.getInt("ID")) > 0) {
			(activity as MainActivity).showDialog(DeletePostDialog.newInstance())
		} else {
			(activity as MainActivity).showDialog(DeletePostConfirmDialog.newInstance(dataObj["ID"] as Int, dataObj["NAME"] as String))
		}
	}
	
	// open edit post form dialog
	private fun openEditPostDialog(position: Int) {
		val dataObj = viewModel.list[position].get("data") as JSONObject
		(activity as MainActivity).showDialog(EditPostDialog.newInstance(dataObj, zoneName, zoneId, gatewayEnabled, gatewayId))
	}
	
	// open activate/deactivate post dialog
	private fun openActivateDialog(position: Int) {
		val dataObj = viewModel.list[position].get("data") as JSONObject
		(activity as MainActivity).showDialog(ActivateDeactivateDialog.newInstance(dataObj.getString("ASSET_SCAN_CODE"), dataObj.getBoolean("ACTIVE"), "FROM_POST"))
	}
	
	// open clean run dialog
	private fun openCleanRunDialog(position: Int) {
		val dataObj = viewModel.list[position].get("data") as JSONObject
		(activity as MainActivity).showDialog(CleanRunDialog.newInstance(dataObj.getInt("ID"), dataObj.getString("NAME")))
	}
	
	/**
	 * Besides setting the toolbar title to the zone name, this reapplies the current permissions
	 * to the adapter.
	 */
	override fun updateTitle() {
		(requireActivity() as MainActivity).showToolbarLayout()
		val txtTitle         = requireActivity().findViewById<TextView>(R.id.action_bar_title)
		txtTitle.text        = zoneName
		adapter?.updatePermissions(permissions)
	}
	
	override fun refreshData() {
		// A refresh asks the view model for more runs rather than clearing the list.
		viewModel.requestMoreRuns()
	}
	
	override fun resetData() {
		// A reset only cancels the view model's request in progress.
		viewModel.cancelRequest()
	}
	
	override fun setBackToTopVisible(visible: Boolean) {
		// Showing animates only when no enter animation has run yet; repeated true calls do
		// nothing.
		if (visible && !enterAnimStarted) {
			view?.findViewById<FrameLayout?>(R.id.back_to_top_layout)?.visibility = View.VISIBLE
			view?.findViewById<FrameLayout?>(R.id.back_to_top_layout)?.startAnimation(enterAnimation)
			enterAnimStarted = true
		} else if (!visible) {
			// On hide, if the enter animation ran, the layout stays visible while the exit
			// animation plays and the flag clears; otherwise it simply becomes GONE.
			view?.findViewById<FrameLayout?>(R.id.back_to_top_layout)?.visibility = if (enterAnimStarted) View.VISIBLE else View.GONE
			if (enterAnimStarted) {
				view?.findViewById<FrameLayout?>(R.id.back_to_top_layout)?.startAnimation(exitAnimation)
				enterAnimStarted = false
			}
		}
	}
}
