/*
 * Backs the add-aisles dialog with one AisleData per page. Each AddAislePageFragment reaches its
 * entry through the parent AddAisleDialog's adapter, using the position stored in its arguments.
 * Typing writes straight into that shared AisleData, so the dialog can post every page's name from
 * aisles without asking the fragments. Server errors reach a page from dialog.errors when it
 * starts, and through the local "errorsReceived" broadcast while it stays started.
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
import androidx.viewpager.widget.PagerAdapter
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.addaisle.AddAisleDialog
import com.lanrito.casa.util.Util
import org.json.JSONObject

/**
 * The pages of AddAisleDialog, one aisle each; all of them are posted together.
 */
class AddAislesPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Pages edit these entries in place. Outside code replaces the whole list only through
     * setAisles.
     */
    var aisles: ArrayList<AisleData> = arrayListOf()
        private set

    /** An aisle as typed on its page. */
    class AisleData(var name: String = "") : Parcelable {
        /**
         * Only the name is posted, under ASSET_GROUP_NAME, which is also the key that showErrors
         * reads the errors from.
         */
        fun toJson(): JSONObject = JSONObject().put("ASSET_GROUP_NAME", name)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The parcel holds just the name. CREATOR reads it back and turns a null into "".
            dest.writeString(name)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AisleData> {
                override fun createFromParcel(source: Parcel) = AisleData(source.readString() ?: "")
                override fun newArray(size: Int) = arrayOfNulls<AisleData>(size)
            }
        }
    }

    /** The aisles to show; an empty list gets one blank aisle, so there is always a page. */
    fun setAisles(aisles: ArrayList<AisleData>) {
        // The caller's list is modified and kept as it is, not copied.
        if (aisles.isEmpty()) aisles.add(AisleData())
        this.aisles = aisles
        notifyDataSetChanged()
    }

    /** Adds a blank page at the end. */
    fun addAisle() {
        // The count grows so the pager can create the new page, and POSITION_UNCHANGED keeps the
        // existing pages as they are.
        aisles.add(AisleData())
        notifyDataSetChanged()
    }

    override fun getCount() = aisles.size

    /**
     * Only the position is passed. The page finds its data through the dialog's adapter, so a page
     * the pager restores finds its aisle once the list is set again.
     */
    override fun getItem(position: Int): Fragment = AddAislePageFragment.newInstance(position)

    // Pages keep their position, so a page shown stays where it is when one is added.
    override fun getItemPosition(item: Any) = PagerAdapter.POSITION_UNCHANGED
}

/** One page of AddAisleDialog: the aisle at its position in the adapter's list. */
class AddAislePageFragment : Fragment() {
    /**
     * The position comes from the arguments, so it survives the pager recreating the fragment.
     */
    private val position get() = requireArguments().getInt("POSITION")
    private val dialog get() = parentFragment as AddAisleDialog
    /**
     * getOrNull makes aisle null when the list is shorter than the position. The field then starts
     * empty and typing stores nothing.
     */
    private val aisle get() = dialog.addAislesPagerAdapter?.aisles?.getOrNull(position)

    companion object {
        fun newInstance(position: Int) = AddAislePageFragment().apply {
            arguments = Bundle().apply { putInt("POSITION", position) }
        }
    }

    /**
     * The errors arrive as a JSON string in the "data" extra. When the extra is missing, the page
     * shows no errors.
     */
    private val errorsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showErrors(JSONObject(intent.getStringExtra("data") ?: "{}"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.aisles_page_add_aisle, container, false)

    override fun onStart() {
        super.onStart()
        val root = requireView()
        root.findViewById<TextView>(R.id.page_heading).text = Util.toStyledText(
            getString(R.string.dialog_addaisle_heading, position + 1, dialog.zoneName)
        )
        root.findViewById<EditText>(R.id.asset_group_name).apply {
            // The tag marks a field that is already filled and watched. onStart runs again after
            // every stop, and without the mark the field would be refilled and given a second
            // watcher.
            if (tag == null) {
                setText(aisle?.name ?: "")
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        aisle?.name = s.toString()
                    }
                })
                tag = true
            }
        }
        root.findViewById<AppCompatButton>(R.id.button_add_another).setOnClickListener {
            dialog.addAislesPagerAdapter?.addAisle()
            // selectPage is given the new page count, or 1 when the adapter is null.
            dialog.selectPage(dialog.addAislesPagerAdapter?.count ?: 1)
        }
        root.findViewById<AppCompatButton>(R.id.button_save).setOnClickListener {
            Util.hideKeyboard(root)
            dialog.submitAisles()
        }
        // Errors that came in while the page was stopped are shown from the dialog's copy before
        // the receiver is registered.
        showErrors(dialog.errors)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(errorsReceiver, IntentFilter("errorsReceived"))
    }

    override fun onStop() {
        // This matches the registration in onStart, so only started pages listen for errors.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(errorsReceiver)
        super.onStop()
    }

    /** This page's entry of the ASSET_GROUP_NAME errors (one per posted aisle), by string name. */
    private fun showErrors(errors: JSONObject) {
        val view = view?.findViewById<TextView>(R.id.asset_group_name_err) ?: return
        // Errors are indexed like the posted aisles, so the third page reads element 2 of the
        // ASSET_GROUP_NAME array. A missing array or element gives "", which hides the error view.
        val message = errors.optJSONArray("ASSET_GROUP_NAME")?.optJSONObject(position)?.optString("message") ?: ""
        // A message that names a string resource is shown from that resource. Any other message,
        // for which getIdentifier returns 0, is shown as received.
        val id = if (message.isEmpty()) 0 else resources.getIdentifier(message, "string", requireActivity().packageName)
        view.text = if (id > 0) getString(id) else message
        view.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }
}
