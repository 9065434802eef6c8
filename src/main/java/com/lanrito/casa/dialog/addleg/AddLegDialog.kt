/*
 * Shows a full-screen dialog that pages through the legs of one aisle in a ViewPager and posts the
 * leg on the current page through AddLegViewModel. The dialog reads the arguments set by
 * newInstance in onCreate, wires the ViewModel callbacks in onActivityCreated and builds the pager
 * adapter in onStart from the saved legs and page. When the ViewModel acknowledges a post, it
 * either opens a RackEye registration dialog or closes and opens AddLegFormContent. Errors
 * reported by the ViewModel are kept and rebroadcast locally under "errorsReceived".
 */
package com.lanrito.casa.dialog.addleg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.lanrito.casa.MainActivity
import com.lanrito.casa.adapters.AddLegsPagerAdapter
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.rackeyeregistration.RackEyeRegistrationDialog
import com.lanrito.casa.views.ConnectionStatus
import org.json.JSONArray
import org.json.JSONObject

class AddLegDialog : BaseDialog() {
    private lateinit var viewModel: AddLegViewModel
    private var logTag = AddLegDialog::class.java.simpleName

    private var position = 0
    private var aisleId: Int = 0
    var aisleName: String? = null
        private set
    private var gatewayEnabled: Boolean? = null
    private var gatewayId: String = ""

