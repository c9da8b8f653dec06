/*
 * Sets up the game's ads in one constructor call, then offers static methods the game calls to
 * load, show or hide a banner and to show the interstitial or rewarded ad. The constructor stores
 * the activity, layout, mode and ad objects in static fields that every static method reads, so it
 * must run before any of them. View work is posted with runOnUiThread. Results go back to the
 * script side by evaluating cc.nativeCallback.res calls on the GL thread. A mode equal to "real",
 * ignoring case, picks the live ad unit strings, and any other mode picks the dev ones.
 */
package io.obvavio.shooterLS;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.e;
import com.google.android.gms.ads.g;
import com.google.android.gms.ads.j;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.o;
import com.google.android.gms.ads.y.b_2;
import com.google.android.gms.ads.y.c_2;
import com.google.android.gms.ads.y.d_2;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.lib.ResizeLayout;

public class AdManager {

    /**
     * Set only by the constructor, so a second AdManager replaces every shared object the first
     * one built.
     */
    private static Cocos2dxActivity activity;
    public static g banner;
    private static j interstitialAd;
    /**
     * Holds the number of reloads made after failures; the constructor and d() reset it to 0, and
     * a(int) compares it with maxInterstitialRetries.
     */
    private static int interstitialRetryCount;
    private static int maxInterstitialRetries = 3;
    private static com.google.android.gms.ads.d_2.a_2 adRequest;
    private static c_2 rewardedVideoAd;
    private static ResizeLayout resizeLayout;
    /**
     * Compared with "real" through equalsIgnoreCase, so a null mode throws a NullPointerException
     * in the constructor.
     */
    private static String adMode ;

    public AdManager(Cocos2dxActivity activityOriginal, ResizeLayout resizeLayoutOriginal, String mode) {
        activity = activityOriginal;
        adMode=mode;
        resizeLayout = resizeLayoutOriginal;
        interstitialRetryCount = 0;

        l.a(activity, new com.google.android.gms.ads.w.c_2() {
            @Override
            public void a(com.google.android.gms.ads.w.b_2 initializationStatus) {
            }
        });

        // Restrict ad content rating to "MA"
        o.a_2 requestConfigurationBuilder = l.a().e();
        requestConfigurationBuilder.a("MA");
        l.a(requestConfigurationBuilder.a());

        interstitialAd = new j(activity);
        if(adMode.equalsIgnoreCase("real")){
            interstitialAd.a(activity.getString(R.string.admob_interstitial_live));
        }else {
            interstitialAd.a(activity.getString(R.string.admob_interstitial_dev));
        }

        // The first load is requested here; the listener below requests a new one after a() and
        // after failures.
        interstitialAd.a(new com.google.android.gms.ads.d_2.a_2().a());
        interstitialAd.a(new com.google.android.gms.ads.b_2() {
            @Override
            public void a() {
                // After a() the next request is loaded at once, so a later showInterstitial can
                // find an ad. The script then gets closedAdInterstitial() with no argument, unlike
                // the (1) sent when nothing was loaded.
                Log.d("ad", "finished");
                interstitialAd.a(new com.google.android.gms.ads.d_2.a_2().a());
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.nativeCallback.res.closedAdInterstitial()");
                    }
                });

            }
            @Override
            public void a(int i) {
                // Retry loading a limited number of times
                if (interstitialRetryCount < maxInterstitialRetries) {
                    interstitialAd.a(new com.google.android.gms.ads.d_2.a_2().a());
                    interstitialRetryCount++;
                }
            }

            @Override
            public void c() {
            }

            @Override
            public void d() {
                // Resetting here gives a later run of failures its full three retries again.
                interstitialRetryCount = 0;
            }

