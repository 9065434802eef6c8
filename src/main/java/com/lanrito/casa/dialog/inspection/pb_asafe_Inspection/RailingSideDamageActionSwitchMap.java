/*
 * Holds three lookup tables over the ordinals of
 * PBAsafeFullInspectionRailingSideDamageDialogFragment.ActionRequired, built the same way as the
 * barrier-post tables: None becomes 1, MaintenanceRequired 2 and UrgentMaintenanceRequired 3. The
 * static initializer runs once, on first use of the class, and fills all three arrays with that
 * identical mapping. Any ActionRequired constant not listed there reads as 0, the default for a
 * new int array.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection;

import kotlin.Metadata;

// Ordinal lookup tables used by when-expressions over ActionRequired.
@Metadata(
   mv = {1, 4, 0},
   bv = {1, 0, 3},
   k = 3,
   d1 = {},
   d2 = {}
)
public final class RailingSideDamageActionSwitchMap {
   // The length comes from values().length, so an index taken from any constant's ordinal() stays
   // in bounds; this is the only table created at its declaration.
   public static final int[] $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionRailingSideDamageDialogFragment$ActionRequired = new int[PBAsafeFullInspectionRailingSideDamageDialogFragment.ActionRequired.values().length];
   // Left unassigned here and given its value once in the static block, as the language permits
   // for a static final field.
   public static final int[] $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionRailingSideDamageDialogFragment$ActionRequired$;
   public static final int[] $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionRailingSideDamageDialogFragment$ActionRequired$$;

   static {
      // Each constant is looked up once and its ordinal reused for all three tables. Worked case:
      // if MaintenanceRequired has ordinal 1, index 1 of each table ends up holding 2.
      PBAsafeFullInspectionRailingSideDamageDialogFragment.ActionRequired required = PBAsafeFullInspectionRailingSideDamageDialogFragment.ActionRequired.None;
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionRailingSideDamageDialogFragment$ActionRequired[required.ordinal()] = 1;
      PBAsafeFullInspectionRailingSideDamageDialogFragment.ActionRequired required1 = PBAsafeFullInspectionRailingSideDamageDialogFragment.ActionRequired.MaintenanceRequired;
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionRailingSideDamageDialogFragment$ActionRequired[required1.ordinal()] = 2;
      PBAsafeFullInspectionRailingSideDamageDialogFragment.ActionRequired required2 = PBAsafeFullInspectionRailingSideDamageDialogFragment.ActionRequired.UrgentMaintenanceRequired;
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionRailingSideDamageDialogFragment$ActionRequired[required2.ordinal()] = 3;
      // The second table gets a fresh array, and the third gets another below, so neither aliases
      // the first.
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionRailingSideDamageDialogFragment$ActionRequired$ = new int[PBAsafeFullInspectionRailingSideDamageDialogFragment.ActionRequired.values().length];
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionRailingSideDamageDialogFragment$ActionRequired$[required.ordinal()] = 1;
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionRailingSideDamageDialogFragment$ActionRequired$[required1.ordinal()] = 2;
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionRailingSideDamageDialogFragment$ActionRequired$[required2.ordinal()] = 3;
      // Receives the same three assignments as the other tables; changing the mapping in one table
      // but not the others would make them disagree.
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionRailingSideDamageDialogFragment$ActionRequired$$ = new int[PBAsafeFullInspectionRailingSideDamageDialogFragment.ActionRequired.values().length];
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionRailingSideDamageDialogFragment$ActionRequired$$[required.ordinal()] = 1;
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionRailingSideDamageDialogFragment$ActionRequired$$[required1.ordinal()] = 2;
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionRailingSideDamageDialogFragment$ActionRequired$$[required2.ordinal()] = 3;
   }
}
