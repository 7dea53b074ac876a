/*
 * Reports whether the other package is installed by asking PackageManager for its info;
 * NameNotFoundException means it is absent.
 */
package com.norvimex.android.tts.malevoice;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageChecker {
	
	public static boolean isAppInstalled(Context context){
	    PackageManager pm = context.getPackageManager();
	    try {
	       pm.getApplicationInfo("com.norvimex.android.tts", 0);
	       return true;
	    } catch (PackageManager.NameNotFoundException e) {
	       return false;
	    }
	}
}
