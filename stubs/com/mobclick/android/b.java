// Stand-in for an outside analytics SDK's session agent, which no registry serves: each call
// writes one line to the log and sends nothing.
package com.mobclick.android;

import android.content.Context;
import android.util.Log;

public final class b {
	private static final String TAG = "mobclick";

	public static void a(Context context) {
		Log.i(TAG, "session paused: " + context);
	}

	public static void b(Context context) {
		Log.i(TAG, "session resumed: " + context);
	}

	public static void c(Context context) {
		Log.i(TAG, "started: " + context);
	}
}
