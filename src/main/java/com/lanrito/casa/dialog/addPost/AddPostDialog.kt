/*
 * Collects post entries on a pager of pages, sends the shown page's post through the view model,
 * and opens a follow-up dialog when the server acknowledges it. newInstance stores the group and
 * gateway values as arguments, onCreate reads them and restores saved posts and page, and onStart
 * builds the pager adapter from those posts. onActivityCreated wires the view model's connection,
 * acknowledgement and error callbacks. submitPost records whether a rackeye id was entered, and
 * that flag decides, when the acknowledgement arrives, which registration dialog opens.
 */
package com.lanrito.casa.dialog.addPost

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
import com.lanrito.casa.R.id as ViewIds
import com.lanrito.casa.adapters.AddPostsPagerAdapter
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.smartcapregistration.SmartCapRegistrationDialog
import com.lanrito.casa.views.ConnectionStatus
import org.json.JSONArray
import org.json.JSONObject

class AddPostDialog : BaseDialog() {

    private val logTag = AddPostDialog::class.java.simpleName

    private var groupId = 0
    private var groupName: String? = null
    private var gatewayEnabled: Boolean? = null
    private var gatewayId = ""

    /**
     * Created in onStart, so it is null before then; every use goes through a safe call.
     */
    var pagerAdapter : AddPostsPagerAdapter? = null
    private var position: Int = 0
    /**
     * Set by submitPost and read by notifyAck, together with rackeyeId and assetScanCode, to pick
     * the follow-up dialog.
     */
    private var registeringRackeye = false
    private var rackeyeId = ""
    private var assetScanCode = ""
    private var assetName = ""


    /**
     * Restored in onCreate, handed to the adapter in onStart, and refreshed from the adapter in
     * onSaveInstanceState.
     */
    private var posts = ArrayList<AddPostsPagerAdapter.PostData>()

    private lateinit var viewModel: AddPostDialog2

    companion object Factory{

        /**
         * The bundle keys here must match the ones onCreate reads.
         */
        fun newInstance(runId: Int, runName: String, gatewayEnabled : Boolean, gatewayID : String): AddPostDialog {

            val dialog = AddPostDialog()
            val bundle = Bundle()
            bundle.putInt("ASSET_GROUP_ID", runId)
            bundle.putString("ASSET_GROUP_NAME", runName)
            bundle.putBoolean("GATEWAY_ENABLED", gatewayEnabled)
            bundle.putString("GATEWAY_ID", gatewayID)
            dialog.arguments = bundle
            return dialog

        }

    }

    fun getGroupName() : String? {
        return groupName
    }

