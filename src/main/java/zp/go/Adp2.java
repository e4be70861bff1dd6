/*
 * Reads ad ids from the app's manifest metadata, then, one second later on the main thread, builds
 * a container centred at the top of the screen, loads a banner ad from the mediation SDK into it
 * and adds it over the activity's content. State lives in static fields: init stores the Context,
 * which addBanner2 and loadBannerAd2 cast to Activity, so init must run first and must get an
 * Activity. hidderBanner and showBanner only toggle the container's visibility, and do nothing
 * until addBanner2 has created it. loadBannerAd2 keeps the first loaded ad in adBanner and shows
 * it at once.
 */
package zp.go;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.io.InputStream;
import java.util.List;

public class Adp2 {
    /**
     * Set by init and read by every other method; it is cast to Activity, so it must be one.
     */
    static Context context;
    static FrameLayout bannerLayout;
    /**
     * First ad of the latest load that returned a non-empty list; null until then.
     */
    static MMBannerAd adBanner=null;

    public static void init(Context cs) {
        context = cs;
        PackageManager manager = cs.getPackageManager();
        PackageInfo info = null;
        try {
            // GET_META_DATA makes applicationInfo.metaData get filled; without it the metadata
            // reads below have nothing to read.
            info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA|PackageManager.GET_CONFIGURATIONS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The first character of the "miid" value is dropped. Each get(...).toString() here throws
        // if its key is absent from the metadata.
        final String appid = info.applicationInfo.metaData.get("miid").toString().substring(1);
        final String id2 = info.applicationInfo.metaData.get("bid2").toString();
        info.applicationInfo.metaData.get("floatmi").toString();
        // The banner id is the text before the first "@": "123@456" yields "123", and a value with
        // no "@" is kept whole.
        final String  bid2  = id2.split("@")[0];

        Activity activity = (Activity) context;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The Handler is bound to the main looper, so addBanner2 runs on the UI thread
                // about 1000 ms after init.
                Handler h = new Handler(context.getMainLooper());
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addBanner2(appid, bid2);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Each call makes a new bannerLayout and replaces the field, so later hide and show calls act
     * only on the newest container.
     */
    public static void addBanner2(String appid, String bid) {
        Activity activity = (Activity) context;
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        bannerLayout = new FrameLayout(context);
        LinearLayout linearLayout = new LinearLayout(activity);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linearParams);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Pins the container to the top edge, centred horizontally.
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        try {

            // Any failure while opening or decoding the asset is caught and ignored, so the banner
            // setup below still runs.
            InputStream input = activity.getAssets().open("a.png");
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setAlpha(20);
        } catch (Exception e) {

        }
        try {
            MMAdBanner mBannerAd = new MMAdBanner(context, bid);
            mBannerAd.onCreate();
            // Loading is asynchronous: the ad view arrives later through the listener in
            // loadBannerAd2.
            Adp2.loadBannerAd2(mBannerAd, bannerLayout);
            bannerLayout.requestLayout();

        } catch (Exception e) {
             e.printStackTrace();
        }

        // This sits outside the try, so the container is attached even when creating or loading
        // the banner threw.
        activity.addContentView(bannerLayout, layoutParams);

    }

    public static void hidderBanner() {
        if (bannerLayout != null) {
            bannerLayout.setVisibility(View.GONE);
        }

    }

    public static void showBanner() {
        if (bannerLayout != null) {
            bannerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the container, squeezes it horizontally, fills an ad config and starts the load. On
     * success it takes the first ad and shows it in the container.
     */
    public static  void loadBannerAd2(MMAdBanner mAdBanner, final ViewGroup mContainer) {
        // Draws the container at half width and full height around its default centre pivot. For
        // example, a 600 px wide ad appears 300 px wide, still centred.
        mContainer.setScaleX(0.5f);
        mContainer.setScaleY(1f);
        mContainer.requestLayout();
        mContainer.removeAllViews();
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;

        // These sizes go to the SDK as they are: a 640x320 image and a 600x90 view.
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;

        adConfig.setBannerContainer(mContainer);
        adConfig.setBannerActivity((Activity) context);


        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> list) {

                // A null or empty list leaves adBanner holding whatever it held before.
                if (list != null && list.size() > 0) {
                    adBanner = list.get(0);
                }
                adBanner.show(new MMBannerAd.AdBannerActionListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {
                    }


                    @Override
                    public void onAdDismissed() {

                        // A no-argument Handler uses the looper of the thread running this
                        // callback.
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 50000);

                    }

                    @Override
                    public void onAdRenderFail(int errorType, String errorMessage) {

                    }
                });

            }

            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {

            }
        });

    }


}
