/*
 * Robolectric tests drive PlaySampleService and read its private player and executor fields by
 * reflection to check its state. The first test follows a play tap from the activity to a
 * started-service intent, then through service creation, two start commands, a queued stop task
 * and destruction. The second checks that a call to onStart leaves the player idle and queues no
 * task.
 */
package com.norvimex.android.tts.malevoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.content.Intent;
import android.media.MediaPlayer;

import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class PlaySampleServiceTest {
	@Test
	public void playTapPlaysSampleAndStopsLater() {
		// The device decoder's part: any data source that opens lasts 2 s.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		VoiceInfoActivity activity = VoiceInfoActivityTest.launch();
		activity.findViewById(R.id.PlayButton).performClick();
		// The click does not run the service; Robolectric only records the intent, so the test
		// builds the service from that intent itself.
		Intent started = shadowOf(activity).getNextStartedService();
		// A device starts only a service that the manifest declares.
		assertNotNull(activity.getPackageManager().resolveService(started, 0));
		ServiceController<PlaySampleService> controller = Robolectric.buildService(PlaySampleService.class, started);
		PlaySampleService service = controller.create().startCommand(0, 1).get();
		ShadowMediaPlayer player = shadowOf((MediaPlayer) getField(service, "player"));
		assertEquals(State.STARTED, player.getState());
		ScheduledThreadPoolExecutor executor = getField(service, "executor");
		// After one start the queue holds a single task, the delayed stop.
		assertEquals(1, executor.getQueue().size());
		RunnableScheduledFuture<?> stop = (RunnableScheduledFuture<?>) executor.getQueue().peek();
		// The third argument allows one second of slack for time that passes between scheduling
		// and reading the delay.
		assertEquals(30, stop.getDelay(TimeUnit.SECONDS), 1);

		// A second start with id 2 keeps the same player playing and queues a second stop, so the
		// first stop is still queued.
		controller.startCommand(0, 2);
		assertEquals(State.STARTED, player.getState());
		assertEquals(2, executor.getQueue().size());

		// Running the queued stop right away, instead of waiting 30 s, is enough to make the
		// service stop itself.
		stop.run();
		assertTrue(shadowOf(service).isStoppedBySelf());
		controller.destroy();
		// END is the MediaPlayer state after release, so destroying the service releases the
		// player.
		assertEquals(State.END, player.getState());
	}

	@Test
	public void onStartPlaysNothingAfterApi4() {
		PlaySampleService service = Robolectric.setupService(PlaySampleService.class);
		service.onStart(new Intent(), 1);
		assertEquals(State.IDLE, shadowOf((MediaPlayer) getField(service, "player")).getState());
		assertEquals(0, ((ScheduledThreadPoolExecutor) getField(service, "executor")).getQueue().size());
	}
}
