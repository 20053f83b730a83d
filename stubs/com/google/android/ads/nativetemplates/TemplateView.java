// Stand-in for TemplateView of Google's native-ad templates (googleads-mobile-android-native-templates,
// a source module that no registry serves, as the app's copy of it): a FrameLayout that takes the
// style and the NativeAd and shows the ad's headline, with the call-to-action colour (callToActionColor)
// the app sets before it shows an ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public static String callToActionColor;
    private final TextView headlineView;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        addView(headlineView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Ignores the styles, unlike the library's TemplateView, which applies them to its views.
     */
    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
        headlineView.setText(nativeAd.getHeadline());
        if (callToActionColor != null) {
            try {
                headlineView.setTextColor(Color.parseColor(callToActionColor));
            } catch (IllegalArgumentException ignored) {
            }
        }
    }
}
