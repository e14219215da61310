/*
 * An ArrayAdapter of strings that adds nothing of its own, passing context, row layout resource
 * and items straight to the superclass.
 */
package com.melbelix.vemanashatakam;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class CustomListAdapter extends ArrayAdapter<String> {
	public CustomListAdapter(Context context, int resource, List<String> items) {
		super(context, resource, items);
	}
}
