package com.lanrito.casa.dialog.smartcapregistration

import com.lanrito.casa.dialog.rackeyeregistration.RackEyeRegistrationViewModel
import javax.inject.Inject

/**
 * A SmartCap is a barrier post's sensor node: it registers through the zone's gateway with the
 * same messages as a racking leg's RackEye.
 */
class SmartCapRegistrationViewModel @Inject constructor() : RackEyeRegistrationViewModel()
