/*
 * A RackEyeDeregistrationDialog that only swaps in the SmartCap view model class and its own title
 * and instructions. Its arguments are built by the base dialog's args helper, and all other
 * behaviour is inherited.
 */
package com.lanrito.casa.dialog.smartcapderegistration

import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationDialog
import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationViewModel

/** Removes the SmartCap from a barrier post, as RackEyeDeregistrationDialog does a leg's RackEye. */
class SmartCapDeregistrationDialog : RackEyeDeregistrationDialog() {

    companion object {
        fun newInstance(assetId: String, assetScanCode: String, assetName: String, ipui: String): SmartCapDeregistrationDialog =
            SmartCapDeregistrationDialog().apply { arguments = RackEyeDeregistrationDialog.args(assetId, assetScanCode, assetName, ipui) }
    }

    /**
     * The SmartCap view model subclasses RackEyeDeregistrationViewModel, so it satisfies the
     * declared type.
     */
    override val viewModelClass: Class<out RackEyeDeregistrationViewModel> = SmartCapDeRegistrationViewModel::class.java
    override val titleId = R.string.dialog_smartcapderegistration_title
    override val instructionsId = R.string.smartcapderegistration_instructions
}
