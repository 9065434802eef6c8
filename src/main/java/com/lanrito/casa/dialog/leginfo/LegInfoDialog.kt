/*
 * Shows one racking leg's details (location, RackEye sensor state, maintenance outcome) in a
 * dialog and offers actions on it: inspections, a no-damage submission, RackEye
 * register/replace/remove/activate and QR code replacement. onCreate reads the arguments, builds
 * the view model and starts loading the leg. onActivityCreated wires the view model callbacks.
 * onStart checks permissions, attaches the view model, calls refreshLegInfo and binds the buttons;
 * refreshLegInfo redraws everything from the view model's `data` JSON object whenever it changes.
 * Every scan follows the same order: a scanFor* method sets scanIdentifier and registers a scan
 * callback on the app, then launchQrScanner reads scanIdentifier for its prompt and clears it.
 * When camera permission is denied, that pair is deferred into the app's permission callback.
 */
package com.lanrito.casa.dialog.leginfo

import android.Manifest
import android.content.pm.PackageManager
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
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionDialog
import com.lanrito.casa.dialog.inspectionnodamagesubmitted.InspectionNoDamageSubmittedDialog
import com.lanrito.casa.dialog.inspectionstate.rackingLeg.RLSemaInspectionStateDialog
import com.lanrito.casa.dialog.leghistory.LegHistoryDialog
import com.lanrito.casa.dialog.rackeyeregistration.RackEyeRegistrationDialog
import com.lanrito.casa.dialog.rackeyereplace.RackEyeInfoDialog
import com.lanrito.casa.dialog.rackeyereplace.RackEyeReplaceDialog
import com.lanrito.casa.dialog.rackeyesensitivity.ChangeRackeyeSensitivityDialog
import com.lanrito.casa.dialog.replaceqrcode.ReplaceQrCodeDialog
import com.lanrito.casa.dialog.resolution.ResolutionDialog
import com.lanrito.casa.dialog.revokeinspectionassignment.RevokeInspectionAssignmentDialog
import com.lanrito.casa.views.alert.AlertDialogFactory
import com.lanrito.casa.views.rackeye.RackeyeDialogs
import com.lanrito.casa.ui.qrscanner.QRCodeScanner
import com.lanrito.casa.util.PermissionFlags
import com.lanrito.casa.util.Util
import com.lanrito.casa.views.ConnectionStatus
import com.google.zxing.integration.android.IntentIntegrator
import org.json.JSONObject
import java.util.Date

class LegInfoDialog : BaseDialog() {

