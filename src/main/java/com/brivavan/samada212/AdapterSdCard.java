/*
 * Shows a list of file names as plain one-line rows, using the platform's built-in simple list
 * item layout.
 */
package com.brivavan.samada212;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * One row per file name.
 */
public class AdapterSdCard extends ArrayAdapter<String> {

	public AdapterSdCard(Context context, ArrayList<String> names) {
		super(context, android.R.layout.simple_list_item_1, names);
	}
}
