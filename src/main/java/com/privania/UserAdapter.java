/*
 * Fills an ordered list of DecoratedUser rows, each with its order number, display name and solved
 * count. Rows for friends show the name in bold red.
 */
package com.privania;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class UserAdapter extends ArrayAdapter<DecoratedUser> {
	private final Context context;
	private final DecoratedUser[] values;

	public UserAdapter(Context context, DecoratedUser[] values) {
		super(context, R.layout.rowlayout, values);
		this.context = context;
		this.values = values;
	}

	@Override
	public boolean isEnabled(int position) {
		// Every position is disabled, so no row can be selected or clicked.
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on each call, so the bold style set for friends never carries
		// over to another row.
		View rowView = inflater.inflate(R.layout.rowlayout, parent, false);
		TextView lblOrdinal = rowView.findViewById(R.id.lblOrdinal);
		lblOrdinal.setTextColor(Color.BLACK);
		lblOrdinal.setText(values[position].getOrder() + ".");
		TextView lblUser = rowView.findViewById(R.id.lblUser);
		if (values[position].isFriend()){
			lblUser.setTextColor(Color.RED);
			lblUser.setTypeface(null, Typeface.BOLD);
		}
		else{
			lblUser.setTextColor(Color.BLACK);			
		}
		lblUser.setText(values[position].getUser().getDisplayName());
		TextView lblScore = rowView.findViewById(R.id.lblScore);
		lblScore.setText(String.valueOf(values[position].getUser().getSolved()));
		lblScore.setTextColor(Color.BLACK);

		return rowView;
	}
}
