/*
 * Shows a grid of the items in one level, using an ItemsAdapter over the Level taken from the Quiz
 * singleton by the 1-based level number in the intent. Tapping a cell opens ItemActivity for that
 * item. The display metrics are read only to widen the row spacing on tall screens. onResume
 * rebinds the grid so that an item solved in ItemActivity shows its new state on return.
 */
package com.privania;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import com.privania.logic.Level;
import com.privania.logic.Quiz;

public class LevelActivity extends Activity {
	
	private Quiz quiz;
	private Level level;
	private GridView gridLogos;
	private ItemsAdapter adapter;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    setContentView(R.layout.level);
	    
	    DisplayMetrics dm = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(dm);	    
	    
	    quiz = Quiz.getInstance();
	    final int levelNumber = getIntent().getExtras().getInt("level");
	    level = quiz.getLevel(levelNumber - 1);	    
	    gridLogos = findViewById(R.id.gridLogos);
	    
	    // On tall screens, add extra vertical spacing between the grid items.
	    if (dm.heightPixels >= 800){
	    	gridLogos.setVerticalSpacing((int)Utils.dp2px(50, getApplicationContext()));
	    }
	    
	    adapter = new ItemsAdapter(this, level);
	    gridLogos.setAdapter(adapter);	    
	    gridLogos.setOnItemClickListener(new OnItemClickListener() {
	    	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	    		Intent intent = new Intent(getApplicationContext(), ItemActivity.class);
    			// The level number is passed on still 1-based, and the grid position is passed
    			// unchanged as the 0-based item index that ItemActivity reads.
    			intent.putExtra("level", levelNumber);
	    		intent.putExtra("logo", position);
	    		startActivity(intent);
	    	}
	    });
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Redraws every cell and tells the adapter its data changed, because solved state may have
		// changed while ItemActivity was open.
		gridLogos.invalidateViews();
		adapter.notifyDataSetChanged();
		gridLogos.invalidate();
	}
}
