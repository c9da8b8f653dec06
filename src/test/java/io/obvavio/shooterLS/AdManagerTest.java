/*
 * Checks the ad calls AppActivity exposes through the Ads log lines and the script lines from
 * scripts(). Every load logs its unit id followed by loaded, or by failed to load and the error
 * code, so counting those lines shows how often each ad was requested. loseNetwork() makes every
 * later load fail with code 2, which is how the retry and failure paths are reached.
 */
package io.obvavio.shooterLS;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import java.util.Collections;
import java.util.List;

import org.cocos2dx.lib.ResizeLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest extends ActivityTest {

    private void loseNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, l.load sees null and reports ERROR_NETWORK, which is 2.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void bannerLoadsShowsAndHides() throws Exception {
        AppActivity.setAdBanner();
        // Index 2 because the first two Ads lines are the interstitial and rewarded loads made at
        // launch.
        assertEquals("placeholder-banner-live loaded", logs("Ads").get(2));
        AppActivity.hideAdBanner();
        assertEquals(View.INVISIBLE, AdManager.banner.getVisibility());
        AppActivity.showAdBanner();
        assertEquals(View.VISIBLE, AdManager.banner.getVisibility());
    }

    @Test
    public void interstitialIsShownThenRequestedAgain() throws Exception {
        AppActivity.showAdInterstitial();
        assertEquals(asList("cc.nativeCallback.res.closedAdInterstitial()"), scripts());
        assertEquals("placeholder-interstitial-live loaded", logs("Ads").get(2));
    }

    @Test
    public void failedInterstitialLoadsAreRetriedThreeTimes() throws Exception {
        loseNetwork();
        AppActivity.showAdInterstitial();
        List<String> loads = logs("Ads");
        // Four failures for the interstitial; with the two launch loads that makes six lines in
        // all.
        assertEquals(4, Collections.frequency(loads, "placeholder-interstitial-live failed to load: 2"));
        assertEquals(6, loads.size());

        AppActivity.showAdInterstitial();
        // Index 1 is the second show, made when no interstitial is loaded, and the test expects 1
        // as its argument.
        assertEquals("cc.nativeCallback.res.closedAdInterstitial(1)", scripts().get(1));
    }

    @Test
    public void rewardedAdRewardsThenCloses() throws Exception {
        AppActivity.showAdRewarded();
        assertEquals(asList("cc.nativeCallback.res.closedAdReward(10, \"coins\", 5)",
                "cc.nativeCallback.res.closedAdReward()"), scripts());
        assertEquals(3, Collections.frequency(logs("Ads"), "placeholder-rewarded-live loaded"));
    }

    @Test
    public void rewardedAdWithoutNetworkReportsFailures() throws Exception {
        loseNetwork();
        AppActivity.showAdRewarded();
        // The 2 here equals l.ERROR_NETWORK, the code every load fails with once the network is
        // gone.
        assertEquals("cc.nativeCallback.res.closedAdReward(2)", scripts().get(2));
        AppActivity.showAdRewarded();
        assertEquals("cc.nativeCallback.res.closedAdReward(1)", scripts().get(4));
    }

    @Test
    public void onlyTheRealModePicksLiveUnitIds() throws Exception {
        // The test expects Real, despite its capital, to select the live unit ids, and debug the
        // dev ones.
        new AdManager(activity, new ResizeLayout(activity), "Real");
        new AdManager(activity, new ResizeLayout(activity), "debug");
        assertEquals(asList("placeholder-interstitial-live loaded", "placeholder-rewarded-live loaded",
                "placeholder-interstitial-dev loaded", "placeholder-rewarded-dev loaded"), logs("Ads").subList(2, 6));
    }
}