            @Override
            public void e() {
            }
        });

        // rewardedAdListener is an instance field initializer, which Java runs before this
        // constructor body, so it is non-null here.
        rewardedVideoAd = l.a(activityOriginal);
        rewardedVideoAd.a(rewardedAdListener);
        loadRewardedAd();

        banner = new g(activity);
        if(adMode.equalsIgnoreCase("real")) {
            banner.setAdUnitId(activity.getString(R.string.admob_banner_live));
        }else {
            banner.setAdUnitId(activity.getString(R.string.admob_banner_dev));
        }
        e adSize = createAdSize();
        banner.setAdSize(adSize);
        banner.setBackgroundColor(Color.BLACK);

        // Views must be changed on the UI thread. The banner sits in its own RelativeLayout,
        // aligned to the bottom and centred, and that container is added to resizeLayout.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Log.d("jh", "banner view is added");
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                RelativeLayout bannerContainer = new RelativeLayout(activity);
                bannerContainer.addView(banner, layoutParams);
                resizeLayout.addView(bannerContainer);
            }
        });

    }
    // Banner size derived from the screen width in dp
    private e createAdSize() {

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float widthPixels = outMetrics.widthPixels;

        if (widthPixels == 0) {
            widthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (widthPixels / density);
        return e.b(activity, adWidth);
    }

    /**
     * INVISIBLE keeps the banner's space in the layout; showBanner sets VISIBLE again.
     */
    public static void hideBanner() {
        Log.d("hideAd","aaa2");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                banner.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * Each call builds a new request builder, keeps it in the static adRequest, and passes its
     * built request to the banner.
     */
    public static void loadBanner() {

        Log.d("loadAd","aaa");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adRequest = new com.google.android.gms.ads.d_2.a_2();
                banner.a(adRequest.a());
            }
        });
    }

    /**
     * Both branches answer the script: a loaded ad is shown through c(), and otherwise
     * closedAdInterstitial(1) is sent right away.
     */
    public static void showInterstitial() {

        Log.d("loadAd","bbbb");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd.b()) {
                    interstitialAd.c();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                    activity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("cc.nativeCallback.res.closedAdInterstitial(1)");
                        }
                    });
                }
            }
        });
    }

    /**
     * Its handlers call closedAdReward with different arguments: (10, m(), J()) from a(b_2), (2)
     * from c(int) and () from b0(). showRewardedAd sends (1) when nothing is loaded, so the script
     * can tell these cases apart.
     */
    d_2 rewardedAdListener = new d_2() {
        @Override
        public void y() { }

        @Override
        public void onRewardedVideoCompleted() { }

        @Override
        public void a(b_2 rewardItem) {
            // The next rewarded ad is requested before the callback is posted.
            loadRewardedAd();
            // The first argument is the constant 10, m() is wrapped in double quotes as a script
            // string, and J() is added without quotes.
            final String script = "cc.nativeCallback.res.closedAdReward(" + 10 + ", \"" + rewardItem.m() + "\", " + rewardItem.J() + ")";
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(script);
                }
            });
        }
        @Override
        public void c(int i) {
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("cc.nativeCallback.res.closedAdReward(2)");
                }
            });
        }

        @Override
        public void h0() { }

        @Override
        public void b0() {
            // Reloads here as well, so an ad is requested again after b0() even when no reward
            // came.
            loadRewardedAd();
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("cc.nativeCallback.res.closedAdReward()");
                }
            });
        }

        @Override
        public void d0() { }

        @Override
        public void e0() { }
    };

    /**
     * Uses the same live/dev rule as the banner and interstitial; it is called from the
     * constructor, a(b_2) and b0().
     */
    private void loadRewardedAd() {
        if(adMode.equalsIgnoreCase("real")) {
            rewardedVideoAd.a(activity.getString(R.string.admob_rewarded_live), new com.google.android.gms.ads.d_2.a_2().a());
        }else {
            rewardedVideoAd.a(activity.getString(R.string.admob_rewarded_dev), new com.google.android.gms.ads.d_2.a_2().a());
        }
    }

    public static void showBanner() {

        Log.d("showAd","aaa1");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                banner.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * isLoaded is checked on the UI thread, and when it is false the script gets closedAdReward(1)
     * on the GL thread instead of a show.
     */
    public static void showRewardedAd() {
        Log.d("showReward","aaa");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();
                }else {
                    activity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("cc.nativeCallback.res.closedAdReward(1)");
                        }
                    });
                }
            }
        });
    }

}
