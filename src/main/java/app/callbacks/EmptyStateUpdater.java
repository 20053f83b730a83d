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
        myAnimationsActivity.animationPaths = myAnimationsActivity.loadGifPaths();
        if (myAnimationsActivity.animationPaths.isEmpty()) {
            ListItemBinding binding = myAnimationsActivity.getBinding();
            View view = binding != null ? binding.recyclerView : null;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            ListItemBinding binding2 = myAnimationsActivity.getBinding();
            View view2 = binding2 != null ? binding2.noanimationlayout : null;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
            ListItemBinding binding3 = myAnimationsActivity.getBinding();
            View view3 = binding3 != null ? binding3.nofilesfound : null;
            if (view3 != null) {
                view3.setVisibility(View.VISIBLE);
            }
        } else {
            ListItemBinding binding = myAnimationsActivity.getBinding();
            View view = binding != null ? binding.recyclerView : null;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            ListItemBinding binding5 = myAnimationsActivity.getBinding();
            View view5 = binding5 != null ? binding5.nofilesfound : null;
            if (view5 != null) {
                view5.setVisibility(View.GONE);
            }
            ListItemBinding binding6 = myAnimationsActivity.getBinding();
            View view6 = binding6 != null ? binding6.noanimationlayout : null;
            if (view6 != null) {
                view6.setVisibility(View.GONE);
            }
            MyAnimationsAdapter adapter = myAnimationsActivity.adapter;
            if (adapter != null) {
                adapter.setItems(myAnimationsActivity, myAnimationsActivity.animationPaths);
            }
            RecyclerView.Adapter recyclerAdapter = myAnimationsActivity.adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
        }
    }
}
