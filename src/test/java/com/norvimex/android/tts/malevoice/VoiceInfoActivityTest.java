/*
 * Robolectric tests for VoiceInfoActivity check that the settings button and the hint depend on
 * whether a package named com.norvimex.android.tts is installed. launch() is shared with
 * PlaySampleServiceTest.
 */
package com.norvimex.android.tts.malevoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoiceInfoActivityTest {
	/**
	 * Opens the activity through the package's launcher intent, so every caller also checks that
	 * the manifest names VoiceInfoActivity as the launcher; setup() takes it through create, start
	 * and resume.
	 */
	static VoiceInfoActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(VoiceInfoActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(VoiceInfoActivity.class, intent).setup().get();
	}

	@Test
	public void withoutEngineSettingsIsDisabledAndHintShows() {
		VoiceInfoActivity activity = launch();
		// The play button stays enabled even when no engine package is present.
		assertTrue(activity.findViewById(R.id.PlayButton).isEnabled());
		assertFalse(activity.findViewById(R.id.SettingsButton).isEnabled());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.HintText).getVisibility());
	}

	@Test
	public void withEngineSettingsOpensItsSettings() {
		PackageInfo engine = new PackageInfo();
		engine.packageName = "com.norvimex.android.tts";
		Context context = RuntimeEnvironment.getApplication();
		// The package must exist before launch, because the button and hint are checked right
		// after setup.
		shadowOf(context.getPackageManager()).installPackage(engine);
		VoiceInfoActivity activity = launch();
		View settings = activity.findViewById(R.id.SettingsButton);
		assertTrue(settings.isEnabled());
		assertEquals(View.GONE, activity.findViewById(R.id.HintText).getVisibility());
		settings.performClick();
		// The click starts an explicit intent for the engine's Settings class, which Robolectric
		// records instead of opening.
		assertEquals(new ComponentName("com.norvimex.android.tts", "com.norvimex.android.tts.Settings"),
				shadowOf(activity).getNextStartedActivity().getComponent());
	}
}
