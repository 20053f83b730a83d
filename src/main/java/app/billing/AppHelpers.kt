/*
 * Helpers marked @JvmStatic so Java calls them as static methods. Each is a thin wrapper over
 * Firebase Analytics, ConnectivityManager, Toast, Glide, Lottie, ThrottledClickListener or a mail
 * intent. Only the network check returns a value.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.google.firebase.analytics.FirebaseAnalytics

/** App-wide helpers: analytics, network check, toasts, images, animations, throttled clicks, mails. */
object AppHelpers {
    @JvmField var lastClickTime: Long = 0L

    @JvmStatic
    fun logSelectItem(context: Context, itemName: String) {
        // Logs the standard select_item event with the given name under the item_name parameter.
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_ITEM, params)
    }

    @JvmStatic
    fun logEvent(context: Context, eventName: String) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, Bundle())
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities reported for it, counts as offline. Otherwise the
        // result is true as soon as the active network declares the internet capability.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, context: Context, drawableRes: Int) {
        Glide.with(context).load(drawableRes).into(imageView)
    }

    @JvmStatic
    fun loopLottieAnimation(animationView: LottieAnimationView, context: Context, rawRes: Int) {
        animationView.setAnimation(rawRes)
        // An INFINITE repeat count makes the animation loop until it is stopped elsewhere.
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.playAnimation()
    }

    @JvmStatic
    fun View.setDebouncedClickListener(action: () -> Unit) {
        // Being an extension, Java sees this as a static method taking the view as its first
        // argument. Each call replaces the view's earlier click listener.
        setOnClickListener(ThrottledClickListener(1000L, action))
    }

    @JvmStatic
    fun sendFeedbackEmail(activity: Activity, message: String) {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps and leaves the
        // recipient empty. If no app handles it, startActivity throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " Feedback")
        intent.putExtra(Intent.EXTRA_TEXT, message)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun sendDeviceInfoEmail(activity: Activity) {
        // The body opens with maker and model, then the Android release and API level on a second
        // line, then a blank line before the message text.
        val deviceInfo = "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n\n"
        sendFeedbackEmail(activity, deviceInfo)
    }
}
