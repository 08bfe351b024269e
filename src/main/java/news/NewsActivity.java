/*
 * Lists this month's news from the game's news manager as one padded text line per event, built
 * once in onCreate. Up returns to the game screen.
 */
package news;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albelio.R;

import game.GameActivity;
import game.GameManager;

/**
 * Shows this month's news, one line per event.
 */
public class NewsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news);
		setupActionBar();
		LinearLayout layout = (LinearLayout) findViewById(R.id.news_linear_layout);
		// Lines are built only when the screen is created, so news added while it is open shows on
		// the next visit. With no events the layout stays empty.
		for (Event event : GameManager.getGame().newsManager.getNews()) {
			TextView text = new TextView(this);
			// setPadding takes raw pixels, so the gap between lines does not scale with screen
			// density.
			text.setPadding(0, 20, 0, 0);
			text.setText(event.getText());
			layout.addView(text);
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.news, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(this, GameActivity.class);
			// CLEAR_TOP with SINGLE_TOP returns to the game screen already on the back stack.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
