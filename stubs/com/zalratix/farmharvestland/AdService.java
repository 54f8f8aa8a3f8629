// Stand-in for the ad network's service, which is not rebuilt: plain placeholder views for the
// banner and the full-page ad, no network, no SDK.
package com.zalratix.farmharvestland;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Shows colored placeholder views in place of ads, with no network or SDK calls; addView must run
 * first, because the full-page methods use the layout it stores.
 */
public class AdService {
	RelativeLayout layout;
	View fullPage;
	boolean running;

	public void addView(Activity activity, Context context, RelativeLayout layout, boolean a,
			boolean b, boolean c, int cid, int pid, boolean d) {
		this.layout = layout;
		View banner = new View(context);
		banner.setBackgroundColor(Color.BLUE);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, 100);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(banner, params);
	}

	public void isInterstitial() {
		hideFullPageAd();
		fullPage = new View(layout.getContext());
		fullPage.setBackgroundColor(Color.RED);
		layout.addView(fullPage, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	public void hideFullPageAd() {
		layout.removeView(fullPage);
		fullPage = null;
	}

	public void StartAdService() {
		running = true;
	}

	public void StopAdService() {
		running = false;
	}
}
