/*
 * On completion, reloads the saved animation paths into the activity's animationPaths, then
 * switches the activity's binding between the list and the no-files view. When there is data, the
 * list is handed to the adapter and the adapter is told to redraw. All view work goes through the
 * activity passed to the constructor. Each view access is skipped when the binding or that view is
 * null.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MyAnimationsActivity;

import app.binding.ListItemBinding;
import utils.MyAnimationsAdapter;

public final class AnimationListCallback implements app.billing.FlowCallback
{
	/**
	 * Screen whose fields and binding onComplete reads and writes.
	 */
	public final MyAnimationsActivity activity;

	public AnimationListCallback( final MyAnimationsActivity activity )
	{
		this.activity = activity;
	}

	// Reloads the saved animations and shows either the list or the empty view.
	@Override
    public final void onComplete()
	{

		final MyAnimationsActivity activity = this.activity;
		// The fresh list is stored on the activity before the check, so the emptiness test and the
		// adapter below both use the same list.
		activity.animationPaths = activity.loadGifPaths();

		// noanimationlayout is hidden in both branches; only recyclerView and nofilesfound swap
		// visibility.
		if ( activity.animationPaths.isEmpty() )
		{
			final ListItemBinding binding = activity.getBinding();
			android.view.View view = null;
			if ( binding != null )
			{
				view = binding.recyclerView;
			}
			if ( view != null )
			{
				view.setVisibility( android.view.View.GONE );
			}

			view = null;
			if ( binding != null )
			{
				view = binding.noanimationlayout;
			}
			if ( view != null )
			{
				view.setVisibility( android.view.View.GONE );
			}

			view = null;
			if ( binding != null )
			{
				view = binding.nofilesfound;
			}
			if ( view != null )
			{
				view.setVisibility( android.view.View.VISIBLE );
			}
		}
		else
		{
			final ListItemBinding binding = activity.getBinding();
			android.view.View view = null;
			if ( binding != null )
			{
				view = binding.recyclerView;
			}
			if ( view != null )
			{
				view.setVisibility( android.view.View.VISIBLE );
			}

			view = null;
			if ( binding != null )
			{
				view = binding.nofilesfound;
			}
			if ( view != null )
			{
				view.setVisibility( android.view.View.GONE );
			}

			view = null;
			if ( binding != null )
			{
				view = binding.noanimationlayout;
			}
			if ( view != null )
			{
				view.setVisibility( android.view.View.GONE );
			}

			final MyAnimationsAdapter myAnimationsRecyclerViewAdapter = activity.adapter;
			if ( myAnimationsRecyclerViewAdapter != null )
			{
				myAnimationsRecyclerViewAdapter.setItems( activity, activity.animationPaths );
			}
			final RecyclerView.Adapter adapter = activity.adapter;
			if ( adapter != null )
			{
				adapter.notifyDataSetChanged();
			}
		}
	}
}
