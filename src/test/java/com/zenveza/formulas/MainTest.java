/*
 * Tests Main's navigation and its promotion dialog. Each button must start the screen it names,
 * and the banner must start the store intent. A yes in the dialog shown at setup stores a boolean
 * flag in the "rate" preferences and opens the store. A no leaves the flag unset, so the next
 * resume asks again.
 */
package com.zenveza.formulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;

import com.beust.android.translate.TranslateActivity;
import com.zenveza.formulas.listactivities.CalcsList;
import com.zenveza.formulas.listactivities.SubjectsList;
import com.zenveza.formulas.listactivities.ToolsList;
import com.zenveza.formulas.listactivities.WebList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * The exact intent data expected from both the banner and the dialog's yes button, compared as
	 * a whole string.
	 */
	private static final String STORE = "market://details?id=com.example.bubblegame&referrer=utm_source%3Dformulaslite%26utm_medium%3Dbanner%26utm_campaign%3DFormulas%2520Lite";

	@Test
	public void eachButtonAndTheBannerStartWhatTheyName() {
		Main main = Robolectric.setupActivity(Main.class);
		int[] buttons = { R.id.subjects_button, R.id.calcs_button, R.id.tools_button,
				R.id.translator_button, R.id.web_button, R.id.facts_button };
		Class<?>[] screens = { SubjectsList.class, CalcsList.class, ToolsList.class,
				TranslateActivity.class, WebList.class, FactsMain.class };
		// opened also builds each started screen, so a screen that fails its own setup fails here
		// too.
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			Screens.opened(main, screens[i].asSubclass(android.app.Activity.class));
		}
		main.findViewById(R.id.banner).performClick();
		// The banner starts a view intent instead of an activity class.
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(STORE, store.getDataString());
	}

	@Test
	public void promoDialogYesStoresTheFlagAndOpensTheStoreOnce() {
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
		// setup runs through resume, by which point the dialog has been shown and recorded.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the click's follow-up work run before the preference and intent are checked.
		shadowOf(Looper.getMainLooper()).idle();
		Main main = controller.get();
		assertTrue(main.getSharedPreferences("rate", 0).getBoolean("_shootbubble", false));
		assertEquals(STORE, shadowOf(main).getNextStartedActivity().getDataString());

		// With the flag stored, a pause and resume shows nothing, so the latest dialog stays null.
		ShadowAlertDialog.reset();
		controller.pause().resume();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void promoDialogLaterAsksAgainOnTheNextResume() {
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(first.isShowing());
		assertFalse(controller.get().getSharedPreferences("rate", 0).getBoolean("_shootbubble", false));

		controller.pause().resume();
		AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
		// Resume builds a new dialog rather than reshowing the dismissed one.
		assertTrue(second != first && second.isShowing());
	}
}
