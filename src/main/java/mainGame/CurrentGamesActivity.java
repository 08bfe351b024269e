/*
 * Lists the games from GameManager as one full-width button each, labelled with the game's name.
 * Tapping a button resumes that game by its list position, opens GameActivity and finishes this
 * screen, so Back does not return to the list. The up arrow returns to MainActivity.
 */
package mainGame;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.albelio.R;

import game.Game;
import game.GameActivity;
import game.GameManager;

import java.util.ArrayList;

public class CurrentGamesActivity extends Activity {

	ArrayList<Game> games;
	ArrayList<Button> buttons;

	LinearLayout layout;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_current_games);

		setupActionBar();
		
		layout = (LinearLayout) findViewById(R.id.current_games_linear_layout);

		buttons = new ArrayList<Button>();
		games = GameManager.getGameList();
		
		for (int i = 0; i < games.size(); i++) {
			Button but = new Button(this);
			but.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));

			// Top padding of 100 pixels pushes each label down inside its button.
			but.setPadding(0, 100, 0, 0);
			but.setText(games.get(i).getName());
			but.setBackgroundResource(R.drawable.blue_button);
			
			layout.addView(but);

			// A final copy made on each pass lets the click listener capture that button's
			// position, since the loop variable keeps changing.
			final int index = i;
			but.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					GameManager.resumeGame(index);
					startGame();
				}
			});
		}

		
	}

	public void startGame() {
		Intent gameActivity = new Intent(this, GameActivity.class);
		startActivity(gameActivity);
		finish();
	}
	
	/**
	 * Set up the {@link android.app.ActionBar}.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {

		// getActionBar exists only from Honeycomb onward.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.current_games, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(this, MainActivity.class);
			// Reuses an existing MainActivity and clears screens above it rather than starting
			// another copy.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
