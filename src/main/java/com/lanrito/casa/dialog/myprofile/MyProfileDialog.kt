/*
 * Shows and edits the signed-in user's profile in a full-screen dialog, drawing every widget from
 * the view model's profileData JSON. loadProfileData hands that JSON to populateUI on the UI
 * thread, which fills the title spinner, the name fields, the phone and email SecureEditTexts with
 * their verification prompts, the avatar, and the roles, sites and buildings lists. The two
 * SecureEditTexts report edits through the ChangeListener callbacks, which keep contactNumber and
 * emailAddress current, and saveProfile builds a patch from those values, the name fields and
 * avatarId. Verification answers, avatar uploads, acks, data refreshes and server errors come back
 * through view-model callbacks and LiveData wired in onActivityCreated. That wiring must run
 * before onStart's handlers or onResume's load touch viewModel.
 */
package com.lanrito.casa.dialog.myprofile

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lanrito.casa.CasaApp
import com.lanrito.casa.MainActivity
import com.lanrito.casa.ViewIds
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.config.ApiConstants
import com.lanrito.casa.views.alert.AlertDialogFactory
import com.lanrito.casa.util.ImageFileHelper
import com.lanrito.casa.util.Util
import com.lanrito.casa.views.ChangeListener
import com.lanrito.casa.views.ConnectionStatus
import com.lanrito.casa.views.EditTextWithCharCount
import com.lanrito.casa.views.SecureEditText
import com.microsoft.appcenter.utils.HandlerUtils
import com.squareup.picasso.MemoryPolicy

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.io.IOException

import org.json.JSONObject

/**
 * The dialog is its own ChangeListener (see onActivityCreated), so both SecureEditTexts report
 * edits and restored values to the overrides below.
 */
class MyProfileDialog : BaseDialog(), ChangeListener
{
    companion object {
        fun newInstance() = MyProfileDialog()
    }

    // Assigned only in onActivityCreated; any use before that throws
    // UninitializedPropertyAccessException.
    private lateinit var viewModel: MyProfileDialogViewModel

    private val logTag: String = MyProfileDialog::class.java.simpleName

    private var spinnerArrayAdapter: ArrayAdapter<String>? = null
    // Set by notifyErrors immediately before showServerErrors reads it.
    private var errorData: JSONObject? = null
    // Three cases drive saveProfile: null means the avatar was removed, "" means keep the server's
    // avatar, and a non-empty value is the AVATAR_ID returned by an upload.
    private var avatarId: String? = null

    // currentPhotoPath here is set by populateUI when AVATAR is present and read by
    // photographTaken for the display and upload.
    val fileHelper = ImageFileHelper()

    // The number that is saved, held without a leading "+"; onValueChanged keeps it in step with
    // the field.
    private var contactNumber = ""
    // The server's PHONE_NUMBER exactly as received, so it may still start with "+".
    private var originalContactNumber = ""

    private var emailAddress = ""
    private var originalEmailAddress = ""

    // Holds one of "VERIFIED", "PENDING" or "UNVERIFIED", the values the update methods and the
    // verify button compare against.
    private var phoneNumberVerifiedState = "UNVERIFIED"
    private var originalPhoneNumberVerifiedState = "UNVERIFIED"

    private var emailAddressVerifiedState = "UNVERIFIED"
    private var originalEmailAddressVerifiedState = "UNVERIFIED"

    // Set by saveProfile when a freshly uploaded avatar id is sent; the next notifyAck then only
    // clears it instead of closing the dialog.
    private var websocketReInit = false

    var changeListener: ChangeListener? = null

    // Only the prompts are redrawn as verified; phoneNumberVerifiedState and
    // emailAddressVerifiedState keep whatever values they had.
    override fun onVerifiedValueRestored(isPhoneNumber: Boolean, isEmailAddress: Boolean)
    {
        if (isPhoneNumber)
        {
            updatePhoneVerificationUI(contactNumber, "VERIFIED")
        }
        else if (isEmailAddress)
        {
            updateEmailVerificationUI("VERIFIED")
        }
    }

