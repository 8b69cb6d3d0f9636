/*
 * Static helpers that scale by the display density; at density 1.5, dp2px turns 80 dp into 120 px
 * and px2dp turns it back.
 */
package com.privania;

import android.content.Context;

/**
 * Conversions between density-independent pixels and screen pixels.
 */
public class Utils {
	private Utils() {
	}

	public static float dp2px(float dp, Context context) {
		return dp * context.getResources().getDisplayMetrics().density;
	}

	public static float px2dp(float px, Context context) {
		return px / context.getResources().getDisplayMetrics().density;
	}
}
