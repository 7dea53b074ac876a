package com.norvimex.android.tts.malevoice;

final class StopServiceTask implements Runnable {
	final PlaySampleService service;
	final int startId;
	
	StopServiceTask(PlaySampleService service, int startId) {
		this.service = service;
		this.startId = startId;
	}
	
	@Override
	public final void run() {
		// Runs on the executor thread. Once this is the latest start, stopSelf leads to onDestroy,
		// which releases the player.
		service.stopSelf(startId);
	}
}
