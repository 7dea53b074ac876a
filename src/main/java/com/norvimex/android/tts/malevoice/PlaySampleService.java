/*
 * Started service that plays a bundled audio sample once per start request and then stops itself.
 * onCreate builds one MediaPlayer that every request reuses after reset, and onDestroy releases it
 * and cancels pending timers. Each request passes its startId to a StopServiceTask scheduled 30
 * seconds later, so a newer tap keeps the service alive past older timers.
 */
package com.norvimex.android.tts.malevoice;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PlaySampleService extends Service {
	private MediaPlayer player;
	private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(5);

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate(){
		super.onCreate();
		player = new MediaPlayer();
	}
	
	@Override
	public void onDestroy(){
		if(player != null){
			player.release();
		}
		executor.shutdownNow();
		super.onDestroy();
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId){
		playSample(startId);
		return START_NOT_STICKY;
	}
	
    @Override
	public void onStart(Intent intent, int startId) {
        // DONUT and older call onStart instead of onStartCommand, so this guard keeps newer
        // versions from playing twice.
        if(Integer.parseInt(Build.VERSION.SDK) <= Build.VERSION_CODES.DONUT){
        	playSample(startId);
        }
        return;
    }
    
    private void playSample(int startId){
    	try{
        	player.reset();

        	// load sample from assets
        	AssetFileDescriptor file = getAssets().openFd("data/malesample.awb");
        	player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
        	file.close();
        	
        	// preparing 
        	player.prepare();
        	// play only once
        	player.setLooping(false);
        	// start player
        	player.start();
        }catch (IOException e) {
        	// The finally block still runs, so a failed load also schedules the stop.
        	return;
		}finally{
			// stop service after 30 seconds
			executor.schedule(new StopServiceTask(this, startId), 30, TimeUnit.SECONDS);
		}
    }
}
