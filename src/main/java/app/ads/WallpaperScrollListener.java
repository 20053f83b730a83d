/*
 * Watches downward scrolling of the wallpaper grid. The first time the last item comes into view,
 * it clears the fragment's showLoadingDialog flag and shows the image view held in
 * BatteryAlarmAnimationActivity's static binding. It also shows a guide pointing at that view,
 * unless the preference store says the guide was already shown. The fragment flag limits this to
 * once per fragment instance, and the "showcaseshowed" preference limits the guide to once per
 * stored preferences.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity;
import kotlin.jvm.internal.Intrinsics;
import smartdevelop.ir.eram.showcaseviewlib.GuideView;

public final class WallpaperScrollListener extends RecyclerView.OnScrollListener {

    public final GridLayoutManager manager;
    public final WallpaperFragment fragment;

    public WallpaperScrollListener(GridLayoutManager manager, WallpaperFragment fragment) {
        this.manager = manager;
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        int visibleItemCount = manager.getChildCount();
        int totalItemCount = manager.getItemCount();
        int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();

        // Only downward scrolls count; upward scrolls and scroll callbacks with a dy of 0 are
        // ignored.
        if (dy > 0) {
            // The end is reached when the visible count plus the first visible position covers all
            // items. For example, 20 items with the first visible at 14 and 6 visible gives 20,
            // which triggers.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && fragment.showLoadingDialog) {
                // Cleared first, so later scrolls skip this whole block.
                fragment.showLoadingDialog = false;
                if (BatteryAlarmAnimationActivity.binding != null) {
                    ImageView imageView = BatteryAlarmAnimationActivity.binding.imageView;
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                }

                // The flag is written before the guide is built, so later fragments never show it
                // again.
                if (!fragment.tinyDB.getBoolean("showcaseshowed")) {
                    fragment.tinyDB.putBoolean("showcaseshowed", true);
                    String title = fragment.getString(R.string.haven_t_found_the_desired_wallpapers);
                    String msg = fragment.getString(R.string.tap_here_to_get_new_wallpapers);
                    Context context = fragment.requireActivity();

                    ImageView targetView;
                    if (BatteryAlarmAnimationActivity.binding != null) {
                        targetView = BatteryAlarmAnimationActivity.binding.imageView;
                    } else {
                        // With no binding, the guide is built with a null target view.
                        targetView = null;
                    }

                    GuideView showcase = new GuideView(context, targetView);
                    showcase.gravity = 1;
                    showcase.dismissType = 2;
                    showcase.pointerType = 1;

                    showcase.setTitle(title);

                    if (msg != null) {
                        showcase.setContentText(msg);
                    }


                    showcase.setTitleTextSize(16);
                    showcase.setContentTextSize(14);
                    showcase.show();
                }
            }
        }
    }
}
