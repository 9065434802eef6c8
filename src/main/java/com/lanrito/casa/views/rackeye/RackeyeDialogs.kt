package com.lanrito.casa.views.rackeye

import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationDialog

/** Builds the RackEye dialogs a racking leg's screen opens. */
object RackeyeDialogs {
    val factory: RackeyeDialogs get() = this

    fun createRemoveRackeye(assetId: String, assetScanCode: String, assetName: String, ipui: String) =
        RackEyeDeregistrationDialog.newInstance(assetId, assetScanCode, assetName, ipui)
}