    // Each call also hides that field's error text, since the value it described has changed.
    override fun onValueChanged(value: String, state: String, isPhoneNumber: Boolean, isEmailAddress: Boolean)
    {
        if (isPhoneNumber)
        {
            // Filling the field with the number it holds keeps its state; an edit takes the field's.
            if (value != contactNumber) phoneNumberVerifiedState = state
            // For example, a field holding "447700" that reports "447700" again keeps the old
            // state, while "447701" takes the state the field passed in.
            contactNumber = value
            val text: TextView = requireView().findViewById(ViewIds.contact_number_err)
            text.visibility = View.GONE

            updatePhoneVerificationUI(value, state)
        }
        else if (isEmailAddress)
        {
            // Unlike the phone branch, the email's verified state is only drawn, not stored.
            emailAddress = value
            val text: TextView = requireView().findViewById(ViewIds.email_address_err)
            text.visibility = View.GONE

            updateEmailVerificationUI(state)
        }
    }

    // Each key is applied only when present and non-null, so a partial JSON leaves the other
    // widgets as they were, while the three lists are always cleared and rebuilt.
    private fun populateUI(json: JSONObject)
    {
        if (json.has("USERNAME") && !json.isNull("USERNAME"))
        {
            val username: TextView = requireView().findViewById(ViewIds.welcome)
            username.text = json.getString("USERNAME")
        }

        if (json.has("TITLE") && !json.isNull("TITLE"))
        {
            val strTitle = json.getString("TITLE")
            val strSelect = this.getString(R.string.select)
            val strHonorifics = this.getString(R.string.honorifics)
            val strSelectAndHonorifics = "${strSelect}|${strHonorifics}"
            // Builds the same list the spinner adapter uses in onStart, so the indexes line up:
            // with the placeholder "Select" and honorifics "Mr|Mrs|Dr", TITLE "Mrs" gives index 2.
            val determinedIndex = strSelectAndHonorifics.split("|").indexOf(strTitle)
            val titleSpinner: Spinner = requireView().findViewById(ViewIds.title)
            titleSpinner.setSelection(determinedIndex)
        }

        if (json.has("FIRST_NAME") && !json.isNull("FIRST_NAME"))
        {
            val firstName: EditTextWithCharCount = requireView().findViewById(ViewIds.firstname)
            firstName.setText(json.getString("FIRST_NAME"))
        }

        if (json.has("MIDDLE_NAME") && !json.isNull("MIDDLE_NAME"))
        {
            val middleName: EditTextWithCharCount = requireView().findViewById(ViewIds.middlename)
            middleName.setText(json.getString("MIDDLE_NAME"))
        }

        if (json.has("LAST_NAME") && !json.isNull("LAST_NAME"))
        {
            val lastName: EditTextWithCharCount = requireView().findViewById(ViewIds.lastname)
            lastName.setText(json.getString("LAST_NAME"))
        }

        if (json.has("PHONE_NUMBER") && !json.isNull("PHONE_NUMBER"))
        {
            // The shown and saved number drops the "+": "+4412345" becomes "4412345", while
            // originalContactNumber keeps "+4412345".
            originalContactNumber = json.getString("PHONE_NUMBER")
            contactNumber = originalContactNumber
            if (contactNumber.startsWith("+"))
            {
                contactNumber = contactNumber.removePrefix("+")
            }
            val phone_number: SecureEditText = requireView().findViewById(ViewIds.contactNumberSecureEditText)
            phone_number.text = contactNumber
            phone_number.verifiedString = contactNumber
        }

        if (json.has("PHONE_NUMBER_VERIFIED") && !json.isNull("PHONE_NUMBER_VERIFIED"))
        {
            originalPhoneNumberVerifiedState = json.getString("PHONE_NUMBER_VERIFIED")
            phoneNumberVerifiedState = originalPhoneNumberVerifiedState
            val phone_number: SecureEditText = requireView().findViewById(ViewIds.contactNumberSecureEditText)
            phone_number.verifiedState = phoneNumberVerifiedState

            // When the number isn't verified the field shows the pending number instead, so
            // "VERIFIED" shows PHONE_NUMBER and "PENDING" shows PHONE_NUMBER_PENDING, stripped of
            // "+" the same way.
            if (phoneNumberVerifiedState != "VERIFIED")
            {
                contactNumber = json.getString("PHONE_NUMBER_PENDING")
                if (contactNumber.startsWith("+"))
                {
                    contactNumber = contactNumber.removePrefix("+")
                }
            }
            // Set again after the possible swap so the field shows whichever number applies.
            phone_number.text = contactNumber
            updatePhoneVerificationUI(contactNumber, phoneNumberVerifiedState)
        }

        if (json.has("EMAIL_ADDRESS") && !json.isNull("EMAIL_ADDRESS"))
        {
            originalEmailAddress = json.getString("EMAIL_ADDRESS")
            emailAddress = originalEmailAddress
            val email_address: SecureEditText = requireView().findViewById(ViewIds.emailAddressSecureEditText)
            // The email is neither stripped nor altered, so the field's verifiedString and text
            // start identical.
            email_address.verifiedString = originalEmailAddress
            email_address.text = emailAddress
        }

        if (json.has("EMAIL_ADDRESS_VERIFIED") && !json.isNull("EMAIL_ADDRESS_VERIFIED"))
        {
            originalEmailAddressVerifiedState = json.getString("EMAIL_ADDRESS_VERIFIED")
            emailAddressVerifiedState = originalEmailAddressVerifiedState
            val email_address: SecureEditText = requireView().findViewById(ViewIds.emailAddressSecureEditText)
            email_address.verifiedState = emailAddressVerifiedState

            // Same swap as for the phone: an unverified address shows EMAIL_ADDRESS_PENDING.
            if (emailAddressVerifiedState != "VERIFIED")
            {
                emailAddress = json.getString("EMAIL_ADDRESS_PENDING")
            }
            email_address.text = emailAddress

            updateEmailVerificationUI(emailAddressVerifiedState)
        }

        if (json.has("HAS_AVATAR") && json.getInt("HAS_AVATAR") == 1)
        {
            if (json.has("AVATAR"))
            {
                // AVATAR is the file of a photo just taken (photographTaken); the server's
                // profile has none, its avatar loads from avatar/{USER_ID} below.
                // When AVATAR is present it is handed to the file helper and loaded as a bitmap
                // cropped at 230. The remove button appears only once that bitmap arrives.
                val url = json.getString("AVATAR")
                fileHelper.currentPhotoPath = url
                fileHelper.loadCroppedBitmap(230f)
                {
                    bmp ->

                    val avatar: CircleImageView = requireView().findViewById(ViewIds.profile_picture)
                    avatar.setImageBitmap(bmp)
                    val removeButton: ImageButton = requireView().findViewById(ViewIds.remove_profile_picture)
                    removeButton.visibility = View.VISIBLE
                }
            }
            else
            {
                // The server avatar URL is REST_ROOT followed by "avatar/" and the user id: a root
                // "R/" and USER_ID "42" give "R/avatar/42", so the root needs its trailing slash.
                var selfId : String? = null

                getCasaApp()?.getUserInfo()?.let {
                    selfId = it.getString("USER_ID")
                }

                val root = ApiConstants.REST_ROOT
                val url = String.format("%savatar/%s", root, selfId)
                // Both memory policies are off, so an avatar replaced under the same URL is
                // fetched again rather than shown from Picasso's memory cache.
                getPicasso()
                    .load(url)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(requireView().findViewById(ViewIds.profile_picture) as CircleImageView)
                // "" marks the existing avatar as kept, so the next save sends AVATAR_ID "" rather
                // than dropping it.
                avatarId = ""
                val removeButton: ImageButton = requireView().findViewById(ViewIds.remove_profile_picture)
                removeButton.visibility = View.VISIBLE

                viewModel.profileData.put("AVATAR_ID", avatarId)
                viewModel.profileData.put("HAS_AVATAR", 1)
            }
        }
        else
        {
            // No avatar: the image is cleared, profileData is marked avatar-less and the remove
            // button is hidden.
            val avatar: CircleImageView = requireView().findViewById(ViewIds.profile_picture)
            avatar.setImageResource(0)
            viewModel.profileData.put("AVATAR_ID", "")
            viewModel.profileData.put("HAS_AVATAR", 0)
            val removeButton: ImageButton = requireView().findViewById(ViewIds.remove_profile_picture)
            removeButton.visibility = View.GONE
        }

        val roles: LinearLayout = requireView().findViewById(ViewIds.roles)
        // Cleared first because populateUI runs on every resume and data update; without this the
        // rows would pile up.
        roles.removeAllViews()
        if (json.has("ROLES") && !json.isNull("ROLES"))
        {
            val arr = json.getJSONArray("ROLES")
            for (j in 0 until arr.length())
            {
                val role = arr.getString(j)
                // The dialog's root is passed only for layout parameters; attachToRoot is false
                // and the row is added to the roles container below.
                val viewItem = layoutInflater.inflate(R.layout.listview_cell_myprofile, view as ViewGroup, false) as ViewGroup
                // Dashes become underscores in the resource name: role "site-admin" looks up
                // "role_name_site_admin", and when no such string exists getIdentifier returns 0
                // and the raw key is shown.
                val labelKey = String.format("role_name_%s", role.replace("-", "_"))
                val labelId = resources.getIdentifier(labelKey, "string", requireActivity().packageName)
                val text: TextView = viewItem.findViewById(ViewIds.title)
                text.text = if (labelId > 0)
                    this.getString(labelId)
                else
                    labelKey
                roles.addView(viewItem)

                // The last row's divider is hidden so the list ends without a trailing line.
                if (j == arr.length()-1)
                {
                    val divider = viewItem.findViewById<View>(ViewIds.divider)
                    divider.visibility = View.GONE
                }
            }
        }

        val sites: LinearLayout = requireView().findViewById(ViewIds.sites)
        sites.removeAllViews()
        if (json.has("SITES") && !json.isNull("SITES"))
        {
            val arr = json.getJSONArray("SITES")
            for (j in 0 until arr.length())
            {
                val site = arr.getString(j)
                val viewItem = layoutInflater.inflate(R.layout.listview_cell_myprofile, view as ViewGroup, false) as ViewGroup
                val text: TextView = viewItem.findViewById(ViewIds.title)
                text.text = site
                sites.addView(viewItem)

                if (j == arr.length()-1)
                {
                    val divider = viewItem.findViewById<View>(ViewIds.divider)
                    divider.visibility = View.GONE
                }
            }
        }

        val buildings: LinearLayout = requireView().findViewById(ViewIds.buildings)
        buildings.removeAllViews()
        if (json.has("BUILDINGS") && !json.isNull("BUILDINGS"))
        {
            val arr = json.getJSONArray("BUILDINGS")
            for (j in 0 until arr.length())
            {
                val building = arr.getString(j)
                val viewItem = layoutInflater.inflate(R.layout.listview_cell_myprofile, view as ViewGroup, false) as ViewGroup
                val text: TextView = viewItem.findViewById(ViewIds.title)
                text.text = building
                buildings.addView(viewItem)
            }
        }
    }

