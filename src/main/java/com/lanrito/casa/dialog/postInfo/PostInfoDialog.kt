/*
 * Shows one post asset's details and acts on them: location, maintenance outcome, RackEye sensor
 * status, and buttons for inspections, resolution, history, sensitivity and device register,
 * remove, replace and activation. onCreate reads the arguments and gets a PostInfoViewModel. When
 * the dialog was opened from a scan, onCreate also asks the view model to check the RFID code. The
 * view model's assetData JSON drives populateViews, which runs from onStart and again whenever the
 * view model raises notifyDataUpdated. An action that needs the post confirmed first registers a
 * scan callback on the app object, then starts an RFID read or QR scan, and the callback compares
 * the scanned code with postRFIDCode. scanIdentifier and errorMessage are shared with
 * launchQrScanner, which reads them and clears them once per scan.
 */
package com.lanrito.casa.dialog.postInfo

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import com.lanrito.casa.CasaApp
import com.lanrito.casa.MainActivity
import com.lanrito.casa.ViewIds
import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.config.AppSettings
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionDialog
import com.lanrito.casa.dialog.inspectionnodamagesubmitted.InspectionNoDamageSubmittedDialog
import com.lanrito.casa.dialog.inspectionstate.barrierPost.PBAsafeInspectionStateDialog
import com.lanrito.casa.dialog.postHistory.PostHistoryDialog
import com.lanrito.casa.dialog.rackeyereplace.RackEyeInfoDialog
import com.lanrito.casa.dialog.rackeyereplace.RackEyeReplaceDialog
import com.lanrito.casa.dialog.rackeyesensitivity.ChangeRackeyeSensitivityDialog
import com.lanrito.casa.dialog.replaceqrcode.ReplaceQrCodeDialog
import com.lanrito.casa.dialog.resolution.ResolutionDialog
import com.lanrito.casa.dialog.revokeinspectionassignment.RevokeInspectionAssignmentDialog
import com.lanrito.casa.dialog.scanrfid.ScanRFIDDFragment
import com.lanrito.casa.dialog.smartcapregistration.SmartCapRegistrationDialog
import com.lanrito.casa.ui.qrscanner.QRCodeScanner
import com.lanrito.casa.util.PermissionFlags
import com.lanrito.casa.util.Util
import com.lanrito.casa.views.alert.AlertDialogFactory
import com.lanrito.casa.views.damageinfo.DamageInfoFragment
import com.lanrito.casa.views.ConnectionStatus
import com.google.zxing.integration.android.IntentIntegrator
import org.json.JSONObject

/**
 * Keeps per-post state in the fields below. postName, postRFIDCode, inspectedBy, inspectedDate and
 * outcome are refreshed from assetData by populateViews, and click handlers read them when tapped,
 * so each opened dialog gets the latest values.
 */
class PostInfoDialog : BaseDialog() {

    private var logTag = "PostInfoDialog"

    /**
     * Assigned in onCreate, so any member that touches it earlier throws
     * UninitializedPropertyAccessException. Its assetData JSONObject is what every view and most
     * button handlers read.
     */
    private lateinit var viewModel: PostInfoViewModel
    /**
     * Starts as the argument passed to newInstance and is overwritten with ASSET_SCAN_CODE on each
     * populateViews. Every post-scan callback compares the scanned code against this value.
     */
    private var postRFIDCode: String = ""
    private var postName: String = ""
    /**
     * inspectedBy and inspectedDate stay empty until assetData carries the matching keys. They are
     * not cleared if a later update drops those keys.
     */
    private var inspectedBy: String = ""
    private var inspectedDate: String = ""
    /**
     * Selects the scanner prompt in launchQrScanner. The scan* methods set it, and each launch
     * resets it to empty.
     */
    private var scanIdentifier: String = ""
    /**
     * Travels to the scanner as the "Error" extra and is then cleared. onCreate also sets it when
     * the RFID check fails, and notifyQRCodeErrors sets it before relaunching the scanner.
     */
    private var errorMessage: String = ""
    /**
     * When true, the post was already scanned to open this dialog, so inspection and replace
     * actions skip the confirming RFID read. It also makes onCreate load the post data.
     */
    private var fromScan = false
    /**
     * Last AWAITING_RESOLUTION value seen by populateViews, handed to ResolutionDialog when the
     * maintenance banner is tapped. It is not reset when that key later becomes null.
     */
    private var outcome = ""

    /**
     * Returns true and shows an alert when assetData names an inspecting user other than the
     * logged-in one. Examples: USER_ID missing or 0 gives false; USER_ID 7 with logged-in user 7
     * gives false; USER_ID 7 with logged-in user 12 shows the alert and gives true.
     */
    private fun isInspectionInProgressByOther(): Boolean {
        // A missing USER_ID reads as 0, which the check below treats as no inspection holder.
        val user_id: Int = if (viewModel.assetData.has("USER_ID")) viewModel.assetData.getInt("USER_ID") else 0
        val hostActivity = activity as MainActivity
        val logged_in_user_id: Int? = hostActivity.getApp()?.getUserInfo()?.getInt("USER_ID")
        val user_name: String = if (viewModel.assetData.has("INS_IN_PROG_USERNAME")) viewModel.assetData.getString("INS_IN_PROG_USERNAME") else ""

        // An unknown logged-in user (null id) also counts as a different user, so the alert shows
        // whenever any holder is recorded.
        if (user_id != 0 && (logged_in_user_id == null || user_id != logged_in_user_id)) {
            // inspection in progress by other user
            val title = getString(R.string.alert_inspection_in_progress, user_name)
            val dialog = AlertDialogFactory.newInstance(title, true)
            hostActivity.showDialog(dialog)

            return true
        }

        return false
    }

    /**
     * Starts a no-damage inspection unless another user holds one. Either it confirms the post by
     * RFID first, or it sends the inspection straight away.
     */
    private fun startScan() {
        if (isInspectionInProgressByOther()) {
            return
        }

        // The RFID confirmation runs only when the dialog was not opened from a scan and the
        // fauxScan_post string resource is empty. startActivityForResult returns before any result
        // arrives, so scanNoDamage registers its callback before the read can finish.
        if (!fromScan && resources.getString(R.string.fauxScan_post).isEmpty()) {
            startRfidScan()
            scanNoDamage()
            return
        }

        // Already-scanned path: no confirming read, the view model sends the no-damage inspection
        // for this post directly.
        viewModel.sendInspectionNoDamage(postRFIDCode)
    }

