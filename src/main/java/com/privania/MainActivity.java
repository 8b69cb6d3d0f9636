/*
 * Main menu screen: inflates the main layout and wires its two buttons to explicit intents for
 * LevelsActivity and GlobalViewActivity.
 */
package com.privania;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * The main menu: Play opens the levels, Global list the global screen.
 */
public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		findViewById(R.id.btnPlay).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The intent is built with the application context, but the activity itself starts
				// it, so the new screen opens on top of the menu.
				startActivity(new Intent(getApplicationContext(), LevelsActivity.class));
			}
		});

		findViewById(R.id.btnGlobalList).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), GlobalViewActivity.class));
			}
		});
	}
}
