/*
 * Shared helpers for the screen tests. start begins a game from the editor's default first
 * scenario, and open and follow build activities through their full setup. idle runs the main
 * looper so that queued work is done before a test reads views.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import editor.EditorManager;

import org.robolectric.Robolectric;

import peldaTec.PeldaTecManager;

/**
 * Test helpers: a game started as the setup screen's start button starts one, and screens opened
 * as the game screen opens them.
 */
public class Games {

	public static Game start(String name) {
		// setDefault is called before getScenarios, whose first entry becomes the game's scenario.
		EditorManager.setDefault();
		PeldaTecManager.setScenario(EditorManager.getScenarios().get(0));
		PeldaTecManager.setName(name);
		PeldaTecManager.startGame();
		return GameManager.getGame();
	}

	public static <T extends Activity> T open(Class<T> screen) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		idle();
		return activity;
	}

	/**
	 * Opens the screen that the given one started last, checking that it is the expected one.
	 */
	public static <T extends Activity> T follow(Activity from, Class<T> screen) {
		// getNextStartedActivity takes the started intent off the screen's queue, so each call
		// sees the next one.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		// The screen is built with that intent, so it gets whatever the intent carries.
		T activity = Robolectric.buildActivity(screen, next).setup().get();
		idle();
		return activity;
	}

	public static void showPage(Activity activity, int pager, int page) {
		((ViewPager) activity.findViewById(pager)).setCurrentItem(page, false);
		idle();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
