/*
 * Gives case numbers for the ActionRequired enum nested in
 * RLSemaFullInspectionBaseplateDamageDialogFragment, which is a type of its own apart from
 * com.lanrito.casa.base.ActionRequired despite the shared constant names. Three arrays indexed by
 * ordinal() are filled identically by the static initializer on first access: None maps to 1,
 * MaintenanceRequired to 2 and UrgentMaintenanceRequired to 3.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class BaseplateDamageActionRequiredSwitchMap {
    // Sized from the nested enum's values(), so ordinals of that enum index it; any nested
    // constant not assigned below reads 0 and matches no case.
    public static final int[] actionRequiredOrdinals = new int[RLSemaFullInspectionBaseplateDamageDialogFragment.ActionRequired.values().length];
    public static final int[] actionRequiredOrdinalsAlt = new int[RLSemaFullInspectionBaseplateDamageDialogFragment.ActionRequired.values().length];
    public static final int[] actionRequiredOrdinalsSecond = new int[RLSemaFullInspectionBaseplateDamageDialogFragment.ActionRequired.values().length];

    static {
        // Changing a number means editing the matching line in each of the three arrays, since
        // nothing ties them together.
        actionRequiredOrdinals[RLSemaFullInspectionBaseplateDamageDialogFragment.ActionRequired.None.ordinal()] = 1;
        actionRequiredOrdinals[RLSemaFullInspectionBaseplateDamageDialogFragment.ActionRequired.MaintenanceRequired.ordinal()] = 2;
        actionRequiredOrdinals[RLSemaFullInspectionBaseplateDamageDialogFragment.ActionRequired.UrgentMaintenanceRequired.ordinal()] = 3;
        actionRequiredOrdinalsAlt[RLSemaFullInspectionBaseplateDamageDialogFragment.ActionRequired.None.ordinal()] = 1;
        actionRequiredOrdinalsAlt[RLSemaFullInspectionBaseplateDamageDialogFragment.ActionRequired.MaintenanceRequired.ordinal()] = 2;
        actionRequiredOrdinalsAlt[RLSemaFullInspectionBaseplateDamageDialogFragment.ActionRequired.UrgentMaintenanceRequired.ordinal()] = 3;
        actionRequiredOrdinalsSecond[RLSemaFullInspectionBaseplateDamageDialogFragment.ActionRequired.None.ordinal()] = 1;
        actionRequiredOrdinalsSecond[RLSemaFullInspectionBaseplateDamageDialogFragment.ActionRequired.MaintenanceRequired.ordinal()] = 2;
        actionRequiredOrdinalsSecond[RLSemaFullInspectionBaseplateDamageDialogFragment.ActionRequired.UrgentMaintenanceRequired.ordinal()] = 3;
    }
}
