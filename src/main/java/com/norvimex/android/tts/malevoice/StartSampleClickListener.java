/*
 * Click handler that starts PlaySampleService by explicit intent; every tap is a new start
 * request, which restarts the sample and schedules another stop.
 */
package com.norvimex.android.tts.malevoice;

import android.content.Intent;
import android.view.View;

final class StartSampleClickListener implements View.OnClickListener {
	final VoiceInfoActivity activity;
	
	StartSampleClickListener(VoiceInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
	    Intent intent = new Intent();
	    intent.setClass(this.activity, PlaySampleService.class);
	   	this.activity.startService(intent);
	}
}
