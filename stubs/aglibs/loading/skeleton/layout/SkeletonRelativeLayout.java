// Stand-in for SkeletonRelativeLayout of the aglibs loading-skeleton library, which no registry
// here serves: a RelativeLayout whose startLoading() lays a plain (shimmer-less) placeholder over
// its children and whose stopLoading() takes it away.
package aglibs.loading.skeleton.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SkeletonRelativeLayout extends RelativeLayout {
    private View placeholder;

    public SkeletonRelativeLayout(Context context) {
        super(context);
    }

    public SkeletonRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLoading() {
        if (placeholder == null) {
            placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.LTGRAY);
            placeholder.setClickable(true);
        }
        if (placeholder.getParent() == null) {
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        placeholder.bringToFront();
        placeholder.setVisibility(VISIBLE);
    }

    public void stopLoading() {
        if (placeholder != null) {
            removeView(placeholder);
        }
    }
}
