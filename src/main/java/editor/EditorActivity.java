/*
 * Hosts the scenario editor, a ViewPager over an EditorAdapter whose pages edit the scenario
 * EditorManager holds as active. setUp refreshes the later pages after the active scenario
 * changes. addConsumer is the add button's handler on page three: it adds a default consumer to
 * the active scenario and redraws that page's list. Up returns to the launcher.
 */
package editor;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.albelio.R;

import mainGame.MainActivity;

import market.Consumer;

/**
 * Pages through the four editor pages of the active scenario.
 */
public class EditorActivity extends FragmentActivity {

	/**
	 * The adapter is kept so setUp and addConsumer can reach the pages it holds as f_2 to f_4.
	 */
	private EditorAdapter editorAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editor);
		setupActionBar();
		editorAdapter = new EditorAdapter(getSupportFragmentManager());
		ViewPager viewPager = (ViewPager) findViewById(R.id.editor_pager);
		viewPager.setAdapter(editorAdapter);
	}

	/**
	 * Called after a scenario is chosen: the pages already created build their views again, so
	 * they show the scenario now active. Their scenario fields save no view state (saveEnabled is
	 * false in their layouts), which would bring back the old scenario's values.
	 */
	public void setUp() {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Only pages already added are detached and attached again. Pages not created yet read the
		// active scenario when they first build their view.
		for (Fragment page : new Fragment[] { editorAdapter.f_2, editorAdapter.f_3, editorAdapter.f_4 }) {
			if (page.isAdded()) {
				transaction.detach(page).attach(page);
			}
		}
		// All pages share one transaction, and commit schedules it rather than running it at once.
		transaction.commit();
	}

	/**
	 * The add button of page three: a new consumer with the shares of the default consumers.
	 */
	public void addConsumer(View v) {
		// The new consumer starts with a size of 10,000 and a quarter share in each of four
		// channels, so the shares add up to 1.
		EditorManager.getScenario().addConsumer(new Consumer("New Guests", 1, 100, 20, 3.00, 3.00, 3.00, 3.00, 3.00,
				1.00, 1.00, 1.00, 1.00, 1.00), 10000, new double[] { 0.25, 0.25, 0.25, 0.25 });
		// This redraws page three's list so the new row appears at once.
		editorAdapter.f_3.setUp();
	}

	/**
	 * Set up the {@link android.app.ActionBar}, if the API is available.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.editor, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(this, MainActivity.class);
			// CLEAR_TOP with SINGLE_TOP goes back to the launcher already below this screen
			// instead of opening another one.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
