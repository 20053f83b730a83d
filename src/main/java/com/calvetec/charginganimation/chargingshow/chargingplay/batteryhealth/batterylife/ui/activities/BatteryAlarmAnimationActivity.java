/*
 * Two-tab screen whose ViewPager2 shows animations or wallpapers, with a card that slides under
 * the selected title. Swiping is off. The static source picks the starting tab, and the binding is
 * also published in a static field. The activity-scoped RewardedAdViewModel is created here, and
 * showNoNetworkMessage fills the activity's single Dialog with a no-network notice.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.card.MaterialCardView;

import app.ads.AnimationsFragment;
import app.ads.WallpaperFragment;
import app.billing.AppHelpers;
import app.binding.BatteryAlarmBinding;
import app.binding.NetworkNotAvailableDialogBinding;
import app.callbacks.ActionClickListener;
import app.callbacks.ClickActionListener;
import app.callbacks.ClickDispatcher2;
import app.callbacks.ClickHandler;
import app.callbacks.ClickListener;
import app.callbacks.ViewClickListener;
import app.viewmodel.RewardedAdViewModel;

public final class BatteryAlarmAnimationActivity extends AppCompatActivity {
    /**
     * Any value other than "wallpapers" opens the animations tab.
     */
    public static String source = "animations";
    /**
     * Points at the views of the latest instance created, until that instance is destroyed; it may
     * be null.
     */
    public static BatteryAlarmBinding binding;

    public Dialog dialog;
    public RewardedAdViewModel sharedViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BatteryAlarmBinding alarmBinding = BatteryAlarmBinding.inflate(getLayoutInflater());
        binding = alarmBinding;
        setContentView(alarmBinding.root);
        sharedViewModel = new ViewModelProvider(this).get(RewardedAdViewModel.class);
        dialog = new Dialog(this);
        AppHelpers.logSelectItem(this, "BatteryAlarmAnimationActivity_OnCreate");

        // With swiping off, the page changes only through code such as setCurrentItem.
        alarmBinding.pager.setUserInputEnabled(false);
        alarmBinding.pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the animations page and anything else is the wallpapers page; with
                // a count of 2, that can only be position 1.
                return position == 0 ? new AnimationsFragment() : new WallpaperFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        alarmBinding.backpressBtn.setOnClickListener(new ViewClickListener(this, 1));
        alarmBinding.title.setOnClickListener(new ClickHandler(this, 1));
        alarmBinding.titleView.setOnClickListener(new ClickActionListener(this, 2));
        alarmBinding.imageView.setOnClickListener(new ClickListener(this, 1));

        boolean wallpapers = "wallpapers".equals(source);
        TextView selected = wallpapers ? alarmBinding.titleView : alarmBinding.title;
        // false skips the scroll animation, so the screen opens already on its tab.
        alarmBinding.pager.setCurrentItem(wallpapers ? 1 : 0, false);
        alarmBinding.imageView.setVisibility(wallpapers ? View.VISIBLE : View.GONE);
        // Posted to run after layout, because before that the title's width and x are still 0 and
        // the card would get no size or place.
        selected.post(() -> showAnimation(alarmBinding.cardView, selected));
    }

    /**
     * Sizes the card to the text's width and slides it to the text's x over 250 ms. x is relative
     * to the parent, so the card and the titles must share a parent for them to line up.
     */
    public final void showAnimation(MaterialCardView card, TextView text) {
        ViewGroup.LayoutParams params = card.getLayoutParams();
        params.width = text.getWidth();
        card.setLayoutParams(params);
        card.animate().x(text.getX()).setDuration(250L).start();
        // Reads the static binding, which is null after onDestroy; in that case only the given
        // text is recoloured.
        BatteryAlarmBinding current = binding;
        if (current != null) {
            current.title.setTextColor(Color.GRAY);
            current.titleView.setTextColor(Color.GRAY);
        }
        text.setTextColor(Color.WHITE);
    }

    public final void showNoNetworkMessage() {
        NetworkNotAvailableDialogBinding dialogBinding = NetworkNotAvailableDialogBinding.inflate(getLayoutInflater());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The shared dialog's content is replaced on each call, so it always holds the latest
        // notice.
        dialog.setContentView(dialogBinding.rootView);
        dialogBinding.okButton.setOnClickListener(new ActionClickListener(this, 1));
        dialogBinding.rootView.setOnClickListener(new ClickDispatcher2(this, 0));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Clears the static binding only while it still belongs to this instance, so destroying an
        // older screen after a newer one started does not wipe the newer screen's views.
        if (binding != null && binding.root.getContext() == this) {
            binding = null;
        }
        super.onDestroy();
    }
}
