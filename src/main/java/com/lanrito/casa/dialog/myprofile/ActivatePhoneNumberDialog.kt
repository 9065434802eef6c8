/*
 * Shows a full-screen dialog where the user enters a numeric activation code for a phone number
 * and sends it for checking. A MyProfileDialogViewModel is created in onActivityCreated; it sends
 * the request and exposes the reply as observable data, which the dialog starts observing there.
 * Clicks are wired later, in onStart. A reply without "Error" opens MyProfileUpdatedDialog and
 * closes this one, while an error reply shows a toast and shakes the pin layout. The view model's
 * notifyAck hook also closes the dialog.
 */
package com.lanrito.casa.dialog.myprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.ViewIds
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.util.ImageFileHelper
import com.lanrito.casa.views.EditTextWithCharCount

class ActivatePhoneNumberDialog : BaseDialog() {
    private val logTag = ActivatePhoneNumberDialog::class.java.simpleName

    private lateinit var viewModel: MyProfileDialogViewModel

    val fileStore = ImageFileHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dialog_activate_phone_number, container, false)
        // The display stays awake while this view is attached, so the screen does not dim while
        // the user types the code.
        rootView.keepScreenOn = true

        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The model is scoped to this dialog through the provider, so the same instance is
        // returned after the view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory()).get(MyProfileDialogViewModel::class.java)

        viewModel.notifyAck = {
            dismiss()
        }

        observePinResponse()

        // attachActivity runs only on first creation, not when the dialog is rebuilt from saved
        // state.
        if (savedInstanceState == null) {
            viewModel.attachActivity(activity as MainActivity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // onStart runs on every start, so these listeners are set again each time;
        // setOnClickListener replaces any earlier listener.
        initPinButtonRow()

        // Set back button onClick
        val backButtonTop: ImageButton =  requireView().findViewById<ImageButton>(ViewIds.id.back_button_top)
        backButtonTop.setOnClickListener {
            dismiss()
        }
    }

    private fun initPinButtonRow() {
        // Set pin done button onClick
        val pinDoneButton: AppCompatButton =
            requireView().findViewById<AppCompatButton>(ViewIds.id.pin_done_button)
        pinDoneButton.setOnClickListener {
            val pinEditText: EditTextWithCharCount = (requireView().findViewById(ViewIds.id.phone_number_activation_code_editText)
                    as EditTextWithCharCount)
            val pinText = pinEditText.text.toString()
            // An empty field sends nothing; otherwise the text is parsed as an Int, so "0421" is
            // sent as 421.
            if (pinText.isNotEmpty()) {
                val pin = pinText.toInt()
                verifyPin(pin)
            }
        }
    }

    companion object {
        fun newInstance(): ActivatePhoneNumberDialog {
            return ActivatePhoneNumberDialog()
        }
    }

    /**
     * Sends the pin through the view model
     */
    private fun verifyPin(pin: Int) {
        // The result is not returned here; it arrives through the response observed in
        // observePinResponse.
        viewModel.activateContactNumber(session, pin)
    }

    /**
     * Handles the pin responses; observed once, from onActivityCreated, so each pin is answered once
     */
    private fun observePinResponse() {
        viewModel.activateContactNumberResponse().observe(viewLifecycleOwner, Observer { status ->
            if (!status.contains("Error")) {
                val mainActivity = activity as MainActivity
                mainActivity.showDialog(MyProfileUpdatedDialog.newInstance())
                dismiss()
            } else {
                Toast.makeText(requireContext(), "Wrong pin!", Toast.LENGTH_SHORT).show()
                val shakeAnimation =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

                requireView().findViewById<LinearLayout>(ViewIds.id.pin_layout).startAnimation(shakeAnimation)
            }
        })
    }
}
