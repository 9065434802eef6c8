/*
 * The host's side of running the app here (Robolectric stands in for the device): starts the
 * stand-in back end once per JVM, points the app's server setting at it, puts the stand-in of the
 * device key store in place, starts the app from its manifest's launcher intent, lets the main
 * looper run while the app waits for the network, and writes the screen to a PNG and its views to
 * text.
 */
package com.lanrito.casa.host

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.robolectric.RuntimeEnvironment
import com.lanrito.casa.MainActivity
import com.lanrito.casa.config.ApiConstants
import com.lanrito.casa.config.AppSettings
import com.lanrito.casa.services.WebSocketServiceHolder
import com.lanrito.casa.standin.StandInServer
import com.lanrito.casa.util.AppConstants
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

object Host {
    /** The stand-in back end, started afresh from its seed by each prepare(). */
    lateinit var server: StandInServer
        private set

    val app: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Points the app at the stand-in, installs the host's device key store, and starts the
     * manifest's content providers (a device starts them with the app; Robolectric does not).
     */
    fun prepare() {
        // What a new process would start with: a fresh back end, no socket, no app state.
        if (::server.isInitialized) server.stop()
        server = StandInServer().also { it.start() }
        WebSocketServiceHolder.service?.close()
        WebSocketServiceHolder.service = null
        // The broadcast manager is a static singleton: the last start's receivers must not hear this one.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        AppSettings.noDamageSubmittedShown = false
        // nor an earlier run's FileProvider roots (they name its files directory)
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        StandInKeyStore.install()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        app.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(ApiConstants.SERVER_URL, server.baseUrl).commit()
    }

    /** Starts MainActivity from the app's launcher intent; fresh = false keeps the back end (a restart). */
    fun launch(fresh: Boolean = true): ActivityController<MainActivity> {
        if (fresh) prepare()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Runs the main looper, in step with the clock, until [condition] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** Lets the main looper run for a while, e.g. for messages that must not come. */
    fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Draws the activity's window into a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The view tree as text: one line per view, indented, with its id, text and visibility. */
    fun dumpViews(activity: Activity): String {
        val out = StringBuilder()
        fun walk(view: View, depth: Int) {
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            if (view.id != View.NO_ID) out.append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
            if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
            if (view.visibility != View.VISIBLE) out.append(if (view.visibility == View.GONE) " (gone)" else " (invisible)")
            out.append('\n')
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
        return out.toString()
    }
}
