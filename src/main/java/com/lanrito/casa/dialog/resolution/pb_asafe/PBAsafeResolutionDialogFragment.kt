package com.lanrito.casa.dialog.resolution.pb_asafe

import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.dialog.resolution.rackingLeg.RLSemaResolutionDialogFragment

/** Step 1 of ResolutionDialog for a barrier post: the racking leg's form, naming the post. */
class PBAsafeResolutionDialogFragment : RLSemaResolutionDialogFragment() {
    override val assetLabel = R.string.dialog_resolution_resolved_post
}
