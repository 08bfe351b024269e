/*
 * Shows the game's balance sheet as three swipeable pages. onCreate builds the pager with the
 * adapter that supplies the fragments, and the action-bar Up button returns to the game screen.
 */
package balanceSheet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.albelio.R;

import game.GameActivity;

public class BalanceSheetActivity extends FragmentActivity {
	BalanceSheetAdapter balanceSheetAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout set here must hold the pager looked up below, or findViewById returns null.
		setContentView(R.layout.activity_balance_sheet);
		balanceSheetAdapter = new BalanceSheetAdapter(getSupportFragmentManager());
		  
		final ViewPager pager = (ViewPager) findViewById(R.id.balance_sheet_pager);
		pager.setAdapter(balanceSheetAdapter);
		
		setupActionBar();
	}
	
	private void setupActionBar() {
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnCode;
		switch (item.getItemId()) {
		case android.R.id.home:
			// Clear-top together with single-top brings an existing GameActivity forward and
			// closes this screen, instead of stacking a new copy.
			Intent intent = new Intent(this, GameActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

			startActivity(intent);
			returnCode = true;
			break;
		default:
			// Other items fall to the default handling, which decides the return value.
			returnCode = super.onOptionsItemSelected(item);
			break;
		}
		return returnCode;
	}

}
