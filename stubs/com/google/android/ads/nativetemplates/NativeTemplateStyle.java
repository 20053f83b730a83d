// Stand-in for NativeTemplateStyle of Google's native-ad templates (googleads-mobile-android-native-templates,
// a source module that no registry serves): the style a TemplateView takes; the app sets none of its values.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
}
