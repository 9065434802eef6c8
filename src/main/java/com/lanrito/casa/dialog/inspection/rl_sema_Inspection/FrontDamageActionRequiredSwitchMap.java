/*
 * Numbers the constants of the ActionRequired enum nested in
 * RLSemaFullInspectionFrontDamageDialogFragment, a different type from
 * com.lanrito.casa.base.ActionRequired. Three arrays, indexed by ordinal() and filled once by the
 * static initializer, each map None to 1, MaintenanceRequired to 2 and UrgentMaintenanceRequired
 * to 3. Readers switch on the looked-up value so their cases stay fixed even if the constants are
 * reordered.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class FrontDamageActionRequiredSwitchMap {
    // Array length comes from the nested enum's values(), so a new constant without an assignment
    // below yields 0.
    public static final int[] actionRequiredOrdinals = new int[RLSemaFullInspectionFrontDamageDialogFragment.ActionRequired.values().length];
    public static final int[] actionRequiredOrdinalsAlt = new int[RLSemaFullInspectionFrontDamageDialogFragment.ActionRequired.values().length];
    public static final int[] actionRequiredOrdinalsSecond = new int[RLSemaFullInspectionFrontDamageDialogFragment.ActionRequired.values().length];

    static {
        // A null constant cannot be looked up, since ordinal() on null throws
        // NullPointerException; callers check for null first.
        actionRequiredOrdinals[RLSemaFullInspectionFrontDamageDialogFragment.ActionRequired.None.ordinal()] = 1;
        actionRequiredOrdinals[RLSemaFullInspectionFrontDamageDialogFragment.ActionRequired.MaintenanceRequired.ordinal()] = 2;
        actionRequiredOrdinals[RLSemaFullInspectionFrontDamageDialogFragment.ActionRequired.UrgentMaintenanceRequired.ordinal()] = 3;
        actionRequiredOrdinalsAlt[RLSemaFullInspectionFrontDamageDialogFragment.ActionRequired.None.ordinal()] = 1;
        actionRequiredOrdinalsAlt[RLSemaFullInspectionFrontDamageDialogFragment.ActionRequired.MaintenanceRequired.ordinal()] = 2;
        actionRequiredOrdinalsAlt[RLSemaFullInspectionFrontDamageDialogFragment.ActionRequired.UrgentMaintenanceRequired.ordinal()] = 3;
        actionRequiredOrdinalsSecond[RLSemaFullInspectionFrontDamageDialogFragment.ActionRequired.None.ordinal()] = 1;
        actionRequiredOrdinalsSecond[RLSemaFullInspectionFrontDamageDialogFragment.ActionRequired.MaintenanceRequired.ordinal()] = 2;
        actionRequiredOrdinalsSecond[RLSemaFullInspectionFrontDamageDialogFragment.ActionRequired.UrgentMaintenanceRequired.ordinal()] = 3;
    }
}
