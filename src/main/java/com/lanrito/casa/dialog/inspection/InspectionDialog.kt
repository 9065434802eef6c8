package com.lanrito.casa.dialog.inspection

import com.lanrito.casa.base.BaseViewModel
import javax.inject.Inject

/**
 * A view model of the app's view-model map, built by InspectionDialogFactory with the injected
 * context and preferences; it adds nothing of its own.
 */
class InspectionDialog @Inject constructor() : BaseViewModel()
