// Stand-in for the Xiaomi ad mediation SDK, which no registry serves; no part of the app.
// Loads no ad from any server: it hands on one placeholder ad for its position id.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
    private final String positionId;

    public MMAdBanner(Context context, String positionId) {
        this.positionId = positionId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        if (positionId == null || positionId.isEmpty()) {
            listener.onBannerAdLoadError(new MMAdError());
            return;
        }
        listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config, positionId)));
    }

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> list);

        void onBannerAdLoadError(MMAdError error);
    }
}