    // An empty profileData returns early so the widgets keep their defaults until data arrives;
    // otherwise populateUI is posted to the UI thread because callers include view-model
    // callbacks.
    private fun loadProfileData()
    {
        val json: JSONObject = viewModel.profileData
        if (json.length() == 0) return
        HandlerUtils.runOnUiThread { populateUI(json) }
    }

    // Phone and email come from contactNumber and emailAddress as tracked by onValueChanged, not
    // from the widgets, and the title is included only when something other than the placeholder
    // is selected.
    private fun saveProfile()
    {
        val updateJson = JSONObject()
        val titleSpinner: Spinner = requireView().findViewById(ViewIds.title)
        if (titleSpinner.selectedItem != this.getString(R.string.select))
        {
            val titleSpinner: Spinner = requireView().findViewById(ViewIds.title)
            updateJson.put("TITLE", titleSpinner.selectedItem)
        }

        val firstName: EditTextWithCharCount = requireView().findViewById(ViewIds.firstname)
        updateJson.put("FIRST_NAME", firstName.text.toString())

        val middleName: EditTextWithCharCount = requireView().findViewById(ViewIds.middlename)
        updateJson.put("MIDDLE_NAME", middleName.text.toString())

        val lastName: EditTextWithCharCount = requireView().findViewById(ViewIds.lastname)
        updateJson.put("LAST_NAME", lastName.text.toString())

        updateJson.put("PHONE_NUMBER", contactNumber)

        updateJson.put("EMAIL_ADDRESS", emailAddress)

        if (avatarId != null)
        {
            // A non-empty id comes from a fresh upload; websocketReInit makes the next notifyAck
            // clear the flag instead of showing the updated dialog, and the activity is attached
            // to the view model again.
            if (avatarId!!.isNotEmpty())
            {
                updateJson.put("AVATAR_ID", avatarId)
                websocketReInit = true
                viewModel.attachActivity(activity as MainActivity)
            }
            else
            {
                updateJson.put("AVATAR_ID", "")
            }
        }
        else
        {
            // org.json's put with a null value removes the key, so after the avatar is removed the
            // patch carries no AVATAR_ID at all.
            updateJson.put("AVATAR_ID", null)
        }

        viewModel.sendPatch(updateJson)

        // The app's cached user info is updated locally right after the patch is sent, without
        // waiting for the server's ack; phone and email here are read from the SecureEditTexts'
        // text.
        if (titleSpinner.selectedItem != this.getString(R.string.select))
        {
            getCasaApp()?.getUserInfo()?.put("TITLE", titleSpinner.selectedItem)
        }
        getCasaApp()?.getUserInfo()?.put("FIRST_NAME", firstName.text.toString())
        getCasaApp()?.getUserInfo()?.put("MIDDLE_NAME", middleName.text.toString())
        getCasaApp()?.getUserInfo()?.put("LAST_NAME", lastName.text.toString())
        getCasaApp()?.getUserInfo()?.put("PHONE_NUMBER", requireView().findViewById<SecureEditText>(ViewIds.contactNumberSecureEditText).text)
        getCasaApp()?.getUserInfo()?.put("EMAIL_ADDRESS", requireView().findViewById<SecureEditText>(ViewIds.emailAddressSecureEditText).text)
    }

