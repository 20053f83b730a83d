package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments

import androidx.activity.d0_2
import androidx.lifecycle.ViewModelStoreOwner
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.viewmodels.ChargingSessionViewModel
import re.h_2

class ViewModelSupplier(private val fragmentSupplier: FragmentSupplier, private val qualifier: h_2) :
    () -> ChargingSessionViewModel {
    override fun invoke() =
        d0_2.d(fragmentSupplier.invoke() as ViewModelStoreOwner, ChargingSessionViewModel::class, qualifier)
}
