/*
 * Builds the level selection screen. It loads all quiz data into the Quiz singleton, then adds two
 * rows per pair of levels: a row of buttons and, beneath it, a row of stats labels. Each button
 * and label is stored in an array at its 0-based level index, so onResume can reset the enabled
 * state, text colour and stats after quiz.updateLevels(). A click opens LevelActivity with the
 * 1-based level number. onCreate must fill both arrays before onResume indexes them.
 */
package com.privania;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.privania.logic.Level;
import com.privania.logic.Quiz;

public class LevelsActivity extends Activity {
	
	private Quiz quiz;
	private Button[] btnLevels;
	private TextView[] txtLevels;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.levels);

		quiz = Quiz.getInstance();
		// Data must be loaded before getLevelCount is read, since the arrays and rows below are
		// sized from it.
		quiz.loadAllData(getApplicationContext());

		LinearLayout layoutMainLevels = findViewById(R.id.layoutMainLevels);
		int numLevels = quiz.getLevelCount();		
		btnLevels = new Button[numLevels];
		txtLevels = new TextView[numLevels];
		
		// Row pairs are numLevels rounded up to halves: 5 levels give 5/2 + 5%2 = 3 pairs, and 0
		// levels add nothing.
		for (int i = 0; i < (numLevels / 2 + numLevels % 2); i++) {
			LinearLayout layoutButtons = createTwoLevelsButtons(i);
			LinearLayout layoutLabels = createTwoLevelsLabels(i);
			layoutMainLevels.addView(layoutButtons);
			layoutMainLevels.addView(layoutLabels);
		}		

	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Runs before isEnabled and getLevelStats are read, so the buttons and labels reflect
		// progress made while other screens were open.
		quiz.updateLevels();
		
		for (int i = 0; i < quiz.getLevelCount(); i++){
			btnLevels[i].setEnabled(quiz.getLevel(i).isEnabled());
			if (quiz.getLevel(i).isEnabled()){
				btnLevels[i].setTextColor(Color.BLACK);
			}
			else{
				btnLevels[i].setTextColor(Color.GRAY);
			}
			txtLevels[i].setText(quiz.getLevel(i).getLevelStats());
		}
	}
	
	private LinearLayout createTwoLevelsButtons(final int i){	
		int numLevels = quiz.getLevelCount();

		// Pair i holds levels i*2 and i*2+1, so pair 2 holds indexes 4 and 5.
		final int level = i * 2;
		Level levelLeft = quiz.getLevel(level);
		int pixelMarginButton = (int)Utils.dp2px(5, getApplicationContext());

		Button btnLeft = new Button(getApplicationContext());
		// Width 0 with weight 1 splits the row equally between the two buttons, each with a 5dp
		// inner margin.
		LayoutParams layoutParamsLeftButton = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
		layoutParamsLeftButton.setMargins(0, 0, pixelMarginButton, 0);
		btnLeft.setLayoutParams(layoutParamsLeftButton);
		btnLeft.setText(levelLeft.getName());
		btnLeft.setTextAppearance(getApplicationContext(), android.R.style.TextAppearance_Medium);
		if (levelLeft.isEnabled()){
			btnLeft.setTextColor(Color.BLACK);
		}
		else{
			btnLeft.setTextColor(Color.GRAY);
		}
		btnLeft.setEnabled(levelLeft.isEnabled());
		btnLeft.setBackgroundResource(R.drawable.button);
		btnLevels[level] = btnLeft;
		btnLeft.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), LevelActivity.class);
				// Converts the 0-based index to the 1-based number that LevelActivity subtracts 1
				// from.
				intent.putExtra("level", level + 1);
				startActivity(intent);
			}
		});

		Button btnRight = new Button(getApplicationContext());
		LayoutParams layoutParamsRightButton = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
		layoutParamsRightButton.setMargins(pixelMarginButton, 0, 0, 0);
		btnRight.setLayoutParams(layoutParamsRightButton);
		btnRight.setTextAppearance(getApplicationContext(), android.R.style.TextAppearance_Medium);
		// A right level exists only when i < numLevels/2: with 5 levels, pair 2 fails (2 < 2 is
		// false), so index 5 is never filled.
		if (i < numLevels / 2){
			btnLevels[level + 1] = btnRight;
			Level levelRight = quiz.getLevel(level + 1);
			btnRight.setText(levelRight.getName());
			btnRight.setEnabled(levelRight.isEnabled());
			if (levelRight.isEnabled()){
				btnRight.setTextColor(Color.BLACK);
			}
			else{
				btnRight.setTextColor(Color.GRAY);
			}
			btnRight.setBackgroundResource(R.drawable.button);
			btnRight.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(getApplicationContext(), LevelActivity.class);
					intent.putExtra("level", level + 2);
					startActivity(intent);
				}
			});
		}
		else{
			// INVISIBLE, unlike GONE, keeps the weighted space, so the lone left button stays half
			// width.
			btnRight.setVisibility(View.INVISIBLE);
		}

		LinearLayout layout = new LinearLayout(getApplicationContext());
		final LayoutParams layoutParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		int pixelMargin = (int)Utils.dp2px(20, getApplicationContext());
		layoutParams.setMargins(pixelMargin, pixelMargin, pixelMargin, 0);
		layout.setLayoutParams(layoutParams);
		layout.setGravity(Gravity.CENTER);
		layout.addView(btnLeft);
		layout.addView(btnRight);
		// This top padding adds to the 20dp top margin, separating each pair from the labels above
		// it.
		layout.setPadding(0, pixelMargin, 0, 0);

		return layout;
	}
	
	private LinearLayout createTwoLevelsLabels(final int i){
		int numLevels = quiz.getLevelCount();
		
		final int level = i * 2;
		Level levelLeft = quiz.getLevel(level);
		int pixelMarginLabel = (int)Utils.dp2px(5, getApplicationContext());
		
		TextView txtLeft = new TextView(getApplicationContext());
		txtLeft.setText("  " + levelLeft.getLevelStats());				
		LayoutParams layoutParamsLeftLabel = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
		layoutParamsLeftLabel.setMargins(pixelMarginLabel, 0, pixelMarginLabel, 0);
		txtLeft.setLayoutParams(layoutParamsLeftLabel);
		txtLeft.setGravity(Gravity.CENTER);
		txtLeft.setTextColor(0xFF666666);
		txtLevels[level] = txtLeft;
		
		TextView txtRight = new TextView(getApplicationContext());
		LayoutParams layoutParamsRightLabel = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
		layoutParamsRightLabel.setMargins(pixelMarginLabel, 0, 0, 0);
		txtRight.setLayoutParams(layoutParamsRightLabel);
		txtRight.setGravity(Gravity.CENTER);
		txtRight.setTextColor(0xFF666666);
		// Uses the same test as the button row, so each label sits under its button and the arrays
		// line up.
		if (i < numLevels / 2){
			txtLevels[level + 1] = txtRight;
			Level levelRight = quiz.getLevel(level + 1);
			txtRight.setText(levelRight.getLevelStats() + "  ");
		}
		else{
			txtRight.setVisibility(View.INVISIBLE);
		}
		
		LinearLayout layout = new LinearLayout(getApplicationContext());
		final LayoutParams layoutParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		int pixelMargin = (int)Utils.dp2px(20, getApplicationContext());
		layoutParams.setMargins(pixelMargin, 0, pixelMargin, 0);
		layout.setLayoutParams(layoutParams);
		layout.setGravity(Gravity.CENTER);
		layout.addView(txtLeft);
		layout.addView(txtRight);
		
		return layout;		
	}
}