    // Registers a PhotographCallback bound to this dialog with the app, which is how the camera
    // result reaches photographTaken.
    fun setCallbackAsPhotograph()
    {
        val mainActivity = activity as MainActivity
        val app = mainActivity.getApp()
        app?.setCallback(PhotographCallback(this))
    }

    // Told by PhotographCallback once the camera has saved the photo at fileHelper's path: the
    // photo shows as the avatar (populateUI loads AVATAR as a file) and is uploaded.
    fun photographTaken()
    {
        viewModel.profileData.put("AVATAR", fileHelper.currentPhotoPath)
        viewModel.profileData.put("HAS_AVATAR", 1)
        // loadProfileData redraws through populateUI's AVATAR branch before the upload starts; the
        // upload's answer later sets avatarId through the observer in onActivityCreated.
        loadProfileData()
        viewModel.uploadAvatar(getSession(), File(fileHelper.currentPhotoPath))
    }

    // Opened when the number's state is PENDING, either from the verify button or after a
    // successful verification request.
    private fun showActivatePhoneNumberDialog()
    {
        val mainActivity = activity as MainActivity
        mainActivity.showDialog(ActivatePhoneNumberDialog.newInstance())
    }

    // Prompt and button show only when there is a number and the state isn't "VERIFIED"; their
    // texts change only for "PENDING" and "UNVERIFIED", so "VERIFIED" or any other state leaves
    // the last texts in place.
    private fun updatePhoneVerificationUI(value: String, verifiedState: String)
    {
        val isVerified = verifiedState == "VERIFIED"

        // Both are checked because callers pass either the new field value or contactNumber
        // itself; an empty number with state "UNVERIFIED" hides both.
        if (contactNumber.isNotEmpty() || value.isNotEmpty())
        {
            requireView().findViewById<TextView>(ViewIds.verifyContactNumberDesc).visibility = if (isVerified) View.GONE else View.VISIBLE
            requireView().findViewById<AppCompatButton>(ViewIds.button_verify_phone).visibility = if (isVerified) View.GONE else View.VISIBLE
        }
        else
        {
            requireView().findViewById<TextView>(ViewIds.verifyContactNumberDesc).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(ViewIds.button_verify_phone).visibility = View.GONE
        }
        requireView().findViewById<TextView>(ViewIds.contact_number_err).visibility = View.GONE

        when (verifiedState)
        {
            "PENDING" ->
            {
                requireView().findViewById<TextView>(ViewIds.verifyContactNumberDesc).text = resources.getString(R.string.msg_sec_activate_phone)
                requireView().findViewById<AppCompatButton>(ViewIds.button_verify_phone).text = resources.getString(R.string.btn_activate)
            }
            "UNVERIFIED" ->
            {
                requireView().findViewById<TextView>(ViewIds.verifyContactNumberDesc).text = resources.getString(R.string.msg_sec_verify_phone)
                requireView().findViewById<AppCompatButton>(ViewIds.button_verify_phone).text = resources.getString(R.string.btn_verify)
            }
        }
    }

