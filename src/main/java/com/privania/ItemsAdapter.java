/*
 * Adapter for the grid of one level's logos; count, item and view all read straight from the
 * Level, so each redraw reflects its current solved state.
 */
package com.privania;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.privania.logic.Item;
import com.privania.logic.Level;

/**
 * One grid cell per logo of a level, in Level.getLogo order: the logo's small picture, with
 * overlay_success over it once the logo is solved.
 */
public class ItemsAdapter extends BaseAdapter {
	private final Context context;
	private final Level level;

	public ItemsAdapter(Context context, Level level) {
		this.context = context;
		this.level = level;
	}

	@Override
	public int getCount() {
		return level.getLogosCount();
	}

	@Override
	public Object getItem(int position) {
		return level.getLogo(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, which stays stable because the logo order never changes
		// within a level.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Item logo = level.getLogo(position);
		// Every cell is a fixed 80 dp square; at density 2.0 that is 160 px.
		int size = (int) Utils.dp2px(80, context);

		// convertView is ignored and a fresh cell is built on every call, so a recycled cell can
		// never keep an overlay from a solved logo.
		FrameLayout cell = new FrameLayout(context);
		cell.setLayoutParams(new AbsListView.LayoutParams(size, size));

		ImageView picture = new ImageView(context);
		picture.setImageResource(logo.getPictureSmall());
		cell.addView(picture, new FrameLayout.LayoutParams(size, size));

		if (logo.isSolved()) {
			ImageView overlay = new ImageView(context);
			overlay.setImageResource(R.drawable.overlay_success);
			// Added after the picture, so it is the second child and draws on top of it.
			cell.addView(overlay, new FrameLayout.LayoutParams(size, size));
		}

		return cell;
	}
}
