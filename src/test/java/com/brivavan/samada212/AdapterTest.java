/*
 * Robolectric test for Adapter, which is built from four parallel lists. It checks that each row's
 * name text, id text and thumbnail come from that row's own position, even when a row view is
 * reused for another position.
 */
package com.brivavan.samada212;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

	/**
	 * Finds the three child views by id; assertSame on the bitmap requires the exact instance
	 * given to the adapter, not an equal copy.
	 */
	private static void assertRow(View row, String title, String videoid, Bitmap thumb) {
		assertEquals(title, ((TextView) row.findViewById(R.id.textview_name)).getText().toString());
		assertEquals(videoid, ((TextView) row.findViewById(R.id.textview)).getText().toString());
		assertSame(thumb, ((BitmapDrawable) ((ImageView) row.findViewById(R.id.imageview)).getDrawable()).getBitmap());
	}

	@Test
	public void rowsShowTheirOwnDataAlsoWhenRecycled() {
		Bitmap first = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		Bitmap second = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
		// Rows read the second list as the name, the fourth as the id and the third as the
		// thumbnail, so "v1" and "v2" are never expected on screen.
		Adapter adapter = new Adapter(RuntimeEnvironment.getApplication(),
				new ArrayList<String>(Arrays.asList("v1", "v2")),
				new ArrayList<String>(Arrays.asList("First", "Second")),
				new ArrayList<Bitmap>(Arrays.asList(first, second)),
				new ArrayList<String>(Arrays.asList("id1", "id2")));
		FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

		// The count equals the length of the lists, here 2.
		assertEquals(2, adapter.getCount());
		View row = adapter.getView(0, null, parent);
		assertRow(row, "First", "id1", first);
		// Passing row 0 back as convertView for position 1 requires the adapter to return that
		// same view rebound; any field left over from position 0 fails the next check.
		assertSame(row, adapter.getView(1, row, parent));
		assertRow(row, "Second", "id2", second);
	}
}
