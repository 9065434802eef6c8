package com.lanrito.casa

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.zxing.client.android.Intents
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.scanrfid.ScanRFIDDFragment
import com.lanrito.casa.host.Host
import com.lanrito.casa.ui.dashboard.DashboardFragment
import com.lanrito.casa.ui.login.LoginFragment
import com.lanrito.casa.ui.qrscanner.QRCodeScanner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What the job tests share: the app started from its manifest against a fresh stand-in, a user
 * logged in through the login screen, and finding, typing into and tapping what is on screen.
 */
abstract class JobTest {
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val server get() = Host.server

    /** Starts the app and, unless [user] is null, logs in and waits for the dashboard. */
    fun start(user: String? = "inspector", password: String = "Casa-2024") {
        controller = Host.launch()
        if (user != null) {
            logIn(user, password)
            Host.waitUntil { screen() is DashboardFragment && activity.getSharedPreferences("PREFS_NAME", 0).getBoolean("subscribed", false) }
        }
    }

    fun logIn(user: String, password: String) {
        Host.waitUntil { screen() is LoginFragment && activity.findViewById<View>(R.id.login_button) != null }
        activity.findViewById<EditText>(R.id.username).setText(user)
        activity.findViewById<EditText>(R.id.password).setText(password)
        activity.findViewById<View>(R.id.login_button).performClick()
    }

    /** The screen in the main container. */
    fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    /** Every fragment now added, dialogs and their children included. */
    fun fragments(manager: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    /** Waits until a fragment of this class is shown (a dialog: with its view) and returns it. */
    inline fun <reified T : Fragment> waitFor(timeoutMs: Long = 10_000): T {
        Host.waitUntil(timeoutMs) { fragments().any { it is T && it.isResumed && it.view != null } }
        return fragments().last { it is T && it.isResumed } as T
    }

    /** Waits until no fragment of this class is shown. */
    inline fun <reified T : Fragment> waitGone(timeoutMs: Long = 10_000) =
        Host.waitUntil(timeoutMs) { fragments().none { it is T && it.isAdded } }

    fun show(dialog: com.lanrito.casa.base.BaseDialog) = activity.showDialog(dialog)

    /** The view with this id in the fragment's view (a dialog's) or else in the activity. */
    fun <V : View> Fragment.find(id: Int): V = requireView().findViewById(id)

    fun Fragment.tap(id: Int) {
        Host.waitUntil { view?.findViewById<View>(id)?.let { it.isShown && it.isEnabled } == true }
        find<View>(id).performClick()
        Host.settle(100)
    }

    fun Fragment.type(id: Int, text: String) = find<EditText>(id).setText(text)

    fun Fragment.text(id: Int): String = find<TextView>(id).text.toString()

    /** The first view under [root] whose text is [text]. */
    fun viewWithText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { viewWithText(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Waits for a row showing [text] under [root] and taps it. */
    fun tapText(root: () -> View, text: String) {
        Host.waitUntil { viewWithText(root(), text) != null }
        var view: View? = viewWithText(root(), text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: viewWithText(root(), text)!!).performClick()
        Host.settle(100)
    }

    val DialogFragment.shown: Boolean get() = isResumed && dialog?.isShowing == true

    /** A camera app, and unless [granted] is false the app's permission to use it, as on a device. */
    fun haveCamera(granted: Boolean = true) {
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
    }

    /** Plays the camera the app started: a photo into the file it gave, then RESULT_OK back the host's way. */
    fun answerCamera(colour: Int = Color.RED) {
        Host.waitUntil { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.action == MediaStore.ACTION_IMAGE_CAPTURE }
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        val uri = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        activity.contentResolver.openOutputStream(uri)!!.use {
            Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent())
        Host.settle(300)
    }

    /**
     * Plays the QR scanner the app started (QRCodeScanner through IntentIntegrator): its result as
     * the host returns it to the fragment that asked; a null [code] cancels the scan.
     */
    fun answerQrScan(code: String?): Intent {
        val started = shadowOf(activity).nextStartedActivityForResult
        check(started?.intent?.component?.className == QRCodeScanner::class.java.name) { "no QR scan was started" }
        shadowOf(activity).receiveResult(started.intent, if (code == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            code?.let { Intent().putExtra(Intents.Scan.RESULT, it) })
        Host.settle(100)
        return started.intent
    }

    /**
     * Holds a tag holding [code] (null: no NDEF message) to the RFID screen the app started: the
     * NFC intent reaches a second ScanRFIDDFragment, which reads it and finishes; the first one then
     * resumes and its result goes back to the screen that asked. Returns the first instance.
     */
    fun answerRfidRead(code: String?): ScanRFIDDFragment {
        val started = shadowOf(activity).nextStartedActivityForResult
        check(started?.intent?.component?.className == ScanRFIDDFragment::class.java.name) { "no RFID read was started" }
        val first = Robolectric.buildActivity(ScanRFIDDFragment::class.java, started.intent).setup().pause().stop()
        val tag = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setClass(Host.app, ScanRFIDDFragment::class.java)
        if (code != null) tag.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(NdefMessage(NdefRecord.createMime("text/plain", code.toByteArray()))))
        val second = Robolectric.buildActivity(ScanRFIDDFragment::class.java, tag).setup().pause()
        first.restart().resume()
        second.stop().destroy()
        val result = shadowOf(first.get())
        if (first.get().isFinishing) shadowOf(activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
        Host.settle(100)
        return first.get()
    }
}
