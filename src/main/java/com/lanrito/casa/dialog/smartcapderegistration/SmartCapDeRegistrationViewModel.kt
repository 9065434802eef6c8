package com.lanrito.casa.dialog.smartcapderegistration

import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationViewModel
import javax.inject.Inject

/**
 * A SmartCap is a barrier post's sensor node: it is deregistered with the same messages as a
 * racking leg's RackEye.
 */
class SmartCapDeRegistrationViewModel @Inject constructor() : RackEyeDeregistrationViewModel()
