package com.zenveza.formulas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.Robolectric;

/**
 * Test helpers: opens the screen that an activity started, as the system would.
 */
public final class Screens {
	private Screens() {
	}

	/** Checks that from started expected, and opens it with the intent it was given. */
	public static <T extends Activity> T opened(Activity from, Class<T> expected) {
		Intent next = shadowOf(from).getNextStartedActivity();
		// The started intent names its component by class name.
		assertEquals(expected.getName(), next.getComponent().getClassName());
		// Built with the started intent, so its extras reach the screen.
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	/** Taps a row of a list screen. */
	public static void tap(ListView list, int position) {
		// The listener gets no row view, and the id is the position.
		list.performItemClick(null, position, position);
	}
}
