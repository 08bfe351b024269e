/*
 * Launcher screen. On creation it prepares the scenario list through EditorManager.setDefault. Its
 * buttons then open setup for a new game, the list of running games or the scenario editor.
 */
package mainGame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.albelio.R;

import editor.EditorActivity;
import editor.EditorManager;

import peldaTec.PeldaTecActivity;

/**
 * The launcher: new game, current games and the scenario editor.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The editor and the new game both read the scenario list, whichever is opened first.
		EditorManager.setDefault();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	// Each button opens its screen through android:onClick in activity_main.
	public void newGame(View v) {
		// Each screen starts on top of the launcher, so Back returns here.
		Intent intent = new Intent(this, PeldaTecActivity.class);
		startActivity(intent);
	}

	public void currentGames(View v) {
		Intent intent = new Intent(this, CurrentGamesActivity.class);
		startActivity(intent);
	}

	public void openEditor(View v) {
		Intent intent = new Intent(this, EditorActivity.class);
		startActivity(intent);
	}
}
