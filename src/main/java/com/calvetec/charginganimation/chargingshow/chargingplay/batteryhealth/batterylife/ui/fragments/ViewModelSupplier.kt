/*
 * Builds a Koin ViewModelProvider.Factory for ChargingSessionViewModel on each call. The fragment
 * from FragmentSupplier owns the model, and dependencies are resolved from the given Koin scope.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.viewmodels.ChargingSessionViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

class ViewModelSupplier(private val fragmentSupplier: FragmentSupplier, private val qualifier: Scope) :
    () -> ViewModelProvider.Factory {
    /**
     * Requires opting into Koin's internal API. The two nulls pass no qualifier and no parameters,
     * and the field named qualifier is what is passed as the scope.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke() =
        getViewModelFactory({ ViewModelOwner.from(fragmentSupplier.invoke() as ViewModelStoreOwner) }, ChargingSessionViewModel::class, null, null, scope = qualifier)
}
