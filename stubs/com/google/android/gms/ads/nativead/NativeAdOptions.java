// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry here serves:
// the options of a native-ad request (nothing here acts on them).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_RIGHT = 1;

    NativeAdOptions(Builder builder) {
    }

    public static final class Builder {
        public Builder setRequestCustomMuteThisAd(boolean requested) {
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            return this;
        }

        /**
         * Every option set on this builder is dropped, unlike the SDK.
         */
        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
