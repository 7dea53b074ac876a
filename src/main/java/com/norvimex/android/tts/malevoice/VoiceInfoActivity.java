/*
 * Single screen that wires a play button to the sample service and a settings button to the other
 * package's settings. The settings button and hint depend on PackageChecker, checked only in
 * onCreate, so installing that package later isn't reflected until the activity is recreated.
 */
package com.norvimex.android.tts.malevoice;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class VoiceInfoActivity extends Activity {
	private Button playButton;
	private Button settingsButton;
	private TextView hintView;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.mobclick.android.b.c(this);
        setContentView(R.layout.main);
        playButton = findViewById(R.id.PlayButton);
        playButton.setOnClickListener(new StartSampleClickListener(this));
        
        settingsButton = findViewById(R.id.SettingsButton);
        settingsButton.setOnClickListener(new OpenSettingsClickListener(this));
        
        hintView = findViewById(R.id.HintText);
        
        // Disabling settings when the package is missing keeps OpenSettingsClickListener from
        // launching a component that doesn't exist; the hint shows instead.
        if(PackageChecker.isAppInstalled(this)){
        	settingsButton.setEnabled(true);
        	hintView.setVisibility(View.GONE);
        }else{
        	settingsButton.setEnabled(false);
        	hintView.setVisibility(View.VISIBLE);
        }
        
        
    }
    @Override
    protected void onPause() {
      super.onPause();
      com.mobclick.android.b.a(this);
    }
    
    @Override
    protected void onResume() {
      super.onResume();
      com.mobclick.android.b.b(this);
    }
}
