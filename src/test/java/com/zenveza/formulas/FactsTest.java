/*
 * Covers the facts feature end to end. A FactsMain row opens FactsActivity with the chosen
 * category held in a static field. FactsActivity pages through that category and, when reopened,
 * moves one past where it stopped. JokesDbAdapter returns every category's facts with SQL quoting
 * removed. FactsMain's back key asks for a rating on every fourth press until the user agrees.
 */
package com.zenveza.formulas;

import static com.zenveza.formulas.Screens.opened;
import static com.zenveza.formulas.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zenveza.formulas.data.FactsData;
import com.zenveza.formulas.database.JokesDbAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FactsTest {

	private static String text(FactsActivity facts, int id) {
		return ((TextView) facts.findViewById(id)).getText().toString();
	}

	@Test
	public void categoryRowOpensItsFacts() {
		FactsMain main = Robolectric.setupActivity(FactsMain.class);
		// Row 1 is "Human Body", and its first stored fact is FactsData.items[56].
		assertEquals(9, main.getListView().getCount());
		tap(main.getListView(), 1);
		FactsActivity facts = opened(main, FactsActivity.class);
		assertEquals("Human Body", FactsActivity.category);
		// The label reads "position from count".
		assertEquals("1 from 5", text(facts, R.id.textvLabel));
		assertEquals(FactsData.items[56].trim(), text(facts, R.id.textv));
	}

	@Test
	public void nextAndPreviousWrapAndReopeningMovesOn() {
		// Setting the static field before building picks the category without going through
		// FactsMain.
		FactsActivity.category = "Strange Laws";
		ActivityController<FactsActivity> controller = Robolectric.buildActivity(FactsActivity.class).setup();
		FactsActivity facts = controller.get();
		// Previous from the first fact wraps to the last, and next from the last wraps back to the
		// first.
		facts.findViewById(R.id.facts_prev).performClick();
		assertEquals("5 from 5", text(facts, R.id.textvLabel));
		facts.findViewById(R.id.facts_next).performClick();
		assertEquals("1 from 5", text(facts, R.id.textvLabel));
		facts.findViewById(R.id.facts_next).performClick();
		String second = text(facts, R.id.textv);
		controller.pause().stop().destroy();

		// The previous instance stopped at fact 2. A fresh one shows fact 3, so one step back must
		// give the saved text.
		FactsActivity again = Robolectric.setupActivity(FactsActivity.class);
		assertEquals("3 from 5", text(again, R.id.textvLabel));
		again.findViewById(R.id.facts_prev).performClick();
		assertEquals(second, text(again, R.id.textv));
	}

	@Test
	public void everyCategoryHoldsFactsWithoutSqlQuoting() {
		JokesDbAdapter db = new JokesDbAdapter(Robolectric.setupActivity(FactsMain.class));
		db.open();
		// This FactsMain is created only to read its categories field; the running one serves as
		// the adapter's context.
		for (String category : new FactsMain().categories) {
			ArrayList<String> facts = db.getJokes(category);
			// Each category has at least three facts, and none keeps a doubled apostrophe.
			assertTrue(category, facts.size() >= 3);
			for (String fact : facts) {
				assertTrue(fact, !fact.contains("''"));
			}
		}
		assertTrue(db.getJokes("No such category").isEmpty());
		db.close();
	}

	private static AlertDialog pressBack(FactsMain main) {
		// Resetting clears the last recorded dialog, so a press that shows none returns null.
		ShadowAlertDialog.reset();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void everyFourthBackPressAsksForARatingUntilRated() {
		FactsMain main = Robolectric.setupActivity(FactsMain.class);
		// Round 0 declines with the negative button, so the count starts over and three more
		// presses pass quietly. Round 1 accepts, which opens the store.
		for (int round = 0; round < 2; round++) {
			for (int i = 0; i < 3; i++) {
				assertNull(pressBack(main));
			}
			AlertDialog rate = pressBack(main);
			assertTrue(rate.isShowing());
			rate.getButton(round == 0 ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("market://details?id=com.zenveza.formulas",
				shadowOf(main).getNextStartedActivity().getDataString());
		// Once rated, not even a fourth press shows a dialog.
		for (int i = 0; i < 4; i++) {
			assertNull(pressBack(main));
		}
	}
}