    /**
     * Chooses between the inspection-state dialog and a full inspection. Example:
     * AWAITING_RESOLUTION "AMBER RISK" opens the state dialog; a null value, a missing key or "NO
     * MAINTENANCE REQUIRED" goes to startFullInspection.
     */
    private fun openInspectionState() {
        var called_fi = true

        // an outstanding resolution opens the inspection state instead of a full inspection
        if (viewModel.assetData.has("AWAITING_RESOLUTION") && !viewModel.assetData.isNull("AWAITING_RESOLUTION")
            && viewModel.assetData.getString("AWAITING_RESOLUTION") != "NO MAINTENANCE REQUIRED"
        ) {
            called_fi = false

            // The state dialog is given this dialog as its postDelegate, together with the current
            // post name, code and inspection details.
            val dialog = PBAsafeInspectionStateDialog.newInstance(postRFIDCode, postName, inspectedBy, inspectedDate, true)
            dialog.postDelegate = this
            (activity as MainActivity).showDialog(dialog)
        }

        // The flag is cleared only by the resolution branch above, so exactly one of the two
        // dialogs opens.
        if (called_fi) {

            startFullInspection()
        }
    }

    /**
     * Builds a ZXing scan bound to this fragment, so the result returns through the fragment
     * rather than the activity. The scan is limited to QR codes, runs silently and uses
     * QRCodeScanner as the capture screen.
     */
    private fun launchQrScanner(qr_prompt: String = "") {
        val integrator = IntentIntegrator.forSupportFragment(this)

        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
        integrator.setBeepEnabled(false)
        integrator.setCaptureActivity(QRCodeScanner::class.java) // uses the app's own capture activity
        var scan = ""
        // The prompt depends on scanIdentifier. An empty or unknown identifier leaves the prompt
        // empty. SCAN_POST uses qr_prompt when one is given and otherwise falls back to the
        // SmartCap prompt.
        when (scanIdentifier) {
            "SCAN_SMARTCAP" -> scan = getString(R.string.scan_qr_smartcap)
            "SCAN_NEW_QR" -> scan = getString(R.string.scan_qr_new)
            "SCAN_POST" -> scan = if (qr_prompt.isEmpty()) getString(R.string.scan_qr_smartcap) else qr_prompt
        }
        integrator.setPrompt(scan)
        // Passes the pending error text with the scan intent; it is empty when no error is
        // pending.
        integrator.addExtra("Error", errorMessage)
        integrator.initiateScan()
        // Both are reset after launching so the next scan does not inherit this prompt choice or
        // error.
        scanIdentifier = ""
        errorMessage = ""
    }

    /**
     * Arms the full-inspection confirmation. A scanned code equal to postRFIDCode opens the full
     * inspection dialog; any other code shows the invalid-post alert. If getApp() returns null, no
     * callback is registered.
     */
    private fun scanFullInspection() {
        scanIdentifier = "SCAN_POST"

        val hostActivity = activity as MainActivity
        hostActivity.getApp()?.setPostScanCallback { code, act ->
            val dialog = if (code == postRFIDCode) {
                PBAsafeFullInspectionDialog.newInstance(postRFIDCode, postName, inspectedBy, inspectedDate)
            } else {
                val title = getString(R.string.alert_invalid_post_scan)
                AlertDialogFactory.newInstance(title, true)
            }

            (act as MainActivity).showDialog(dialog)
        }
    }

    /**
     * Arms the no-damage confirmation. A matching post code sends the inspection through the view
     * model; any other code shows the invalid-post alert.
     */
    private fun scanNoDamage() {
        scanIdentifier = "SCAN_POST"

        val hostActivity = activity as MainActivity
        hostActivity.getApp()?.setPostScanCallback { code, act ->
            if (code == postRFIDCode) {
                viewModel.sendInspectionNoDamage(postRFIDCode)
            } else {
                val title = getString(R.string.alert_invalid_post_scan)
                val dialog = AlertDialogFactory.newInstance(title, true)

                (act as MainActivity).showDialog(dialog)
            }
        }
    }

    /**
     * Arms SmartCap registration. Any scanned SmartCap uid is accepted and passed on with the post
     * code. GSM_SERIAL_ID is read from assetData when the scan completes, and getString throws if
     * the key is absent then.
     */
    private fun scanSmartCapRegister() {
        scanIdentifier = "SCAN_SMARTCAP"

        val hostActivity = activity as MainActivity
        hostActivity.getApp()?.setSmartCapScanCallback { gsm_uid, act ->
            val gsid: String = viewModel.assetData.getString("GSM_SERIAL_ID")
            (act as MainActivity).showDialog(SmartCapRegistrationDialog.newInstance(gsid, postRFIDCode, gsm_uid))
        }
    }

    /**
     * Arms the replace-SmartCap confirmation. Scanning this post's own tag leads on to the RackEye
     * info dialog; any other tag shows the invalid-post alert.
     */
    private fun scanReplaceSmartcap() {
        scanIdentifier = "SCAN_POST"

        val hostActivity = activity as MainActivity
        hostActivity.getApp()?.setPostScanCallback { code, act ->
            if (code == postRFIDCode) {
                showRackEyeReplace()
            } else {
                val title = getString(R.string.alert_invalid_post_scan)
                val dialog = AlertDialogFactory.newInstance(title, true)

                (act as MainActivity).showDialog(dialog)
            }
        }
    }

    /**
     * Arms the new-RackEye scan. The scanned uid, GSM_SERIAL_ID and the post code open
     * RackEyeReplaceDialog. Setting SCAN_SMARTCAP here is what gives the following launchQrScanner
     * call its SmartCap prompt.
     */
    private fun scanNewRackEye() {
        scanIdentifier = "SCAN_SMARTCAP"

        val hostActivity = activity as MainActivity
        hostActivity.getApp()?.setSmartCapScanCallback { gsm_uid, act ->
            val gsid: String = viewModel.assetData.getString("GSM_SERIAL_ID")
            (act as MainActivity).showDialog(RackEyeReplaceDialog.newInstance(gsid, postRFIDCode, gsm_uid, "FROM_POST"))
        }
    }

    /** Reads the post's RFID tag; the code reaches the post-scan callback set for it. */
    private fun startRfidScan() {
        startActivityForResult(Intent(requireContext(), ScanRFIDDFragment::class.java), CasaApp.REQUEST_SCAN_RFID)
    }

    /**
     * Public entry to the scanner with the default prompt. The camera-permission callback and the
     * QR-error handler use it.
     */
    fun startQrScan() {
        launchQrScanner()
    }

