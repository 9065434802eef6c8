package com.lanrito.casa.views.damageinfo

import com.lanrito.casa.dialog.smartcapderegistration.SmartCapDeregistrationDialog

/** The name a barrier post's screen opens its sensor's removal by: the SmartCap's deregistration. */
typealias DamageInfoFragment = SmartCapDeregistrationDialog