    /**
     * Callers count pages from 1, so page 1 selects pager item 0.
     */
    fun goToPage(page : Int){
        requireView().findViewById<ViewPager>(ViewIds.pager).setCurrentItem(page-1)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        val factory = getViewModelFactory()
        // Scoped to this dialog, so the same instance is returned after recreation; groupId is
        // already set because onCreate runs first.
        viewModel = ViewModelProvider(this,factory)[AddPostDialog2::class.java]

        viewModel.runId = groupId
        // Any status other than these two strings leaves the indicator as it is, and nothing
        // happens while the view is gone.
        viewModel.notifyConnectionStatusChanged = { connectionStatus : String, animated : Boolean ->
            when(connectionStatus){
                "Connected" -> view?.findViewById<ConnectionStatus>(ViewIds.connection_status)?.setState(ConnectionStatus.State.CONNECTED,animated)
                "Disconnected" -> view?.findViewById<ConnectionStatus>(ViewIds.connection_status)?.setState(ConnectionStatus.State.DISCONNECTED,animated)
            }

        }
        viewModel.notifyAck = {
            if (registeringRackeye) {
                // The post's code as the server gave it: the form's may be empty.
                assetScanCode = JSONArray(it).getJSONObject(0).optString("ASSET_SCAN_CODE", assetScanCode)
                (activity as MainActivity).showDialog(SmartCapRegistrationDialog.newInstance(gatewayId, assetScanCode, rackeyeId))
                // Cleared after opening the SmartCap dialog, which leaves this dialog open, so a
                // later acknowledgement takes the else branch unless submitPost sets them again.
                registeringRackeye = false
                rackeyeId = ""

            } else {
                // Uses the asset name captured in submitPost and the group values read from the
                // arguments.
                dismiss()
                (activity as MainActivity).showDialog(RegistrationDialog.newInstance(assetName, groupId, groupName as String, gatewayEnabled as Boolean, gatewayId))
            }
        }
        // Errors reach both the pages and any local receiver of "errorsReceived", which gets the
        // JSON as a string under "data".
        viewModel.notifyErrors = {
            pagerAdapter?.showErrors(it)
            val messageIntent = Intent("errorsReceived")
            messageIntent.putExtra("data", it.toString())
            LocalBroadcastManager.getInstance(activity as Context).sendBroadcast(messageIntent)
        }
        // Registration happens only on first creation, because on recreation the provider hands
        // back the view model already registered.
        if(savedInstanceState == null){
            viewModel.register(activity as MainActivity)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to 0, "", false and "".
        groupId = arguments?.getInt("ASSET_GROUP_ID") ?: 0
        groupName = arguments?.getString("ASSET_GROUP_NAME") ?: ""
        gatewayEnabled = arguments?.getBoolean("GATEWAY_ENABLED") ?: false
        gatewayId = arguments?.getString("GATEWAY_ID") ?: ""
        pagerAdapter?.showErrors(JSONObject())
        setStyle(STYLE_NORMAL, R.style.AppTheme)
        // Reads back the posts and page written by onSaveInstanceState under the same keys.
        if (savedInstanceState != null) {
            posts = savedInstanceState.getParcelableArrayList<AddPostsPagerAdapter.PostData>("RUN_POSTS") as ArrayList<AddPostsPagerAdapter.PostData>
            position = savedInstanceState.getInt("Position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.dialog_add_batch, container, false)
        // Keeps the display awake while the dialog is visible.
        view.keepScreenOn = true
        view.findViewById<View>(ViewIds.connection_status).visibility = View.VISIBLE
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the live adapter posts and pager page first, so edits made on the pages survive
        // recreation.
        posts = pagerAdapter?.getPosts() as ArrayList<AddPostsPagerAdapter.PostData>
        position = requireView().findViewById<ViewPager>(ViewIds.pager).currentItem
        outState.putParcelableArrayList("RUN_POSTS", posts)
        outState.putInt("Position",position)
    }

    override fun onStart() {

        super.onStart()

        val window = dialog!!.window
        window.setWindowAnimations(R.style.ModalDialogAnimation)

        requireView().findViewById<TextView>(ViewIds.action_bar_title).text = getString(R.string.dialog_addpost_title)
        requireView().findViewById<TextView>(ViewIds.cancel_button).setOnClickListener {
            this.dismiss()
        }
        requireView().findViewById<TextView>(ViewIds.close_button).setOnClickListener {
            this.dismiss()
        }

        // Rebuilt on each onStart from the posts list, then the pager returns to the saved page.
        pagerAdapter = AddPostsPagerAdapter(childFragmentManager)
        pagerAdapter?.setPosts(posts)
        pagerAdapter?.setDialog(this)
        pagerAdapter?.setGatewayEnabled(gatewayEnabled)
        val viewPager = requireView().findViewById<ViewPager>(ViewIds.pager)
        viewPager.adapter = pagerAdapter
        viewPager.currentItem = position

    }
    fun submitPost(){

        val postsData = pagerAdapter?.getPosts() as ArrayList<AddPostsPagerAdapter.PostData>
        val postDataArray = JSONArray()
        // Only the post on the page shown is sent, wrapped in a one-element array.
        val dat = postsData[requireView().findViewById<ViewPager>(ViewIds.pager).currentItem].toJson()
        postDataArray.put(dat)

        assetName = dat.getString("ASSET_NAME")

        // A non-empty id, for example "R1", sets rackeye mode so the acknowledgement opens
        // SmartCap registration with "R1" and the post's scan code. An empty id clears that mode.
        if (dat.getString("RACKEYE_ID") != "") {
            registeringRackeye = true
            rackeyeId = dat.getString("RACKEYE_ID")!!
            assetScanCode = dat.getString("ASSET_SCAN_CODE")!!
        } else {
            registeringRackeye = false
            rackeyeId = ""
        }

        // The reply comes back later through notifyAck or notifyErrors, not as a return value.
        viewModel.sendPost(postDataArray)

    }

}
