package com.zenveza.formulas;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;

/**
 * Starts the app: launches Main under Robolectric, the app's host here, prints the texts that the
 * home screen shows and writes its picture to target/home.png. Not part of the plain test run;
 * start it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Main main = Robolectric.setupActivity(Main.class);
		View screen = main.getWindow().getDecorView();
		System.out.println("Screen: " + main.getTitle());
		printTexts(screen);
		// This is null when no dialog was made. The isShowing check also skips a dialog that was
		// already dismissed.
		AlertDialog promo = ShadowAlertDialog.getLatestAlertDialog();
		if (promo != null && promo.isShowing()) {
			System.out.println("Dialog: " + ShadowAlertDialog.getShownDialogs().size() + " shown, \""
					+ ((TextView) promo.findViewById(android.R.id.message)).getText() + "\"");
		}

		// Drawing gives real pixels only because of the NATIVE graphics mode on the class.
		// createBitmap throws if the screen has not been laid out and so has zero width or height.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory. Under Maven that is the project root,
		// whose target folder the build has already made.
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: target/home.png");
	}

	private static void printTexts(View view) {
		// isShown drops texts whose view or any parent is hidden.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
