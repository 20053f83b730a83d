/*
 * Click handler that views a store listing through the market: scheme. If no activity can handle
 * that scheme, it opens the https address instead. It closes the activity's drawers after either
 * launch.
 */
package actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity

class MoreAppsClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Drawer, More apps: the developer's page on the Play Store
        val activity = target as MainActivity
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Calvetec")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Calvetec")))
        }
        activity.binding.rightDrawer.closeDrawers()
    }
}
