// Stand-in for StartApp's ad SDK, which is not built here: no slider is shown.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppAd {

	/**
	 * The activity is ignored, whereas StartApp's showSlider attaches its slider to that activity.
	 */
	public static void showSlider(Activity activity) {
	}
}
