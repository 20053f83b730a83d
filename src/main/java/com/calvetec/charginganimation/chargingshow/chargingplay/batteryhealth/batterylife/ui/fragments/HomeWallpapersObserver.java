/*
 * Handles each new page of wallpapers. The page's photo list is always stored in the static
 * HomeFragment.wallpapers, even when it is null or short. The first three photos go into the home
 * screen's three image slots only when the binding exists, there are at least three photos, and
 * the fragment is attached. For each slot, show loads the photo's "medium" image URL and then
 * hides that slot's progress bar.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.List;

import app.billing.AppHelpers;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.wallpapers.api.data.WallpaperDTO;
import databinding.FragmentHomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import wallpapers.Photo;
import wallpapers.PhotoDetails;

// Observer body of the wallpapers LiveData: keeps the photos and shows the first three on the home tab
public final class HomeWallpapersObserver implements Function1<WallpaperDTO, Unit> {
    public final HomeFragment fragment;

    public HomeWallpapersObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(WallpaperDTO page) {
        List<Photo> photos = page != null ? page.getPhotos() : null;
        // Stored before any checks, so a null page also clears the list.
        HomeFragment.wallpapers = photos;
        FragmentHomeBinding binding = HomeFragment.binding;
        // With fewer than three photos nothing is shown. isAdded is required because show calls
        // requireContext.
        if (binding != null && photos != null && photos.size() >= 3 && fragment.isAdded()) {
            show(photos.get(0), binding.wallpaper1, binding.wallpaper1progressbar);
            show(photos.get(1), binding.wallpaper2, binding.wallpaper2progressbar);
            show(photos.get(2), binding.wallpaper3, binding.wallpaper3progressbar);
        }
        return Unit.INSTANCE;
    }

    private void show(Photo photo, ImageView imageView, ProgressBar progressBar) {
        PhotoDetails sources = photo != null ? photo.getSources() : null;
        String url = sources != null ? sources.getAdPlacement() : null;
        // A missing photo, sources object or URL skips loading.
        if (url != null) {
            AppHelpers.loadImage(fragment.requireContext(), url, imageView);
        }
        // Hidden whether or not a URL was found, so the spinner never stays on.
        progressBar.setVisibility(View.GONE);
    }
}
