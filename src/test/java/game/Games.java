package game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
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

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
