// Stand-in for StartApp's ad SDK, which is not built here: init does nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	/**
	 * All four arguments are ignored, whereas StartApp's init registers these ids for later ads.
	 */
	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
