/*
 * Shows a dialog with an image, a title, a message and two buttons. All of these are read from
 * companion fields that the caller sets before calling show. The positive button logs an event;
 * when contentType is "wallpaper" it also opens the full-screen preview with imageUrl, and then it
 * dismisses. The negative button logs, dismisses and finishes the host activity. Because the
 * content is read from shared static fields in onCreateView, a dialog always shows the values set
 * last before its view was created.
 */
package dialogs

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.billing.AppHelpers
import com.bumptech.glide.Glide
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenWallpaperPreviewActivity

class PostActionDialog : DialogFragment() {

    companion object {
        @JvmField
        var contentType = ""
        @JvmField
        var imageUrl = ""
        @JvmField
        var title = ""
        @JvmField
        var message = ""
        @JvmField
        var positiveButtonText = ""
        @JvmField
        var negativeButtonText = ""

        /**
         * Each call adds a new instance under this tag, so calling show twice shows two dialogs.
         */
        fun show(fragmentManager: FragmentManager) {
            PostActionDialog().show(fragmentManager, "PostActionDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and taps outside do not close the dialog, so only the two buttons dismiss
        // it.
        isCancelable = false
        val root = inflater.inflate(R.layout.post_action_dialog, container, false)
        Glide.with(this).load(imageUrl).into(root.findViewById<ImageView>(R.id.postImage))
        root.findViewById<TextView>(R.id.titleText).text = title
        root.findViewById<TextView>(R.id.messageText).text = message
        val positiveBtn = root.findViewById<TextView>(R.id.positiveBtn)
        positiveBtn.text = positiveButtonText
        positiveBtn.setOnClickListener {
            // The event name embeds contentType: "wallpaper" gives
            // PostActionDialog_wallpaper_see_this.
            AppHelpers.logSelectItem(requireContext(), "PostActionDialog_${contentType}_see_this")
            if (contentType == "wallpaper") {
                // The preview activity gets its URL through this static field, so the field is set
                // before startActivity.
                FullScreenWallpaperPreviewActivity.wallpaperUrl = imageUrl
                startActivity(Intent(requireContext(), FullScreenWallpaperPreviewActivity::class.java))
            }
            dismiss()
        }
        val negativeBtn = root.findViewById<TextView>(R.id.negativeBtn)
        negativeBtn.text = negativeButtonText
        negativeBtn.setOnClickListener {
            AppHelpers.logSelectItem(requireContext(), "PostActionDialog_${contentType}_see_more")
            dismiss()
            // Ends the activity behind the dialog as well as the dialog itself.
            requireActivity().finish()
        }
        return root
    }
}
