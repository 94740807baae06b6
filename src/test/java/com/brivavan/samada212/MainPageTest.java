/*
 * Robolectric tests for the song list that MainPage shows through DownloaedClass. Before each test
 * the static download folder shared by all tests is emptied. Each test then puts files into it,
 * opens MainPage with the intent RegisterActivity starts, and checks row count, row contents,
 * layout, taps, and refreshes through the static callList.
 */
package com.brivavan.samada212;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

	private MainPage page;

	@Before
	public void emptyFolder() {
		// Deleting and then recreating the folder turns a plain file left by the unreadable-folder
		// test back into a directory; delete fails on a non-empty folder, so the loop below clears
		// any remaining files.
		DownloaedClass.fileDirectory.delete();
		DownloaedClass.fileDirectory.mkdirs();
		for (File file : DownloaedClass.fileDirectory.listFiles()) {
			file.delete();
		}
	}

	/** Opens MainPage as RegisterActivity does on a later launch, and returns its song list. */
	private ListView openFromLauncher() {
		// Storing sonuc as "1" makes RegisterActivity skip its agree screen and start MainPage at
		// once, with the same extras a real later launch gives.
		RuntimeEnvironment.getApplication().getSharedPreferences("preference", Context.MODE_PRIVATE).edit()
				.putString("sonuc", "1").commit();
		RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
		Intent intent = shadowOf(register).getNextStartedActivity();
		page = Robolectric.buildActivity(MainPage.class, intent).setup().get();
		return page.findViewById(R.id.listview_song);
	}

	private static void addSong(String name) throws IOException {
		// createNewFile returns false when the name already exists, so a leftover or duplicate
		// file fails the test here.
		assertTrue(new File(DownloaedClass.fileDirectory, name).createNewFile());
	}

	@Test
	public void listsOneRowPerSongBelowTheAdSlot() throws IOException {
		addSong("a.mp3");
		addSong("b.mp3");

		ListView list = openFromLauncher();

		assertEquals(2, list.getAdapter().getCount());
		// Compared as sets because the row order of the listed files is not fixed.
		assertEquals(new HashSet<Object>(Arrays.asList("a.mp3", "b.mp3")),
				new HashSet<Object>(Arrays.asList(list.getAdapter().getItem(0), list.getAdapter().getItem(1))));
		// Both rows must be laid out as children, the list must start at or below the bottom of
		// the ad view, and room must remain under the second row.
		assertEquals(2, list.getChildCount());
		assertTrue(list.getTop() >= page.findViewById(R.id.adView).getBottom());
		assertTrue(list.getHeight() > list.getChildAt(1).getBottom());
	}

	@Test
	public void tappingARowPlaysThatRowsFile() throws IOException {
		addSong("a.mp3");
		addSong("b.mp3");
		ListView list = openFromLauncher();

		for (int position = 0; position < 2; position++) {
			// Item id is passed equal to the position; each tap must start a view intent for that
			// row's file with the audio MIME type.
			list.performItemClick(list.getChildAt(position), position, position);
			Intent play = shadowOf(page).getNextStartedActivity();
			// Builds the expected file from the adapter's own item, so the check holds whatever
			// order the rows come in.
			File file = new File(DownloaedClass.fileDirectory, (String) list.getAdapter().getItem(position));
			assertEquals(Intent.ACTION_VIEW, play.getAction());
			assertEquals(Uri.fromFile(file), play.getData());
			assertEquals("audio/*", play.getType());
		}
	}

	@Test
	public void callListShowsSongsAddedSinceTheEmptyList() throws IOException {
		ListView list = openFromLauncher();
		assertEquals(0, list.getAdapter().getCount());

		addSong("new.mp3");
		// callList is static and refreshes the list that is already open, so the new file shows up
		// without reopening the page.
		DownloaedClass.callList();

		assertEquals(1, list.getAdapter().getCount());
		assertEquals("new.mp3", list.getAdapter().getItem(0));
	}

	@Test
	public void unreadableFolderShowsAnEmptyListOnOpenAndRefresh() throws IOException {
		// Replacing the folder with a plain file makes listing fail, since listFiles returns null
		// for a non-directory; the page must still show zero rows, both on open and after a
		// refresh.
		assertTrue(DownloaedClass.fileDirectory.delete());
		assertTrue(DownloaedClass.fileDirectory.createNewFile());

		ListView list = openFromLauncher();
		assertEquals(0, list.getAdapter().getCount());

		DownloaedClass.callList();
		assertEquals(0, list.getAdapter().getCount());
	}
}
