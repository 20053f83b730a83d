/*
 * Glide image listener that takes a loading indicator off screen and then reports the outcome
 * through one of two no-argument callbacks. onFailure runs when the load fails and onSuccess runs
 * when a drawable is ready.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// Hides the progress bar once the image request finishes
public final class ProgressHideListener implements RequestListener<Drawable> {
    public final ProgressBar progressBar;
    public final Function0<Unit> onFailure;
    public final Function0<Unit> onSuccess;

    public ProgressHideListener(ProgressBar progressBar,
                                Function0<Unit> onFailure,
                                Function0<Unit> onSuccess) {
        this.progressBar = progressBar;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The bar is hidden before the callback runs, so the callback already sees it gone.
        this.progressBar.setVisibility(View.GONE);
        this.onFailure.invoke();
        // Returning false lets Glide continue its default failure handling on the target, such as
        // showing an error drawable.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        this.onSuccess.invoke();
        // Returning false lets Glide still deliver the loaded drawable to the target.
        return false;
    }
}
