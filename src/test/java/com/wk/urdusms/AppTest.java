/*
 * Robolectric tests that run the real activities in-process and reach each screen the way a user
 * would. start creates an activity, tap clicks a list row and returns the intent that the click
 * started, and openCategory chains the two from the category list into SmsList. Assertions read
 * the text on screen through text and row, and also read SmsList's static messages list. One test
 * clears that list, because it is shared across activities and outlives any one of them. The
 * expected strings are those in the bundled assets and resources.
 */
package com.wk.urdusms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * What each screen does as a user reaches it: from the category list, through the intents that
 * taps start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * LONG is the second message of category 0. It is longer than 50 characters, so the list shows
	 * it cut with "..." while ShowSmsjAva shows it whole.
	 */
	static final String LONG = "Raat lambi hai magar subah zaroor aaye gi, bas chiragh jalaye rakhna";

	/**
	 * setup runs the activity through create, start and resume, so the views and listeners made in
	 * onCreate exist before a test uses them.
	 */
	static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Taps a list row and returns the intent that the tap started. */
	static Intent tap(Activity activity, int listId, int position) {
		((ListView) activity.findViewById(listId)).performItemClick(null, position, position);
		// getNextStartedActivity removes the intent it returns, so each call gives the next one
		// started.
		return shadowOf(activity).getNextStartedActivity();
	}

	static SmsList openCategory(int position) {
		return start(SmsList.class, tap(start(MainListviewJava.class, null), R.id.listView1, position));
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String row(Activity activity, int listId, int position) {
		ListView list = activity.findViewById(listId);
		// Asks the adapter to build the row view afresh, which reads the rendered text without the
		// list having been laid out.
		return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}

	@Test
	public void startShowsCategoriesAndTapOpensSmsList() {
		MainListviewJava main = start(MainListviewJava.class, null);
		// There are nine categories, so position 8, "Good Morning SMS", is the last one.
		assertEquals(9, ((ListView) main.findViewById(R.id.listView1)).getCount());
		assertEquals("Poetry SMS", row(main, R.id.listView1, 0));
		Intent intent = tap(main, R.id.listView1, 8);
		assertEquals(SmsList.class.getName(), intent.getComponent().getClassName());
		assertEquals(8, intent.getIntExtra("name", -1));
		assertEquals("Good Morning SMS", intent.getStringExtra("k"));
	}

	@Test
	public void sqliteCategoryShowsCleanedRowsCutTo50() {
		SmsList smsList = openCategory(0);
		assertEquals("Poetry SMS", text(smsList, R.id.textshow));
		// messages holds the full cleaned texts, but the list rows show at most 50 characters: row
		// 1 is LONG.substring(0, 50) followed by "...".
		assertEquals(Arrays.asList("Chand ne puchha kahan homain ne kaha yahin", LONG,
				"Khamoshi bhi ek jawab hai"), SmsList.messages);
		assertEquals("Chand ne puchha kahan homain ne kaha yahin", row(smsList, R.id.listView223, 0));
		assertEquals(LONG.substring(0, 50) + "...", row(smsList, R.id.listView223, 1));
		// Categories 1 to 6 hold two messages each.
		for (int position = 1; position <= 6; position++) {
			assertEquals(2, openCategory(position).adapter.getCount());
		}
	}

	@Test
	public void textCategoryShowsEachLineAndMissingAssetLeavesError() {
		openCategory(8);
		// Category 8 is read from a text asset one line per message. An empty line stays an empty
		// message, and Urdu script is kept as it is.
		assertEquals(Arrays.asList("Subah bakhair", "صبح بخیر", "", "Naya din, nayi umeed"), SmsList.messages);
		// Position 9 is past the nine categories, so no asset is found and SmsList's list holds
		// only "Error".
		start(SmsList.class, new Intent(RuntimeEnvironment.getApplication(), SmsList.class).putExtra("name", 9));
		assertEquals(Arrays.asList("Error"), SmsList.messages);
	}

	@Test
	public void messageStepsWithWrapAndSharesTheOneShown() {
		ShowSmsjAva show = start(ShowSmsjAva.class, tap(openCategory(0), R.id.listView223, 2));
		assertEquals("Poetry SMS", text(show, R.id.textView1));
		assertEquals("Khamoshi bhi ek jawab hai", text(show, R.id.text34));

		// The send button steps forward, and from the last message (index 2) it wraps to index 0.
		show.findViewById(R.id.send).performClick();
		assertEquals("Chand ne puchha kahan homain ne kaha yahin", text(show, R.id.text34));

		// Next2 shares the message now on screen through a chooser that wraps an ACTION_SEND
		// intent.
		show.findViewById(R.id.Next2).performClick();
		Intent chooser = shadowOf(show).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Chand ne puchha kahan homain ne kaha yahin", send.getStringExtra(Intent.EXTRA_TEXT));

		// Back2 from index 0 wraps to the last message, index 2.
		show.findViewById(R.id.Back2).performClick();
		assertEquals("Khamoshi bhi ek jawab hai", text(show, R.id.text34));

		// restored from its saved state after the process, and so the static list, was gone
		Bundle saved = new Bundle();
		// The activity saved here starts at index 2 from the intent. After messages is cleared,
		// Back2 must land on index 1, LONG, and that text can only come from the saved bundle.
		Robolectric.buildActivity(ShowSmsjAva.class, show.getIntent()).setup().saveInstanceState(saved);
		SmsList.messages.clear();
		show = Robolectric.buildActivity(ShowSmsjAva.class, show.getIntent()).setup(saved).get();
		show.findViewById(R.id.Back2).performClick();
		assertEquals(LONG, text(show, R.id.text34));
	}

	@Test
	public void homeButtonsGoBack() {
		SmsList smsList = openCategory(0);
		ShowSmsjAva show = start(ShowSmsjAva.class, tap(smsList, R.id.listView223, 0));
		show.findViewById(R.id.home).performClick();
		// ShowSmsjAva's home button only finishes it, while SmsList's Shome also starts
		// MainListviewJava before finishing.
		assertTrue(show.isFinishing());

		smsList.findViewById(R.id.Shome).performClick();
		assertEquals(MainListviewJava.class.getName(),
				shadowOf(smsList).getNextStartedActivity().getComponent().getClassName());
		assertTrue(smsList.isFinishing());
	}
}
