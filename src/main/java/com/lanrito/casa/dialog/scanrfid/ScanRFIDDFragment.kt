/*
 * Reads an NFC tag and returns the text of its first NDEF record to the calling activity. The text
 * is stored in AppConstants.RFID_DATA, and the "IsScanRFIDOpen" preference marks a scan still
 * waiting to be delivered. onPause sets that flag when data exists. A later resume without an NFC
 * action then returns the data as "SCAN_RFID_CODE" and finishes. An NFC resume decodes the payload
 * as UTF-8 and clears the flag. setupListeners clears both the data and the flag.
 */
package com.lanrito.casa.dialog.scanrfid

import android.app.Activity
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.view.View
import android.widget.TextView

import com.lanrito.casa.base.BaseActivity
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.util.AppConstants

class ScanRFIDDFragment : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_scan_rfid
    override fun onPause() {
        super.onPause()
        if (AppConstants.RFID_DATA.isNotEmpty()) {
            preferences.edit().run {
                putInt("IsScanRFIDOpen", 1)
                apply()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Kotlin's null-safe equals treats a null component as a mismatch, so such intents also
        // return early.
        if (!this.intent.component?.packageName.equals(this.packageName)) {
            return
        }
        val startIntent = this.intent.action
        if (this.intent.hasExtra("Error")) {
            showError(this.intent.getStringExtra("Error")!!)
        }
        when (startIntent) {
            NfcAdapter.ACTION_TAG_DISCOVERED, NfcAdapter.ACTION_TECH_DISCOVERED,
            NfcAdapter.ACTION_NDEF_DISCOVERED, NfcAdapter.ACTION_TRANSACTION_DETECTED -> {
                val extraMessages = this.intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
                try {
                    // Only the first record of the first message is read. A missing extra makes
                    // the cast throw, which the catch below handles.
                    val record = (extraMessages?.get(0) as NdefMessage).records[0]
                    AppConstants.RFID_DATA = String(record.payload, Charsets.UTF_8)
                    preferences.edit().run {
                        putInt("IsScanRFIDOpen", 0)
                        apply()
                    }
                } catch (e: Exception) {
                    // After this message is shown, control still reaches finish() below.
                    findViewById<TextView>(R.id.err_permission_denied).text =
                        getString(R.string.scanrfid_err_permission_denied)
                }
            }
            else -> {
                // A set flag means onPause kept data from an earlier scan. Otherwise the activity
                // stays open and waits for a tag.
                if (o@ preferences.getInt("IsScanRFIDOpen", 0) != 0) {
                    this.intent.putExtra("SCAN_RFID_CODE", AppConstants.RFID_DATA)
                    setResult(Activity.RESULT_OK, intent)
                } else {
                    return
                }
            }
        }
        finish()
    }
    override fun setupListeners() {
        // Clears earlier scan data and its flag, so neither onPause nor onResume hands on a stale
        // result.
        AppConstants.RFID_DATA = ""
        preferences.edit().putInt("IsScanRFIDOpen", 0).apply()
        findViewById<TextView>(R.id.close).setOnClickListener {
            finish()
        }
    }
    private fun showError(msg: String) {
        if (msg.isNotEmpty()) {
            // The message is looked up as a string resource name. If no resource matches, the id
            // is 0 and the raw text is shown instead.
            val id = resources.getIdentifier(msg, "string", packageName)
            findViewById<TextView>(R.id.err_permission_denied).let {
                it.text = if (id > 0) it.context?.getString(id) else msg
                it.visibility = View.VISIBLE
            }
        }
    }
}
