/*
 * A callback that closes all drawers on the activity's rightDrawer when passed true, and does
 * nothing otherwise.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

class DrawerCloseHandler(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        if (isOpen) {
            activity.binding?.rightDrawer?.apply {
                closeDrawers()
            }

        }
    }
}

