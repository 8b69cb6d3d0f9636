/*
 * Shows one quiz item's picture, picked by the level and item numbers in the launching intent, and
 * lets the user type a guess for it. Both the check button and the keyboard's Done action go
 * through btnCheck_onClick, which asks GuessController to classify the text against the item's
 * core value. Any result other than GUESSED on an unsolved item shows a toast and records the
 * typed text on the Item and through PreferencesController. GUESSED marks the item solved, saves
 * it and closes the screen. An already solved item opens green, with the field and button
 * disabled.
 */
package com.privania;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.privania.logic.GuessController;
import com.privania.logic.GuessType;
import com.privania.logic.Item;
import com.privania.logic.PreferencesController;
import com.privania.logic.Quiz;

public class ItemActivity extends Activity {
	
	private Quiz quiz;
	private Item logo;
	private TextView txtLogoGuess;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    setContentView(R.layout.logo);
	    
	    quiz = Quiz.getInstance();
	    
	    int levelNumber = getIntent().getExtras().getInt("level");
	    int logoNumber = getIntent().getExtras().getInt("logo");
	    // The level extra is 1-based and the logo extra is a 0-based index, so level 3, logo 0
	    // reads quiz.getLevel(2).getLogo(0).
	    logo = quiz.getLevel(levelNumber - 1).getLogo(logoNumber);
	    ImageView imgLogo = findViewById(R.id.imgLogo);
	    imgLogo.setImageResource(logo.getPicture());
	    txtLogoGuess = findViewById(R.id.txtLogoGuess);
	    // Prefills the field with the stored previous guess, which btnCheck_onClick writes on each
	    // attempt.
	    txtLogoGuess.setText(logo.getLastGuessed());
	    txtLogoGuess.setOnEditorActionListener(new DoneOnEditorActionListener());
	    // A solved item is locked; the check button below is disabled under the same condition.
	    if (logo.isSolved()){
	    	txtLogoGuess.setBackgroundColor(Color.GREEN);
	    	txtLogoGuess.setEnabled(false);
	    }
	    else {
	    	txtLogoGuess.setBackgroundColor(Color.WHITE);
	    	txtLogoGuess.setEnabled(true);
	    }
	    
	    Button btnCheck = findViewById(R.id.btnCheck);
	    if (logo.isSolved()){
	    	btnCheck.setEnabled(false);
	    }
	    else{
	    	btnCheck.setEnabled(true);
	    }
	    btnCheck.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				btnCheck_onClick(v);
			}
		});

	    DisplayMetrics dm = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(dm);	    
	    // Focus goes to the guess field only for an unsolved item, and only when the screen
	    // height, passed through Utils.px2dp, is at least 800.
	    if ((int)Utils.px2dp(dm.heightPixels, getApplicationContext()) >= 800 && !logo.isSolved()){				
	    	txtLogoGuess.requestFocus();	
	    }
	}

	/**
	 * The view argument is never read, which lets the editor listener call this with null.
	 */
	private void btnCheck_onClick(View v){
		String userGuess = txtLogoGuess.getText().toString();
		GuessType guessType = GuessController.getGuessType(logo.getCoreItem(), userGuess);

		switch (guessType){
		// On an unsolved item, each of the three non-final results shows its toast and saves the
		// typed text, but the item stays unsolved.
		case NOT_GUESSED:
			if (!logo.isSolved()){
				showToast(guessType);
				logo.setLastGuessed(userGuess);
				new PreferencesController(quiz, getApplicationContext()).setLastGuess(logo, userGuess);

			}
			else{
				// Item already solved: discard the typed text and put the stored guess back.
				txtLogoGuess.setText(logo.getLastGuessed());
			}
			break;
		case SIMILAR:
			if (!logo.isSolved()){
				showToast(guessType);
				logo.setLastGuessed(userGuess);
				new PreferencesController(quiz, getApplicationContext()).setLastGuess(logo, userGuess);
			}
			else{
				txtLogoGuess.setText(logo.getLastGuessed());
			}
			break;
		case CORRECT_BUT_NOT_FULL:
			if (!logo.isSolved()){
				showToast(guessType);
				logo.setLastGuessed(userGuess);
				new PreferencesController(quiz, getApplicationContext()).setLastGuess(logo, userGuess);
			}
			else{
				txtLogoGuess.setText(logo.getLastGuessed());
			}
			break;
		case GUESSED:
			showToast(guessType);
			logo.setLastGuessed(userGuess);
			// The item is marked solved before the PreferencesController write, then finish()
			// returns to the level grid, whose onResume redraws the cells.
			logo.setSolved(true);
			new PreferencesController(quiz, getApplicationContext()).setLastGuess(logo, userGuess);
			finish();
		}		
	}

	private void showToast(GuessType guessType) {
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.toast, findViewById(R.id.toast_layout_root));

		ImageView image = layout.findViewById(R.id.imgToast);
		TextView text = layout.findViewById(R.id.txtToast);

		switch (guessType){
		case NOT_GUESSED:
			text.setText(R.string.not_guessed);
			image.setImageResource(R.drawable.not_guessed);
			image.setContentDescription(getText(R.string.not_guessed));
			break;
		case SIMILAR:
			text.setText(R.string.similar);
			image.setImageResource(R.drawable.similar);
			image.setContentDescription(getText(R.string.similar));
			break;
		case CORRECT_BUT_NOT_FULL:
			text.setText(R.string.correct_but_not_full);
			image.setImageResource(R.drawable.correct_but_not_full);
			image.setContentDescription(getText(R.string.correct_but_not_full));
			break;
		case GUESSED:
			text.setText(R.string.guessed);
			image.setImageResource(R.drawable.guessed);
			image.setContentDescription(getText(R.string.guessed));
		}

		// Builds a custom toast from the inflated layout, centred vertically, with the text and
		// image chosen by the switch above.
		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();		
	}
	
	class DoneOnEditorActionListener implements OnEditorActionListener {
		/**
		 * Treats the keyboard's Done action as a press of the check button after hiding the soft
		 * keyboard; other actions return false, so default handling continues.
		 */
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			boolean handled = false;
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				btnCheck_onClick(null);
				handled = true;
			}
			return handled;
		}
	}

}
