/*
 * Runs the main screen: it sets up the toolbar, the END-side navigation drawer and its menu, and
 * swaps fragments and dialogs in one container. Messages from the websocket service arrive as
 * local broadcasts and drive login, logout, notification count and preference updates. The shared
 * "subscribed" flag holds deep links back until a Login message confirms the connection. The
 * activity marks itself as the app's current activity in onResume and clears that in onPause and
 * onDestroy. setupViews assigns app and handler before any deep link or broadcast can use them.
 */
package com.lanrito.casa

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioAttributes
import android.media.SoundPool
import android.net.Uri
import android.os.Bundle
import android.os.Build
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleObserver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrito.casa.adapter.MenuAdapter
import com.lanrito.casa.base.BaseActivity
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.base.BaseFragment
import com.lanrito.casa.data.model.LoginResponse
import com.lanrito.casa.dialog.leginfo.LegInfoDialog
import com.lanrito.casa.dialog.myprofile.MyProfileDialog
import com.lanrito.casa.dialog.notifications.NotificationsDialog
import com.lanrito.casa.dialog.postInfo.PostInfoDialog
import com.lanrito.casa.dialog.preferences.PreferencesDialog
import com.lanrito.casa.ui.dashboard.DashboardFragment
import com.lanrito.casa.ui.login.LoginFragment
import com.lanrito.casa.util.KeyStoreManager
import com.lanrito.casa.util.Util
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import java.security.KeyStore
import java.util.ArrayList
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.request.RequestActivity

class MainActivity : BaseActivity(), LifecycleObserver {

    // Core
    private var app: CasaApp? = null
    /**
     * Created in setupViews. handleDeepLink uses it to retry every 50 ms, and onDestroy drops its
     * pending posts.
     */
    private var handler: Handler? = null

    // Encryption
    lateinit var keyStoreInstance: KeyStoreManager
    /**
     * Set by initKeyStore from the AndroidKeyStore provider and handed to keyStoreInstance.
     */
    lateinit var keyStore: KeyStore

    // Locale
    private var rtl = false

    // UI Elements
    private var actionBarTitle: TextView? = null
    /**
     * Footer view that onResumeFragments inflates once into the drawer list.
     */
    private var version: View? = null

    // User Info
    private var currentNotificationCount: Int = 0
    private var currentTimezone: String? = ""

    // Sound
    private var sounds: SoundPool? = null
    /**
     * Sound ID returned by SoundPool.load at the end of setupViews; updateNotificationCount plays
     * it.
     */
    private var newMsgSound: Int? = null

