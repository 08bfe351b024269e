/*
 * Hosts a pager of setup pages for the starting investment and shows total capital and remaining
 * budget. Each page writes its choices into PeldaTecManager's static state and then calls setUp
 * here, so both labels are recomputed from the manager after every change. The start button calls
 * PeldaTecManager.startGame and then opens GameActivity.
 */
package peldaTec;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.albelio.R;

import game.GameActivity;

import mainGame.MainActivity;

public class PeldaTecActivity extends FragmentActivity {
	private PeldaTecAdapter peldaTecAdapter;
	TextView budget, capital;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_primary_decision);

		peldaTecAdapter = new PeldaTecAdapter(
				getSupportFragmentManager());

		ViewPager pager = (ViewPager) findViewById(R.id.primary_decision_pager);

		pager.setAdapter(peldaTecAdapter);

		// These views are looked up on the activity, and setUp dereferences both, so the lookups
		// must find them.
		capital = (TextView) findViewById(R.id.primary_decision_frag_1_total_capital);
		budget = (TextView) findViewById(R.id.primary_decision_budget_left);
		// Show the Up button in the action bar.
		setupActionBar();

		// Budget left is capital minus the place, room, MICE, gastronomic and environment costs.
		// For example, equity 1,000,000 plus a loan of 400,000, less 900,000 of costs, shows
		// 500,000; the result can go negative.
		setUp();

	}

	public void setUp() {
		//capital, budget
		capital.setText("Total capital invest: "
				+ String.format("%,d", PeldaTecManager.getEquity()
								+ PeldaTecManager.getLoan()) + "€");
		budget.setText("Budget left: "
				+ String.format("%,d", PeldaTecManager.getEquity()
								+ PeldaTecManager.getLoan()
								- PeldaTecManager.getPlaceCosts()
								- PeldaTecManager.getRoomCosts()
								- PeldaTecManager.getMICECosts()
								- PeldaTecManager.getGastronomicCosts()
								- PeldaTecManager.getEnvironmentCosts())
				+ ",-€");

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
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.primary_decision, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean returnValue = false;
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			// CLEAR_TOP together with SINGLE_TOP returns to an existing MainActivity and drops the
			// activities above it, instead of stacking a new copy.
			Intent intent = new Intent(this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			returnValue = true;
			break;
		default:
			returnValue = super.onOptionsItemSelected(item);
		}
		return returnValue;
	}

	// Runs at button click
	public void startGame(final View v) {

		// startGame runs before the game screen launches, using the values the pages stored.
		PeldaTecManager.startGame();
		// start Game
		Intent intent = new Intent(this, GameActivity.class);
		startActivity(intent);

	}

}
