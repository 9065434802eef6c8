/*
 * A dialog for renaming a run, showing the connection state and the name errors that a view model
 * reports. newInstance packs the run's ID, name and zone name into the arguments, and onCreate
 * reads them back, taking the names from saved state after a recreation. onActivityCreated hooks
 * up the view-model callbacks and starts the model only on a fresh creation. onStart fills in the
 * texts, or hides the editor when the user lacks update permission. Pressing update copies the
 * typed name into the model and asks it to save.
 */
package com.lanrito.casa.dialog.editrun

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.adapters.AddRunsPagerAdapter
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.util.PermissionFlags
import com.lanrito.casa.util.Util
import com.lanrito.casa.views.ConnectionStatus
import com.lanrito.casa.views.EditTextWithCharCount
import org.json.JSONObject

class EditRunDialog : BaseDialog() {

    private val logTag = EditRunDialog::class.java.simpleName

    /**
     * Stays 0 when the arguments have no ID.
     */
    private var mRunId: Int = 0
    /**
     * Refreshed from the edit field by saveRunNameInternal, both before a save and before state is
     * saved.
     */
    private var mRunName: String? = null
    private var mData: AddRunsPagerAdapter.RunData? = null
    private lateinit var viewModel: EditRunDialog2
    private var mZoneName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        mRunId = arguments?.getInt("ASSET_GROUP_ID") ?: 0
        // The name typed before a recreation is restored from the saved state.
        mRunName = savedInstanceState?.getString("ASSET_GROUP_NAME") ?: arguments?.getString("ASSET_GROUP_NAME") ?: ""

        // After a recreation, a missing key gives null here, while a fresh start falls back to an
        // empty string.
        mZoneName = if (savedInstanceState != null) {
            savedInstanceState.getString("ZONE_NAME")
        } else {
            arguments?.getString("ZONE_NAME") ?: ""
        }
    }

    /**
     * Filled only by the run-loaded callback; validateRunName asserts it is non-null, so it must
     * not run before that callback.
     */
    private var mErrorData: JSONObject? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.dialog_edit_run, container, false)
        root.setKeepScreenOn(true)

        super.initViews(savedInstanceState)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same model is returned after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[EditRunDialog2::class.java]
        viewModel.setRunId(mRunId)

        viewModel.setOnDismissRequest {
            this.dismiss()
        }

        // Only the exact strings "Connected" and "Disconnected" change the indicator; any other
        // status is ignored, and so is a call made when the view is gone.
        viewModel.setOnConnectionStatus { status, animated ->
            if (this@EditRunDialog.view?.findViewById<ConnectionStatus>(R.id.connection_status) != null) {
                if (status == "Connected") {
                    this@EditRunDialog.view?.findViewById<ConnectionStatus>(R.id.connection_status)?.setState(
                        ConnectionStatus.State.CONNECTED,
                        animated
                    )

                }
                if (status == "Disconnected") {
                    this@EditRunDialog.view?.findViewById<ConnectionStatus>(R.id.connection_status)?.setState(
                        ConnectionStatus.State.DISCONNECTED,
                        animated
                    )
                }
            }
        }

        // Each load stores the error JSON and validates again, which may disable the update
        // button.
        viewModel.setOnRunLoaded {
            mErrorData = it
            validateRunName()
        }

        // Runs only when there is no saved state, so a recreation does not initialize the model
        // again.
        if (savedInstanceState == null) viewModel.initialize(activity as MainActivity)

        // The error stays hidden until validateRunName shows one.
        requireView().findViewById<TextView>(R.id.run_name_err)
            .setVisibility(View.GONE)
        requireView().findViewById<EditTextWithCharCount>(R.id.run_name)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Any edit enables update again, even while an error is shown; the error text
                // stays until the next load.
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    requireView().findViewById<AppCompatButton>(R.id.button_update)
                        .setEnabled(true)
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
    }

    /**
     * Must run before saveRun so that the model saves the typed name and not the name passed in.
     */
    private fun saveRunNameInternal() {
        mRunName = requireView().findViewById<EditTextWithCharCount>(R.id.run_name)
            .getText().toString()
        viewModel.setRunName(mRunName)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)
        requireView().findViewById<TextView>(R.id.close)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    dismiss()
                }
            })

        // Without update permission for "ZAL", the instructions show a denial and the editor and
        // button are hidden; the early return skips the click handler and the prefill.
        if (!PermissionFlags.hasPermission(
                userPermissions,
                "ZAL",
                PermissionFlags.update
            )
        ) {
            requireView().findViewById<TextView>(R.id.instructions)
                .setText(R.string.permission_denied)
            requireView().findViewById<EditTextWithCharCount>(R.id.run_name)
                .setVisibility(View.GONE)
            requireView().findViewById<AppCompatButton>(R.id.button_update)
                .setVisibility(View.GONE)
            return
        }

        requireView().findViewById<AppCompatButton>(R.id.button_update)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    Util.hideKeyboard(requireView())
                    saveRunNameInternal()
                    viewModel.saveRun()
                }
            })

        // The resource's placeholders get the run name and then the zone name, in that order.
        var text = getString(R.string.dialog_editrun_instructions);
        text = java.lang.String.format(text, mRunName, mZoneName);
        requireView().findViewById<TextView>(R.id.instructions)
            .setText(Util.toStyledText(Util.prepareText(text)));

        // Each start overwrites the field with mRunName, so typed text lasts only through
        // saveRunNameInternal.
        requireView().findViewById<EditTextWithCharCount>(R.id.run_name)
            .setText(mRunName);
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the field into mRunName first, so onCreate restores the typed name rather than
        // the original.
        saveRunNameInternal()
        outState.putString("ASSET_GROUP_NAME", mRunName);
        outState.putString("ZONE_NAME", mZoneName)
    }

    // Shows the first RUN_NAME error, if any, and disables the update button while it is shown.
    private fun validateRunName() {
        val errorData = mErrorData!!
        requireView().findViewById<TextView>(R.id.run_name_err)
            .setVisibility(View.GONE);
        var flagErrorVisible = false
        if (errorData.has("RUN_NAME")) {
            val run_name_error = errorData.getJSONArray("RUN_NAME");
            requireView().findViewById<TextView>(R.id.run_name_err)
                .setVisibility(View.VISIBLE);
            // Only the first RUN_NAME entry is shown; an empty array throws a JSONException here.
            val run_name_error_message =
                (run_name_error.get(0) as JSONObject)
            // The message is looked up as a string resource name. getIdentifier returns 0 when no
            // such resource exists, and then the raw message is shown.
            val strId: Int =
                resources.getIdentifier(
                    run_name_error_message.getString("message"),
                    "string", requireActivity().getPackageName()
                )
            requireView().findViewById<TextView>(R.id.run_name_err)
                .setText(if (strId != 0) getString(strId) else run_name_error_message.getString("message"))
            flagErrorVisible = true
        }
        // Update is enabled exactly when no error is shown.
        requireView().findViewById<AppCompatButton>(R.id.button_update)
            .setEnabled(!flagErrorVisible);
    }

    companion object {
        /**
         * Reads "ID" and "NAME" from the run; if either key is missing, the JSON getters throw.
         */
        fun newInstance(
            run: JSONObject,
            zoneName: String
        ): EditRunDialog {
            val f = EditRunDialog()

            val args = Bundle()
            args.putInt(
                "ASSET_GROUP_ID",
                run.getInt("ID")
            )
            args.putString(
                "ASSET_GROUP_NAME",
                run.getString("NAME")
            )
            args.putString(
                "ZONE_NAME",
                zoneName
            )
            f.setArguments(args)
            return f
        }
    }
}
