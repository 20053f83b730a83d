/*
 * Refreshes the my-animations list when a flow completes. onComplete reloads the GIF paths into
 * the activity's animationPaths field and then switches between the list and an empty-state view.
 * With no paths it hides the recycler view and noanimationlayout and shows nofilesfound. With
 * paths it shows the list, hides both empty views, passes the paths to the adapter and calls
 * notifyDataSetChanged so the recycler rebinds its rows.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemBinding;
import app.billing.FlowCallback;
import utils.MyAnimationsAdapter;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MyAnimationsActivity;

public final class EmptyStateUpdater implements FlowCallback {

    public final MyAnimationsActivity activity;

    public EmptyStateUpdater(MyAnimationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        MyAnimationsActivity myAnimationsActivity = this.activity;
        // The field is replaced before the emptiness check, so both branches and the adapter use
        // the newly loaded list.
        myAnimationsActivity.animationPaths = myAnimationsActivity.loadGifPaths();
        if (myAnimationsActivity.animationPaths.isEmpty()) {
            // Each view is null-checked on its own, so a null binding leaves every visibility
            // unchanged rather than failing.
            ListItemBinding binding = myAnimationsActivity.getBinding();
            View view = binding != null ? binding.recyclerView : null;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            View noAnimationLayout = binding != null ? binding.noanimationlayout : null;
            if (noAnimationLayout != null) {
                noAnimationLayout.setVisibility(View.GONE);
            }
            View noFilesFoundView = binding != null ? binding.nofilesfound : null;
            if (noFilesFoundView != null) {
                noFilesFoundView.setVisibility(View.VISIBLE);
            }
        } else {
            ListItemBinding binding = myAnimationsActivity.getBinding();
            View view = binding != null ? binding.recyclerView : null;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            View noFilesFoundView = binding != null ? binding.nofilesfound : null;
            if (noFilesFoundView != null) {
                noFilesFoundView.setVisibility(View.GONE);
            }
            View noAnimationLayout = binding != null ? binding.noanimationlayout : null;
            if (noAnimationLayout != null) {
                noAnimationLayout.setVisibility(View.GONE);
            }
            // A null adapter skips both the item update and the notify call.
            MyAnimationsAdapter adapter = myAnimationsActivity.adapter;
            if (adapter != null) {
                adapter.setItems(myAnimationsActivity, myAnimationsActivity.animationPaths);
            }
            // The same adapter field is read again as a RecyclerView.Adapter, the type that
            // provides notifyDataSetChanged.
            RecyclerView.Adapter recyclerAdapter = myAnimationsActivity.adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
        }
    }
}
