package com.lanrito.casa.data

import com.lanrito.casa.base.BaseDialog
import com.lanrito.casa.dialog.resolution.ResolutionDialog
import com.lanrito.casa.dialog.resolution.pb_asafe.PBAsafeResolutionDialogFragment
import com.lanrito.casa.dialog.resolution.pb_asafe.PBAsafeResolutionInspectionSummaryDialogFragment
import com.lanrito.casa.dialog.resolution.rackingLeg.RLSemaResolutionDialogFragment
import com.lanrito.casa.dialog.resolution.rackingLeg.RLSemaResolutionInspectionSummaryDialogFragment

/**
 * The steps of a ResolutionDialog and the dialog they belong to: step 0 is the summary of the
 * inspection awaiting resolution, step 1 the resolution form, each of the leg's or the post's kind.
 */
class ResolutionStateHolder(private val resolutionDialog: ResolutionDialog) {

    fun getResolutionDialog(): ResolutionDialog = resolutionDialog

    fun getCount() = 2

    fun getItem(step: Int): BaseDialog {
        val fromLeg = resolutionDialog.fromWhere == "FROM_LEG"
        return when (step) {
            0 -> if (fromLeg) RLSemaResolutionInspectionSummaryDialogFragment() else PBAsafeResolutionInspectionSummaryDialogFragment()
            else -> if (fromLeg) RLSemaResolutionDialogFragment() else PBAsafeResolutionDialogFragment()
        }
    }
}
