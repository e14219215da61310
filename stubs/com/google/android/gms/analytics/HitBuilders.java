// Stand-in for Google Analytics' HitBuilders: a screen view hit carries no fields of its own.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
	public static class AppViewBuilder {
		/**
		 * The library's builder fills in the screen view hit type; this one returns an empty map.
		 */
		public Map<String, String> build() {
			return new HashMap<String, String>();
		}
	}
}
