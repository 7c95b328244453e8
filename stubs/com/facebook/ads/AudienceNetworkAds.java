// A plain stand-in for com.facebook.ads.AudienceNetworkAds: Audience Network is not served in this
// build, so it never counts as initialised and initialize() reports that to the listener, posted on
// the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    public interface InitResult {
        String getMessage();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitSettingsBuilder {
        private InitListener initListener;

        private InitSettingsBuilder() {
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.initListener = listener;
            return this;
        }

        public void initialize() {
            if (initListener == null) return;
            InitResult result = () -> "Audience Network is not served in this build";
            new Handler(Looper.getMainLooper()).post(() -> initListener.onInitialized(result));
        }
    }

    public static boolean isInitialized(Context context) {
        return false;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }
}
