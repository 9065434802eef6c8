package com.lanrito.casa.base

/**
 * The action an inspection page records, in rising order of severity; code is what a response
 * stores (its checkbox and selection levels), choice what it sends.
 */
enum class ActionRequired(val code: Int, val choice: String) {
    None(0, "NO MAINTENANCE REQUIRED"),
    MaintenanceRequired(1, "MAINTENANCE REQUIRED"),
    UrgentMaintenanceRequired(2, "URGENT MAINTENANCE REQUIRED");
}
