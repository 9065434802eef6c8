package com.lanrito.casa.dialog.lowbatteries

import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.offlinerackeyes.OfflineRackeyesDialog
import com.lanrito.casa.dialog.offlinerackeyes.OfflineRackeyesDialog2

/** Lists a building's RackEyes and SmartCaps whose battery runs low, as OfflineRackeyesDialog lists the offline ones. */
class LowBatteriesDialog : OfflineRackeyesDialog() {

    companion object {
        fun newInstance(buildingId: Int, buildingName: String): LowBatteriesDialog =
            LowBatteriesDialog().apply { arguments = OfflineRackeyesDialog.args(buildingId, buildingName) }
    }

    override val viewModelClass: Class<out OfflineRackeyesDialog2> = LowBatteriesDialog2::class.java
    override val titleId = R.string.dialog_lowbatteries_title
    override val emptyId = R.string.lowbatteries_none
}
