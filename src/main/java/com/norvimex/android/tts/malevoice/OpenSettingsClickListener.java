/*
 * Click handler that opens the Settings activity of another installed package by explicit
 * component name, started from the stored activity.
 */
package com.norvimex.android.tts.malevoice;

import android.content.Intent;
import android.view.View;

final class OpenSettingsClickListener implements View.OnClickListener {
	final VoiceInfoActivity activity;
	
	OpenSettingsClickListener(VoiceInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
	    Intent intent = new Intent();
	    // This is the package PackageChecker looks for; starting a component that isn't installed
	    // throws ActivityNotFoundException.
	    intent.setClassName("com.norvimex.android.tts", "com.norvimex.android.tts.Settings");
	    activity.startActivity(intent);

	}
}
