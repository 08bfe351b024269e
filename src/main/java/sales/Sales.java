/*
 * Screen that lets the player set the four sales-channel budgets of the current game with sliders.
 * onCreate reads the budgets from the game's SalesManager and positions each slider at
 * budget/1000. Only after that does it attach the listeners. Each listener writes progress*1000
 * back through setBudget, which also rescales the market size, and then calls setUp to refresh the
 * four labels. Channel indices 0 to 3 (telephone, e-mail, direct, homepage) must match the ones
 * SalesManager.getBudget and setBudget use, and the Up button returns to the existing game screen.
 */
package sales;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.TextView;

import com.albelio.R;

import game.GameActivity;
import game.GameManager;

public class Sales extends Activity {
	/**
	 * Handles all actions that affect the sales level of a hotel.
	 */

	private SalesManager salesManager;
	/**
	 * Sliders hold budgets in steps of 1,000, while the matching TextViews show the exact amount.
	 */
	private SeekBar telephoneSb;
	private SeekBar emailSb;
	private SeekBar personelSb;
	private SeekBar homepageSb;
	private TextView homepageTv;
	private TextView personelTv;
	private TextView emailTv;
	private TextView telephoneTv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sales);
		// The same SalesManager object the game holds, so every slider change takes effect in the
		// running game at once.
		salesManager = GameManager.getGame().salesManager;
		telephoneSb = (SeekBar) findViewById(R.id.sales_channels_telephone_sb);
		emailSb = (SeekBar) findViewById(R.id.sales_channels_email_sb);
		personelSb = (SeekBar) findViewById(R.id.sales_channels_personel_sb);
		homepageSb = (SeekBar) findViewById(R.id.sales_channels_homepage_sb);
		telephoneTv = (TextView) findViewById(R.id.sales_channels_telephone_tv);
		emailTv = (TextView) findViewById(R.id.sales_channels_email_tv);
		personelTv = (TextView) findViewById(R.id.sales_channels_personel_tv);
		homepageTv = (TextView) findViewById(R.id.sales_channels_homepage_tv);
		// Integer division truncates: a budget of 10,000 gives progress 10, and 10,500 would also
		// show as 10. These calls run before the listeners are attached, so they do not call
		// setBudget and do not rescale the market.
		telephoneSb.setProgress(salesManager.getBudget(0) / 1000);
		emailSb.setProgress(salesManager.getBudget(1) / 1000);
		personelSb.setProgress(salesManager.getBudget(2) / 1000);
		homepageSb.setProgress(salesManager.getBudget(3) / 1000);
		telephoneSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// fromUser is ignored, so any progress change writes the budget; progress 7
				// becomes 7,000. Each call to setBudget also rescales the market size from the new
				// total.
				salesManager.setBudget(0, progress * 1000);
				setUp();

			}
		});
		emailSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				salesManager.setBudget(1, progress * 1000);
				setUp();

			}
		});
		personelSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				salesManager.setBudget(2, progress * 1000);
				setUp();

			}
		});
		homepageSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				salesManager.setBudget(3, progress * 1000);
				setUp();

			}
		});
		// Fills the labels once, since the listeners only fire on later changes.
		setUp();
		// Show the Up button in the action bar.
		setupActionBar();
	}
	/**
	 * Sets all TextViews to the right values
	 */
	private void setUp(){
		// %,d adds the default locale's grouping separator, so 10000 shows as 10,000 in an English
		// locale.
		telephoneTv.setText("Telephone Marketing: " + String.format("%,d", salesManager.getBudget(0)) + "€");
		emailTv.setText("E-Mail Marketing: " + String.format("%,d", salesManager.getBudget(1)) + "€");
		personelTv.setText("Direct Distribution: " + String.format("%,d", salesManager.getBudget(2)) + "€");
		homepageTv.setText("Homepage Distribuiton: " + String.format("%,d", salesManager.getBudget(3)) + "€");
	}

	/**
	 * Set up the {@link android.app.ActionBar}.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {

		// getActionBar exists only from Honeycomb on, so older devices skip the Up button.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.sales, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Return to the game screen.
			Intent intent = new Intent(this, GameActivity.class);
			// CLEAR_TOP with SINGLE_TOP brings back the GameActivity already in the task and
			// finishes this screen, instead of stacking a new game screen on top.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
