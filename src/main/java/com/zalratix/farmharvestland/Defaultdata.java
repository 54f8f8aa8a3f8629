/*
 * Picks the store links that AppActivity opens, based on cid. store sets RateUrl and defaultUrl
 * for each known cid, and privacyUrl only for one of them. An unlisted cid leaves every field at
 * its previous value, which is initially an empty string.
 */
package com.zalratix.farmharvestland;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

public class Defaultdata {

	public static void store(Context context) {
		switch (cid) {
		case 102:
			defaultUrl = "http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Sample%20Publisher&node=2350149011";
			// Appending this app's package name makes the rate link point at the app's own
			// listing.
			RateUrl = "http://www.amazon.com/gp/mas/dl/android?p="
					+ context.getPackageName();
			break;
		case 103:
			// App Samsung
			RateUrl = "http://apps.samsung.com/appquery/appDetail.as?appId="
					+ context.getPackageName();
			defaultUrl = "http://apps.samsung.com/appquery/sellerProductList.as?SellerID=SELLER_ID";

			break;
		case 104:

			if (isApplicationIstalledByPackageName(
					"com.slideme.sam.manager", context)) {
				RateUrl = "sam://details?id=" + context.getPackageName();
				defaultUrl = "sam://search?q=pub:SamplePublisher";
			} else {
				RateUrl = "http://slideme.org/app/" + context.getPackageName();
				defaultUrl = "http://slideme.org/user/SamplePublisher";
			}

			break;
		case 108:
			// Google Play
			defaultUrl = "https://play.google.com/store/apps/developer?id=Acme+Apps";
			RateUrl = "https://play.google.com/store/apps/details?id="
					+ context.getPackageName();
			// Only this case assigns privacyUrl, so privacyPolicy opens its initial value under
			// any other cid.
			privacyUrl = "http://privacy.acme-apps.example/";

			break;
		}

	}

	public static boolean isApplicationIstalledByPackageName(
			String application, Context context) {
		boolean isinstalled = false;
		// Fetches every installed package with flags 0 and scans it linearly; the null checks come
		// only after this call.
		List<PackageInfo> lstPackages = context.getPackageManager()
				.getInstalledPackages(0);

		if (lstPackages == null || application == null)
			return false;

		for (PackageInfo p : lstPackages) {
			if (application.equals(p.packageName)) {
				isinstalled = true;
				break;
			}
		}

		return isinstalled;
	}

	// Store selector
	public static int cid = 108;
	/**
	 * Passed to AdService.addView together with cid.
	 */
	public static int pid_game = 128;
	// Save Url..
	public static String RateUrl = "";
	public static String defaultUrl = "";
	public static String privacyUrl = "";
}
