/*
 * Runs the login screen: it fills the fields from remembered credentials, sends a login through
 * LoginViewModel and shows the reply as field errors, a locked notice, a dialog or a hand-off to
 * MainActivity. Remembered credentials live in sharedPreferences(), and the password is stored
 * encrypted with a keystore key whose alias is the username. A login click validates the fields,
 * saves or clears the credentials, arms a timeout on handler and then calls viewModel.login. The
 * response observer cancels that timeout and routes the reply. viewModel is assigned in setupViews
 * and read by the click listener, so setupViews must have run before a click.
 */
package com.lanrito.casa.ui.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.MainActivity
import com.lanrito.casa.ViewIds
import com.lanrito.casa.base.BaseFragment
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.data.model.LoginError
import com.lanrito.casa.data.model.LoginResponse
import com.lanrito.casa.util.AppConstants
import com.lanrito.casa.util.Util
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginFragment : BaseFragment() {

	private val logTag = LoginFragment::class.java.simpleName

	/**
	 * Created in onActivityCreated and used only for the login timeout; the response observer and
	 * onDestroyView clear it.
	 */
	private var handler: Handler? = null

	private lateinit var viewModel: LoginViewModel

	/**
	 * Read in onStart to restore focus and text selection in each field.
	 */
	private var usernameFocused = false
	private var usernameSelectStart = 0
	private var usernameSelectEnd = 0
	private var passwordFocused = false
	private var passwordSelectStart = 0
	private var passwordSelectEnd = 0

	/**
	 * True only when the REMEMBER preference was set; onStart copies it to the checkbox.
	 */
	private var rememberMe = false

	private var loggingIn = false

	companion object {
		fun newInstance(): LoginFragment {
			return LoginFragment()
		}
	}

	/**
	 * Loaded from the remembered credentials in onActivityCreated and written into the fields in
	 * onStart; they stay empty when nothing is remembered.
	 */
	private var username = ""
	private var password = ""

	/**
	 * The id is stored in the activity's own preferences, not in sharedPreferences(). It is
	 * written with commit, so the first call persists it before returning and every later call
	 * reads back the same UUID.
	 */
	private fun getInstallationId(): String {
		val preferences = requireActivity().getPreferences(Context.MODE_PRIVATE)
		var installationId = preferences.getString("APP_INSTALLATION_ID", null)

		if (installationId == null) {
			installationId = UUID.randomUUID().toString()
			val editor = preferences.edit()
			editor.putString("APP_INSTALLATION_ID", installationId)
			editor.commit()
		}

		return installationId
	}

	/**
	 * Returns the decrypted password only when the keystore holds a key for this alias and a
	 * ciphertext is saved, and returns an empty string otherwise. A missing key clears all three
	 * remembered entries, so the next start no longer treats credentials as remembered.
	 */
	private fun getSavedPassword(alias: String): String {
		val keyStoreManager = (activity as MainActivity).keyStoreInstance
		val keyStore = (activity as MainActivity).keyStore
		val prefs = sharedPreferences()
		var password = ""

		val savedPassword = prefs.getString("PASSWORD", "") ?: ""

		if (keyStore.containsAlias(alias)) {
			if (savedPassword.isNotEmpty())
				password = keyStoreManager.decrypt(alias, savedPassword)
		}
		else {
			prefs.edit {
				remove("REMEMBER")
				remove("USERNAME")
				remove("PASSWORD")
			}
		}

		return password
	}

	private fun deliverLoginResponse(response: LoginResponse) {
		(activity as MainActivity).storePermissions(response)
	}

	/**
	 * Neutral closes the dialog; positive opens the store listing for this app's package.
	 */
	private fun showDiscontinuedDialog() {
		AlertDialog.Builder(requireContext())
			.setTitle(R.string.title_discontinued)
			.setMessage(R.string.error_msg_discontinued)
			.setNeutralButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
			.setPositiveButton(R.string.button_update) { _, _ ->
				val intent = Intent(Intent.ACTION_VIEW)
				intent.data = Uri.parse("http://play.google.com/store/apps/details?id=com.lanrito.casa.casaproduction")
				startActivity(intent)
			}
			.create()
			.show()
	}

	/**
	 * The message is treated as a string resource name. For example, "login_err_locked" resolves
	 * to that resource's text, while a name with no resource (id 0) is shown unchanged. An empty
	 * message falls back to "login_err_locked".
	 */
	private fun showLockedMessage(errorMessage: String) {
		var message = errorMessage

		if (message.isEmpty())
			message = "login_err_locked"

		val res = resources
		val packageName = requireActivity().packageName
		val messageId = res.getIdentifier(message, "string", packageName)

		if (messageId > 0)
			message = res.getString(messageId)

		// showFieldErrors hides the locked view, so it has to run before the view is made visible
		// again.
		showFieldErrors(null, null)
		requireView().findViewById<TextView>(ViewIds.id.login_err_locked).visibility = View.VISIBLE
		requireView().findViewById<TextView>(ViewIds.id.login_err_locked).text = message
	}

	private fun showCredentialErrors() {
		val res = resources
		val packageName = requireActivity().packageName
		val usernameId = res.getIdentifier("login_err_username", "string", packageName)
		val passwordId = res.getIdentifier("login_err_password", "string", packageName)

		showFieldErrors(getString(usernameId), getString(passwordId))
	}

	private fun showUnauthorisedError() {
		val res = resources
		val packageName = requireActivity().packageName
		val unauthorisedMessageId = res.getIdentifier("login_err_unauthorised", "string", packageName)

		showFieldErrors(null, null)
		requireView().findViewById<TextView>(ViewIds.id.login_err_locked).visibility = View.VISIBLE
		requireView().findViewById<TextView>(ViewIds.id.login_err_locked).text = res.getString(unauthorisedMessageId)
	}

	/**
	 * This runs on GlobalScope, so the work is off the main thread and outlives the fragment. A
	 * fresh key for the username replaces the old one on every login, even when remember is false.
	 * When remember is set, the ciphertext under that new key is saved together with the flag and
	 * username; otherwise all three entries are removed.
	 */
	private fun saveUserCredentials(remember: Boolean, username: String, password: String) {
		val keyStoreManager = (activity as MainActivity).keyStoreInstance

		GlobalScope.launch {
			keyStoreManager.deleteKey(username)
			keyStoreManager.generateKey(username)
			val encryptedPassword = keyStoreManager.encrypt(username, password)

			sharedPreferences().edit {
				if (remember) {
					putBoolean("REMEMBER", remember)
					putString("USERNAME", username)
					putString("PASSWORD", encryptedPassword)
				}
				else {
					remove("REMEMBER")
					remove("USERNAME")
					remove("PASSWORD")
				}
			}
		}
	}

	/**
	 * Posts to the UI thread and does nothing if the fragment has no activity. show=true hides the
	 * title and shows the progress bar; show=false does the reverse.
	 */
	private fun showProgress(show: Boolean) {
		activity?.runOnUiThread{
			requireView().findViewById<LinearLayout>(ViewIds.id.linearLayoutContainer).requestFocus()
			requireView().findViewById<RelativeLayout>(ViewIds.id.title_layout).visibility =
				if (show) View.GONE else View.VISIBLE
			requireView().findViewById<LinearLayout>(ViewIds.id.progress).visibility =
				if (show) View.VISIBLE else View.GONE

			loggingIn = show
		}
	}

	override fun layoutId(): Int {
		return R.layout.fragment_login
	}

	override fun setupViews() {
		viewModel = ViewModelProvider(this, viewModelFactory())[LoginViewModel::class.java]

		val copyright = requireView().findViewById<TextView>(ViewIds.id.copyright)
		val copyrightValue = getString(R.string.copyright)
		copyright.text = String.format(copyrightValue, Calendar.getInstance()[Calendar.YEAR])

		// One observer for the screen's life: each login's reply arrives once.
		viewModel.response.observe(viewLifecycleOwner, Observer<String> { responseReceived ->
			handler?.removeCallbacksAndMessages(null)

			// Any reply containing "Error" or "error" anywhere takes the failure branch; every
			// other reply is decoded as a LoginResponse.
			if (responseReceived.contains("Error") || responseReceived.contains("error"))
			{
				try {
					val loginError = json.decodeFromString(LoginError.serializer(), responseReceived)
					showProgress(false)
					val message = loginError.error.message ?: ""

					// 204 gives the unauthorised notice, 410 the discontinued dialog, and 401 or
					// 403 the locked notice with the server's message. Any other code marks both
					// fields as wrong.
					when (loginError.error.code) {
						204 -> showUnauthorisedError()
						410 -> showDiscontinuedDialog()
						401 -> showLockedMessage(message)
						403 -> showLockedMessage(message)
						else -> showCredentialErrors()
					}
				}
				catch (e: Exception) {
					// A reply that cannot be decoded as LoginError hides the progress and shows a
					// generic toast.
					showProgress(false)
					Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
				}
			}
			else {
				// The progress stays visible on success while MainActivity takes over with the
				// stored permissions.
				showProgress(true)
				// Populate the session with the login response.
				val loginResponse = json.decodeFromString(LoginResponse.serializer(), responseReceived)
				deliverLoginResponse(loginResponse)
			}
		})
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		(activity as MainActivity).hideToolbar()

		// First, check if there is a saved password and populate the views accordingly.
		if (sharedPreferences().getBoolean("REMEMBER", false)) {
			username = sharedPreferences().getString("USERNAME", "") ?: ""
			password = getSavedPassword(username)
			rememberMe = true
		}

		loggingIn = false

		// A Handler built with no arguments binds to the current thread's looper, which is the
		// main thread in this lifecycle callback.
		handler = Handler()

		requireView().findViewById<TextView>(ViewIds.id.forgotten_password).setOnClickListener {
			val intent = Intent(Intent.ACTION_VIEW)
			intent.data = Uri.parse(getString(R.string.forgotten_password_link))
			startActivity(intent)
		}

		requireView().findViewById<AppCompatButton>(ViewIds.id.login_button).setOnClickListener {
			showFieldErrors(null, null)

			// Emptiness is checked on the raw text; trimming applies only to the values given to
			// the view model.
			if (requireView().findViewById<EditText>(ViewIds.id.username).text.isNotEmpty() &&
				requireView().findViewById<EditText>(ViewIds.id.password).text.isNotEmpty()) {
				showProgress(true)
				Util.hideKeyboard(requireView())

				viewModel.username =
					requireView().findViewById<EditText>(ViewIds.id.username).text.toString().trim()
				viewModel.password =
					requireView().findViewById<EditText>(ViewIds.id.password).text.toString().trim()

				val rememberMe =
					requireView().findViewById<CheckBox>(ViewIds.id.login_remember_me).isChecked

				// Credentials are saved before the reply arrives, so they are stored even if this
				// login then fails.
				saveUserCredentials(rememberMe, viewModel.username, viewModel.password)

				// If no reply cancels this within AppConstants.LOGIN_TIMEOUT milliseconds, the
				// progress is hidden and a timeout dialog appears.
				handler?.postDelayed({
					showProgress(false)
					AlertDialog.Builder(requireContext())
						.setTitle(getString(R.string.login_err_timeout))
						.setNeutralButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
						.create()
						.show()
				}, AppConstants.LOGIN_TIMEOUT)

				val installationId = getInstallationId()
				// A missing push token is sent as an empty string.
				val pushToken = sharedPreferences().getString("PUSH_TOKEN", "") ?: ""

				viewModel.login(installationId, pushToken)

			}
			else {
				val emptyUsername = resources.getString(R.string.login_err_username)
				val emptyPassword = resources.getString(R.string.login_err_password)

				// Both empty marks both fields. Otherwise only the empty one is marked; the last
				// branch means the password alone is empty.
				if (requireView().findViewById<EditText>(ViewIds.id.username).text.isEmpty() &&
					requireView().findViewById<EditText>(ViewIds.id.password).text.isEmpty())
					showFieldErrors(emptyUsername, emptyPassword)
				else if (requireView().findViewById<EditText>(ViewIds.id.username).text.isEmpty())
					showFieldErrors(emptyUsername, null)
				else
					showFieldErrors(null, emptyPassword)
			}
		}
	}

	/**
	 * Runs on every start, so the fields are reset to the remembered values each time the screen
	 * becomes visible.
	 */
	override fun onStart() {
		super.onStart()

		requireView().findViewById<EditText>(ViewIds.id.username).setText(username)
		if (usernameFocused) {
			requireView().findViewById<EditText>(ViewIds.id.username).requestFocus()
			requireView().findViewById<EditText>(ViewIds.id.username).setSelection(usernameSelectStart, usernameSelectEnd)
		}

		requireView().findViewById<EditText>(ViewIds.id.password).setText(password)
		if (passwordFocused) {
			requireView().findViewById<EditText>(ViewIds.id.password).requestFocus()
			requireView().findViewById<EditText>(ViewIds.id.password).setSelection(passwordSelectStart, passwordSelectEnd)
		}

		requireView().findViewById<CheckBox>(ViewIds.id.login_remember_me).isChecked = rememberMe
	}

	override fun onDestroyView() {
		// Cancels a pending timeout, whose requireView and requireContext calls would fail once
		// the view is gone.
		handler?.removeCallbacksAndMessages(null)
		super.onDestroyView()
	}

	/**
	 * A null or empty string hides that field's error. The locked notice is hidden on every call.
	 */
	fun showFieldErrors(usernameErrorString: String?, passwordErrorString: String?) {
		requireView().findViewById<TextView>(ViewIds.id.login_err_locked).visibility = View.GONE

		val usernameError = requireView().findViewById<TextView>(ViewIds.id.username_error)
		if (!usernameErrorString.isNullOrEmpty()) {
			usernameError.visibility = View.VISIBLE
			usernameError.text = usernameErrorString
		}
		else
			usernameError.visibility = View.GONE

		val passwordError = requireView().findViewById<TextView>(ViewIds.id.password_error)
		if (!passwordErrorString.isNullOrEmpty()) {
			passwordError.visibility = View.VISIBLE
			passwordError.text = passwordErrorString
		}
		else
			passwordError.visibility = View.GONE
	}
}
