/*
 * Runs the Cocos2d-x game activity and overlays an ad layer on it. onCreate fills Defaultdata's
 * links, adds a full-size RelativeLayout to the game's frame layout and passes it to a new
 * AdService. The lifecycle callbacks then start and stop that service. The static methods use the
 * static context and adService set in onCreate, so they work only after onCreate has run.
 */
package com.zalratix.farmharvestland;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	public AppActivity() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept in a static field so the static link-opening methods below can start activities
		// without an instance.
		context = this;
		Defaultdata.store(AppActivity.this);

		relativeLayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		relativeLayout.setLayoutParams(layoutParams);

		// mFrameLayout is inherited from Cocos2dxActivity, so the ad layout is added on top of the
		// game view.
		this.mFrameLayout.addView(relativeLayout);
		adService = new AdService();
		adService.addView(
				AppActivity.this,AppActivity.this, 
				relativeLayout, 
				true, 
				false, 
				true,
				Defaultdata.cid, 
				Defaultdata.pid_game,
				true);
	}
	public static void hideAd()
	{
		adService.hideFullPageAd();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Start is called from both onStart and onResume, and stop from both onPause and onStop,
		// so a normal launch or close reaches the ad service twice.
		adService.StartAdService();

	}

	@Override
	protected void onPause() {
		super.onPause();
		adService.StopAdService();
	}

	@Override
	protected void onStart() {
		super.onStart();
		adService.StartAdService();

	}

	@Override
	protected void onStop() {
		super.onStop();
		adService.StopAdService();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public static void rateMe() {
		// Re-runs the store selection so the link matches the current cid before the viewer
		// activity is started.
		Defaultdata.store(context);
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(Defaultdata.RateUrl)));
	}

	public static void str() {
		Defaultdata.store(context);
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(Defaultdata.defaultUrl)));
	}

	public static void privacyPolicy() {
		Defaultdata.store(context);
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(Defaultdata.privacyUrl)));
	}

	public static void fullPageAd() {
		adService.isInterstitial();
		
		System.out.println("hi full page ad is working==========");
		// Stamps the request time that getTime measures from; until the first call, time is 0, so
		// getTime returns seconds since the epoch.
		AppActivity.setTime(System.currentTimeMillis());
	}

	// Seconds elapsed since the last full page ad was requested
	public static long getTime()
	{
		// Integer division truncates, so a request made 90,500 ms ago gives 90.
		return  (System.currentTimeMillis() - time)/1000;
	}
	
	public static void setTime(long time_)
	{
		time = time_;
	}
	
	static AdService adService;
	static Context context;
	RelativeLayout relativeLayout;
	static long time;

}
