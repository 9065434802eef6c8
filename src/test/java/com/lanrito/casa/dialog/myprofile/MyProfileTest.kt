/*
 * Drives the profile dialog in a Robolectric-hosted activity and checks each edit both on screen
 * and in the server's stored record for user 1. Every test calls start() first and reaches the
 * dialog through openProfile, which clicks the drawer row and waits for the form to fill. Helpers
 * read a user column back (user), build JPEG bytes (redJpeg) and judge a shown picture by its
 * centre pixel (isRed). Camera tests register a capture activity with the shadow package manager
 * and grant or withhold the permission before tapping the picture. Phone tests reach the
 * activation dialog through verifyPhone and use the pin the server holds for that number.
 */
package com.lanrito.casa.dialog.myprofile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.Spinner
import com.lanrito.casa.JobTest
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.host.Host
import com.lanrito.casa.views.SecureEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Native graphics mode is set so that Bitmap compression, decoding and pixel reads run real
 * rendering code, which the avatar colour checks rely on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyProfileTest : JobTest() {
    /** Opens My profile from the drawer's row, as a user does, and waits for the profile. */
    private fun openProfile(): MyProfileDialog {
        // The menu is found in the activity, not the dialog, because the profile is opened from
        // the navigation drawer.
        val menu = activity.findViewById<ListView>(R.id.nav_list)
        // The row's position is the index of its key in the menuKeys array, so the tap follows the
        // drawer's order rather than a fixed position.
        val position = activity.resources.getStringArray(R.array.menuKeys).indexOf("menu_my_profile")
        // The adapter builds the row view for that position, and performClick on it stands in for
        // the user's tap.
        menu.adapter.getView(position, null, menu).performClick()
        val dialog = waitFor<MyProfileDialog>()
        // Waiting for the welcome text makes sure the profile has loaded and filled the form
        // before any field is read or typed into.
        Host.waitUntil { dialog.text(R.id.welcome).isNotEmpty() }
        return dialog
    }

    /**
     * SecureEditText wraps its own inner EditText, editTextWithChar, and the tests set and read
     * text on that inner field.
     */
    private fun MyProfileDialog.secure(id: Int): EditText = find<SecureEditText>(id).findViewById(R.id.editTextWithChar)

    /**
     * Reads a column of user 1 from the server. toString on a JSON string primitive keeps its
     * quotes, so trim strips them, turning "\"PENDING\"" into PENDING. The !! fails the test if
     * the record is missing.
     */
    private fun user(key: String) = server.find("users", 1)!![key].toString().trim('"')

    /**
     * Only VISIBLE counts as shown, so INVISIBLE and GONE both read as hidden.
     */
    private fun MyProfileDialog.visible(id: Int) = find<View>(id).visibility == View.VISIBLE

    /**
     * Encodes a solid red bitmap of the given size as JPEG at quality 90. The 400×300 default is
     * the usual photo; the 200×150 call checks a photo smaller than the avatar.
     */
    private fun redJpeg(width: Int = 400, height: Int = 300) = java.io.ByteArrayOutputStream().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /**
     * Samples only the centre pixel, so a picture that is scaled or cropped around its middle
     * still passes. A missing or non-bitmap drawable returns false, which keeps a waitUntil
     * polling. JPEG shifts exact colours, so the check accepts red above 200 and green below 50
     * rather than pure red.
     */
    private fun isRed(view: ImageView): Boolean {
        val bitmap = (view.drawable as? BitmapDrawable)?.bitmap ?: return false
        val pixel = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        return Color.red(pixel) > 200 && Color.green(pixel) < 50
    }

    @Test
    fun titleAndNamesAreSavedAndKept() {
        start()
        var dialog = openProfile()
        assertEquals("Alex", dialog.text(R.id.firstname))
        // Spinner position 5 is the title saved as Dr, as the assertion on the TITLE column shows.
        dialog.find<Spinner>(R.id.title).setSelection(5)
        dialog.type(R.id.firstname, "Alexandra")
        dialog.type(R.id.middlename, "J")
        dialog.type(R.id.lastname, "Morgan-Lee")
        dialog.tap(R.id.button_save)
        // The test dismisses the save confirmation and waits for the profile dialog to close
        // before it reads the server's columns.
        waitFor<MyProfileUpdatedDialog>().tap(R.id.dismissButton)
        waitGone<MyProfileDialog>()
        assertEquals(listOf("Dr", "Alexandra", "J", "Morgan-Lee"), listOf("TITLE", "FIRST_NAME", "MIDDLE_NAME", "LAST_NAME").map(::user))

        // A second opening checks that the form is filled from the saved values, not just from
        // what was typed.
        dialog = openProfile()
        assertEquals("Dr", dialog.find<Spinner>(R.id.title).selectedItem)
        assertEquals(listOf("Alexandra", "J", "Morgan-Lee"), listOf(R.id.firstname, R.id.middlename, R.id.lastname).map { dialog.text(it) })
    }

    /**
     * Registers an activity for ACTION_IMAGE_CAPTURE with the shadow package manager, so the
     * capture intent resolves to a camera in the test.
     */
    private fun installCamera() = shadowOf(Host.app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })

    /** Opens the profile with a camera at hand, taps the picture and has the camera return [jpeg]. */
    private fun photographAvatar(jpeg: ByteArray): MyProfileDialog {
        start()
        // The permission is granted up front so the tap opens the camera at once;
        // cameraOpensOnlyOnceItsPermissionIsGranted covers the case where it is missing.
        shadowOf(Host.app as android.app.Application).grantPermissions(Manifest.permission.CAMERA)
        installCamera()
        val dialog = openProfile()
        // No picture is stored yet, so the remove button starts hidden.
        assertTrue(!dialog.visible(R.id.remove_profile_picture))
        dialog.tap(R.id.profile_picture)

        // peek leaves the started intent queued, and that same intent is passed back to
        // receiveResult so the result matches this request.
        val camera = shadowOf(activity).peekNextStartedActivityForResult()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera never runs, so the JPEG is written to the file helper's current photo path
        // before the OK result arrives. The dialog reads the picture from that file.
        File(dialog.fileHelper.currentPhotoPath).writeBytes(jpeg)
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        return dialog
    }

    @Test
    fun avatarPhotoIsShownAndUploaded() {
        val dialog = photographAvatar(redJpeg())
        // The remove button appearing shows that the photo was taken in, and only then is the
        // drawable checked.
        Host.waitUntil { dialog.visible(R.id.remove_profile_picture) }
        assertTrue(isRed(dialog.find(R.id.profile_picture)))
        // The upload is awaited separately from the display, until the server holds avatar media
        // for user 1.
        Host.waitUntil { server.media("avatar", "1") != null }
    }

    @Test
    fun aPhotoSmallerThanTheAvatarIsShownWhole() {
        val dialog = photographAvatar(redJpeg(200, 150))
        // Even a photo smaller than the view must put red at the view's centre pixel.
        Host.waitUntil { isRed(dialog.find(R.id.profile_picture)) }
    }

    @Test
    fun emailIsSentForVerificationAndAnotherUsersIsRefused() {
        start()
        val dialog = openProfile()
        // With the address unchanged, the verify button stays hidden.
        assertTrue(!dialog.visible(R.id.button_verify_emailAddress))
        dialog.secure(R.id.emailAddressSecureEditText).setText("alex@mail.example")
        dialog.tap(R.id.button_verify_emailAddress)
        Host.waitUntil { !dialog.visible(R.id.button_verify_emailAddress) }
        // A successful request hides the button, shows the activation message and marks the
        // address PENDING on the server.
        assertEquals(activity.getString(R.string.msg_sec_activate_email), dialog.text(R.id.verifyEmailAddressDesc))
        assertEquals("PENDING", user("EMAIL_ADDRESS_VERIFIED"))
        assertEquals("alex@mail.example", user("EMAIL_ADDRESS"))

        // An address the server holds for another user is refused: the error shows and the stored
        // address stays the one verified just before.
        dialog.secure(R.id.emailAddressSecureEditText).setText("sam.parker@mail.example")
        dialog.tap(R.id.button_verify_emailAddress)
        Host.waitUntil { dialog.visible(R.id.email_address_err) }
        assertEquals(activity.getString(R.string.uprofile_err_email_taken), dialog.text(R.id.email_address_err))
        assertEquals("alex@mail.example", user("EMAIL_ADDRESS"))
    }

    /** Verifies a new number and returns the activation dialog it opens. */
    private fun verifyPhone(dialog: MyProfileDialog, number: String): ActivatePhoneNumberDialog {
        dialog.secure(R.id.contactNumberSecureEditText).setText(number)
        // The button reads Verify before any request. Once a number is pending it reads Activate
        // instead, as wrongPinIsRefused checks.
        assertEquals(activity.getString(R.string.btn_verify), dialog.text(R.id.button_verify_phone))
        dialog.tap(R.id.button_verify_phone)
        return waitFor<ActivatePhoneNumberDialog>()
    }

    @Test
    fun phoneIsVerifiedAndActivatedWithThePin() {
        start()
        val dialog = openProfile()
        val activate = verifyPhone(dialog, "447700900999")
        assertEquals("PENDING", user("PHONE_NUMBER_VERIFIED"))
        // Typing the pin the server created for this number completes the activation and sets the
        // number to VERIFIED.
        activate.type(R.id.phone_number_activation_code_editText, server.pin("447700900999").toString())
        activate.tap(R.id.pin_done_button)
        waitFor<MyProfileUpdatedDialog>()
        waitGone<ActivatePhoneNumberDialog>()
        assertEquals("VERIFIED", user("PHONE_NUMBER_VERIFIED"))
        assertEquals("447700900999", user("PHONE_NUMBER"))
    }

    @Test
    fun wrongPinIsRefused() {
        start()
        val dialog = openProfile()
        val activate = verifyPhone(dialog, "447700900999")
        val pin = server.pin("447700900999")!!
        // Adding 1 modulo 1000000 gives a value that differs from any pin below 1000000; for
        // example 123456 becomes 123457 and 999999 becomes 0.
        activate.type(R.id.phone_number_activation_code_editText, ((pin + 1) % 1000000).toString())
        activate.tap(R.id.pin_done_button)
        Host.waitUntil { ShadowToast.getTextOfLatestToast() == "Wrong pin!" }
        // A wrong pin leaves the activation dialog open and the number still pending.
        assertTrue(activate.shown)
        assertEquals("PENDING", user("PHONE_NUMBER_VERIFIED"))

        // Back in the profile the number is pending: the button opens the pin entry, asking for no new pin.
        activate.tap(R.id.back_button_top)
        waitGone<ActivatePhoneNumberDialog>()
        assertEquals(activity.getString(R.string.btn_activate), dialog.text(R.id.button_verify_phone))
        dialog.tap(R.id.button_verify_phone)
        waitFor<ActivatePhoneNumberDialog>()
        assertEquals(pin, server.pin("447700900999"))
    }

    @Test
    fun aPendingNumberEditedIsVerifiedAnew() {
        start()
        val dialog = openProfile()
        verifyPhone(dialog, "447700900999").tap(R.id.back_button_top)
        waitGone<ActivatePhoneNumberDialog>()
        // Editing a pending number to another one sends a fresh verification, so the server now
        // holds a pin for the new number.
        verifyPhone(dialog, "447700900888")
        assertNotNull(server.pin("447700900888"))
    }

    @Test
    fun editedNumberAsksForVerificationUntilTheVerifiedOneIsRestored() {
        start()
        val dialog = openProfile()
        val field = dialog.find<SecureEditText>(R.id.contactNumberSecureEditText)
        // The verified number is shown with spaces, while the field accepts it typed without them.
        assertEquals("44 7700 900123", field.findViewById<EditText>(R.id.editTextWithChar).text.toString())
        assertTrue(!dialog.visible(R.id.button_verify_phone))

        dialog.secure(R.id.contactNumberSecureEditText).setText("447700900999")
        assertTrue(dialog.visible(R.id.button_verify_phone) && dialog.visible(R.id.verifyContactNumberDesc))
        // The field's remove button restores the verified number rather than clearing the field,
        // and the verify button and description hide again.
        field.findViewById<View>(R.id.button_remove).performClick()
        assertEquals("44 7700 900123", field.findViewById<EditText>(R.id.editTextWithChar).text.toString())
        assertTrue(!dialog.visible(R.id.button_verify_phone) && !dialog.visible(R.id.verifyContactNumberDesc))
    }

    @Test
    fun savingAnotherUsersAddressShowsTheServersError() {
        start()
        val dialog = openProfile()
        dialog.secure(R.id.emailAddressSecureEditText).setText("sam.parker@mail.example")
        dialog.tap(R.id.button_save)
        Host.waitUntil { dialog.visible(R.id.email_address_err) }
        assertEquals(activity.getString(R.string.uprofile_err_email_taken), dialog.text(R.id.email_address_err))
        // On a save refused by the server, the dialog stays open and the stored address keeps its
        // original value.
        assertTrue(dialog.shown)
        assertEquals("alex.morgan@mail.example", user("EMAIL_ADDRESS"))
    }

    @Test
    fun storedAvatarIsShownAndCanBeRemoved() {
        start()
        // The avatar is stored on the server before the profile opens, so it loads together with
        // the form.
        server.putMedia("avatar", "1", redJpeg(300, 300))
        val dialog = openProfile()
        Host.waitUntil { isRed(dialog.find(R.id.profile_picture)) }
        dialog.tap(R.id.remove_profile_picture)
        // Removing hides the button at once, but the server's copy is deleted only when the
        // profile is saved.
        assertTrue(!dialog.visible(R.id.remove_profile_picture))
        dialog.tap(R.id.button_save)
        waitFor<MyProfileUpdatedDialog>()
        assertEquals(null, server.media("avatar", "1"))
    }

    @Test
    fun cameraOpensOnlyOnceItsPermissionIsGranted() {
        start()
        installCamera()
        val dialog = openProfile()
        dialog.tap(R.id.profile_picture)
        // Without the permission, the tap asks for CAMERA alone. The next started activity must
        // not be the capture intent, and reading it removes it from the queue, so the later peek
        // sees only what follows.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        assertTrue(shadowOf(activity).nextStartedActivityForResult.intent.action != MediaStore.ACTION_IMAGE_CAPTURE)

        shadowOf(Host.app as android.app.Application).grantPermissions(Manifest.permission.CAMERA)
        // The permission result is delivered by hand with the request's own code and permissions,
        // and only after it does the capture intent start.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).peekNextStartedActivityForResult().intent.action)
    }
}
