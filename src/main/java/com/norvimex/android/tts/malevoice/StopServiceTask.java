package com.norvimex.android.tts.malevoice;

final class StopServiceTask implements Runnable {
	final PlaySampleService service;
	
	StopServiceTask(PlaySampleService service) {
		this.service = service;
	}
	
	@Override
	public final void run() {
		// Runs on the executor thread. stopSelf leads to onDestroy, which releases the player.
		service.stopSelf();
	}
}
