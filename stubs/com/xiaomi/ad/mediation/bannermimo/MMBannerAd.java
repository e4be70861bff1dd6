// Stand-in for the Xiaomi ad mediation SDK, which no registry serves; no part of the app.
// Shows a plain placeholder ad: a solid view of the configured size naming its position id.
package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {
    private final MMAdConfig config;
    private final String positionId;

    MMBannerAd(MMAdConfig config, String positionId) {
        this.config = config;
        this.positionId = positionId;
    }

    public void show(AdBannerActionListener listener) {
        TextView ad = new TextView(config.bannerActivity);
        ad.setText(positionId);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.parseColor("#1E88E5"));
        ad.setGravity(Gravity.CENTER);
        config.bannerContainer.addView(ad, new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
        listener.onAdShow();
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int errorType, String errorMessage);
    }
}
