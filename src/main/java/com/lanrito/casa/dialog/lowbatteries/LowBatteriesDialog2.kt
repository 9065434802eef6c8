package com.lanrito.casa.dialog.lowbatteries

import com.lanrito.casa.dialog.offlinerackeyes.OfflineRackeyesDialog2
import javax.inject.Inject

/** The building's RackEyes and SmartCaps whose battery runs low, kept as OfflineRackeyesDialog2 keeps the offline ones. */
class LowBatteriesDialog2 @Inject constructor() : OfflineRackeyesDialog2() {
    override val listName = "LowBatteries"
}