    var addLegPagerAdapter: AddLegsPagerAdapter? = null
    private var legs: ArrayList<AddLegsPagerAdapter.LegData> = arrayListOf()
    private var isRegisteringRackeye: Boolean = false
    private var rackeyeIp: String = ""
    private var legId: String = ""
    private var legName: String = ""
    /**
     * Holds the last error object delivered by notifyErrors.
     */
    var errors: JSONObject = JSONObject()
    companion object {
        // The bundle keys written here must match the ones onCreate reads back.
        fun newInstance(aisleId: Int, aisleName: String, gatewayEnabled: Boolean, gatewayID: String): AddLegDialog {
            val dialog = AddLegDialog()
            val args = Bundle()
            args.putInt("ASSET_GROUP_ID", aisleId)
            args.putString("ASSET_GROUP_NAME", aisleName)
            args.putBoolean("GATEWAY_ENABLED", gatewayEnabled)
            args.putString("GATEWAY_ID", gatewayID)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Takes a one-based position, so selectLeg(1) shows page 0; it needs the view to exist.
     */
    fun selectLeg(position: Int) {
        val x = view!!.findViewById<ViewPager>(R.id.pager)
        x.setCurrentItem(position-1)
    }

    // Sends the leg on the current page and remembers whether a RackEye registration has to follow.
    fun populateLegData() {
        // Reading the pager's current page makes the posted leg the one on screen, and it also
        // updates the position that onStart restores.
        position = view!!.findViewById<ViewPager>(R.id.pager).currentItem
        // Needs the adapter that onStart creates; before that the cast of a null adapter fails.
        val data = addLegPagerAdapter?.getLegs() as ArrayList<AddLegsPagerAdapter.LegData>
        viewModel.postLegs(
                JSONArray().apply {
                    val modelData =data[position].toJson()
                    put(modelData)
                    // legName is set on every post because notifyAck passes it to
                    // AddLegFormContent.
                    legName = modelData.getString("ASSET_NAME")
                    // An empty RACKEYE_ID means no registration follows, and legId is only
                    // replaced when one does.
                    if(modelData.getString("RACKEYE_ID")!=""){
                        isRegisteringRackeye = true
                        rackeyeIp = modelData.getString("RACKEYE_ID")
                        legId = modelData.getString("ASSET_SCAN_CODE")
                    } else {
                        isRegisteringRackeye = false
                        rackeyeIp = ""
                    }
                }
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        viewModel = ViewModelProvider(this, viewModelFactory).get(AddLegViewModel::class.java)
        viewModel.apply {
            aisleId = this@AddLegDialog.aisleId
            // Status strings other than "Connected" and "Disconnected" leave the indicator as it
            // is.
            notifyConnectionStatusChanged = { status, animate ->
                view?.apply {
                    findViewById<ConnectionStatus>(R.id.finderConnectionStat)?.let { v->
                        if(status == "Connected") {
                            v.setState(ConnectionStatus.State.CONNECTED, animate)
                        }
                        if(status== "Disconnected") {
                            v.setState(ConnectionStatus.State.DISCONNECTED, animate)
                        }
                    }
                }
            }
            // The flags are read when the acknowledgement arrives, so they reflect the latest
            // populateLegData call.
            notifyAck = {
                if(isRegisteringRackeye) {
                    (activity as MainActivity).showDialog(
                            RackEyeRegistrationDialog.newInstance(gatewayId, legId, rackeyeIp)
                    )
                    // Clearing the flags means the next acknowledgement takes the other branch,
                    // which closes this dialog and opens the form.
                    isRegisteringRackeye = false
                    rackeyeIp = ""
                } else {
                    dismissDialog()
                    (activity as MainActivity).showDialog(
                            AddLegFormContent.newInstance(legName, this@AddLegDialog.aisleId, aisleName as String, gatewayEnabled as Boolean, gatewayId)
                    )
                }
            }
            // Receivers get the errors as a JSON string in the "data" extra of the local
            // broadcast.
            notifyErrors = { data ->
                errors = data
                val intent = Intent("errorsReceived")
                intent.putExtra("data", data.toString())
                LocalBroadcastManager.getInstance(this@AddLegDialog.activity as Context).sendBroadcast(intent)

            }
            // The ViewModel from ViewModelProvider outlives configuration changes but not the
            // process; start returns at once for one already started.
            start(activity as MainActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, these fall back to 0, "???", false and an empty gateway id.
        aisleId = arguments?.getInt("ASSET_GROUP_ID") ?: 0
        aisleName = arguments?.getString("ASSET_GROUP_NAME") ?: "???"
        gatewayEnabled = arguments?.getBoolean("GATEWAY_ENABLED") ?: false
        gatewayId = arguments?.getString("GATEWAY_ID") ?: ""
        setStyle(STYLE_NORMAL, R.style.AppTheme)
        // The restored legs and page are only applied when onStart builds the adapter.
        if (savedInstanceState != null) {
            legs = savedInstanceState.getParcelableArrayList<AddLegsPagerAdapter.LegData>("AISLE_LEGS") as ArrayList<AddLegsPagerAdapter.LegData>
            position = savedInstanceState.getInt("Position")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_add_batch, container, false).apply {
            keepScreenOn = true
            // The connection indicator is shown here, and notifyConnectionStatusChanged sets its
            // state afterwards.
            findViewById<View>(R.id.finderConnectionStat).visibility = View.VISIBLE
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The legs are taken from the adapter so that values entered on the pages survive
        // recreation, and position records the page on screen.
        legs = addLegPagerAdapter?.getLegs() as ArrayList<AddLegsPagerAdapter.LegData>
        position = view!!.findViewById<ViewPager>(R.id.pager).currentItem
        outState.putParcelableArrayList("AISLE_LEGS", legs)
        outState.putInt("Position",position)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window!!.setWindowAnimations(R.style.ModalDialogAnimation)
        var text_view = view!!.findViewById<TextView>(R.id.action_bar_title)
        text_view.text = getString(R.string.dialog_addleg_title)
        view!!.findViewById<TextView>(R.id.dialogBackButton).setOnClickListener{dismissDialog()}
        view!!.findViewById<TextView>(R.id.dialogCloseButton).setOnClickListener{dismissDialog()}
        // A new adapter is built on every onStart, filled from the legs field rather than from the
        // previous adapter.
        addLegPagerAdapter =  AddLegsPagerAdapter(childFragmentManager).apply {
            setLegs(this@AddLegDialog.legs)
            setParentDialog(this@AddLegDialog)
            setGatewayEnabled(this@AddLegDialog.gatewayEnabled)
        }
        view!!.findViewById<ViewPager>(R.id.pager).adapter = addLegPagerAdapter
        // This restores the page last recorded by onCreate, populateLegData or
        // onSaveInstanceState, starting at 0.
        view!!.findViewById<ViewPager>(R.id.pager).setCurrentItem(position)

    }

}
