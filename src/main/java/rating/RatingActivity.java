/*
 * Shows the rating pages in a ViewPager whose pages come from RatingAdapter. The action bar's Up
 * button returns to the running game screen.
 */
package rating;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.albelio.R;

import game.GameActivity;

/**
 * Hosts a ViewPager with the five rating pages: real and communicated quality of each area.
 */
public class RatingActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rating);
		ViewPager pager = (ViewPager) findViewById(R.id.rating_pager);
		// The adapter gets the support fragment manager because this activity and its pager use
		// the support library.
		pager.setAdapter(new RatingAdapter(getSupportFragmentManager()));
		setupActionBar();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// getActionBar is only called from Honeycomb on, since this version check guards it.
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.rating, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(this, GameActivity.class);
			// CLEAR_TOP with SINGLE_TOP brings back the game screen already on the back stack.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