    // With a non-empty address the verify button shows only when the state is neither "PENDING"
    // nor "VERIFIED", and the description shows whenever the state isn't "VERIFIED": "PENDING"
    // gives no button plus the activate text, "UNVERIFIED" gives the button plus the verify text.
    // An empty address changes nothing.
    private fun updateEmailVerificationUI(verifiedState: String)
    {
        val isPending = verifiedState == "PENDING"
        val isVerified = verifiedState == "VERIFIED"

        if (emailAddress.isNotEmpty())
        {
            requireView().findViewById<AppCompatButton>(ViewIds.button_verify_emailAddress).visibility = if (isPending || isVerified) View.GONE else View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.verifyEmailAddressDesc).visibility = if (isPending || !isVerified) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(ViewIds.verifyEmailAddressDesc)
                .text = if (isPending) resources.getString(R.string.msg_sec_activate_email) else resources.getString(R.string.msg_sec_verify_email)
            requireView().findViewById<TextView>(ViewIds.email_address_err).visibility = View.GONE
        }
    }

    // For each field only the first error is shown; its message is taken as a string resource name
    // and shown localized if found, otherwise the field's generic invalid text is used.
    private fun showServerErrors()
    {
        val data = errorData!!

        if (data.has("PHONE_NUMBER"))
        {
            val errors = data.getJSONArray("PHONE_NUMBER")
            val error = errors[0] as JSONObject
            val errorTextId = resources.getIdentifier(error.getString("message"), "string", requireActivity().packageName)
            val textView = requireView().findViewById<TextView>(ViewIds.contact_number_err)
            textView.text = if (errorTextId > 0) this.getString(errorTextId) else this.getString(R.string.uprofile_err_invalid_mobile_phone)
            textView.visibility = View.VISIBLE
        }

        if (data.has("EMAIL_ADDRESS"))
        {
            val errors = data.getJSONArray("EMAIL_ADDRESS")
            val error = errors[0] as JSONObject
            val errorTextId = resources.getIdentifier(error.getString("message"), "string", requireActivity().packageName)
            val textView = requireView().findViewById<TextView>(ViewIds.email_address_err)
            textView.text = if (errorTextId > 0) this.getString(errorTextId) else this.getString(R.string.uprofile_err_invalid_email)
            textView.visibility = View.VISIBLE
        }
    }

    // Nothing happens when no app can handle the capture intent. The photo file is created in the
    // app's external Pictures directory and shared through the FileProvider authority
    // "<packageName>.fileprovider", which has to match the provider declared for the app.
    fun dispatchTakePhotoIntent()
    {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {

            var photoFile: File? = null
            try
            {
                val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                photoFile = fileHelper.createImageFile(storageDir!!)
            }
            catch (ex: IOException)
            {
                val mainActivity = activity as MainActivity
                // After this alert photoFile stays null, so the camera isn't launched.
                mainActivity.showDialog(AlertDialogFactory.newInstance(this.getString(R.string.alert_could_not_create_file), true))
            }

            photoFile?.also {
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireActivity().packageName}.fileprovider",
                    it
                )

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The result returns under CasaApp.REQUEST_PHOTO; the camera writes the image into
                // photoFile through EXTRA_OUTPUT.
                startActivityForResult(takePictureIntent, CasaApp.REQUEST_PHOTO)
            }
        }
    }

    private fun requestPhoneVerification(phone: String)
    {
        viewModel.verifyContactNumber(getSession(), phone)
    }

    // The answers are observed once, from onActivityCreated, so each verify click is answered once.
    private fun observePhoneVerification()
    {
        // A response containing "Error" is a failure whose text after the "Error" prefix names a
        // string resource, for example "Errorerr_taken" looks up "err_taken"; any other response
        // is JSON carrying PHONE_NUMBER_VERIFIED, after which the activation dialog opens.
        viewModel.getVerifyContactNumberResponse().observe(viewLifecycleOwner, Observer<String> { response->
            if (!response.contains("Error"))
            {
                val json = JSONObject(response)
                phoneNumberVerifiedState = json.getString("PHONE_NUMBER_VERIFIED")
                updatePhoneVerificationUI(contactNumber, phoneNumberVerifiedState)
                showActivatePhoneNumberDialog()
            }
            else
            {
                val errorTextId = resources.getIdentifier(response.removePrefix("Error"), "string", context?.packageName)
                val textView = requireView().findViewById<TextView>(ViewIds.contact_number_err)
                textView.text = if (errorTextId > 0) context?.getString(errorTextId) else context?.resources?.getString(R.string.uprofile_err_invalid_mobile_phone)
                requireView().findViewById<TextView>(ViewIds.contact_number_err).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.verifyContactNumberDesc).visibility = View.GONE
            }
        })
    }

    private fun requestEmailVerification(email: String)
    {
        viewModel.verifyEmailAddress(getSession(), email)
    }

    private fun observeEmailVerification()
    {
        // Unlike the phone case, the error text's visibility is set first for both outcomes, and
        // success opens no dialog.
        viewModel.verifyEmailAddressResponse().observe(viewLifecycleOwner, Observer<String> { response->

            val isError = response.contains("Error")

            requireView().findViewById<TextView>(ViewIds.email_address_err).visibility = if (isError) View.VISIBLE else View.GONE
            if (!isError)
            {
                val json = JSONObject(response)
                emailAddressVerifiedState = json.getString("EMAIL_ADDRESS_VERIFIED")
                updateEmailVerificationUI(emailAddressVerifiedState)
            }
            else
            {
                val errorTextId = resources.getIdentifier(response.removePrefix("Error"), "string", context?.packageName)
                val textView = requireView().findViewById<TextView>(ViewIds.email_address_err)
                textView.text = if (errorTextId > 0) context?.getString(errorTextId) else context?.resources?.getString(R.string.uprofile_err_invalid_email)
                requireView().findViewById<TextView>(ViewIds.verifyEmailAddressDesc).visibility = View.GONE
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        // The listeners are attached before anything else so edits are tracked from the first
        // change.
        changeListener = this
        requireView().findViewById<SecureEditText>(ViewIds.contactNumberSecureEditText).changeListener = changeListener
        requireView().findViewById<SecureEditText>(ViewIds.emailAddressSecureEditText).changeListener = changeListener

        // The factory comes from BaseDialog; the provider is scoped to this dialog, so the same
        // view model and its profileData survive recreation.
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(MyProfileDialogViewModel::class.java)

        // A normal save ack shows MyProfileUpdatedDialog and dismisses this one; an ack while
        // websocketReInit is set only clears the flag.
        viewModel.notifyAck = {
            if (websocketReInit)
            {
                websocketReInit = false
            }
            else
            {
                val mainActivity = activity as MainActivity
                mainActivity.showDialog(MyProfileUpdatedDialog.newInstance())
                dismiss()
            }
        }

        // Data updates hop to the UI thread and then redraw everything from profileData.
        viewModel.notifyDataUpdated = {
            requireActivity().runOnUiThread {
                loadProfileData()
            }
        }

        // The view may already be gone when the status arrives, so it is checked first; states
        // other than "Connected" and "Disconnected" are ignored.
        viewModel.notifyConnectionStatusChanged = {state, animated->
            if (view?.findViewById<ConnectionStatus>(ViewIds.connectionStatus) != null)
            {
                if (state == "Connected")
                {
                    requireView().findViewById<ConnectionStatus>(ViewIds.connectionStatus).setState(ConnectionStatus.State.CONNECTED, animated)
                }

                if (state == "Disconnected")
                {
                    requireView().findViewById<ConnectionStatus>(ViewIds.connectionStatus).setState(ConnectionStatus.State.DISCONNECTED, animated)
                }
            }
        }

        viewModel.notifyErrors = {data->
            errorData = data
            showServerErrors()
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered once per view.
        observePhoneVerification()
        observeEmailVerification()

        // The upload's AVATAR_ID goes with the next save (see saveProfile).
        viewModel.getUploadCheckEmailChanges().observe(viewLifecycleOwner, Observer<String> { response->
            if (!response.contains("Error"))
            {
                avatarId = JSONObject(response).getString("AVATAR_ID")
            }
        })

        // The activity is attached only on a fresh start; a recreated dialog with saved state
        // skips this.
        if (savedInstanceState == null)
        {
            val mainActivity = activity as MainActivity
            viewModel.attachActivity(mainActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, with the app's full theme.
        setStyle(0, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        val view = inflater.inflate(R.layout.dialog_myprofile, container, false)
        // The screen stays on while the profile dialog is shown.
        view.keepScreenOn = true
        super.restoreState(savedInstanceState)
        return view
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onResume()
    {
        super.onResume()
        // Each resume redraws from profileData, including after the camera returns.
        loadProfileData()
    }

    override fun onStart()
    {
        super.onStart()

        // In relay mode the connection indicator keeps its layout state; otherwise it starts from
        // the web socket's current state without animation.
        val isRelay = (activity?.application as CasaApp).isRelay()
        if (!isRelay)
        {
            if (!getWebSocket().isConnected())
                requireView().findViewById<ConnectionStatus>(ViewIds.connectionStatus).setState(ConnectionStatus.State.DISCONNECTED, false)
            else
                requireView().findViewById<ConnectionStatus>(ViewIds.connectionStatus).setState(ConnectionStatus.State.CONNECTED, false)
        }

        dialog?.window?.setWindowAnimations(R.style.ModalDialogAnimation)

        val title  = requireView().findViewById<TextView>(ViewIds.action_bar_title)
        title.text = this.getString(R.string.dialog_myprofile_title)

        val emailAddressLabel = requireView().findViewById<TextView>(ViewIds.lbl_email_address)

        Util.run {
            // Inside Util.run `this` is Util, so the label string is fetched through
            // this@MyProfileDialog and passed through appendRequiredMarker and fromHtml, making
            // the label HTML.
            emailAddressLabel.text = this.fromHtml(appendRequiredMarker(this@MyProfileDialog.getString(R.string.dialog_myprofile_email_address)))
        }

        val okButton = requireView().findViewById<TextView>(ViewIds.button_ok)
        okButton.setOnClickListener {
            dismiss()
        }

        val saveButton = requireView().findViewById<AppCompatButton>(ViewIds.button_save)
        saveButton.setOnClickListener {
            saveProfile()
        }

        val saveTextButton = requireView().findViewById<TextView>(ViewIds.button_save_text)
        saveTextButton.setOnClickListener {
            saveProfile()
        }

        val removeButton = requireView().findViewById<ImageButton>(ViewIds.remove_profile_picture)
        // Removing sets avatarId to null so the next save omits AVATAR_ID; AVATAR is dropped from
        // profileData so a later populateUI doesn't reload the local photo, and the null put
        // removes AVATAR_ID there too.
        removeButton.setOnClickListener {
            avatarId = null
            val avatar: CircleImageView = requireView().findViewById(ViewIds.profile_picture)
            avatar.setImageResource(0)
            viewModel.profileData.remove("AVATAR")
            val button: ImageButton = requireView().findViewById(ViewIds.remove_profile_picture)
            button.visibility = View.GONE
            viewModel.profileData.put("HAS_AVATAR", 0)
            viewModel.profileData.put("AVATAR_ID", avatarId)
        }

        val avatarPlaceholder = requireView().findViewById<CircleImageView>(ViewIds.profile_picture)
        // Tapping the avatar starts the photo flow through TakePhotoClickListener.
        avatarPlaceholder.setOnClickListener(TakePhotoClickListener(this))

        val strSelect = this.getString(R.string.select)
        val strHonorifics = this.getString(R.string.honorifics)
        val strSelectAndHonorifics = "${strSelect}|${strHonorifics}"
        // The placeholder is item 0 and is drawn grey in the dropdown; saveProfile and populateUI
        // depend on this same order.
        val items = strSelectAndHonorifics.split("|")
        spinnerArrayAdapter = object : ArrayAdapter<String>(requireActivity(), R.layout.spinner_item, items) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View
            {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                view.setTextColor(if (position == 0) Color.GRAY else Color.BLACK)
                return view
            }
        }
        spinnerArrayAdapter?.setDropDownViewResource(R.layout.spinner_item)

        val spinner: Spinner = requireView().findViewById(ViewIds.title)
        spinner.adapter = spinnerArrayAdapter


        val verifyPhoneButton = requireView().findViewById<AppCompatButton>(ViewIds.button_verify_phone)
        verifyPhoneButton.setOnClickListener{
            val phone_number: SecureEditText = requireView().findViewById(ViewIds.contactNumberSecureEditText)
            phone_number.findViewById<EditText>(ViewIds.editTextWithChar).clearFocus()

            // A pending number skips the request and opens the activation dialog; any other state
            // sends contactNumber for verification, answered in observePhoneVerification.
            if (phoneNumberVerifiedState == "PENDING")
            {
                showActivatePhoneNumberDialog()
            }
            else
            {
                requestPhoneVerification(contactNumber)
            }
        }

        val verifyEmailButton = requireView().findViewById<AppCompatButton>(ViewIds.button_verify_emailAddress)
        verifyEmailButton.setOnClickListener{
            val email_address: SecureEditText = requireView().findViewById(ViewIds.emailAddressSecureEditText)
            email_address.findViewById<EditText>(ViewIds.editTextWithChar).clearFocus()
            // Sends the tracked emailAddress, not the field's text; the answer arrives in
            // observeEmailVerification.
            requestEmailVerification(emailAddress)
        }
    }
}
