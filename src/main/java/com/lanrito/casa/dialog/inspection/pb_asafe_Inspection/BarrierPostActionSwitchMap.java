/*
 * Builds three int tables indexed by the ordinal of
 * PBAsafeFullInspectionBarrierPostDialogFragment.ActionRequired, each turning a constant into a
 * small case number: None maps to 1, MaintenanceRequired to 2 and UrgentMaintenanceRequired to 3.
 * All three are filled once, in the static initializer on first use of the class, with the same
 * mapping, and any other ActionRequired constant keeps the default 0.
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
public final class BarrierPostActionSwitchMap {
   // Sized by values().length, so every ordinal of the enum is a valid index; only this first
   // table is allocated at its declaration.
   public static final int[] $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionBarrierPostDialogFragment$ActionRequired = new int[PBAsafeFullInspectionBarrierPostDialogFragment.ActionRequired.values().length];
   // Declared without an initializer and assigned inside the static block, which a static final
   // field allows exactly once.
   public static final int[] $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionBarrierPostDialogFragment$ActionRequired$;
   public static final int[] $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionBarrierPostDialogFragment$ActionRequired$$;

   static {
      // The three constants are read once into locals and reused for all three tables, so each
      // table uses identical ordinals. Example: if None has ordinal 0, index 0 of each table holds
      // 1.
      PBAsafeFullInspectionBarrierPostDialogFragment.ActionRequired required = PBAsafeFullInspectionBarrierPostDialogFragment.ActionRequired.None;
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionBarrierPostDialogFragment$ActionRequired[required.ordinal()] = 1;
      PBAsafeFullInspectionBarrierPostDialogFragment.ActionRequired required1 = PBAsafeFullInspectionBarrierPostDialogFragment.ActionRequired.MaintenanceRequired;
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionBarrierPostDialogFragment$ActionRequired[required1.ordinal()] = 2;
      PBAsafeFullInspectionBarrierPostDialogFragment.ActionRequired required2 = PBAsafeFullInspectionBarrierPostDialogFragment.ActionRequired.UrgentMaintenanceRequired;
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionBarrierPostDialogFragment$ActionRequired[required2.ordinal()] = 3;
      // The second table gets its own array of the same length rather than sharing the first, so
      // writing to one table leaves the others unchanged.
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionBarrierPostDialogFragment$ActionRequired$ = new int[PBAsafeFullInspectionBarrierPostDialogFragment.ActionRequired.values().length];
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionBarrierPostDialogFragment$ActionRequired$[required.ordinal()] = 1;
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionBarrierPostDialogFragment$ActionRequired$[required1.ordinal()] = 2;
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionBarrierPostDialogFragment$ActionRequired$[required2.ordinal()] = 3;
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionBarrierPostDialogFragment$ActionRequired$$ = new int[PBAsafeFullInspectionBarrierPostDialogFragment.ActionRequired.values().length];
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionBarrierPostDialogFragment$ActionRequired$$[required.ordinal()] = 1;
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionBarrierPostDialogFragment$ActionRequired$$[required1.ordinal()] = 2;
      $SwitchMap$com$asafe$casa$dialog$inspection$pb_asafe_Inspection$PBAsafeFullInspectionBarrierPostDialogFragment$ActionRequired$$[required2.ordinal()] = 3;
   }
}
