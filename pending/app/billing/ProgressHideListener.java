package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

// Hides the progress bar once the image request finishes
public final class ProgressHideListener implements l5.f_2<Drawable> {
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
    public final void b(m5.g_2 target) {
        this.progressBar.setVisibility(View.GONE);
        this.onFailure.invoke();
    }

    @Override
    public final void a(Object resource, Object model, t4.a_2 dataSource) {
        this.progressBar.setVisibility(View.GONE);
        this.onSuccess.invoke();
    }
}
