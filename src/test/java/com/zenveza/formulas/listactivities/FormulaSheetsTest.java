/*
 * Drives the formula-browsing list screens under Robolectric: each test sets up an activity,
 * checks its row count, taps or long-presses rows, and checks which screen opens, its title and
 * what its web view loaded. The static helpers stand in for user gestures, and the Screens helpers
 * tap rows and catch the started activity. State a test writes, such as favourites or the
 * first-launch hint flag, carries over between activities created in the same test. Robolectric
 * resets the application between tests, so each test starts with none of it.
 */
package com.zenveza.formulas.listactivities;

import static com.zenveza.formulas.Screens.opened;
import static com.zenveza.formulas.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import com.zenveza.formulas.R;
import com.zenveza.formulas.favs.Favourites;
import com.zenveza.formulas.imageshows.ImageShow;
import com.zenveza.formulas.imageshows.PeriodicImageShow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FormulaSheetsTest {

	/**
	 * Reads the URL the shadow WebView recorded at its last load. The id is passed in because
	 * ImageShow uses R.id.webView and PeriodicImageShow uses R.id.webView2.
	 */
	private static String loadedUrl(android.app.Activity screen, int webView) {
		return shadowOf((WebView) screen.findViewById(webView)).getLastLoadedUrl();
	}

	/** Long-presses a row and picks the one item of the "Add to favourite" dialog. */
	private static void addToFavourites(ListActivity list, int position) {
		ListView view = list.getListView();
		// Calls the long-click listener directly instead of sending a touch gesture. The row view
		// is null and the position doubles as the id.
		view.getOnItemLongClickListener().onItemLongClick(view, null, position, position);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Item 0 is the dialog's only choice.
		shadowOf(dialog).clickOnItem(0);
		// Idling the main looper runs the posted work, so the toast exists before the caller
		// asserts on it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void subjectRowsStartTheirScreens() {
		SubjectsList subjects = Robolectric.setupActivity(SubjectsList.class);
		// The rows map in order to the screens array below, so row 3 must open Favourites.
		assertEquals(4, subjects.getListView().getCount());
		Class<?>[] screens = { MathsFormulaList.class, PhysicsFormulaList.class,
				ChemistryFormulaList.class, Favourites.class };
		for (int i = 0; i < screens.length; i++) {
			tap(subjects.getListView(), i);
			// asSubclass narrows the Class type for opened. It would throw ClassCastException if
			// an entry were not a ListActivity.
			opened(subjects, screens[i].asSubclass(ListActivity.class));
		}
	}

	@Test
	public void mathsTapOpensTheSheetAndTheHintShowsOnFirstLaunchOnly() {
		MathsFormulaList maths = Robolectric.setupActivity(MathsFormulaList.class);
		// The hint toast appears when the list is created for the first time.
		assertEquals("Long click on a item to add it to favorite", ShadowToast.getTextOfLatestToast());
		assertEquals(19, maths.getListView().getCount());
		tap(maths.getListView(), 1);
		ImageShow sheet = opened(maths, ImageShow.class);
		assertEquals("Calculus Rules", sheet.getTitle());
		assertEquals("file:///android_asset/math/calculus_rules.gif", loadedUrl(sheet, R.id.webView));

		// Clearing the recorded toasts makes the null below prove that the second launch showed no
		// hint.
		ShadowToast.reset();
		Robolectric.setupActivity(MathsFormulaList.class);
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void physicsTapOpensTheSheet() {
		PhysicsFormulaList physics = Robolectric.setupActivity(PhysicsFormulaList.class);
		assertEquals(14, physics.getListView().getCount());
		tap(physics.getListView(), 13);
		ImageShow sheet = opened(physics, ImageShow.class);
		assertEquals("Work & Energy", sheet.getTitle());
		assertEquals("file:///android_asset/physics/work_energy.gif", loadedUrl(sheet, R.id.webView));
	}

	@Test
	public void favouritesRefuseDuplicatesListTitlesAndOpenTheirSheets() {
		MathsFormulaList maths = Robolectric.setupActivity(MathsFormulaList.class);
		addToFavourites(maths, 0);
		assertEquals("Added Algebra to favs.", ShadowToast.getTextOfLatestToast());
		// Adding the same row a second time is refused, and the toast says so.
		addToFavourites(maths, 0);
		assertEquals("Already exists in favs.", ShadowToast.getTextOfLatestToast());
		// Physics row 1 and chemistry row 0 join Algebra, so favourites hold three titles in the
		// order they were added.
		addToFavourites(Robolectric.setupActivity(PhysicsFormulaList.class), 1);
		addToFavourites(Robolectric.setupActivity(ChemistryFormulaList.class), 0);

		Favourites favourites = Robolectric.setupActivity(Favourites.class);
		ListView list = favourites.getListView();
		assertEquals(3, list.getCount());
		assertEquals("Algebra", list.getItemAtPosition(0));
		tap(list, 1);
		ImageShow sheet = opened(favourites, ImageShow.class);
		assertEquals("Electricity & Magnetism", sheet.getTitle());
		assertEquals("file:///android_asset/physics/electricity_magentismn.gif", loadedUrl(sheet, R.id.webView));
		// The third favourite came from chemistry row 0, which opens PeriodicImageShow rather than
		// ImageShow, as it does in the chemistry list.
		tap(list, 2);
		opened(favourites, PeriodicImageShow.class);
	}

	@Test
	public void chemistryRowZeroOpensThePeriodicTable() {
		ChemistryFormulaList chemistry = Robolectric.setupActivity(ChemistryFormulaList.class);
		assertEquals(5, chemistry.getListView().getCount());
		tap(chemistry.getListView(), 0);
		PeriodicImageShow table = opened(chemistry, PeriodicImageShow.class);
		assertEquals("Periodic table", table.getTitle());
		// Unlike the other sheets, the periodic table loads an HTML asset into its own web view.
		assertEquals("file:///android_asset/chemistry/periodic.html", loadedUrl(table, R.id.webView2));
		tap(chemistry.getListView(), 1);
		assertEquals("file:///android_asset/chemistry/gas_laws.gif",
				loadedUrl(opened(chemistry, ImageShow.class), R.id.webView));
	}

	/**
	 * Types the query, presses search and returns the message of the newest dialog, so dialogs
	 * left by earlier searches do not affect the result.
	 */
	private static String search(PeriodicImageShow table, String query) {
		((android.widget.TextView) table.findViewById(R.id.edit7)).setText(query);
		table.findViewById(R.id.search_button).performClick();
		AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
		return shadowOf(info).getMessage().toString();
	}

	@Test
	public void periodicSearchFindsByNameOrSymbolOrSaysNone() {
		PeriodicImageShow table = Robolectric.setupActivity(PeriodicImageShow.class);
		// The queries cover a full name, a symbol, names typed in lower case, a miss, and several
		// elements whose Block line must read d.
		String iron = search(table, "Iron");
		assertTrue(iron, iron.contains("Symbol : Fe") && iron.contains("Atomic Number : 26"));
		assertTrue(search(table, "Na").startsWith("Name : Sodium"));
		assertTrue(search(table, "tin").startsWith("Name : Tin"));
		assertEquals("No Element found", search(table, "xyz"));
		assertTrue(search(table, "fluorine").startsWith("Name : Fluorine"));
		assertTrue(search(table, "Mendelevium").startsWith("Name : Mendelevium"));
		assertTrue(search(table, "Hf").contains("Block : d"));
		assertTrue(search(table, "Hg").contains("Block : d"));
		assertTrue(search(table, "Rf").contains("Block : d"));
		assertTrue(search(table, "Mt").contains("Block : d"));
	}

	@Test
	public void webRowOpensItsPage() {
		WebList web = Robolectric.setupActivity(WebList.class);
		// Row 1 loads a web address rather than an asset, through the same ImageShow screen that
		// shows the sheets.
		assertEquals(4, web.getListView().getCount());
		tap(web.getListView(), 1);
		ImageShow page = opened(web, ImageShow.class);
		assertEquals("Physics Forums", page.getTitle());
		assertEquals("http://www.physicsforums.com/", loadedUrl(page, R.id.webView));
	}
}
