package com.lanrito.casa.base

/**
 * The action an inspection page records, in rising order of severity; code is what a response
 * stores (its checkbox and selection levels).
 */
enum class ActionRequired(val code: Int) {
    None(0),
    MaintenanceRequired(1),
    UrgentMaintenanceRequired(2);
}
