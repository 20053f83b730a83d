/*
 * Wraps a DrawerCloseHandler as a LiveData Boolean observer and forwards each value to it.
 * Equality and hashing follow the wrapped handler.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: DrawerCloseHandler) :
    Observer<Boolean>, FunctionAdapter {
    override fun onChanged(value: Boolean) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, consistent
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        val sameAsGDWildcardAdapter = other is Observer<*> &&
                other is FunctionAdapter
        if (!sameAsGDWildcardAdapter) return false
        return function == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

}
