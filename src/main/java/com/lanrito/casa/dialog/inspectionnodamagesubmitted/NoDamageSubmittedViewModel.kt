package com.lanrito.casa.dialog.inspectionnodamagesubmitted

import com.lanrito.casa.base.BaseViewModel
import javax.inject.Inject

/**
 * The no-damage confirmation's state: which asset it is about (FROM_LEG or FROM_POST).
 */
class NoDamageSubmittedViewModel @Inject constructor() : BaseViewModel() {
    var assetType: String = ""
}
