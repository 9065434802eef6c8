/*
 * Reuses the RackEye registration dialog and overrides only the ViewModel class and the title,
 * instructions and done strings.
 */
package com.lanrito.casa.dialog.smartcapregistration

import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.rackeyeregistration.RackEyeRegistrationDialog
import com.lanrito.casa.dialog.rackeyeregistration.RackEyeRegistrationViewModel

/** Registers a scanned SmartCap on a barrier post, as RackEyeRegistrationDialog does a RackEye on a leg. */
class SmartCapRegistrationDialog : RackEyeRegistrationDialog() {

    companion object {
        /**
         * Arguments come from the base dialog's args helper, so the gateway id and the two scan
         * codes are packed exactly as for a RackEye registration.
         */
        fun newInstance(gatewayId: String, assetScanCode: String, sensorScanCode: String): SmartCapRegistrationDialog =
            SmartCapRegistrationDialog().apply { arguments = RackEyeRegistrationDialog.args(gatewayId, assetScanCode, sensorScanCode) }
    }

    /**
     * SmartCapRegistrationViewModel adds nothing to its parent, so the messages it sends are the
     * RackEye ones.
     */
    override val viewModelClass: Class<out RackEyeRegistrationViewModel> = SmartCapRegistrationViewModel::class.java
    override val titleId = R.string.dialog_smartcapregistration_title
    override val instructionsId = R.string.smartcapregistration_instructions
    override val registeredId = R.string.smartcapregistration_done
}
