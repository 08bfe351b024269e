/*
 * Shows the banking screen as a two-page pager, with a loan form first and the loan list second,
 * and its Up button returns to the game screen. The activity owns both page fragments as fields,
 * so the loan page can reach the list page through getActivity() and rebuild it after a loan is
 * taken.
 */
package banking;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.albelio.R;

import game.GameActivity;

/**
 * Hosts two pages: taking a new loan, and the list of the game's loans.
 */
public class BankingActivity extends FragmentActivity {
	/**
	 * These are kept as fields rather than built in getItem, so BankingFrag1 can call f_2.setUp()
	 * on the same instance the pager shows.
	 */
	final BankingFrag1 f_1 = new BankingFrag1();
	final BankingFrag2 f_2 = new BankingFrag2();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_banking);
		ViewPager pager = (ViewPager) findViewById(R.id.banking_sheet_pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int pos) {
				// Position 0 is the loan form, and every other position gives the list.
				return pos == 0 ? f_1 : f_2;
			}

			@Override
			public int getCount() {
				return 2;
			}
		});
		setupActionBar();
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
		getMenuInflater().inflate(R.menu.banking, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(this, GameActivity.class);
			// CLEAR_TOP together with SINGLE_TOP brings back the game screen already on the back
			// stack and closes the screens above it, instead of starting a second game screen.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
