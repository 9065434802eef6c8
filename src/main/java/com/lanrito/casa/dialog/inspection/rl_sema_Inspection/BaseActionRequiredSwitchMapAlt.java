/*
 * Holds another set of three ordinal-indexed lookup tables for ActionRequired, each giving the
 * same numbers and each filled by the static block on first access to the class. A lookup such as
 * actionRequiredOrdinalsAlt[MaintenanceRequired.ordinal()] yields 2 regardless of where
 * MaintenanceRequired sits in the enum.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection;

import com.lanrito.casa.base.ActionRequired;

import kotlin.Metadata;

/**
 * Another table of fixed case numbers for com.lanrito.casa.base.ActionRequired: None 1,
 * MaintenanceRequired 2, UrgentMaintenanceRequired 3.
 */
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class BaseActionRequiredSwitchMapAlt {
    public static final int[] actionRequiredOrdinals = new int[ActionRequired.values().length];
    public static final int[] actionRequiredOrdinalsAlt = new int[ActionRequired.values().length];
    public static final int[] actionRequiredOrdinalsSecond = new int[ActionRequired.values().length];

    static {
        // Indexing by ordinal() means a null ActionRequired must be handled before the lookup,
        // since calling ordinal() on null throws NullPointerException.
        actionRequiredOrdinals[ActionRequired.None.ordinal()] = 1;
        actionRequiredOrdinals[ActionRequired.MaintenanceRequired.ordinal()] = 2;
        actionRequiredOrdinals[ActionRequired.UrgentMaintenanceRequired.ordinal()] = 3;
        actionRequiredOrdinalsAlt[ActionRequired.None.ordinal()] = 1;
        actionRequiredOrdinalsAlt[ActionRequired.MaintenanceRequired.ordinal()] = 2;
        actionRequiredOrdinalsAlt[ActionRequired.UrgentMaintenanceRequired.ordinal()] = 3;
        actionRequiredOrdinalsSecond[ActionRequired.None.ordinal()] = 1;
        actionRequiredOrdinalsSecond[ActionRequired.MaintenanceRequired.ordinal()] = 2;
        actionRequiredOrdinalsSecond[ActionRequired.UrgentMaintenanceRequired.ordinal()] = 3;
    }
}
