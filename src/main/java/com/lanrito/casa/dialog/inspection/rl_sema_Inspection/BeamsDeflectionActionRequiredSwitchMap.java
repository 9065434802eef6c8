/*
 * Numbers the constants of the ActionRequired enum declared inside
 * RLSemaFullInspectionBeamsDeflectionDialogFragment, separately from the shared base enum of the
 * same name. On first use of the class, the static block writes 1 for None, 2 for
 * MaintenanceRequired and 3 for UrgentMaintenanceRequired into three ordinal-indexed arrays. A
 * lookup then gives a case number that stays fixed whatever the enum's order.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class BeamsDeflectionActionRequiredSwitchMap {
    // One slot per nested constant; slots left unset below hold 0.
    public static final int[] actionRequiredOrdinals = new int[RLSemaFullInspectionBeamsDeflectionDialogFragment.ActionRequired.values().length];
    public static final int[] actionRequiredOrdinalsAlt = new int[RLSemaFullInspectionBeamsDeflectionDialogFragment.ActionRequired.values().length];
    public static final int[] actionRequiredOrdinalsSecond = new int[RLSemaFullInspectionBeamsDeflectionDialogFragment.ActionRequired.values().length];

    static {
        // A lookup such as actionRequiredOrdinals[MaintenanceRequired.ordinal()] returns 2 after
        // this block runs, and the two other arrays return the same.
        actionRequiredOrdinals[RLSemaFullInspectionBeamsDeflectionDialogFragment.ActionRequired.None.ordinal()] = 1;
        actionRequiredOrdinals[RLSemaFullInspectionBeamsDeflectionDialogFragment.ActionRequired.MaintenanceRequired.ordinal()] = 2;
        actionRequiredOrdinals[RLSemaFullInspectionBeamsDeflectionDialogFragment.ActionRequired.UrgentMaintenanceRequired.ordinal()] = 3;
        actionRequiredOrdinalsAlt[RLSemaFullInspectionBeamsDeflectionDialogFragment.ActionRequired.None.ordinal()] = 1;
        actionRequiredOrdinalsAlt[RLSemaFullInspectionBeamsDeflectionDialogFragment.ActionRequired.MaintenanceRequired.ordinal()] = 2;
        actionRequiredOrdinalsAlt[RLSemaFullInspectionBeamsDeflectionDialogFragment.ActionRequired.UrgentMaintenanceRequired.ordinal()] = 3;
        actionRequiredOrdinalsSecond[RLSemaFullInspectionBeamsDeflectionDialogFragment.ActionRequired.None.ordinal()] = 1;
        actionRequiredOrdinalsSecond[RLSemaFullInspectionBeamsDeflectionDialogFragment.ActionRequired.MaintenanceRequired.ordinal()] = 2;
        actionRequiredOrdinalsSecond[RLSemaFullInspectionBeamsDeflectionDialogFragment.ActionRequired.UrgentMaintenanceRequired.ordinal()] = 3;
    }
}