    /**
     * Opens the QR replacement for this post with the new code. onActivityCreated wires it to the
     * view model's notifyQRCodeAck.
     */
    private fun showReplaceQrCode(new_qr_code: String) {
        val hostActivity = activity as MainActivity
        hostActivity.showDialog(ReplaceQrCodeDialog.newInstance(postRFIDCode, new_qr_code))
    }

    /**
     * When the post was not already scanned and fauxScan_post is empty, the NFC path is taken.
     * Otherwise it goes straight to the camera and QR flow for a new RackEye.
     */
    private fun checkNfcPermission() {
        // Same gate as startScan. Example: fromScan false with an empty fauxScan_post takes the
        // NFC branch; fromScan true goes to the camera check.
        if (!fromScan && resources.getString(R.string.fauxScan_post).isEmpty()) {
            // check for NFC permission
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.NFC
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // The granted callback is stored on CasaApp before the request, so the permission
                // result handler finds it.
                val app = activity?.application as CasaApp
                // The stored callback keeps the same order as the granted branch: register the
                // post callback, then start the read.
                app.setPermissionGrantedCallback { scanReplaceSmartcap(); startRfidScan() }
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(android.Manifest.permission.NFC),
                    CasaApp.REQUEST_NFC_PERMISSION
                )
            } else {
                // The post-scan callback is registered before the RFID read starts, so a matching
                // scan leads to the RackEye replace dialog.
                scanReplaceSmartcap()
                startRfidScan()
            }
        } else {
            // An already-identified post skips the tag read and goes straight to scanning the new
            // RackEye's QR code.
            checkCameraPermission()
        }
    }

    /**
     * Gets camera access, then scans a new RackEye QR code. In both branches scanNewRackEye runs
     * before the scanner launches, because it sets the scanIdentifier that launchQrScanner turns
     * into the prompt. Reversing them would launch with an empty prompt.
     */
    private fun checkCameraPermission() {
        // check for CAMERA permission
        val _cameraPermission =
            ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.CAMERA
            )
        if (_cameraPermission == PackageManager.PERMISSION_DENIED) {
            val app = activity?.application as CasaApp
            // Stored on CasaApp before the request, so the permission result handler can run the
            // same two steps once access is granted.
            app.setPermissionGrantedCallback { scanNewRackEye(); startQrScan() }
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(android.Manifest.permission.CAMERA),
                1000
            )
        } else {
            scanNewRackEye()
            launchQrScanner()
        }
    }

    /**
     * Opens the RackEye info dialog and gives it this dialog's view model instance, so it works
     * with the same assetData.
     */
    private fun showRackEyeReplace() {
        val dialog = RackEyeInfoDialog.newInstance("FROM_POST")
        dialog.setViewModel(viewModel)

        val hostActivity = activity as MainActivity
        hostActivity.showDialog(dialog)
    }

    /**
     * Attaches the view model to the host activity before checking the code. The callback receives
     * the raw response text.
     */
    private fun loadPostInfo(rfidCode: String, callback: (response: String) -> Unit) {
        viewModel.attach(activity as MainActivity)
        viewModel.checkRFIDCode(rfidCode, callback)
    }

    /**
     * Copies assetData into every view and sets visibility from the permission flags and device
     * flags. Empty assetData returns at once, so calls made before data arrives leave the layout
     * as it is. Keys read with getString or getBoolean without a has() check (ASSET_NAME,
     * ASSET_SCAN_CODE, RACKEYE_ENABLED, SITE_NAME and others) must be present, or org.json throws
     * JSONException.
     */
    fun populateViews() {
        if (viewModel.assetData.length() == 0) {
            return
        }

        // Status icons for the gateway fields; enabledColor doubles as the good-state icon.
        val disabledColor: Drawable? =
            ContextCompat.getDrawable(requireActivity(), R.drawable.leginfo_status_unknown)
        val enabledColor: Drawable? =
            ContextCompat.getDrawable(requireActivity(), R.drawable.leginfo_status_good)
        val badConnectionIcon: Drawable? =
            ContextCompat.getDrawable(requireActivity(), R.drawable.leginfo_status_offline)
        val badBatteryIcon: Drawable? =
            ContextCompat.getDrawable(requireActivity(), R.drawable.leginfo_status_low_v)
        val maybeBadIcon: Drawable? =
            ContextCompat.getDrawable(requireActivity(), R.drawable.leginfo_status_warn)
        val badValueIcon: Drawable? =
            ContextCompat.getDrawable(requireActivity(), R.drawable.leginfo_status_alert)

        val disabledTextColor = ContextCompat.getColor(requireActivity(), R.color.inactive)
        val enabledTextColor = ContextCompat.getColor(requireActivity(), R.color.textLabel)
        val alertColor = ContextCompat.getColor(requireActivity(), R.color.alert)
        val amberColor = ContextCompat.getColor(requireActivity(), R.color.amber_risk)
        val greenColor = ContextCompat.getColor(requireActivity(), R.color.green_level)

        val maintenanceRed = getString(R.string.red_risk)
        val maintenanceAmber = getString(R.string.amber_risk)
        val maintenanceGreen = getString(R.string.green_level)
        val maintenanceEscalated = "$maintenanceRed (${getString(R.string.escalated)})"
        val actionRepair: Drawable? = ContextCompat.getDrawable(requireActivity(), R.drawable.action_repair)
        val actionWatch: Drawable? = ContextCompat.getDrawable(requireActivity(), R.drawable.action_watch)
        val ic_escalated: Drawable? = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_escalated_risk_arrow)

        // Permission flags are re-read on every call, so a change in permissions shows on the next
        // populate.
        val permission_zal_update = PermissionFlags.hasPermission(getPermissions(), "ZAL", PermissionFlags.update)
        val permission_rackeye_view = PermissionFlags.hasPermission(getPermissions(), "RACKEYE", PermissionFlags.view)
        val permission_inspection_create = PermissionFlags.hasPermission(getPermissions(), "INSPECTION", PermissionFlags.create)
        val permission_temperature_view = PermissionFlags.hasPermission(getPermissions(), "TEMPERATURE", PermissionFlags.view)
        val permission_rackeye_install_create = PermissionFlags.hasPermission(getPermissions(), "RACKEYE-INSTALL", PermissionFlags.create)
        val permission_rackeye_install_update = PermissionFlags.hasPermission(getPermissions(), "RACKEYE-INSTALL", PermissionFlags.update)
        val permission_rackeye_install_view = PermissionFlags.hasPermission(getPermissions(), "RACKEYE-INSTALL", PermissionFlags.view)
        val permission_rackeye_install_delete = PermissionFlags.hasPermission(getPermissions(), "RACKEYE-INSTALL", PermissionFlags.delete)
        // True only when the settings hold a non-null INSPECTION_TYPE_ID_PB equal to 3; it gates
        // the full-inspection button below.
        val isPBAsafeInspection = (getSettings().has("INSPECTION_TYPE_ID_PB") && !getSettings().isNull("INSPECTION_TYPE_ID_PB") && getSettings().getInt("INSPECTION_TYPE_ID_PB") == 3)

        // Kept in fields so the inspection and resolution dialogs opened later get the assigned
        // user and date.
        if (viewModel.assetData.has("INSPECTION_ASSIGNED_USER_NAME")) {
            val assigned_user = viewModel.assetData.getString("INSPECTION_ASSIGNED_USER_NAME")
            inspectedBy = assigned_user
        }

        if (viewModel.assetData.has("INSPECTION_INSPECTED_DATE")) {
            val inspected_date = viewModel.assetData.getString("INSPECTION_INSPECTED_DATE")
            inspectedDate = inspected_date
        }

        // From here on the server's scan code replaces the argument value used in scan
        // comparisons.
        postName = viewModel.assetData.getString("ASSET_NAME")
        postRFIDCode = viewModel.assetData.getString("ASSET_SCAN_CODE")
        requireView().findViewById<TextView>(ViewIds.post_name).text = postName

        // An inspection assigned to this user (USER_ID) can be given back.
        val assignedUser = viewModel.assetData.optInt("USER_ID")
        requireView().findViewById<AppCompatButton>(ViewIds.button_revoke_inspection).apply {
            // optInt gives 0 for a missing key, so the button shows only when a real id matches
            // the logged-in user's. A null user info compares unequal and hides it.
            visibility = if (assignedUser != 0 && assignedUser == (activity as MainActivity).getApp()?.getUserInfo()?.optInt("USER_ID")) View.VISIBLE else View.GONE
            setOnClickListener { (activity as MainActivity).showDialog(RevokeInspectionAssignmentDialog.newInstance(postRFIDCode)) }
        }

        val serial_number = if (viewModel.assetData.has("SERIAL_NUMBER"))
            viewModel.assetData.getString("SERIAL_NUMBER")
        else ""

        // post serial number, show only if rackeye is enabled as well
        requireView().findViewById<TextView>(ViewIds.post_serial_number).text = serial_number
        // Android's getString returns the text "null" for a JSON null, hence the string
        // comparison. The serial number shows only for a real value on a RackEye-enabled post.
        requireView().findViewById<TextView>(ViewIds.post_serial_number).visibility = if (!serial_number.isNullOrEmpty() && serial_number != "null" && viewModel.assetData.getBoolean("RACKEYE_ENABLED")) View.VISIBLE else View.GONE

        requireView().findViewById<LinearLayout>(ViewIds.advanced).visibility =
            if (viewModel.assetData.getBoolean("RACKEYE_ENABLED")) View.VISIBLE else View.GONE

        // When RACKEYE_ENABLED is true, this text is replaced with IPUI further down.
        if (permission_rackeye_view) {
            if (viewModel.assetData.has("SERIAL_NUMBER") && viewModel.assetData.getString("SERIAL_NUMBER") != "null") {
                requireView().findViewById<TextView>(ViewIds.rackeye_ipui).text =
                    viewModel.assetData.getString("SERIAL_NUMBER")
                requireView().findViewById<TextView>(ViewIds.rackeye_ipui).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(ViewIds.rackeye_ipui).text = ""
                requireView().findViewById<TextView>(ViewIds.rackeye_ipui).visibility = View.GONE
            }
        } else {
            requireView().findViewById<TextView>(ViewIds.rackeye_ipui).text = ""
            requireView().findViewById<TextView>(ViewIds.rackeye_ipui).visibility = View.GONE
        }

        // The RSSI value itself is used as a drawable name. getIdentifier returns 0 when no such
        // drawable exists, and then the icon is cleared.
        val rssiDrawableId = if (permission_rackeye_view && viewModel.assetData.has("RSSI")) resources.getIdentifier(
            viewModel.assetData.getString("RSSI"),
            "drawable",
            requireActivity().packageName
        ) else 0

        // add appropriate RSSI icon
        if (permission_rackeye_view && rssiDrawableId > 0) {
            requireView().findViewById<ImageView>(ViewIds.rackeye_status).setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    rssiDrawableId
                )
            )
        } else {
            requireView().findViewById<ImageView>(ViewIds.rackeye_status).setImageDrawable(null)
        }

        // The MILLIVOLTS value is appended to gateway_current_. Example: "3" looks up a drawable
        // named gateway_current_3; a value with no matching drawable clears the battery icon.
        val currentDrawableId = if (permission_rackeye_view && viewModel.assetData.has("MILLIVOLTS")) resources.getIdentifier(
            String.format("gateway_current_%s", viewModel.assetData.getString("MILLIVOLTS")),
            "drawable",
            requireActivity().packageName
        ) else 0

        // add appropriate millivolts icon
        if (permission_rackeye_view && currentDrawableId > 0) {
            requireView().findViewById<ImageView>(ViewIds.rackeye_battery).setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    currentDrawableId
                )
            )
        } else {
            requireView().findViewById<ImageView>(ViewIds.rackeye_battery).setImageDrawable(null)
        }

        // post/rackeye temperature
        if (permission_rackeye_view && permission_temperature_view && viewModel.assetData.has("TEMPERATURE") && !viewModel.assetData.isNull("TEMPERATURE")) {
            requireView().findViewById<TextView>(ViewIds.rackeye_temperature).text =
                String.format("%d\u02daC", viewModel.assetData.getInt("TEMPERATURE"))
            requireView().findViewById<TextView>(ViewIds.rackeye_temperature).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(ViewIds.rackeye_temperature).text = ""
            requireView().findViewById<TextView>(ViewIds.rackeye_temperature).visibility = View.GONE
        }

        // The banner is hidden first and shown only by the three outcomes matched below. Any other
        // value, such as "NO MAINTENANCE REQUIRED", leaves it hidden but is still kept in outcome.
        requireView().findViewById<LinearLayout>(ViewIds.maintenance).visibility = View.GONE
        if (viewModel.assetData.has("AWAITING_RESOLUTION") && !viewModel.assetData.isNull("AWAITING_RESOLUTION")) {
            outcome = viewModel.assetData.getString("AWAITING_RESOLUTION")

            val inspectionOutcome = if (viewModel.assetData.has("INSPECTION_OUTCOME")) viewModel.assetData.getString("INSPECTION_OUTCOME") else ""
            var escalatedRisk = false
            // Escalation is any mismatch, including a missing INSPECTION_OUTCOME read as "".
            // Example: AWAITING_RESOLUTION "RED RISK" with INSPECTION_OUTCOME "AMBER RISK" counts
            // as escalated.
            if (outcome != inspectionOutcome) {
                // escalated risk
                escalatedRisk = true
            }

            // The green branch ignores escalation. The red and amber branches switch to the
            // escalated label and arrow icon when escalated.
            when (outcome) {
                "GREEN LEVEL" -> {
                    // watch
                    requireView().findViewById<LinearLayout>(ViewIds.maintenance).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(ViewIds.maintenance)
                        .setBackgroundColor(greenColor)
                    requireView().findViewById<TextView>(ViewIds.maintenance_text).text = maintenanceGreen
                    requireView().findViewById<ImageView>(ViewIds.maintenance_icon).setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.action_watch)
                    )
                }
                "RED RISK" -> {
                    // repair required
                    requireView().findViewById<LinearLayout>(ViewIds.maintenance).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(ViewIds.maintenance)
                        .setBackgroundColor(alertColor)
                    // Not escalated: red label with the repair icon. Escalated: the red label plus
                    // the escalated suffix built above.
                    if (!escalatedRisk) {
                        requireView().findViewById<TextView>(ViewIds.maintenance_text).text = maintenanceRed
                        requireView().findViewById<ImageView>(ViewIds.maintenance_icon).setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.action_repair)
                        )
                    } else {
                        requireView().findViewById<TextView>(ViewIds.maintenance_text).text =
                            maintenanceEscalated
                        requireView().findViewById<ImageView>(ViewIds.maintenance_icon).setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_escalated_risk_arrow
                            )
                        )
                    }
                }
                "AMBER RISK" -> {
                    // repair required
                    requireView().findViewById<LinearLayout>(ViewIds.maintenance).visibility = View.VISIBLE
                    // An escalated amber outcome is shown exactly like an escalated red one: alert
                    // background and the escalated red label.
                    if (!escalatedRisk) {
                        requireView().findViewById<TextView>(ViewIds.maintenance_text).text = maintenanceAmber
                        requireView().findViewById<ImageView>(ViewIds.maintenance_icon).setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.action_repair)
                        )
                        requireView().findViewById<LinearLayout>(ViewIds.maintenance)
                            .setBackgroundColor(amberColor)
                    } else {
                        requireView().findViewById<TextView>(ViewIds.maintenance_text).text =
                            maintenanceEscalated
                        requireView().findViewById<LinearLayout>(ViewIds.maintenance)
                            .setBackgroundColor(alertColor)
                        requireView().findViewById<ImageView>(ViewIds.maintenance_icon).setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_escalated_risk_arrow
                            )
                        )
                    }
                }
            }
        }

        // site area
        requireView().findViewById<TextView>(ViewIds.site_name).text =
            viewModel.assetData.getString("SITE_NAME")
        // building area
        requireView().findViewById<TextView>(ViewIds.building_name).text =
            viewModel.assetData.getString("BUILDING_NAME")

        // zone area
        requireView().findViewById<TextView>(ViewIds.zone_name).text =
            viewModel.assetData.getString("ZONE_NAME")
        // asset group area
        requireView().findViewById<TextView>(ViewIds.run_name).text =
            viewModel.assetData.getString("ASSET_GROUP_NAME")

        // The status block needs RackEye view rights and an enabled RackEye. It reads OFFLINE,
        // LOW_V, ALERT, WARN and ACTIVE with getBoolean, so those keys must exist.
        if (permission_rackeye_view && viewModel.assetData.getBoolean("RACKEYE_ENABLED")) {
            val offline: Boolean = viewModel.assetData.getBoolean("OFFLINE")

            // gw status
            requireView().findViewById<TextView>(ViewIds.gateway_status).setTextColor(enabledTextColor)
            requireView().findViewById<TextView>(ViewIds.gateway_status).text = if (offline) {
                getString(R.string.offline)
            } else {
                getString(R.string.online)
            }
            requireView().findViewById<TextView>(ViewIds.gateway_status)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    if (offline) badConnectionIcon else enabledColor,
                    null,
                    null
                )

            // gw battery status
            requireView().findViewById<TextView>(ViewIds.gateway_battery).setTextColor(enabledTextColor)
            // Carries the LOW_V flag as the text "true" or "false".
            requireView().findViewById<TextView>(ViewIds.gateway_battery).contentDescription =
                java.lang.Boolean.valueOf(viewModel.assetData.getBoolean("LOW_V")).toString()
            requireView().findViewById<TextView>(ViewIds.gateway_battery)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    if (viewModel.assetData.getBoolean("LOW_V")) badBatteryIcon else enabledColor,
                    null,
                    null
                )

            // status
            requireView().findViewById<TextView>(ViewIds.device_status).setTextColor(enabledTextColor)
            // ALERT takes precedence over WARN, and the content description is set while the icon
            // is chosen. Example: ALERT false and WARN true gives the warning icon and "Warning".
            requireView().findViewById<TextView>(ViewIds.device_status)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, if (viewModel.assetData.getBoolean("ALERT")) {
                        requireView().findViewById<TextView>(ViewIds.device_status).contentDescription = "Alert"
                        badValueIcon
                    } else {
                        if (viewModel.assetData.getBoolean("WARN")) {
                            requireView().findViewById<TextView>(ViewIds.device_status).contentDescription =
                                "Warning"
                            maybeBadIcon
                        } else {
                            requireView().findViewById<TextView>(ViewIds.device_status).contentDescription =
                                "Good"
                            enabledColor
                        }
                    }, null, null
                )

            val rackeyeActive = viewModel.assetData.getBoolean("ACTIVE")
            // An inactive device gets the deactivated overlay as the panel foreground; an active
            // one has the overlay removed.
            requireView().findViewById<LinearLayout>(ViewIds.rackeye).foreground =
                if (rackeyeActive) null else context?.let { ContextCompat.getDrawable(it, R.drawable.ic_device_deactivate_60) }
        } else {
            // hide all RackEye fields
            requireView().findViewById<LinearLayout>(ViewIds.rackeye).visibility = View.GONE
            // Without view rights or an enabled RackEye, the info panel, divider, status icons and
            // activation buttons are all hidden.
            requireView().findViewById<LinearLayout>(ViewIds.info_layout).visibility = View.GONE
            requireView().findViewById<View>(ViewIds.top_divider).visibility = View.GONE
            requireView().findViewById<ImageView>(ViewIds.rackeye_status).visibility = View.GONE
            requireView().findViewById<ImageView>(ViewIds.rackeye_battery).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(ViewIds.button_activate).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(ViewIds.button_deactivate).visibility = View.GONE
        }

        // Without RackEye view rights, populateViews leaves these buttons at whatever visibility
        // they already had.
        if (permission_rackeye_view) {
            requireView().findViewById<AppCompatButton>(ViewIds.button_full_inspection).visibility =
                if (permission_inspection_create && isPBAsafeInspection) View.VISIBLE else View.GONE

            // isNull is also true for a missing key. Combined with the check below, the button
            // ends up visible only when AWAITING_RESOLUTION equals "NO MAINTENANCE REQUIRED".
            requireView().findViewById<AppCompatButton>(ViewIds.button_no_damage).visibility =
                if (permission_inspection_create && !viewModel.assetData.isNull("AWAITING_RESOLUTION")) View.VISIBLE else View.GONE

            // if there is an outcome, hide no damage inspection
            if (viewModel.assetData.has("AWAITING_RESOLUTION") && !viewModel.assetData.isNull("AWAITING_RESOLUTION") &&
                viewModel.assetData.getString("AWAITING_RESOLUTION") != "NO MAINTENANCE REQUIRED"
            ) {
                requireView().findViewById<AppCompatButton>(ViewIds.button_no_damage).visibility = View.GONE
            }

            // Register needs install-create rights, a post without RackEye, and a zone with a
            // gateway. Remove needs delete rights and an enabled RackEye. Replace needs both
            // create and delete.
            requireView().findViewById<AppCompatButton>(ViewIds.button_register_device).visibility =
                if (permission_rackeye_install_create && !viewModel.assetData.getBoolean("RACKEYE_ENABLED") && viewModel.assetData.getBoolean("ZONE_GATEWAY_ENABLED")) View.VISIBLE else View.GONE

            requireView().findViewById<AppCompatButton>(ViewIds.button_remove_device).visibility =
                if (permission_rackeye_install_delete && viewModel.assetData.getBoolean("RACKEYE_ENABLED") && viewModel.assetData.getBoolean("ZONE_GATEWAY_ENABLED")) View.VISIBLE else View.GONE

            requireView().findViewById<AppCompatButton>(ViewIds.button_replace_smartcap).visibility =
                if (permission_rackeye_install_create && permission_rackeye_install_delete && viewModel.assetData.getBoolean("RACKEYE_ENABLED") && viewModel.assetData.getBoolean("ZONE_GATEWAY_ENABLED")) View.VISIBLE else View.GONE

            // Always hidden here, even though onStart attaches a click listener to it.
            requireView().findViewById<AppCompatButton>(ViewIds.button_replace_rfid).visibility = View.GONE

            // Re-shows the panels that an earlier call with RackEye disabled may have hidden.
            if (viewModel.assetData.getBoolean("RACKEYE_ENABLED")) {
                // show all RackEye fields
                requireView().findViewById<LinearLayout>(ViewIds.rackeye).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(ViewIds.info_layout).visibility = View.VISIBLE
                requireView().findViewById<View>(ViewIds.top_divider).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(ViewIds.rackeye_status).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(ViewIds.rackeye_battery).visibility = View.VISIBLE

                requireView().findViewById<TextView>(ViewIds.state).visibility = View.VISIBLE

                // state, registered_by, registered_date
                val active: Boolean = viewModel.assetData.getBoolean("ACTIVE")
                val stateStr = if (active) R.string.status_active else R.string.status_inactive
                val textColor = if (active) R.color.positive else R.color.service
                requireView().findViewById<TextView>(ViewIds.state).setTextColor(ContextCompat.getColor(requireActivity(), textColor))
                requireView().findViewById<TextView>(ViewIds.state).text = getString(stateStr)

                requireView().findViewById<TextView>(ViewIds.registered_by).text = if (viewModel.assetData.has("REGISTERED_BY"))
                    viewModel.assetData.getString("REGISTERED_BY")
                else ""

                // Without REGISTERED_DATE the registered time keeps its previous text.
                if (viewModel.assetData.has("REGISTERED_DATE")) {
                    val registeredDate = Util.parseDate(requireContext(), viewModel.assetData.getString("REGISTERED_DATE"))
                    requireView().findViewById<TextView>(ViewIds.registered_time).text =
                        Util.formatDateTime(requireActivity(), registeredDate)
                }


                // Overwrites the serial number written to rackeye_ipui earlier; it becomes empty
                // when IPUI is absent.
                requireView().findViewById<TextView>(ViewIds.rackeye_ipui).text =
                    if (viewModel.assetData.has("IPUI")) viewModel.assetData.getString("IPUI") else ""
                requireView().findViewById<TextView>(ViewIds.sw_version).text =
                    if (viewModel.assetData.has("RACKEYE_SW_VERSION")) viewModel.assetData.getString("RACKEYE_SW_VERSION") else ""
                requireView().findViewById<TextView>(ViewIds.config).text =
                    if (viewModel.assetData.has("RACKEYE_CONFIGURATION_NAME")) viewModel.assetData.getString("RACKEYE_CONFIGURATION_NAME") else ""
                requireView().findViewById<TextView>(ViewIds.accel_config).text =
                    if (viewModel.assetData.has("RACKEYE_ACCEL_CONFIG_NAME")) viewModel.assetData.getString("RACKEYE_ACCEL_CONFIG_NAME") else ""
                requireView().findViewById<TextView>(ViewIds.timing_config).text =
                    if (viewModel.assetData.has("RACKEYE_TIMING_CONFIG_NAME")) viewModel.assetData.getString("RACKEYE_TIMING_CONFIG_NAME") else ""
                requireView().findViewById<TextView>(ViewIds.ule_serial).text =
                    if (viewModel.assetData.has("ULE_SERIAL_NO")) viewModel.assetData.getString("ULE_SERIAL_NO") else ""
                requireView().findViewById<TextView>(ViewIds.ule_rssi).text =
                    if (viewModel.assetData.has("RSSI_RAW") && !viewModel.assetData.isNull("RSSI_RAW")) String.format(
                        "%d",
                        viewModel.assetData.getInt("RSSI_RAW")
                    ) else ""
                // Example: MILLIVOLTS_RAW 3300 becomes "3300 " followed by the unit_mv string.
                requireView().findViewById<TextView>(ViewIds.ule_mv).text =
                    if (viewModel.assetData.has("MILLIVOLTS_RAW") && !viewModel.assetData.isNull("MILLIVOLTS_RAW")) String.format(
                        "%d ",
                        viewModel.assetData.getInt("MILLIVOLTS_RAW")
                    ) + getString(
                        R.string.unit_mv
                    ) else ""

                // Only one of activate or deactivate is shown, matching the current ACTIVE flag.
                if (permission_rackeye_install_update) {
                    // Activate/Deactivate button hidden based on current state
                    val active: Boolean = viewModel.assetData.getBoolean("ACTIVE")

                    requireView().findViewById<AppCompatButton>(ViewIds.button_activate).visibility =
                        if (!active) View.VISIBLE else View.GONE
                    requireView().findViewById<AppCompatButton>(ViewIds.button_deactivate).visibility =
                        if (active) View.VISIBLE else View.GONE
                } else {
                    // hide all device details
                    requireView().findViewById<LinearLayout>(ViewIds.info_layout).visibility = View.GONE
                    requireView().findViewById<AppCompatButton>(ViewIds.button_activate).visibility = View.GONE
                    requireView().findViewById<AppCompatButton>(ViewIds.button_deactivate).visibility = View.GONE
                }

                // update warning and alert percentages
                if (viewModel.assetData.has("RACKEYE_WARNING_SENSITIVITY")) {
                    requireView().findViewById<TextView>(ViewIds.warning_sensitivity).text =
                        String.format("%d%%", viewModel.assetData.getInt("RACKEYE_WARNING_SENSITIVITY"))
                }

                if (viewModel.assetData.has("RACKEYE_ALERT_SENSITIVITY")) {
                    requireView().findViewById<TextView>(ViewIds.alert_sensitivity).text =
                        String.format("%d%%", viewModel.assetData.getInt("RACKEYE_ALERT_SENSITIVITY"))
                }

                // Any install right shows the details and the sensitivity button. populateViews
                // never hides that button.
                if (permission_rackeye_install_view || permission_rackeye_install_create || permission_rackeye_install_update || permission_rackeye_install_delete) {
                    // show device details
                    requireView().findViewById<LinearLayout>(ViewIds.info_layout).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatButton>(ViewIds.change_sensitivity).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Opens the full inspection, called directly or from openInspectionState. If another user
     * holds the inspection, it stops after the alert.
     */
    fun startFullInspection() {
        if (isInspectionInProgressByOther()) {
            return
        }

        // Same gate as startScan. The full inspection dialog opens from the scan callback only
        // when the scanned code matches this post.
        if (!fromScan && resources.getString(R.string.fauxScan_post).isEmpty()) {
            startRfidScan()
            scanFullInspection()
            return
        }

        val hostActivity = activity as MainActivity
        hostActivity.showDialog(PBAsafeFullInspectionDialog.newInstance(postRFIDCode, postName, inspectedBy, inspectedDate))
    }

    /**
     * Wires the view model callbacks once the host activity exists. The lambdas capture this
     * fragment and read its fields when they fire.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // AppSettings.noDamageSubmittedShown is a shared flag, so the confirmation appears only
        // until something else resets it.
        viewModel.notifyAck = {
            if (!AppSettings.noDamageSubmittedShown) {
                AppSettings.noDamageSubmittedShown = true
                val hostActivity = activity as MainActivity
                hostActivity.showDialog(InspectionNoDamageSubmittedDialog.newInstance("FROM_POST"))
            }
        }

        // runOnUiThread puts the view updates on the main thread, whichever thread raises the
        // callback.
        viewModel.notifyDataUpdated = {
            requireActivity().runOnUiThread {
                populateViews()
            }
        }

        // Only the exact strings "Connected" and "Disconnected" change the indicator; other
        // states, or a missing view, are ignored.
        viewModel.notifyConnectionStatusChanged = { state, animate ->
            val connectionStatus = view?.findViewById<ConnectionStatus>(ViewIds.connection_status)

            if (connectionStatus != null) {

                if (state == "Connected") {
                    connectionStatus.setState(ConnectionStatus.State.CONNECTED, animate)
                }

                if (state == "Disconnected") {
                    connectionStatus.setState(ConnectionStatus.State.DISCONNECTED, animate)
                }
            }
        }

        viewModel.notifyQRCodeAck = { new_qr_code ->
            showReplaceQrCode(new_qr_code)
        }

        // Takes the first ASSET_SCAN_CODE error's message and uses it as a string resource name,
        // falling back to the raw message. The scanner is then relaunched so the error is shown.
        viewModel.notifyQRCodeErrors = { res ->
            if (res.has("ASSET_SCAN_CODE")) {
                val code = ((res.getJSONArray("ASSET_SCAN_CODE").get(0)) as JSONObject).getString("message")
                val id = resources.getIdentifier(
                    code,
                    "string",
                    requireActivity().packageName
                )
                // Example: a message that names an existing string resource is shown in its
                // localized form; an unknown message is shown as received.
                errorMessage = if (id > 0) getString(id) else code
            }

            startQrScan()
        }

        viewModel.notifyTimezone = { data ->
            val hostActivity = activity as MainActivity
            hostActivity.setCurrentTimezone(data)
        }

        // An OK from the view model continues to the camera check and the new-RackEye QR scan.
        viewModel.notifyOK = {
            checkCameraPermission()
        }

        // Attaches only on first creation and only with ZAL view rights; a restored dialog keeps
        // the view model it already has.
        if (savedInstanceState == null) {
            if (PermissionFlags.hasPermission(getPermissions(), "ZAL", PermissionFlags.view)) {
                viewModel.attach(activity as MainActivity)
            }
        }
    }

    /**
     * Reads the arguments (missing values become "" and false), applies the app theme, and gets a
     * view model scoped to this fragment so it outlives configuration changes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        postRFIDCode = arguments?.getString(KEY_POST_RFID_CODE).orEmpty()
        postName = arguments?.getString(KEY_POST_NAME).orEmpty()
        fromScan = arguments?.getBoolean(KEY_FROM_SCAN) ?: false

        setStyle(STYLE_NORMAL, R.style.AppTheme)

        viewModel = ViewModelProvider(this, getViewModelFactory()).get(PostInfoViewModel::class.java)
        viewModel.deviceQRCode = postRFIDCode

        if (fromScan) {
            // A response of exactly "{}" is taken as success and fills the views. Anything else is
            // parsed as an error object holding an ASSET_SCAN_CODE array.
            val callback = callback@{ response: String ->
                if (response == "{}") {
                    populateViews()
                    return@callback
                }
                hideProgress()
                // The first element's message becomes the error text, localized when a string
                // resource of that name exists.
                val errRes: JSONObject = JSONObject(response).getJSONArray("ASSET_SCAN_CODE").get(0) as JSONObject
                val errCode: String = errRes.getString("message")
                val name = resources.getIdentifier(
                    errCode,
                    "string",
                    requireActivity().packageName
                )
                errorMessage = if (name > 0) getString(name) else errCode
                // The error text is also saved in preferences under RFID_SCAN_ERROR.
                getPreferences().edit {
                    putString("RFID_SCAN_ERROR", errorMessage)
                }
            }

            loadPostInfo(postRFIDCode, callback)
        }
    }

    /**
     * keepScreenOn keeps the display awake while this view is attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_post_info, container, false)
        view.keepScreenOn = true
        super.setupView(savedInstanceState)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Refreshes the connection indicator, then binds data and listeners. Listeners are attached on
     * every start, replacing earlier ones.
     */
    override fun onStart() {
        super.onStart()

        val app = (activity?.application as CasaApp)
        if (!app.isOfflineMode()) {
            val view = requireView().findViewById<ConnectionStatus>(ViewIds.connection_status)
            view.setState(
                if (!getConnection().isConnected()) ConnectionStatus.State.DISCONNECTED else ConnectionStatus.State.CONNECTED,
                false
            )
        }

        dialog?.window!!.setWindowAnimations(R.style.ModalDialogAnimation)
        // Shows the argument name before any data arrives; populateViews later overwrites it with
        // ASSET_NAME.
        requireView().findViewById<TextView>(ViewIds.post_name).text = postName

        requireView().findViewById<TextView>(ViewIds.action_bar_title).text = getString(R.string.post)

        val permission_inspection_create = PermissionFlags.hasPermission(getPermissions(), "INSPECTION", PermissionFlags.create)
        val permission_resolution_create = PermissionFlags.hasPermission(getPermissions(), "RESOLUTION", PermissionFlags.create)

        // Without ZAL view rights only the permission message is shown. The method returns before
        // populateViews, so no button gets a listener.
        if (!PermissionFlags.hasPermission(getPermissions(), "ZAL", PermissionFlags.view)) {
            requireView().findViewById<View>(ViewIds.top_divider).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.message).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.message).text = getString(R.string.permission_denied)
            return
        }

        requireView().findViewById<LinearLayout>(ViewIds.rackeye_read_permission).visibility = View.VISIBLE

        populateViews()

        requireView().findViewById<TextView>(ViewIds.button_close).setOnClickListener {
            // close the dialog
            dialog?.dismiss()
        }

        requireView().findViewById<AppCompatButton>(ViewIds.button_post_history).setOnClickListener {
            val dialog = PostHistoryDialog.newInstance(postRFIDCode, postName)

            val hostActivity = activity as MainActivity
            hostActivity.showDialog(dialog)
        }

        // The listener reads the fields when tapped, so the resolution dialog gets the outcome and
        // inspection details from the latest populateViews.
        if (permission_resolution_create) {
            requireView().findViewById<LinearLayout>(ViewIds.maintenance).setOnClickListener {
                val dialog = ResolutionDialog.newInstance(
                    postRFIDCode,
                    postName,
                    "FROM_POST",
                    inspectedBy,
                    inspectedDate,
                    outcome
                )

                val hostActivity = activity as MainActivity
                hostActivity.showDialog(dialog)
            }
        }

        // Both sensitivity keys must exist in assetData when tapped, because getInt throws on a
        // missing key.
        requireView().findViewById<AppCompatButton>(ViewIds.change_sensitivity).setOnClickListener {
            val dialog = ChangeRackeyeSensitivityDialog.newInstance(
                postRFIDCode,
                viewModel.assetData.getInt("RACKEYE_WARNING_SENSITIVITY"),
                viewModel.assetData.getInt("RACKEYE_ALERT_SENSITIVITY"),
                "FROM_POST"
            )

            val hostActivity = activity as MainActivity
            hostActivity.showDialog(dialog)
        }

        // Listeners are attached only with inspection-create rights; populateViews decides whether
        // the buttons are visible.
        if (permission_inspection_create) {
            requireView().findViewById<AppCompatButton>(ViewIds.button_full_inspection).setOnClickListener {
                openInspectionState()
            }
        }

        if (permission_inspection_create) {
            requireView().findViewById<AppCompatButton>(ViewIds.button_no_damage).setOnClickListener {
                startScan()
            }
        }

        requireView().findViewById<AppCompatButton>(ViewIds.button_register_device)
            .setOnClickListener(RegisterDeviceClickListener(this))

        // ASSET_ID and IPUI are read when tapped and must be present then.
        requireView().findViewById<AppCompatButton>(ViewIds.button_remove_device).setOnClickListener {
            val assetId: String = viewModel.assetData.getString("ASSET_ID")
            val ipui: String = viewModel.assetData.getString("IPUI")

            val dialog = DamageInfoFragment.newInstance(assetId, postRFIDCode, postName, ipui)

            val hostActivity = activity as MainActivity
            hostActivity.showDialog(dialog)
        }

        requireView().findViewById<AppCompatButton>(ViewIds.button_activate).setOnClickListener {
            viewModel.activateSensorNode()
        }

        requireView().findViewById<AppCompatButton>(ViewIds.button_deactivate).setOnClickListener {
            viewModel.deactivateSensorNode()
        }

        requireView().findViewById<AppCompatButton>(ViewIds.button_replace_rfid).setOnClickListener(ReplaceRfidClickListener(this))

        // Replacing starts with the NFC check, which leads either through a post RFID read to the
        // RackEye info dialog or straight to the new-RackEye QR scan.
        requireView().findViewById<AppCompatButton>(ViewIds.button_replace_smartcap).apply {
            setOnClickListener {
                checkNfcPermission()
            }
        }
    }


    companion object {
        private const val KEY_POST_RFID_CODE = "ASSET_SCAN_CODE"
        private const val KEY_POST_NAME = "ASSET_NAME"
        private const val KEY_FROM_SCAN = "FROM_SCAN"

        /** Sets up the SmartCap scan that registers a SmartCap on the post. */
        fun triggerSmartCapScan(dialog: PostInfoDialog) = dialog.scanSmartCapRegister()


        @JvmStatic
        fun newInstance(postRFIDCode: String, postName: String, fromScan: Boolean): PostInfoDialog {
            val dialog = PostInfoDialog()
            val args = Bundle()
            args.putString(KEY_POST_RFID_CODE, postRFIDCode)
            args.putString(KEY_POST_NAME, postName)
            args.putBoolean(KEY_FROM_SCAN, fromScan)
            dialog.arguments = args
            return dialog
        }
    }
}
