/*
 * Finds the app's launcher activity through the package manager, as a phone would, and builds
 * MainActivity with that intent. It then clicks each of the three buttons and checks which screen
 * each one starts, printing the title and the button labels to the test output.
 */
package mainGame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;

import com.albelio.R;

import editor.EditorActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import peldaTec.PeldaTecActivity;

/**
 * Starts the app from the manifest's launcher entry, as a phone does, and prints its first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherShowsThreeButtonsThatOpenTheirScreens() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.albelio");
		List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0);
		// Exactly one activity in the package may answer the launcher intent.
		assertEquals(1, entries.size());
		launch.setClassName("com.albelio", entries.get(0).activityInfo.name);
		Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

		int[] ids = { R.id.main_new_game_button, R.id.main_current_games_button, R.id.main_editor_button };
		Class<?>[] screens = { PeldaTecActivity.class, CurrentGamesActivity.class, EditorActivity.class };
		System.out.println("Screen: " + main.getTitle());
		// ids and screens are paired by index, and each click must start the matching screen, read
		// back with getNextStartedActivity.
		for (int i = 0; i < ids.length; i++) {
			Button button = (Button) main.findViewById(ids[i]);
			System.out.println("Button: " + button.getText());
			button.performClick();
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
