/*
 * Shows the offline sensors of one building, delivered by an OfflineRackeyesDialog2. The class is
 * open, so a subclass can swap the view model class, the title and the empty-list text through the
 * three protected values. onCreate makes the view model and sets its building id, and
 * onActivityCreated wires the callbacks, starts listening and asks for the list. Every delivery is
 * kept in rows and drawn by showRows. The list lives in the fragment, so after recreation the
 * screen stays empty until a new response comes.
 */
package com.lanrito.casa.dialog.offlinerackeyes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.ViewIds
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.rackeyeregistration.showConnectionStatus
import org.json.JSONArray

/** Lists a building's offline RackEyes and SmartCaps: the asset, where it stands, the sensor. */
open class OfflineRackeyesDialog : BaseDialog() {

    companion object {
        fun newInstance(buildingId: Int, buildingName: String): OfflineRackeyesDialog =
            OfflineRackeyesDialog().apply { arguments = args(buildingId, buildingName) }

        /**
         * Public so that other builders can use the same argument keys that onCreate and onStart
         * read.
         */
        fun args(buildingId: Int, buildingName: String) = Bundle().apply {
            putInt("BUILDING_ID", buildingId)
            putString("BUILDING_NAME", buildingName)
        }
    }

    protected open val viewModelClass: Class<out OfflineRackeyesDialog2> = OfflineRackeyesDialog2::class.java
    protected open val titleId = R.string.dialog_offlinerackeyes_title
    protected open val emptyId = R.string.offlinerackeyes_none

    private lateinit var viewModel: OfflineRackeyesDialog2
    /** Null until the server has answered. */
    private var rows: JSONArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        // viewModelClass is read here rather than during construction, so a subclass override is
        // already initialised.
        viewModel = ViewModelProvider(this, viewModelFactory()).get(viewModelClass)
        viewModel.buildingId = arguments?.getInt("BUILDING_ID") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_sensor_list, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.notifyConnectionStatusChanged = { status, animated -> view?.showConnectionStatus(status, animated) }
        viewModel.notifyListLoaded = { list ->
            rows = list
            showRows()
        }
        viewModel.startListening(activity as MainActivity)
        // The list is asked for on every creation, recreation included, because rows starts null
        // each time; requestList itself returns while the socket is not ready.
        viewModel.requestList()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        // In offline mode the connection widget is left untouched here.
        if (!casaApp.isOfflineMode()) requireView().showConnectionStatus(if (connectionMonitor().isConnected()) "Connected" else "Disconnected", false)
        requireView().findViewById<TextView>(ViewIds.action_bar_title).text = getString(titleId)
        requireView().findViewById<TextView>(ViewIds.building_name).text = arguments?.getString("BUILDING_NAME")
        requireView().findViewById<TextView>(ViewIds.button_close).setOnClickListener { dismissDialog() }
        // Draws a list that arrived before the view was started; showRows does nothing while rows
        // is null.
        showRows()
    }

    private fun showRows() {
        val root = view ?: return
        // Before the first response nothing is drawn, and the empty text stays as the layout has
        // it.
        val loaded = rows ?: return
        val list = root.findViewById<LinearLayout>(ViewIds.sensor_list)
        list.removeAllViews()
        for (i in 0 until loaded.length()) {
            val row = loaded.getJSONObject(i)
            val cell = layoutInflater.inflate(R.layout.listview_cell_sensor, list, false)
            cell.findViewById<TextView>(ViewIds.asset_name).text = row.optString("ASSET_NAME")
            cell.findViewById<TextView>(ViewIds.asset_location).text =
                getString(R.string.sensor_location, row.optString("ZONE_NAME"), row.optString("ASSET_GROUP_NAME"))
            cell.findViewById<TextView>(ViewIds.sensor_serial).text = row.optString("SERIAL_NUMBER")
            list.addView(cell)
        }
        root.findViewById<TextView>(ViewIds.empty_text).apply {
            text = getString(emptyId)
            visibility = if (loaded.length() == 0) View.VISIBLE else View.GONE
        }
    }
}
