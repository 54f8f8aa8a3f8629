/*
 * Robolectric tests that launch AppActivity through the package's launch intent and check its
 * layout, the ad service's lifecycle, the store and privacy links, full-page ad timing, and how
 * Defaultdata picks rating URLs from cid. The @Before method runs before each test and builds a
 * fresh activity. Link tests read the intent the activity started through opened().
 * AppActivity.adService and the Defaultdata fields are static, so each test resets the values it
 * depends on.
 */
package com.zalratix.farmharvestland;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	static final String PKG = "com.zalratix.farmharvestland";
	ActivityController<AppActivity> controller;
	AppActivity activity;

	@Before
	public void start() {
		// Set before setup() so the activity is created with this cid.
		Defaultdata.cid = 108;
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(PKG);
		// Confirms the manifest's launcher entry points at AppActivity before building it from
		// that intent.
		assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
		controller = Robolectric.buildActivity(AppActivity.class, launch).setup();
		activity = controller.get();
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so each call reads a new one; if
	 * nothing was started it returns null and getAction() throws.
	 */
	String opened() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void startAddsLayoutWithBannerAndRunsAds() {
		assertEquals(PKG, activity.getPackageName());
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Under the stub, the content view's first child is the stub activity's FrameLayout, and
		// relativeLayout must be the first child of that.
		assertSame(((ViewGroup) content.getChildAt(0)).getChildAt(0), activity.relativeLayout);
		// -1 is MATCH_PARENT.
		assertEquals(-1, activity.relativeLayout.getLayoutParams().width);
		assertEquals(-1, activity.relativeLayout.getLayoutParams().height);
		// The single child is the banner the stub AdService adds.
		assertEquals(1, activity.relativeLayout.getChildCount());
		assertTrue(AppActivity.adService.running);
	}

	@Test
	public void adsFollowLifecycle() {
		AdService ads = AppActivity.adService;
		controller.pause();
		assertFalse(ads.running);
		// Forced back on so the assertion below checks stop() separately from pause().
		ads.running = true;
		controller.stop();
		assertFalse(ads.running);
		controller.restart();
		assertTrue(ads.running);
		// Forced off so the assertion below checks resume() separately from restart().
		ads.running = false;
		controller.resume();
		assertTrue(ads.running);
	}

	@Test
	public void rateMeOpensStorePage() {
		AppActivity.rateMe();
		assertEquals("https://play.google.com/store/apps/details?id=" + PKG, opened());
	}

	@Test
	public void strOpensPublisherPage() {
		AppActivity.str();
		assertEquals("https://play.google.com/store/apps/developer?id=Acme+Apps", opened());
	}

	@Test
	public void privacyPolicyOpensPrivacyUrl() {
		AppActivity.privacyPolicy();
		assertEquals("http://privacy.acme-apps.example/", opened());
	}

	@Test
	public void fullPageAdShowsAdAndRecordsTime() {
		AppActivity.setTime(0);
		AppActivity.fullPageAd();
		assertSame(activity.relativeLayout, AppActivity.adService.fullPage.getParent());
		// A start time of 0 would give a huge elapsed time, so 0 here means fullPageAd stored the
		// current time.
		assertEquals(0, AppActivity.getTime());
	}

	@Test
	public void getTimeGivesWholeSeconds() {
		// 5999 ms ago gives 5, so getTime truncates to whole seconds instead of rounding.
		AppActivity.setTime(System.currentTimeMillis() - 5999);
		assertEquals(5, AppActivity.getTime());
	}

	@Test
	public void hideAdRemovesFullPageAd() {
		AppActivity.fullPageAd();
		AppActivity.hideAd();
		// Only the banner remains after the full-page ad is removed.
		assertEquals(1, activity.relativeLayout.getChildCount());
	}

	@Test
	public void storePicksUrlsByCid() {
		Defaultdata.cid = 102;
		Defaultdata.store(activity);
		assertEquals("http://www.amazon.com/gp/mas/dl/android?p=" + PKG, Defaultdata.RateUrl);
		Defaultdata.cid = 103;
		Defaultdata.store(activity);
		assertEquals("http://apps.samsung.com/appquery/appDetail.as?appId=" + PKG, Defaultdata.RateUrl);
		Defaultdata.cid = 104;
		Defaultdata.store(activity);
		assertEquals("http://slideme.org/app/" + PKG, Defaultdata.RateUrl);
		PackageInfo sam = new PackageInfo();
		sam.packageName = "com.slideme.sam.manager";
		shadowOf(activity.getPackageManager()).installPackage(sam);
		Defaultdata.store(activity);
		assertEquals("sam://details?id=" + PKG, Defaultdata.RateUrl);
		assertEquals("sam://search?q=pub:SamplePublisher", Defaultdata.defaultUrl);
		Defaultdata.cid = 1;
		Defaultdata.store(activity);
		assertEquals("sam://details?id=" + PKG, Defaultdata.RateUrl);
		assertFalse(Defaultdata.isApplicationIstalledByPackageName(null, activity));
	}
}
