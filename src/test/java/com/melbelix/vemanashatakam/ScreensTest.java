/*
 * Robolectric tests that drive the app's screens through intents and clicks and check what each
 * screen shows. Every screen is reached through launch, which also asserts that the manifest
 * routes the intent to the expected activity; follow, start and open are built on it, and shown
 * turns an item screen into one comparable string. The analytics check reads the hits list kept by
 * the Tracker stub.
 */
package com.melbelix.vemanashatakam;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * setup() runs the activity through create, start and resume, so its views are filled before
	 * the caller inspects them.
	 */
	static <T extends Activity> T launch(Intent intent, Class<T> screen) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		// Resolving the same intent through the package manager proves that the manifest's intent
		// filters lead to this screen, not just that the class can be built.
		assertEquals(screen.getName(), activity.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		return activity;
	}

	static <T extends Activity> T follow(Activity from, int id, Class<T> screen) {
		from.findViewById(id).performClick();
		// Takes the intent that the click recorded on the shadow and launches it as a fresh
		// activity.
		return launch(shadowOf(from).getNextStartedActivity(), screen);
	}

	static MainActivity start() {
		// The launcher intent is limited to the app's package so only its own main screen can
		// match.
		return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.melbelix.vemanashatakam"), MainActivity.class);
	}

	static ItemActivity open(int position) {
		// LOCALE 1 is the English entry, matching index 1 of entries in the language test.
		return launch(new Intent("com.melbelix.vemanashatakam.VEMANAITEM").putExtra("LOCALE", 1).putExtra("POSITION", position), ItemActivity.class);
	}

	static String shown(ItemActivity item, int row) {
		ListView rows = (ListView) item.findViewById(R.id.vemanaItemView);
		// Gives the position label, the row count and one row, for example "6/100 2 Poem\n6" after
		// moving from position 4 to the next one.
		return ((TextView) item.findViewById(R.id.positionTextView)).getText() + " " + rows.getCount() + " " + rows.getItemAtPosition(row);
	}

	@Test
	public void startSendsOneScreenView() {
		VemanaApplication app = (VemanaApplication) start().getApplication();
		// Exactly one hit, whose screen name is MainActivity, must have been recorded on the
		// shared tracker after the main screen starts.
		assertEquals("[{screenName=MainActivity}]", "" + app.getTracker(VemanaApplication.TrackerName.APP_TRACKER).hits);
	}

	@Test
	public void eachLanguageListsNumberedTitlesAndShowsTheTappedVerse() {
		// Pairs per locale: index 2*locale is list row 4 and 2*locale+1 is the item view; for
		// locale 1 these are "5. 5" and "5/100 2 Meaning\n5", read from item row 1.
		String[] expected = {"5. ౫", "5/100 2 పద్యం\n౫", "5. 5", "5/100 2 Meaning\n5"};
		int[] entries = {R.id.LangTelugu, R.id.LangEnglish};
		for (int locale = 0; locale < 2; locale++) {
			SatakaListActivity list = follow(start(), entries[locale], SatakaListActivity.class);
			ListView rows = (ListView) list.findViewById(R.id.SatakaList);
			assertEquals("100 " + expected[2 * locale], rows.getCount() + " " + rows.getItemAtPosition(4));
			// Clicks position 4, with id 4, which is the fifth title and so shows the label 5/100.
			rows.performItemClick(null, 4, 4);
			ItemActivity item = launch(shadowOf(list).getNextStartedActivity(), ItemActivity.class);
			assertEquals(expected[2 * locale + 1], shown(item, locale));
		}
	}

	@Test
	public void nextAndPreviousOpenNeighboursAndStopAtTheEnds() {
		assertEquals("6/100 2 Poem\n6", shown(follow(open(4), R.id.nextButton, ItemActivity.class), 0));
		assertEquals("4/100 2 Poem\n4", shown(follow(open(4), R.id.prevButton, ItemActivity.class), 0));
		// At position 99 Next and at position 0 Previous must hide themselves and start nothing.
		int[][] ends = {{99, R.id.nextButton}, {0, R.id.prevButton}};
		for (int[] end : ends) {
			ItemActivity item = open(end[0]);
			View button = item.findViewById(end[1]);
			button.performClick();
			assertEquals(View.GONE, button.getVisibility());
			assertNull(shadowOf(item).getNextStartedActivity());
		}
	}

	@Test
	public void backStartsTheListInTheSameLanguage() {
		ItemActivity item = open(4);
		item.onBackPressed();
		Intent list = shadowOf(item).getNextStartedActivity();
		// Appending the LOCALE extra to the class name checks the target screen and the language
		// kept from open() in one comparison.
		assertEquals(SatakaListActivity.class.getName() + 1, list.getComponent().getClassName() + list.getIntExtra("LOCALE", 0));
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, list.getFlags());
		assertTrue(item.isFinishing());
	}

	@Test
	public void aboutShowsTheParagraphInTheEnglishFont() {
		TextView paragraph = (TextView) follow(start(), R.id.AboutVemana, AboutActivity.class).findViewById(R.id.aboutVemanaPara);
		// Robolectric's shadow Typeface records the font asset it was loaded from, so the family
		// name can be compared with the app's English font path.
		assertEquals(LookUpTable.englishFontLocation, shadowOf(paragraph.getTypeface()).getFontDescription().getFamilyName());
	}
}
