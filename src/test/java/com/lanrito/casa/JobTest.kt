package com.lanrito.casa

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.host.Host
import com.lanrito.casa.ui.dashboard.DashboardFragment
import com.lanrito.casa.ui.login.LoginFragment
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
}
