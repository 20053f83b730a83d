// Stand-in for TemplateViewCustomized, the app's customised copy of TemplateView from Google's
// native-ad templates (a source module that no registry serves): it shows the ad as TemplateView does.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;

public class TemplateViewCustomized extends TemplateView {
    public TemplateViewCustomized(Context context) {
        super(context);
    }

    public TemplateViewCustomized(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