    companion object {

        /**
         * Stores the arguments under the keys onCreate reads back. fromScan true means the leg's
         * QR code was already scanned, so inspection, no-damage and replace actions skip a second
         * verifying scan, and onCreate also fetches the leg by QR code.
         */
        fun newInstance(legQRCode: String, legName: String, fromScan: Boolean): LegInfoDialog {
            val dialog = LegInfoDialog()
            val bundle = Bundle()
            bundle.putString("ASSET_SCAN_CODE", legQRCode)
            bundle.putString("ASSET_NAME", legName)
            bundle.putBoolean("FROM_SCAN", fromScan)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Assigned in onCreate. Its `data` JSONObject is the source of every value refreshLegInfo
     * shows; a length of zero means nothing is loaded yet.
     */
    private lateinit var viewModel: LegInfoDialog2

    private var mFromScan = false // true if called from QR scan

    private var logTag = "LegInfoDialog"

    /**
     * These start from the arguments and are overwritten by refreshLegInfo with ASSET_NAME and
     * ASSET_SCAN_CODE from the loaded data. Each scan callback compares the scanned code with
     * legQRCode.
     */
    private var legQRCode = ""
    private var legName = ""

    /**
     * Filled by refreshLegInfo only when the keys are present, so otherwise they keep their
     * earlier value (empty at first). They are passed on to the inspection, inspection-state and
     * resolution dialogs.
     */
    private var inspectedBy = ""
    private var inspectedDate = ""

    /**
     * scanIdentifier is set by a scanFor* method and read once by launchQrScanner. errorMessage
     * holds a server error text that launchQrScanner passes to the scanner before clearing it.
     * outcome keeps the last AWAITING_RESOLUTION value for ResolutionDialog.
     */
    private var scanIdentifier = ""
    private var errorMessage = ""
    private var outcome = ""


    /**
     * Returns true and shows an alert naming INS_IN_PROG_USERNAME when the data holds a non-zero
     * USER_ID that differs from the current user's id, or when the current user's id is null. For
     * example, pid 7 and uid 7 gives false, pid 7 and uid 3 gives true, and pid 0 always gives
     * false. Callers stop their action when it returns true.
     */
    private fun checkInspectionInProgress(): Boolean {

        val pid = if (viewModel.data.has("USER_ID")) viewModel.data.getInt("USER_ID") else 0
        val uid: Int? = (activity as MainActivity).getApp()?.userInfo?.getInt("USER_ID")
        val inMyName = if (viewModel.data.has("INS_IN_PROG_USERNAME")) viewModel.data.getString("INS_IN_PROG_USERNAME") else ""

        return if (pid != 0 && (uid == null || pid != uid)) {
            val msg = this.getString(R.string.alert_inspection_in_progress, inMyName)
            (activity as MainActivity).showDialog(AlertDialogFactory.builder.createDialog(msg, true))
            true
        } else
            false
    }

    /**
     * Redraws every section from viewModel.data. It is called from onStart, from the view model's
     * data-loaded callback and after a successful fetch by QR code. The early return on empty data
     * matters because keys such as ASSET_NAME, SITE_NAME and RACKEYE_ENABLED are read without a
     * has() check, and org.json throws when a key is missing.
     */
    fun refreshLegInfo() {

        if (viewModel.data.length() == 0)
            return

        ContextCompat.getDrawable(this.requireActivity(), R.drawable.leginfo_status_unknown)
        val drawableGood = ContextCompat.getDrawable(this.requireActivity(), R.drawable.leginfo_status_good)
        val drawableOffline = ContextCompat.getDrawable(this.requireActivity(), R.drawable.leginfo_status_offline)
        val drawableLowV = ContextCompat.getDrawable(this.requireActivity(), R.drawable.leginfo_status_low_v)
        val drawableWarn = ContextCompat.getDrawable(this.requireActivity(), R.drawable.leginfo_status_warn)
        val drawableAlert = ContextCompat.getDrawable(this.requireActivity(), R.drawable.leginfo_status_alert)

        val colorTextInactive = ContextCompat.getColor(this.requireActivity(), R.color.inactive)
        val colorTextLabel = ContextCompat.getColor(this.requireActivity(), R.color.textLabel)
        val colorTextAlert = ContextCompat.getColor(this.requireActivity(), R.color.alert)
        val colorTextAmber = ContextCompat.getColor(this.requireActivity(), R.color.amber_risk)
        val colorTextGreen = ContextCompat.getColor(this.requireActivity(), R.color.green_level)

        // escalated_red_risk is built as the red-risk label followed by the escalated label in
        // parentheses. It is used when an amber or red outcome is on hold.
        val red_risk = getString(R.string.red_risk)
        val amber_risk = getString(R.string.amber_risk)
        val green_level = getString(R.string.green_level)

        val escalated_red_risk = "$red_risk (${getString(R.string.escalated)})"

        val inspectionNeeded = ContextCompat.getDrawable(this.requireActivity(), R.drawable.action_repair)
        val inspectionNotNeeded = ContextCompat.getDrawable(this.requireActivity(), R.drawable.action_watch)
        val escalatedRiskDrawable = ContextCompat.getDrawable(this.requireActivity(), R.drawable.ic_escalated_risk_arrow)

        // permissions
        val hasReplaceQrPermission = PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.update)
        val hasRackeyeInstallPermission = PermissionFlags.hasPermission(permissions, "RACKEYE", PermissionFlags.view)
        val hasInspectionCreatePermission = PermissionFlags.hasPermission(permissions, "INSPECTION", PermissionFlags.create)
        val hasTempViewPermission = PermissionFlags.hasPermission(permissions, "TEMPERATURE", PermissionFlags.view)

        // RACKEYE view (hasRackeyeInstallPermission) decides whether sensor details and action
        // buttons are handled at all. The four RACKEYE-INSTALL flags then gate the register,
        // activate/deactivate, sensitivity and remove/replace controls one by one.
        val hasRegisterRackeyePermission = PermissionFlags.hasPermission(permissions, "RACKEYE-INSTALL", PermissionFlags.create)
        val hasUpdateRackeyePermission = PermissionFlags.hasPermission(permissions, "RACKEYE-INSTALL", PermissionFlags.update)
        val hasViewRackeyePermission = PermissionFlags.hasPermission(permissions, "RACKEYE-INSTALL", PermissionFlags.view)
        val hasDeleteRackeyePermission = PermissionFlags.hasPermission(permissions, "RACKEYE-INSTALL", PermissionFlags.delete)

        // A missing or null INSPECTION_TYPE_ID_RL leaves 0. A value of 1 or 2 is kept, and any
        // other value maps to 0. For example, 3 becomes 0, which hides the full-inspection button.
        var inspectionType = 0
        if ((siteSettings.has("INSPECTION_TYPE_ID_RL") && !siteSettings.isNull("INSPECTION_TYPE_ID_RL"))) {
            inspectionType = when (siteSettings.getInt("INSPECTION_TYPE_ID_RL")) {
                1 -> 1
                2 -> 2
                else -> 0
            }
        }
        val isRackingLegInspection = inspectionType > 0


        // Only overwritten when present, so a reload without these keys keeps the previous values.
        if (viewModel.data.has("INSPECTION_ASSIGNED_USER_NAME"))
            inspectedBy = viewModel.data.getString("INSPECTION_ASSIGNED_USER_NAME")
        if (viewModel.data.has("INSPECTION_INSPECTED_DATE"))
            inspectedDate = viewModel.data.getString("INSPECTION_INSPECTED_DATE")

        // These replace the argument values with the server's values; later scan checks compare
        // against this refreshed QR code.
        this.legName = viewModel.data.getString("ASSET_NAME")
        this.legQRCode = viewModel.data.getString("ASSET_SCAN_CODE")

        requireView().findViewById<TextView>(ViewIds.leg_name).apply { text = legName }
        requireView().findViewById<TextView>(ViewIds.serial_number).apply {
            val serialNumber = if (viewModel.data.has("SERIAL_NUMBER")) viewModel.data.getString("SERIAL_NUMBER") else ""
            text = serialNumber
            // org.json's getString turns a JSON null into the text "null". Because of that, both
            // an empty value and that text hide the serial. The serial also needs RACKEYE_ENABLED.
            visibility = if (serialNumber.isNotEmpty() && serialNumber != "null" && viewModel.data.getBoolean("RACKEYE_ENABLED")) View.VISIBLE else View.GONE
        }
        requireView().findViewById<LinearLayout>(ViewIds.advanced).apply {
            val rackeyeEnabled = viewModel.data.getBoolean("RACKEYE_ENABLED")
            visibility = if (rackeyeEnabled) View.VISIBLE else View.GONE
        }
        requireView().findViewById<TextView>(ViewIds.rackeye_ipui).apply {
            // This shows SERIAL_NUMBER for now; when the sensor is enabled, the RackEye block
            // further down overwrites the same view with IPUI.
            if (hasRackeyeInstallPermission && viewModel.data.has("SERIAL_NUMBER") && viewModel.data.getString("SERIAL_NUMBER") != "null") {
                text = viewModel.data.getString("SERIAL_NUMBER")
                visibility = View.VISIBLE
            } else {
                text = ""
                visibility = View.GONE
            }
        }
        requireView().findViewById<ImageView>(ViewIds.rackeye_status).apply {
            // RSSI holds a drawable resource name that getIdentifier resolves. When no resource
            // matches, the result is 0 and the image is cleared, and so is the case without
            // permission or key.
            val rssi = when (hasRackeyeInstallPermission && viewModel.data.has("RSSI")) {
                true -> this@LegInfoDialog.resources.getIdentifier(viewModel.data.getString("RSSI"), "drawable", (activity as MainActivity).packageName)
                else -> 0
            }
            if (hasRackeyeInstallPermission && rssi > 0)
                setImageDrawable(ContextCompat.getDrawable(requireActivity(), rssi))
            else
                setImageDrawable(null)
        }
        requireView().findViewById<ImageView>(ViewIds.rackeye_battery).apply {
            val battery = when (hasRackeyeInstallPermission && viewModel.data.has("MILLIVOLTS")) {
                // The drawable name is built as gateway_current_ followed by the MILLIVOLTS value,
                // so a value v resolves the drawable gateway_current_v. If no such drawable
                // exists, the result is 0 and no image is shown.
                true -> this@LegInfoDialog.resources.getIdentifier(String.format("gateway_current_%s", viewModel.data.getString("MILLIVOLTS")), "drawable", (activity as MainActivity).packageName)
                else -> 0
            }
            if (hasRackeyeInstallPermission && battery > 0)
                setImageDrawable(ContextCompat.getDrawable(this@LegInfoDialog.requireActivity(), battery))
            else
                setImageDrawable(null)
        }
        requireView().findViewById<TextView>(ViewIds.rackeye_temperature).apply {
            if (hasRackeyeInstallPermission && hasTempViewPermission) {
                if (viewModel.data.has("TEMPERATURE") && !viewModel.data.isNull("TEMPERATURE")) {
                    // Shows an integer followed by a ring sign and C, so 21 shows as 21˚C. A null
                    // or missing TEMPERATURE hides the view.
                    text = String.format("%d\u02DAC", viewModel.data.getInt("TEMPERATURE"))
                    visibility = View.VISIBLE
                } else {
                    text = ""
                    visibility = View.GONE
                }
            } else {
                text = ""
                visibility = View.GONE
            }
        }

        // The banner starts hidden and becomes visible only for GREEN LEVEL, AMBER RISK or RED
        // RISK. NO MAINTENANCE REQUIRED, any other value or a null value keeps it hidden.
        requireView().findViewById<LinearLayout>(ViewIds.maintenance).apply {
            visibility = View.GONE

            val json = viewModel.data.toString()
            if (viewModel.data.has("AWAITING_RESOLUTION") && !viewModel.data.isNull("AWAITING_RESOLUTION")) {
                // Kept in the field so the banner's click handler in onStart can pass it to
                // ResolutionDialog.
                outcome = viewModel.data.getString("AWAITING_RESOLUTION")

                val escalated = if (viewModel.data.has("INSPECTION_OUTCOME")) viewModel.data.getString("INSPECTION_OUTCOME") else ""
                // On hold means INSPECTION_OUTCOME differs from AWAITING_RESOLUTION; a missing
                // outcome counts as "". For example, awaiting AMBER RISK with outcome AMBER RISK
                // shows the amber banner, while awaiting AMBER RISK with outcome RED RISK shows
                // the escalated red text on a red background.
                val isOnHold = outcome != escalated

                when (outcome) {
                    "GREEN LEVEL" -> {
                        visibility = View.VISIBLE
                        setBackgroundColor(colorTextGreen)
                        requireView().findViewById<TextView>(ViewIds.maintenance_text).text = green_level
                        requireView().findViewById<ImageView>(ViewIds.maintenance_icon).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.action_watch))
                    }
                    "AMBER RISK" -> {
                        visibility = View.VISIBLE
                        if (!isOnHold) {
                            requireView().findViewById<TextView>(ViewIds.maintenance_text).text = amber_risk
                            requireView().findViewById<ImageView>(ViewIds.maintenance_icon).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.action_repair))
                            setBackgroundColor(colorTextAmber)
                        } else {
                            requireView().findViewById<TextView>(ViewIds.maintenance_text).text = escalated_red_risk
                            setBackgroundColor(colorTextAlert)
                            requireView().findViewById<ImageView>(ViewIds.maintenance_icon).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_escalated_risk_arrow))
                        }
                    }
                    "RED RISK" -> {
                        visibility = View.VISIBLE
                        setBackgroundColor(colorTextAlert)
                        if (!isOnHold) {
                            requireView().findViewById<TextView>(ViewIds.maintenance_text).text = red_risk
                            requireView().findViewById<ImageView>(ViewIds.maintenance_icon).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.action_repair))
                        } else {
                            requireView().findViewById<TextView>(ViewIds.maintenance_text).text = escalated_red_risk
                            requireView().findViewById<ImageView>(ViewIds.maintenance_icon).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_escalated_risk_arrow))
                        }
                    }
                }
            }
        }

        // Read without has(), so these keys must be present in any loaded data.
        requireView().findViewById<TextView>(ViewIds.site_name).apply { text = viewModel.data.getString("SITE_NAME") }
        requireView().findViewById<TextView>(ViewIds.building_name).apply { text = viewModel.data.getString("BUILDING_NAME") }
        requireView().findViewById<TextView>(ViewIds.zone_name).apply { text = viewModel.data.getString("ZONE_NAME") }
        requireView().findViewById<TextView>(ViewIds.aisle_name).apply {
            val gatewayName = if (viewModel.data.has("ASSET_GROUP_NAME")) viewModel.data.getString("ASSET_GROUP_NAME") else ""
            text = gatewayName
        }

        // rackeye controls/flags
        if (hasRackeyeInstallPermission && viewModel.data.getBoolean("RACKEYE_ENABLED")) {
            // OFFLINE picks both the online/offline text and the icon above it.
            requireView().findViewById<TextView>(ViewIds.online_status).apply {
                setTextColor(colorTextLabel)
                text = if (viewModel.data.getBoolean("OFFLINE")) getString(R.string.offline) else getString(R.string.online)
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, if (viewModel.data.getBoolean("OFFLINE")) drawableOffline else drawableGood, null, null)
            }
            requireView().findViewById<TextView>(ViewIds.low_voltage_status).apply {
                setTextColor(colorTextLabel)
                // The content description is the text "true" or "false" of LOW_V, and the icon
                // switches to the low-voltage drawable when it is true.
                contentDescription = viewModel.data.getBoolean("LOW_V").toString()
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, if (viewModel.data.getBoolean("LOW_V")) drawableLowV else drawableGood, null, null)
            }
            requireView().findViewById<TextView>(ViewIds.alert_status).apply {
                setTextColor(colorTextLabel)
                // ALERT takes precedence over WARN; when both are false, the good icon is used.
                if (viewModel.data.getBoolean("ALERT")) {
                    contentDescription = "Alert"
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawableAlert, null, null)
                } else if (viewModel.data.getBoolean("WARN")) {
                    contentDescription = "Warning"
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawableWarn, null, null)
                } else {
                    contentDescription = "Good"
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawableGood, null, null)
                }
            }

            // grey image if deactivated
            requireView().findViewById<LinearLayout>(ViewIds.rackeye).apply {
                // When ACTIVE is false, a deactivation drawable is laid over the whole sensor
                // panel; with no context, no overlay is set.
                foreground = if (!viewModel.data.getBoolean("ACTIVE")) this@LegInfoDialog.context?.let { ctx -> ContextCompat.getDrawable(ctx, R.drawable.ic_device_deactivate_60) } else null
            }
        } else {
            // Without RACKEYE view permission or an enabled sensor, the whole sensor panel and the
            // activate/deactivate buttons are hidden.
            requireView().findViewById<LinearLayout>(ViewIds.rackeye).visibility = View.GONE
            requireView().findViewById<LinearLayout>(ViewIds.info_layout).visibility = View.GONE
            requireView().findViewById<View>(ViewIds.top_divider).visibility = View.GONE
            requireView().findViewById<ImageView>(ViewIds.rackeye_status).visibility = View.GONE
            requireView().findViewById<ImageView>(ViewIds.rackeye_battery).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(ViewIds.button_activate).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(ViewIds.button_deactivate).visibility = View.GONE
        }
        // Without RACKEYE view permission, none of the action buttons below are touched and they
        // keep whatever visibility they already had.
        if (hasRackeyeInstallPermission) {
            requireView().findViewById<AppCompatButton>(ViewIds.button_full_inspection).apply {
                visibility = if (hasInspectionCreatePermission && isRackingLegInspection) View.VISIBLE else View.GONE
            }
            requireView().findViewById<AppCompatButton>(ViewIds.button_no_damage).apply {
                // isNull is also true when the key is missing, so here the button shows only when
                // there is a resolution value. The next check narrows this to NO MAINTENANCE
                // REQUIRED. For example, RED RISK hides it and NO MAINTENANCE REQUIRED shows it.
                visibility = if (hasInspectionCreatePermission && !viewModel.data.isNull("AWAITING_RESOLUTION")) View.VISIBLE else View.GONE
            }

            if (viewModel.data.has("AWAITING_RESOLUTION") && !viewModel.data.isNull("AWAITING_RESOLUTION")) {
                if (viewModel.data.getString("AWAITING_RESOLUTION") != "NO MAINTENANCE REQUIRED") {
                    requireView().findViewById<AppCompatButton>(ViewIds.button_no_damage).apply {
                        visibility = View.GONE
                    }
                }
            }

            // show register button if permitted and no rackeye is registered yet
            requireView().findViewById<AppCompatButton>(ViewIds.button_register_rackeye).apply {
                // Register needs a leg without a sensor on a gateway-enabled zone. Remove and
                // replace need an existing sensor, and replace also needs both the register and
                // the delete permissions.
                visibility = if (hasRegisterRackeyePermission && !viewModel.data.getBoolean("RACKEYE_ENABLED") && viewModel.data.getBoolean("ZONE_GATEWAY_ENABLED")) View.VISIBLE else View.GONE
            }
            requireView().findViewById<AppCompatButton>(ViewIds.button_remove_rackeye).apply {
                visibility = if (hasDeleteRackeyePermission && viewModel.data.getBoolean("RACKEYE_ENABLED") && viewModel.data.getBoolean("ZONE_GATEWAY_ENABLED")) View.VISIBLE else View.GONE
            }
            requireView().findViewById<AppCompatButton>(ViewIds.button_replace_rackeye).apply {
                visibility = if (hasRegisterRackeyePermission && hasDeleteRackeyePermission && viewModel.data.getBoolean("RACKEYE_ENABLED") && viewModel.data.getBoolean("ZONE_GATEWAY_ENABLED")) View.VISIBLE else View.GONE
            }

            // show the replace qr button if has permission
            requireView().findViewById<AppCompatButton>(ViewIds.button_replace_qr).apply {
                visibility = if (hasReplaceQrPermission) View.VISIBLE else View.GONE
            }

            // update registration and other fields
            if (viewModel.data.getBoolean("RACKEYE_ENABLED")) {
                // This re-shows the parts of the sensor panel that the earlier else branch or the
                // layout may have hidden.
                requireView().findViewById<LinearLayout>(ViewIds.rackeye).apply { visibility = View.VISIBLE }
                requireView().findViewById<LinearLayout>(ViewIds.info_layout).apply { visibility = View.VISIBLE }
                requireView().findViewById<View>(ViewIds.top_divider).apply { visibility = View.VISIBLE }
                requireView().findViewById<ImageView>(ViewIds.rackeye_status).apply { visibility = View.VISIBLE }
                requireView().findViewById<ImageView>(ViewIds.rackeye_battery).apply { visibility = View.VISIBLE }
                requireView().findViewById<TextView>(ViewIds.state).apply {
                    visibility = View.VISIBLE
                    // Active shows the active string in the positive colour; inactive shows the
                    // inactive string in the service colour.
                    val statusString = if (viewModel.data.getBoolean("ACTIVE")) R.string.status_active else R.string.status_inactive
                    val statusColor = if (viewModel.data.getBoolean("ACTIVE")) R.color.positive else R.color.service
                    setTextColor(ContextCompat.getColor(requireActivity(), statusColor))
                    text = getString(statusString)
                }

                requireView().findViewById<TextView>(ViewIds.registered_by).apply {
                    val hasInstallerName = if (viewModel.data.has("REGISTERED_BY")) viewModel.data.getString("REGISTERED_BY") else ""
                    text = hasInstallerName
                }
                requireView().findViewById<TextView>(ViewIds.registered_time).apply {
                    if (viewModel.data.has("REGISTERED_DATE")) {
                        // The stored date string is parsed with Util and shown in the app's date
                        // format.
                        val d: Date? = Util.instance.parseDate(requireContext(), viewModel.data.getString("REGISTERED_DATE"))
                        text = Util.instance.formatDate(requireActivity(), d)
                    }
                }
                // This overwrites the SERIAL_NUMBER text set earlier on this view.
                requireView().findViewById<TextView>(ViewIds.rackeye_ipui).text = if (viewModel.data.has("IPUI")) viewModel.data.getString("IPUI") else ""
                requireView().findViewById<TextView>(ViewIds.sw_version).text = if (viewModel.data.has("RACKEYE_SW_VERSION")) viewModel.data.getString("RACKEYE_SW_VERSION") else ""
                requireView().findViewById<TextView>(ViewIds.config).text = if (viewModel.data.has("RACKEYE_CONFIGURATION_NAME")) viewModel.data.getString("RACKEYE_CONFIGURATION_NAME") else ""
                requireView().findViewById<TextView>(ViewIds.accel_config).text = if (viewModel.data.has("RACKEYE_ACCEL_CONFIG_NAME")) viewModel.data.getString("RACKEYE_ACCEL_CONFIG_NAME") else ""
                requireView().findViewById<TextView>(ViewIds.timing_config).text = if (viewModel.data.has("RACKEYE_TIMING_CONFIG_NAME")) viewModel.data.getString("RACKEYE_TIMING_CONFIG_NAME") else ""
                requireView().findViewById<TextView>(ViewIds.ule_serial).text = if (viewModel.data.has("ULE_SERIAL_NO")) viewModel.data.getString("ULE_SERIAL_NO") else ""
                // Raw values are shown as plain integers, and null or missing values leave the
                // field empty. For example, MILLIVOLTS_RAW 3600 shows as 3600 followed by the mV
                // unit string.
                requireView().findViewById<TextView>(ViewIds.ule_rssi).text = if (viewModel.data.has("RSSI_RAW") && !viewModel.data.isNull("RSSI_RAW")) String.format("%d", viewModel.data.getInt("RSSI_RAW")) else ""
                requireView().findViewById<TextView>(ViewIds.ule_mv).text = if (viewModel.data.has("MILLIVOLTS_RAW") && !viewModel.data.isNull("MILLIVOLTS_RAW")) String.format("%d ", viewModel.data.getInt("MILLIVOLTS_RAW")) + getString(R.string.unit_mv) else ""

                // With update permission, exactly one of activate/deactivate is visible, depending
                // on ACTIVE. Without it, both are hidden along with info_layout, though the block
                // below can show info_layout again.
                if (hasUpdateRackeyePermission) {
                    val active = viewModel.data.getBoolean("ACTIVE")
                    requireView().findViewById<AppCompatButton>(ViewIds.button_activate).apply {
                        visibility = if (!active) View.VISIBLE else View.GONE
                    }
                    requireView().findViewById<AppCompatButton>(ViewIds.button_deactivate).apply {
                        visibility = if (active) View.VISIBLE else View.GONE
                    }
                } else {
                    requireView().findViewById<LinearLayout>(ViewIds.info_layout).visibility = View.GONE
                    requireView().findViewById<AppCompatButton>(ViewIds.button_activate).apply {
                        visibility = View.GONE
                    }
                    requireView().findViewById<AppCompatButton>(ViewIds.button_deactivate).apply {
                        visibility = View.GONE
                    }
                }

                if (viewModel.data.has("RACKEYE_WARNING_SENSITIVITY"))
                    // %% prints a literal percent sign, so 75 shows as 75%.
                    requireView().findViewById<TextView>(ViewIds.warning_sensitivity).text = String.format("%d%%", viewModel.data.getInt("RACKEYE_WARNING_SENSITIVITY"))
                if (viewModel.data.has("RACKEYE_ALERT_SENSITIVITY"))
                    requireView().findViewById<TextView>(ViewIds.alert_sensitivity).text = String.format("%d%%", viewModel.data.getInt("RACKEYE_ALERT_SENSITIVITY"))

                // This runs after the update-permission branch, so any one of the four
                // RACKEYE-INSTALL flags re-shows info_layout and the sensitivity button, even when
                // the else branch above hid the layout.
                if (hasViewRackeyePermission || hasRegisterRackeyePermission || hasUpdateRackeyePermission || hasDeleteRackeyePermission) {
                    requireView().findViewById<LinearLayout>(ViewIds.info_layout).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatButton>(ViewIds.change_sensitivity).apply {
                        visibility = View.VISIBLE
                    }
                }
            }
        }

        // An inspection of this leg assigned to the user (USER_ID, as checkInspectionInProgress
        // reads it) can be handed back from here.
        val assignedUser = if (viewModel.data.has("USER_ID")) viewModel.data.getInt("USER_ID") else 0
        // The message only becomes a tap target for revoking the assignment when the assigned user
        // is the current user. The listener is cleared otherwise, so a stale one cannot fire after
        // a reload.
        requireView().findViewById<TextView>(ViewIds.message).apply {
            if (assignedUser != 0 && assignedUser == (activity as MainActivity).getApp()?.userInfo?.getInt("USER_ID")) {
                visibility = View.VISIBLE
                text = getString(R.string.dialog_leginfo_inspection_assigned)
                setOnClickListener { (activity as MainActivity).showDialog(RevokeInspectionAssignmentDialog.newInstance(legQRCode)) }
            } else {
                visibility = View.GONE
                setOnClickListener(null)
            }
        }
    }

    /**
     * Each scanned code goes to viewModel.saveNewQrCode. The onNewQrCode callback set in
     * onActivityCreated opens ReplaceQrCodeDialog with the code it delivers, and onErrorData calls
     * this method again through rescanLegAndRackeye.
     */
    internal fun scanForReplaceQr() {
        scanIdentifier = "SCAN_NEW_QR"
        (activity as MainActivity).getApp()?.setScanCallback { response, _ ->
            viewModel.saveNewQrCode(response)
        }
    }

    /**
     * The scanned code must equal this leg's QR code before RackEyeInfoDialog opens; any other
     * code shows the invalid-leg alert.
     */
    private fun scanForReplaceRackeye() {
        scanIdentifier = "SCAN_LEG"
        (activity as MainActivity).getApp()?.setScanCallback { legQr, act ->
            if (legQr == legQRCode) {
                openRackeyeReplaceDialog()
            } else {
                (act as MainActivity).showDialog(AlertDialogFactory.builder.createDialog(this.getString(R.string.alert_invalid_leg_scan), true))
            }
        }
    }

    /**
     * This verifies the scanned code against this leg and then opens either the full-inspection
     * dialog or the invalid-leg alert.
     */
    private fun scanForFullInspection() {
        // scan the rack leg...
        scanIdentifier = "SCAN_LEG"
        (activity as MainActivity).getApp()?.setScanCallback { response, act ->
            (act as MainActivity).showDialog(
                    if (response == legQRCode) {
                        RLSemaFullInspectionDialog.newInstance(legQRCode, legName, inspectedBy, inspectedDate)
                    } else {
                        AlertDialogFactory.builder.createDialog(getString(R.string.alert_invalid_leg_scan), true)
                    }
            )
        }
    }

    /**
     * The no-damage result is submitted only for a scanned code that matches this leg; any other
     * code shows the invalid-leg alert.
     */
    private fun scanForNoDamage() {
        scanIdentifier = "SCAN_LEG"
        (activity as MainActivity).getApp()?.setScanCallback { response, act ->
            if (response == legQRCode) {
                viewModel.submitNoDamage(legQRCode)
            } else {
                (act as MainActivity).showDialog(AlertDialogFactory.builder.createDialog(getString(R.string.alert_invalid_leg_scan), true))
            }
        }
    }

    /**
     * The scanned code is treated as the sensor's code and passed on with the zone's GSM_SERIAL_ID
     * and this leg's QR code. getString throws if GSM_SERIAL_ID is missing from the data.
     */
    internal fun scanForRackeyeRegistration() {
        scanIdentifier = "SCAN_RACKEYE"
        (activity as MainActivity).getApp()?.setScanCallback { response, act ->
            (act as MainActivity).showDialog(
                RackEyeRegistrationDialog.newInstance(viewModel.data.getString("GSM_SERIAL_ID"), legQRCode, response)
            )
        }
    }

    /**
     * Like registration, but it opens the replace dialog tagged FROM_LEG for a sensor that
     * replaces the current one.
     */
    private fun scanForNewRackeye() {
        scanIdentifier = "SCAN_RACKEYE"
        (activity as MainActivity).getApp()?.setScanCallback { response, act ->
            (act as MainActivity).showDialog(
                RackEyeReplaceDialog.newInstance(viewModel.data.getString("GSM_SERIAL_ID"), legQRCode, response, "FROM_LEG")
            )
        }
    }

    // scans again for a new QR code after a rejected one
    private fun rescanLegAndRackeye() {

        // scanForReplaceQr must run first, because launchQrScanner reads scanIdentifier to choose
        // its prompt. The errorMessage set by onErrorData is shown by this scan and then cleared.
        scanForReplaceQr()

        launchQrScanner()
    }

    /**
     * With camera permission denied, the scan setup and launch are stored in the app's permission
     * callback and the permission is requested. Otherwise they run at once. It is reached from
     * showReplaceRackeye and from the view model's onScanNewRackeye callback.
     */
    private fun showScanNewRackeye() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            val parent = activity?.application as CasaApp
            parent.setPermissionCallback {
                scanForNewRackeye()
                launchQrScanner()
            }
            ActivityCompat.requestPermissions(this.requireActivity(), arrayOf(Manifest.permission.CAMERA), CasaApp.REQUEST_PERMISSION)
        } else {
            scanForNewRackeye()
            launchQrScanner()
        }
    }

    /**
     * Passes both the current and the new code to ReplaceQrCodeDialog.
     */
    private fun replaceQrCode(newQrCode: String) {
        (activity as MainActivity).showDialog(
            ReplaceQrCodeDialog.newInstance(legQRCode, newQrCode)
        )
    }

    /**
     * Attaches the view model to the activity before the fetch, since onStart's attach may not
     * have run yet when onCreate calls this.
     */
    private fun loadLegByQrCode(qrCode: String, loadedCallback: (String) -> Unit) {
        viewModel.attach(activity as MainActivity)
        viewModel.fetchLeg(qrCode, loadedCallback)
    }


    /**
     * This sets up a ZXing scan limited to QR codes, with no beep and QRCodeScanner as the capture
     * screen. A custom prompt applies only to SCAN_LEG, and an unknown or empty identifier gives
     * an empty prompt. Clearing scanIdentifier and errorMessage after initiateScan means each
     * launch needs a fresh scanFor* call to get a prompt, and an error text is shown once only.
     */
    internal fun launchQrScanner(prompt: String = "") {

        val integrator = IntentIntegrator.forSupportFragment(this)
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
        integrator.setBeepEnabled(false)
        integrator.setCaptureActivity(QRCodeScanner::class.java)

        integrator.setPrompt(when (scanIdentifier) {
            "SCAN_LEG" -> if (prompt.isEmpty()) getString(R.string.scan_qr_leg) else prompt
            "SCAN_NEW_QR" -> getString(R.string.scan_qr_new)
            "SCAN_RACKEYE" -> getString(R.string.scan_qr_rackeye)
            else -> ""
        })
        integrator.addExtra("Error", errorMessage)
        integrator.initiateScan()

        scanIdentifier = ""
        errorMessage = ""
    }


    // shows the inspection state when maintenance is awaited,
    // otherwise starts the full inspection
    private fun openInspectionState() {

        // Any non-null AWAITING_RESOLUTION other than NO MAINTENANCE REQUIRED opens the
        // inspection-state dialog with this dialog as its leg delegate, and the full inspection is
        // not started. For example, AMBER RISK opens the state dialog, while null or NO
        // MAINTENANCE REQUIRED goes straight to openFullInspection.
        var allowResolution = true

        if (viewModel.data.has("AWAITING_RESOLUTION") && !viewModel.data.isNull("AWAITING_RESOLUTION")) {
            if (viewModel.data.getString("AWAITING_RESOLUTION") != "NO MAINTENANCE REQUIRED") {
                val fragment = RLSemaInspectionStateDialog.newInstance(legQRCode, legName, inspectedBy, inspectedDate, true)
                fragment.setLegDelegate(this)
                (activity as MainActivity).showDialog(fragment)
                allowResolution = false
            }
        }

        if (allowResolution)
            openFullInspection()

    }

    /**
     * This is the no-damage path, and the in-progress check comes first. With a leg already
     * scanned, or the fauxScan_leg resource non-empty, it submits directly; otherwise it first
     * asks for a scan that must match this leg.
     */
    private fun scanLeg() {

        if (checkInspectionInProgress()) {
            return
        }

        if (mFromScan || this.resources.getString(R.string.fauxScan_leg).isNotEmpty()) // leg already scanned or faux scan set
        {
            viewModel.submitNoDamage(legQRCode)
        } else {
            // setup scan response and callback
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                val parent = activity?.application as CasaApp
                parent.setPermissionCallback {
                    scanForNoDamage()
                    launchQrScanner()
                }

                // Array(1) { ... } builds the same one-element array as arrayOf.
                ActivityCompat.requestPermissions(this.requireActivity(), Array(1, { Manifest.permission.CAMERA }), CasaApp.REQUEST_PERMISSION)
            } else {
                scanForNoDamage()
                launchQrScanner()
            }
        }
    }

    /**
     * RackEyeInfoDialog receives this dialog's view model instance rather than creating its own.
     */
    private fun openRackeyeReplaceDialog() {
        val dialog = RackEyeInfoDialog.newInstance("FROM_LEG")
        dialog.attachViewModel(viewModel)
        (activity as MainActivity).showDialog(dialog)
    }

    /**
     * Unlike the inspection paths, there is no in-progress check here. When the leg is already
     * known, it skips the verifying scan and goes straight to scanning the new sensor; otherwise
     * it scans the leg first, and a match opens RackEyeInfoDialog.
     */
    private fun showReplaceRackeye() {
        if (mFromScan || this.resources.getString(R.string.fauxScan_leg).isNotEmpty()) // leg already scanned or faux scan set
        {
            // Currently this is just opening the next scan process
            showScanNewRackeye()
        } else {
            // setup scan response and callback
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                val parent = activity?.application as CasaApp
                parent.setPermissionCallback {
                    scanForReplaceRackeye()
                    launchQrScanner()
                }
                ActivityCompat.requestPermissions(this.requireActivity(), arrayOf(Manifest.permission.CAMERA), CasaApp.REQUEST_PERMISSION)
            } else {
                scanForReplaceRackeye()
                launchQrScanner()
            }
        }
    }

    /**
     * This is public and also reached through openInspectionState. It is blocked when another user
     * holds an inspection in progress, and otherwise opens the dialog directly or after a matching
     * leg scan.
     */
    fun openFullInspection() {

        if (checkInspectionInProgress()) {
            return
        }

        if (mFromScan || this.resources.getString(R.string.fauxScan_leg).isNotEmpty()) // leg already scanned or faux scan set
        {
            (activity as MainActivity).showDialog(RLSemaFullInspectionDialog.newInstance(legQRCode, legName, inspectedBy, inspectedDate))
        } else {
            // setup scan response and callback
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                val parent = activity?.application as CasaApp
                parent.setPermissionCallback {
                    scanForFullInspection()
                    launchQrScanner()
                }
                ActivityCompat.requestPermissions(this.requireActivity(), arrayOf(Manifest.permission.CAMERA), CasaApp.REQUEST_PERMISSION)
            } else {
                scanForFullInspection()
                launchQrScanner()
            }
        }
    }

    /**
     * Missing arguments fall back to empty codes and fromScan false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        legQRCode = arguments?.getString("ASSET_SCAN_CODE") ?: ""
        legName = arguments?.getString("ASSET_NAME") ?: ""
        mFromScan = arguments?.getBoolean("FROM_SCAN") ?: false

        this.setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        // The view model comes from the inherited factory and is scoped to this fragment, so it
        // survives recreation together with its loaded data.
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(LegInfoDialog2::class.java)

        viewModel.loadLeg(legQRCode)

        // A scanned leg is also fetched by QR code. A response of {} means no errors, and the view
        // is refreshed; anything else is read as a map of error lists.
        if (mFromScan) { // loadLeg by qr
            loadLegByQrCode(legQRCode) { res ->
                if (res == "{}") {
                    refreshLegInfo()
                } else {
                    hideProgress()
                    // The first QR_CODE error's message is used, and if it names a string
                    // resource, that resource's text replaces it. For example,
                    // {"QR_CODE":[{"message":"x"}]} yields the string resource named x if one
                    // exists, else x itself. The result is kept in errorMessage and in preferences
                    // under QR_SCAN_ERROR.
                    val error = JSONObject(res).getJSONArray("QR_CODE").get(0) as JSONObject
                    var message = error.getString("message")
                    val messageId = resources.getIdentifier(message, "string", requireActivity().packageName)
                    if (messageId > 0) {
                        message = getString(messageId)
                    }
                    errorMessage = message

                    preferences.edit {
                        putString("QR_SCAN_ERROR", errorMessage)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_leg_info, container, false)
        // Keeps the screen on while this dialog is shown.
        view.keepScreenOn = true
        super.setupViews(savedInstanceState)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The confirmation dialog appears only while the AppSettings flag is unset. The first
        // no-damage submission sets the flag, and later submissions show nothing.
        viewModel.setOnNoDamageSubmitted {
            val settings = AppSettings.instance
            if (!settings.hasSubmittedNoDamage()) {
                settings.setSubmittedNoDamage(true)
                (activity as MainActivity).showDialog(InspectionNoDamageSubmittedDialog.newInstance("FROM_LEG"))
            }
        }
        // View updates must happen on the main thread, so the redraw is posted there however the
        // callback arrives.
        viewModel.setOnDataLoaded {
            this@LegInfoDialog.requireActivity().runOnUiThread {
                refreshLegInfo()
            }
        }
        // Only the exact strings Connected and Disconnected change the indicator, and anything
        // else is ignored. When the view does not exist yet, nothing happens.
        viewModel.setOnConnectionChanged { status, animated ->
            view?.findViewById<ConnectionStatus>(ViewIds.connection_status)?.run {
                if (status == "Connected") {
                    setConnectionState(ConnectionStatus.State.CONNECTED, animated)
                }
                if (status == "Disconnected") {
                    setConnectionState(ConnectionStatus.State.DISCONNECTED, animated)
                }
            }
        }
        viewModel.setOnNewQrCode { qrCode ->
            replaceQrCode(qrCode)
        }
        // Errors under ASSET_SCAN_CODE become the next scanner error text, resolved through string
        // resources the same way as in onCreate. Other errors leave errorMessage as it was. Either
        // way, a new QR scan is started.
        viewModel.setOnErrorData { errorData ->
            if (errorData.has("ASSET_SCAN_CODE")) {
                val error = errorData.getJSONArray("ASSET_SCAN_CODE").get(0) as JSONObject
                val message = error.getString("message")
                val messageId = resources.getIdentifier(message, "string", requireActivity().packageName)
                errorMessage = if (messageId > 0) getString(messageId) else message
            }
            rescanLegAndRackeye() // re-initiate scanning for a new QR code
        }
        viewModel.setOnTimezoneChanged {
            (activity as MainActivity).setCurrentTimezone(it)
        }
        viewModel.setOnScanNewRackeye {
            showScanNewRackeye()
        }

        val hasZonesViewPermission = PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.view)
        // The first attach is done only on a fresh creation with ZAL view permission; onStart
        // attaches again whenever that permission is present.
        if (savedInstanceState == null && hasZonesViewPermission) {
            viewModel.attach(requireActivity() as MainActivity)
        }
    }

    /**
     * On every start, this sets the connection indicator (skipped in offline mode), the title and
     * the permission gate. Without ZAL view permission, it shows the permission-denied message and
     * returns before refreshing or binding any buttons. Listeners are set on each start, replacing
     * earlier ones.
     */
    override fun onStart() {
        super.onStart()

        val app = (activity?.application) as CasaApp
        if (!app.isOfflineMode()) {
            // update connection status
            if (!networkState.isConnected())
                requireView().findViewById<ConnectionStatus>(ViewIds.connection_status)?.setConnectionState(ConnectionStatus.State.DISCONNECTED, false)
            else
                requireView().findViewById<ConnectionStatus>(ViewIds.connection_status)?.setConnectionState(ConnectionStatus.State.CONNECTED, false)
        }


        dialog!!.window!!.setWindowAnimations(R.style.ModalDialogAnimation)

        requireView().findViewById<TextView>(ViewIds.leg_name).apply { text = legName }
        requireView().findViewById<TextView>(ViewIds.action_bar_title).apply { text = getString(R.string.dialog_leginfo_title) }

        val hasInspectionCreatePermission = PermissionFlags.hasPermission(permissions, "INSPECTION", PermissionFlags.create)
        val hasResolutionCreatePermission = PermissionFlags.hasPermission(permissions, "RESOLUTION", PermissionFlags.create)

        val hasZonesViewPermission = PermissionFlags.hasPermission(permissions, "ZAL", PermissionFlags.view)
        if (!hasZonesViewPermission) {
            requireView().findViewById<View>(ViewIds.top_divider).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.message).apply {
                visibility = View.VISIBLE
                text = getString(R.string.permission_denied)
            }
            return
        }
        viewModel.attach(requireActivity() as MainActivity)

        (requireView().findViewById<LinearLayout>(ViewIds.rackeye_read_permission))?.apply { visibility = View.VISIBLE }
        refreshLegInfo()

        requireView().findViewById<TextView>(ViewIds.button_close).setOnClickListener {
            dialog?.dismiss()
        }
        requireView().findViewById<AppCompatButton>(ViewIds.button_history).setOnClickListener {
            (activity as MainActivity).showDialog(
                LegHistoryDialog.newInstance(legQRCode, legName)
            )
        }
        // The maintenance banner opens the resolution dialog only with RESOLUTION create
        // permission, passing the outcome stored by refreshLegInfo.
        if (hasResolutionCreatePermission) {
            requireView().findViewById<LinearLayout>(ViewIds.maintenance).setOnClickListener {
                (activity as MainActivity).showDialog(
                    ResolutionDialog.newInstance(legQRCode, legName, "FROM_LEG", inspectedBy, inspectedDate, outcome)
                )
            }
        }

        // The current warning and alert sensitivities are read when the button is tapped; getInt
        // throws if either key is missing.
        requireView().findViewById<AppCompatButton>(ViewIds.change_sensitivity).setOnClickListener {
            (activity as MainActivity).showDialog(
                ChangeRackeyeSensitivityDialog.newInstance(legQRCode,
                        viewModel.data.getInt("RACKEYE_WARNING_SENSITIVITY"), viewModel.data.getInt("RACKEYE_ALERT_SENSITIVITY"), "FROM_LEG"
                )
            )
        }

        // Without INSPECTION create permission, these buttons get no handler. Full inspection goes
        // through openInspectionState, so a pending resolution shows the state dialog first.
        if (hasInspectionCreatePermission) {
            requireView().findViewById<AppCompatButton>(ViewIds.button_full_inspection).setOnClickListener {
                openInspectionState()
            }
            requireView().findViewById<AppCompatButton>(ViewIds.button_no_damage).setOnClickListener {
                scanLeg()
            }
        }

        requireView().findViewById<AppCompatButton>(ViewIds.button_register_rackeye).setOnClickListener(RackeyeRegisterCameraClickListener(this))
        // ASSET_ID and IPUI are read from the data when the button is tapped, not when the dialog
        // opens.
        requireView().findViewById<AppCompatButton>(ViewIds.button_remove_rackeye).setOnClickListener {
            (activity as MainActivity).showDialog(
                    RackeyeDialogs.factory.createRemoveRackeye(
                            viewModel.data.getString("ASSET_ID"),
                            legQRCode,
                            legName,
                            viewModel.data.getString("IPUI")
                    )
            )
        }
        // Activation and deactivation are delegated to the view model.
        requireView().findViewById<AppCompatButton>(ViewIds.button_activate).setOnClickListener {
            viewModel.activateRackeye()
        }
        requireView().findViewById<AppCompatButton>(ViewIds.button_deactivate).setOnClickListener {
            viewModel.deactivateRackeye()
        }
        requireView().findViewById<AppCompatButton>(ViewIds.button_replace_qr).setOnClickListener(ReplaceQrCameraClickListener(this))
        requireView().findViewById<AppCompatButton>(ViewIds.button_replace_rackeye).setOnClickListener {
            showReplaceRackeye()
        }
    }
}
