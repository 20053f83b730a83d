/*
 * Supplies the ViewModelStore of the fragment from FragmentSupplier, looking it up again on each
 * call rather than caching it.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val fragmentSupplier: FragmentSupplier) : () -> ViewModelStore {
    override fun invoke() = (fragmentSupplier.invoke() as ViewModelStoreOwner).viewModelStore
}
