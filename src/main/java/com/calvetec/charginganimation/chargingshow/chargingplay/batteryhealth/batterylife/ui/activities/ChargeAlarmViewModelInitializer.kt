/*
 * Builds, on each call, a Koin ViewModelProvider.Factory for ChargeAlarmViewModel, so this object
 * can be passed wherever a factory producer function is expected.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.ChargeAlarmViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

class ChargeAlarmViewModelInitializer(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Scope,
) : Function0<ViewModelProvider.Factory> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is wrapped in a lambda, so it is only wrapped as a ViewModelOwner when Koin
        // asks for it, and the view model is resolved from the given scope.
        return getViewModelFactory(
            { ViewModelOwner.from(owner) },
            ChargeAlarmViewModel::class,
            null, null, scope = qualifier,
        )
    }
}