    // Background Stuff
    private val mMessageReceiver = object : BroadcastReceiver() {
        // Each broadcast carries a JSON string in the "message" extra. Its "type" picks the branch
        // and the optional "topic" narrows it, with a missing topic read as an empty string.
        // Unknown types, and messages without a type, are ignored.
        override fun onReceive(context: Context, intent: Intent) {
            val data = intent.getStringExtra("message")
            try {
                val jsonObject = JSONObject(data ?: "")
                if (jsonObject.has("type")) {
                    val type = jsonObject.getString("type")
                    val topic = if (jsonObject.has("topic")) jsonObject.getString("topic") else ""
                    when (type) {
                        "Logout" -> {
                            // A Logout from the service runs the same teardown as the drawer's
                            // logout item.
                            releaseAppActivity2()
                        }
                        "Login" -> {
                            // Mark as subscribed to websocket service
                            val prefs = sharedPreferences()
                            val editor = prefs.edit()
                            // Setting this flag ends the 50 ms retry loop in handleDeepLink.
                            editor.putBoolean("subscribed", true)
                            editor.apply()
                            logCall()
                            // Set on home page
                            if ((app?.showDashboardOnLogin as Boolean) && app?.currentActivity != null) {
                                replaceFragment(DashboardFragment.newInstance())
                                app?.showDashboardOnLogin = false
                            }
                            // A link kept while nobody was logged in opens now, in the window shown.
                            if (app?.currentActivity == this@MainActivity) app?.pendingDeepLink?.let { app?.pendingDeepLink = null; handleDeepLink(it) }
                        }
                        "Patch" -> {
                            if (topic == "NotificationCount") {
                                val strCount = jsonObject.getString("data")
                                // The count arrives as a string, e.g. "3"; a JSON null counts as 0.
                                val count = if (strCount == "null") 0 else Integer.parseInt(strCount)
                                updateNotificationCount(count)
                            }
                            if (topic == "Preferences") {
                                // The data field holds a JSON object as a string. Each of its keys
                                // adds or overwrites the same key in the user's PREFERENCES, e.g.
                                // {"MOB_INAPP_SND":0} turns the in-app sound off and leaves the
                                // other keys as they were.
                                val appPrefs = JSONObject(jsonObject.getString("data"))
                                val loggedInUser = app?.loggedInUser

                                loggedInUser ?: throw TypeCastException("null cannot be cast to non-null type org.json.JSONObject")

                                val currentMobilePrefs: JSONObject = loggedInUser.getJSONObject("PREFERENCES")

                                for (key in appPrefs.keys()) {
                                    currentMobilePrefs.put(key, appPrefs.get(key))
                                }
                                loggedInUser.put("PREFERENCES", currentMobilePrefs)
                                app?.loggedInUser = loggedInUser
                                // Mark preferences updated in shared prefs
                                val edit: SharedPreferences.Editor = sharedPreferences().edit()
                                // The whole merged user object is written back under
                                // "loggedInUser" in shared preferences.
                                edit.putString("loggedInUser", loggedInUser.toString())
                                edit.apply()
                            }
                        }
                        "Connection" -> {
                            if (topic == "Unsubscribe") {
                                // Mark as unsubscribed
                                val prefs = sharedPreferences()
                                val editor = prefs.edit()
                                // With the flag false, later deep links wait again until the next
                                // Login message.
                                editor.putBoolean("subscribed", false)
                                editor.apply()
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                logCall()
                e.printStackTrace().toString()
                e.printStackTrace()
            }
        }
    }

    private fun initSounds() {
        initSoundPool()
    }

    @TargetApi(21)
    fun initSoundPool() {
        // The pool plays short notification sounds; with no setMaxStreams call, the builder's
        // default of one stream applies.
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        sounds = SoundPool.Builder().setAudioAttributes(audioAttributes).build()
    }


    // EXTENSIONS
    private fun dismissAllDialogs(rootFragmentManager: FragmentManager){
        // Walks this manager's fragments depth-first. Every DialogFragment still attached to a
        // manager is dismissed, and every added fragment's child manager is searched the same way,
        // so nested dialogs close too.
        rootFragmentManager.fragments.forEach { fragment ->
            if(fragment is DialogFragment){
                if(fragment.fragmentManager != null)
                    fragment.dismiss()
            }
            if(fragment.isAdded)
                dismissAllDialogs(fragment.childFragmentManager)
        }
    }

    private inline fun FragmentManager.performTransaction(block: FragmentTransaction.() -> FragmentTransaction) {
        // The block configures the transaction and must return it. The result is committed at
        // once, asynchronously, with no back-stack entry unless the block adds one.
        beginTransaction().block().commit()
    }

    private fun initKeyStore() {

        // Any failure is caught and only logged, so setupViews carries on.
        try {
            //Instantiate the security key store
            keyStoreInstance = KeyStoreManager(this)
            //Load security key store
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            // The AndroidKeyStore provider must be loaded, with a null parameter, before its
            // entries can be used.
            keyStore.load(null)

            keyStoreInstance.initialize(keyStore)


        } catch (e: Exception) {
            // Failed to gain access
            logCall()
        }
    }

    /*
    * Utility methods
    * */

    private fun releaseAppActivity() {
        // Unregister this activity if it is the active one
        if (this == app?.currentActivity) {
            // The check keeps a newer activity that has already registered itself from being
            // cleared.
            app?.currentActivity = null
        }
    }

    private fun resetToRoot() {
        // Returns to the root: the END-side drawer closes, the back stack is emptied and the up
        // arrow is hidden.
        findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.END)
        clearFragmentsTo(1)
        showToolbar(false)
    }


    /**
     * The inbox icon shows pending for any count above zero. The sound plays only when the count
     * rises above the last known value and the user's MOB_INAPP_SND preference is 1, e.g. going
     * from 2 to 3 beeps but going from 3 to 1 does not.
     */
    private fun updateNotificationCount(count: Int) {
        val pendingIcon: AppCompatButton = findViewById(R.id.notificationsIcon)
        val resId = if (count > 0) R.drawable.inbox_pending else R.drawable.inbox_empty
        pendingIcon.setBackgroundResource(resId)

        if (count > currentNotificationCount) {
            val prefs = app?.loggedInUser?.getJSONObject("PREFERENCES")
            val hasSound: Boolean? = prefs?.has("MOB_INAPP_SND")
            if (hasSound!! && prefs!!.getInt("MOB_INAPP_SND") == 1) {
                sounds?.play(newMsgSound!!, 1f, 1f, 0, 0, 1f)
            }
        }
        // Kept as the baseline for the next comparison.
        currentNotificationCount = count
    }

    private fun showToolbar(showing: Boolean) {
        // Shows or hides the up arrow; updateHomeButton passes whether any back-stack entry
        // exists.
        supportActionBar?.setDisplayHomeAsUpEnabled(showing)
    }

    private fun showMyProfile() {
        val dialogFragment: BaseDialog = MyProfileDialog.newInstance()
        showDialog(dialogFragment)
    }

    private fun showPreferences() {
        val dialogFragment: BaseDialog = PreferencesDialog.newInstance()
        showDialog(dialogFragment)
    }

    private fun showSupport() {
        val zendesk = Zendesk.INSTANCE
        // Zendesk is initialized on each support request with ids from string resources, before
        // the identity and the request screen are set.
        zendesk.init(this, getString(R.string.zendesk_url), getString(R.string.zendesk_app_id), getString(R.string.zendesk_client_id))
        Support.INSTANCE.init(zendesk)


        val userData = app?.loggedInUser ?: throw TypeCastException("null cannot be cast to non-null type org.json.JSONObject")

        val roleList = java.util.ArrayList<String>()

        // The organisation is the first ORGANISATIONS entry, or a fixed fallback when the array is
        // missing or empty.
        val organisation = if(userData.has("ORGANISATIONS") && userData.getJSONArray("ORGANISATIONS").length() > 0){
            val orgList = userData.getJSONArray("ORGANISATIONS")
            orgList.get(0) as String
        }else{
            "Example HQ"
        }

        if(userData.has("ROLES") && !userData.isNull("ROLES")) {
            val roleArray: JSONArray = userData.getJSONArray("ROLES")
            val roleLength = roleArray.length()
            for (j in 0 until roleLength) {
                val roleName = roleArray.getString(j)
                // Each role is looked up as a string resource named role_name_ plus the role with
                // hyphens turned into underscores, e.g. "site-admin" becomes role_name_site_admin.
                // The resource text replaces the key when one is found; otherwise the key itself
                // is used.
                var convertedRoleName = "role_name_${roleName.replace("-", "_")}"
                val resID = resources.getIdentifier(convertedRoleName, "string", packageName)
                if(resID > 0) {
                    convertedRoleName = getString(resID)
                }
                roleList.add(convertedRoleName)
            }
        }

        val roleName = roleList.joinToString(" ")
        val versionNumber = java.lang.String.format(getString(R.string.version_name, BuildConfig.VERSION_NAME)!!)
        val appName = Util.appName() as String

        // Five space-separated tags are built. Whitespace inside the organisation, roles, version
        // and app name becomes underscores so each stays a single tag, e.g. roles "Driver Admin"
        // become Driver_Admin. The leading zendesk_tags text is not changed.
        val tags = String.format("%s %s %s %s %s", getString(R.string.zendesk_tags), "$organisation".replace("\\s+".toRegex(),"_"), "$roleName".replace("\\s+".toRegex(), "_"), "$versionNumber".replace("\\s+".toRegex(), "_"), "$appName".replace("\\s+".toRegex(), "_"))
        logCall()

        val userToken: String? = app?.loggedInUser?.getString("TOKEN")
        // The user's TOKEN serves as the JWT identity for the Zendesk request.
        val identity = JwtIdentity(userToken)

        Zendesk.INSTANCE.setIdentity(identity)

        startActivity(
            RequestActivity.builder()
                .withRequestSubject(getString(R.string.zendesk_subject))
                .withTags(tags)
                .intent(this)
        )
    }

    private fun refreshUserInfo(){

        // Runs only when the logged-in user has a USERNAME; the header name and the version text
        // are set on the UI thread.
        if (app?.loggedInUser?.has("USERNAME") as Boolean) {
            val profilePreview = findViewById<LinearLayout>(R.id.nav_view)
            val userHeader = profilePreview.findViewById<View>(R.id.user)
            val usernameHeader = userHeader.findViewById<View>(R.id.username)
            usernameHeader as TextView

            runOnUiThread {
                usernameHeader.text = app?.loggedInUser?.getString("USERNAME")
                val versionText = findViewById<TextView>(R.id.app_version)
                val version = getString(R.string.version_name, BuildConfig.VERSION_NAME)
                versionText.text = String.format(version)
            }

            if (app?.loggedInUser?.has("NOTIFICATIONS") as Boolean) {

                val notificationCountString: String = app?.loggedInUser?.run { getString("NOTIFICATIONS") } ?: "0"

                // NOTIFICATIONS is read as a string: "5" gives 5 and "null" gives 0.
                val count = if (notificationCountString == "null") 0 else Integer.parseInt(notificationCountString)
                // The baseline is set before updateNotificationCount runs, so a refresh updates
                // the icon but never plays the new-message sound.
                currentNotificationCount = count
                updateNotificationCount(count)
            }
        }


    }

    private fun applyFontScale(configuration: Configuration){


        // Only a system font scale above 1.1 is changed. It is capped at 1.1 and scaledDensity is
        // recomputed, e.g. scale 1.3 on density 2.0 gives scaledDensity 2.2 instead of 2.6.
        val avoidScaleReset: Boolean = configuration.fontScale > 1.1f


        if (avoidScaleReset) {
            configuration.fontScale = 1.1f
            val metrics = resources.displayMetrics
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager

            // The metrics are refreshed from the default display before the scaled density is set
            // on them.
            wm.defaultDisplay.getMetrics(metrics)
            metrics.scaledDensity = configuration.fontScale * metrics.density

            // updateDensity relies on createConfigurationContext, so it runs only on API 24 and
            // later.
            if (Build.VERSION.SDK_INT >= 24) {
                updateDensity(baseContext, metrics)
            }

            updateResources(baseContext, configuration, metrics)
        }
    }


    private fun <T : View> T.whenLaidOut(block: (T) -> Unit) {
        // The block runs once, after the first layout pass that gives this view a nonzero size;
        // the listener then removes itself.
        viewTreeObserver.addOnGlobalLayoutListener(
            MeasuredLayoutListener(this, block)
        )
    }

    /*
    * Methods
    * */

    private fun clearFragmentsTo(position: Int) {
        // Closes all dialogs, then pops the back stack once for each value from position through
        // the starting entry count. For example, position 1 with 3 entries pops three times and
        // empties the stack, while 0 entries pops nothing.
        logCall()

        val manager = supportFragmentManager
        dismissAllDialogs(manager)
        val initialCount = manager.backStackEntryCount
        for (i in position..initialCount) {
            manager.popBackStackImmediate()
        }
    }

    fun handleDeepLink(data: Uri?) {


        // Until a Login message sets "subscribed", the call re-posts itself every 50 ms on
        // handler, and onDestroy removes those posts. While handler is null, no retry is queued.
        if (!sharedPreferences().getBoolean("subscribed", false)) {
            handler?.postDelayed({
                handleDeepLink(data)
            }, 50)
        } else {

            // The URI host picks the dialog and the QR query parameter is passed in, e.g. host leg
            // with QR=abc opens LegInfoDialog for "abc". Any other host, or an empty QR, does
            // nothing.
            val qrDeeplinkType = data?.host
            val qr = data?.getQueryParameter("QR") ?: ""
            if (qr.isNotEmpty() && qrDeeplinkType != null) {

                when (qrDeeplinkType) {
                    "pb" -> runOnUiThread { showDialog(PostInfoDialog.newInstance(qr, "", false)) }
                    "leg" -> runOnUiThread { showDialog(LegInfoDialog.newInstance(qr, "", false)) }
                }
            }
        }
    }

    fun getApp() = app

    fun getActionBarTitle() = actionBarTitle

    fun getCurrentNotificationCount() = currentNotificationCount

    fun getCurrentTimezone() = currentTimezone

    /**
     * Hides the top bar and locks the drawer closed so it can't be swiped open while the bar is
     * hidden; showToolbarLayout reverses both.
     */
    fun hideToolbar(){

        val toplayout = findViewById<RelativeLayout>(R.id.toolbar_layout)
        toplayout.visibility = View.GONE
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

    }

    fun isRtl() = rtl

    fun storePermissions(data: LoginResponse) {
        // Builds one bitmask per permission name, where each astOperation value v sets bit v-1;
        // values 1 and 3 give 1 or 4 = 5. A repeated permission name ORs into the mask already
        // stored for it. A missing value gives 2^-1, which truncates to 0 and adds nothing.
        val compiledPermissions = JSONObject()

        if (!(data.permissions.isNullOrEmpty())) {
            data.permissions?.forEach { permission ->

                val keys = permission.astOperation ?: emptyList()
                val permissionFlags: String? = permission.permissionName

                var perms: Int = if (compiledPermissions.has(permissionFlags)) {
                    compiledPermissions.getInt(permissionFlags)
                } else {
                    0
                }


                // Iterate individual permissions
                keys.forEach { key ->
                    val flag: Int = Math.pow(2.0, (key.value?.toDouble() ?: 0.0) - 1).toInt()
                    perms = perms or flag
                }

                // Match permissions key to value
                compiledPermissions.put(permissionFlags, perms)
            }
        }
        // Set in CasaApp

        app?.setLoginData(data, compiledPermissions)

        // runOnUiThread lets callers on any thread trigger the header refresh.
        runOnUiThread {
            refreshUserInfo()
        }
    }

    fun releaseAppActivity2() {
        logCall()
        // Logout runs in this order: notify the service with the current TOKEN if there is one,
        // clear the session, empty the back stack, then put LoginFragment in the container.
        if (app?.loggedInUser?.has("TOKEN")!!) {
            logCall()
            // Send Logout message
            val logoutMsg = JSONObject()
            //Request type messages
            logoutMsg.put("type", "Request")
            logoutMsg.put("data", app?.loggedInUser?.getString("TOKEN"))
            logoutMsg.put("message", "Logout")
            app?.sendMessage(logoutMsg)
        }
        app?.clearSession()

        // reset app
        logCall()
        app?.loggedInUser.toString()
        clearFragmentsTo(1)
        // The fragment manager stored on the app is preferred; this activity's own manager is used
        // only when none is stored.
        val currentManager =  if (app?.mainFragmentManager != null){
            app?.mainFragmentManager?.run { this }
        }else{
            supportFragmentManager
        }

        currentManager?.performTransaction{
            replace(R.id.container, LoginFragment.newInstance())
        }

    }

    /**
     * Unlike replaceFragment, the change goes on the back stack with enter and exit animations, so
     * back returns to the previous fragment and updateHomeButton shows the up arrow.
     */
    fun pushFragment(fragment: BaseFragment) {
        val manager: FragmentManager = supportFragmentManager
        manager.beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                .replace(R.id.container, fragment)
                .addToBackStack(null).commit()

    }

    fun showDialog(fragment: BaseDialog) {
        val transaction = supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
        // The dialog is added under its own dialogTag().
        fragment.show(supportFragmentManager, fragment.dialogTag())
        transaction.commit()
    }

    fun replaceFragment(fragment: BaseFragment) {
        // No back-stack entry is added, so back cannot return to the replaced fragment.
        val currentManager =  if (app?.mainFragmentManager != null){
            app?.mainFragmentManager?.run { this }
        }else{
            supportFragmentManager
        }
        currentManager?.performTransaction{
            replace(R.id.container, fragment)
        }
    }

    fun setActionBarTitle(textView: TextView?) {
        this.actionBarTitle = textView
    }

    fun setActionBarTitleText(title: String) {
        actionBarTitle?.text = title
    }

    fun setApp(value: CasaApp?) {
            app = value
    }

    fun updateHomeButton(){
        // The up arrow shows whenever one or more entries are on the back stack.
        showToolbar(supportFragmentManager.backStackEntryCount > 0)

    }

    fun setCurrentNotificationCount(value: Int) {
        this.currentNotificationCount = value
    }

    fun setCurrentTimezone(value: String?) {
        this.currentTimezone = value
    }


    fun setRtl(value: Boolean) {
        rtl = value
    }

    fun showToolbarLayout(){
        val drawerLayout: DrawerLayout = findViewById(R.id.drawerLayout)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        val toplayout = findViewById<RelativeLayout>(R.id.toolbar_layout)
        toplayout.visibility = View.VISIBLE
    }

    fun slideMainLayout(slideOffset: Float) {
        val mainLayout: LinearLayout = findViewById(R.id.main_layout)
        // The main layout moves away from the END-side drawer: left by the offset in left-to-right
        // layouts (300 px becomes -300) and right in right-to-left ones.
        mainLayout.setTranslationX(if (!rtl) -slideOffset else slideOffset)
    }

    @TargetApi(24)
    fun updateDensity(context: Context, metrics: DisplayMetrics) {
        // Only the densityDpi of the base context's configuration object is changed here;
        // applyFontScale calls this on API 24 and later.
        val configuration = context.resources.configuration
        configuration.densityDpi = metrics.densityDpi
        context.createConfigurationContext(configuration)
    }

    fun updateResources(context: Context, configuration: Configuration, metrics: DisplayMetrics) {
        // Applies the capped font scale and the updated metrics to the base context's resources.
        context.resources.updateConfiguration(configuration, metrics)
    }

    /*
    * UI Overrides
    * */

    override fun setupViews(){

        // Order matters: the font cap comes first, handler and app are set before any deep link is
        // handled, and the broadcast receiver is registered only after app exists.
        val res: Resources  = resources
        val config: Configuration = res.configuration

        applyFontScale(config)

        val termsAndConditions = findViewById<TextView>(R.id.terms_and_privacy)

        
        termsAndConditions.text = Util.fromHtml(Util.prepareHtml(getString(R.string.terms_and_privacy)))
        termsAndConditions.movementMethod = LinkMovementMethod.getInstance()

        val copyright = findViewById<TextView>(R.id.copyright)
        copyright.text = String.format(getString(R.string.copyright), Calendar.getInstance().get(Calendar.YEAR))

        handler = Handler()
        initKeyStore()
        AppCenter.start(application, res.getString(R.string.app_center_id), Analytics::class.java, Crashes::class.java)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A resource value of "fix" locks the screen to portrait.
        if (res.getString(R.string.orientation) == "fix") {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        app = application as CasaApp
        if (!isFinishing) {
            // The manager is shared through the app so that replaceFragment and logout can reach
            // it.
            app?.mainFragmentManager = supportFragmentManager
        }
        val state: Bundle? = savedState()
        // Starting fragments are chosen only on a fresh start, not when saved state is being
        // restored.
        if (state == null) {
            if (app?.loggedInUser?.has("USERNAME") as Boolean){
                // Logged in user, load dashboard
                replaceFragment(DashboardFragment.newInstance())
            }else{
                // Without a logged-in user, the login screen replaces the container unless the
                // back stack holds exactly one entry.
                if(supportFragmentManager.backStackEntryCount != 1){
                    clearFragmentsTo(1)
                    replaceFragment(LoginFragment.newInstance())
                    // No saved state, load login page
                }
            }

            // Check for deeplinks
            val action = intent?.action
            // Only VIEW intents are treated as deep links.
            val data  = intent?.data
            if (Intent.ACTION_VIEW == action) {
                // Check if user is already logged in
                if (app?.loggedInUser?.length()!! > 0) {
                    // User is logged in, handle link
                    handleDeepLink(data)
                } else {
                    // Save link until logged in (the websocket Login hands it on)
                    app?.pendingDeepLink = data
                }
            }
            app?.mainActivityStarted = true
        }
        // The right-to-left flag comes from a resource and sets the direction slideMainLayout
        // uses.
        rtl = res.getBoolean(R.bool.is_right_to_left)

        val w: Window = this.window
        // The window draws under a transparent status bar, with dark status icons meant for a
        // light background.
        w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        w.statusBarColor = Color.TRANSPARENT

        setSupportActionBar(findViewById<Toolbar?>(R.id.my_toolbar))
        supportActionBar?.title = ""
        actionBarTitle = findViewById<TextView>(R.id.action_bar_title)

        val drawer = findViewById<DrawerLayout>(R.id.drawerLayout)

        // A transparent scrim and no shadow leave the content uncovered; onDrawerSlide moves the
        // content aside instead.
        drawer.setScrimColor(Color.TRANSPARENT)

        //remove the shadow, a view over the entire screen,
        drawer.setDrawerShadow(null, GravityCompat.END)

        val toggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(this@MainActivity, findViewById(R.id.drawerLayout), R.string.open, R.string.close) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                //move menu in front
                val drawerToMove = findViewById<LinearLayout>(R.id.nav_view)
                drawerToMove.bringToFront()
                //force drawerlayout to re-draw tree elements
                val drawerLayout: DrawerLayout = findViewById(R.id.drawerLayout)
                drawerLayout.requestLayout()
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)

                // slideOffset runs from 0 when closed to 1 when open, so a 300 px drawer half open
                // moves the main layout by 150 px.
                val slideX: Float = drawerView.width*slideOffset
                slideMainLayout(slideX)
            }
        }

        drawer.addDrawerListener(toggle)

        //load listview
        val menuList: ArrayList<String> = ArrayList(listOf(*res.getStringArray(R.array.menuOptions)))

        val listAdapter: MenuAdapter = MenuAdapter(this@MainActivity, R.layout.listview_cell_menu, menuList)
        listAdapter.setIcons(res.obtainTypedArray(R.array.menuIcons))

        // The clicked position indexes menuKeys to pick the action, so menuKeys must stay in the
        // same order as the menuOptions labels.
        val menuKeys: List<String> = listOf(*res.getStringArray(R.array.menuKeys))

        val menu = findViewById<ListView>(R.id.nav_list)

        menu.adapter = listAdapter

        listAdapter.setOnItemClickListener { position: Int ->
            when(menuKeys[position]){
                "menu_dashboard" -> resetToRoot()
                "menu_my_profile" -> showMyProfile()
                "menu_preferences" -> showPreferences()
                "menu_support" -> showSupport()
                "menu_logout" -> releaseAppActivity2()
            }
        }

        val button = findViewById<AppCompatButton>(R.id.notificationsIcon)
        button.setOnClickListener {
            showDialog(NotificationsDialog.newInstance())
        }

        val intentFilter = IntentFilter("websocketservice")
        // Websocket service messages arrive here as local broadcasts with action websocketservice;
        // onDestroy unregisters the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, intentFilter)


        // The Firebase instance ID token is stored under PUSH_TOKEN when the fetch succeeds and
        // the token is not empty; a failure is only logged.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
            override fun onComplete(task: Task<InstanceIdResult>) {
                if (!task.isSuccessful) {
                    logCall()
                    val exception: Exception? = task.exception
                        return
                }
                // Get new Instance ID token
                val token: String? = task.result?.token
                if (!(token.isNullOrEmpty())) {
                    val edit: SharedPreferences.Editor = sharedPreferences().edit()
                    edit.putString("PUSH_TOKEN", token)
                    edit.apply()
                }
            }
        })
        // The pool must exist before the beep is loaded into newMsgSound below.
        initSounds()
        //load new message sound
        newMsgSound = sounds?.load(this@MainActivity, R.raw.beep, 1)

    }

    override fun getLayoutResId(): Int{
        return R.layout.activity_main
    }

    override fun onBackPressed() {
        // With one entry left, the pop returns to the root, so the up arrow is hidden first. With
        // none left, the app is told before the default back handling runs.
        if(supportFragmentManager.backStackEntryCount == 1){
            showToolbar(false)
        }
        if(supportFragmentManager.backStackEntryCount == 0){
            app?.onBackStackEmpty()
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val root = window.decorView.rootView
        // After a configuration change the layout is redone, so DrawerWidthListener re-applies the
        // content offset if the drawer is open.
        root.viewTreeObserver.addOnGlobalLayoutListener(
                DrawerWidthListener(root, this)
        )

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        logCall()
        // The receiver and any pending handler posts, including deep-link retries, are removed
        // before the activity is released.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
        releaseAppActivity()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        // The toggle item opens or closes the END-side drawer, and the home (up) button acts as
        // back. Every item is reported as handled.
        if(id == R.id.menu_toggle) {
            val drawer = findViewById<DrawerLayout>(R.id.drawerLayout)
            val isOpen: Boolean = drawer.isDrawerOpen(findViewById<LinearLayout>(R.id.nav_view))

            val drawerAction: DrawerLayout = findViewById(R.id.drawerLayout)

            if (isOpen) {
                drawerAction.closeDrawer(GravityCompat.END)
            } else {
                 drawerAction.openDrawer(GravityCompat.END)
            }
        }

        if (id == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onPause() {
            logCall()
            super.onPause()
            releaseAppActivity()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // 1000 asks for the camera, 2000 for NFC. The callback runs only when the first
            // requested permission is granted.
            1000, 2000 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (app?.permissionCallback != null) {
                        app?.permissionCallback?.invoke()
                    }
                }

            }
        }
    }

    override fun onResume() {
            logCall()

        requestedOrientation.toString().let { "onResume: $it"}

        super.onResume()

        // Registering as the current activity lets the Login broadcast show the dashboard and open
        // a pending deep link.
        app?.currentActivity = this
        //slide mainlayout
        if (findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(findViewById<LinearLayout>(R.id.nav_view))) {
            val mainLayout: LinearLayout = findViewById(R.id.main_layout)
            // If the drawer is already open, the offset is applied after a post so that the menu
            // list's width has been measured.
            mainLayout.rootView.post(Runnable {
                val menu: ListView= findViewById(R.id.nav_list)
                val slideOffset = menu.width.toFloat()
                slideMainLayout(slideOffset)
            })

        }
        updateHomeButton()
    }

    override fun onResumeFragments() {
        logCall()

        super.onResumeFragments()
        updateHomeButton()
        val menu: ListView = findViewById(R.id.nav_list)

        // The footer is added only when none exists, since this runs on every resume.
        if (menu.footerViewsCount == 0) {

            version = layoutInflater.inflate(R.layout.view_menu_footer, null, false)

            findViewById<ListView>(R.id.nav_list).addFooterView(version)
        }
        refreshUserInfo()

    }

}
