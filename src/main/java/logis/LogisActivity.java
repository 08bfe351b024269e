/*
 * Shows the lodging screen of the current game: this period's guests with their change against the
 * last report, occupancy, the housekeeping rate and the fixed costs, plus four editable prices and
 * an outsourcing checkbox. The figures are read from the game's managers in onCreate. Toggling the
 * checkbox writes outsourcing back at once and redraws through setUp. Typed prices are written
 * back only in onStop. The up arrow returns to GameActivity.
 */
package logis;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.albelio.R;

import game.GameActivity;
import game.GameManager;

public class LogisActivity extends Activity {

	private double guestsLastPeriod;
	private double guestsThisPeriod;

	/**
	 * Whole-number percentage change in guests against the last report.
	 */
	private double perGuests;

	private double bedrooms;
	private double occupancy;

	TextView guests;
	TextView costsPerNight;
	TextView fixedCosts;
	
	EditText priceLI;
	EditText priceLG;
	EditText priceBI;
	EditText priceBG;

	CheckBox outsourcing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logis);

		guestsLastPeriod = GameManager.getGame().reportManager.getLastReport().guests;
		guestsThisPeriod = GameManager.getGame().marketManager.getGuests();
		// Example: 120 guests now after 100 last period gives round(120) - 100 = 20, shown as
		// "+20.0%". These values are computed once here, so setUp shows the same numbers on every
		// redraw.
		perGuests = Math.round((guestsThisPeriod / guestsLastPeriod) * 100) - 100;

		// Times 30 gives room nights for the period, the same capacity MarketManager caps guests
		// at; e.g. 10 rooms give 300, and 120 guests mean occupancy 40.
		bedrooms = GameManager.getGame().logisManager.getBedsrooms() * 30;
		occupancy = Math.round(guestsThisPeriod / bedrooms * 100);

		guests = (TextView) findViewById(R.id.logis_guests_result);

		costsPerNight = (TextView) findViewById(R.id.logis_costs_per_night);
		fixedCosts = (TextView) findViewById(R.id.logis_fixed_costs);
		
		priceLI = (EditText) findViewById(R.id.logis_price_1_et);
		priceLG = (EditText) findViewById(R.id.logis_price_2_et);
		priceBI = (EditText) findViewById(R.id.logis_price_3_et);
		priceBG = (EditText) findViewById(R.id.logis_price_4_et);

		// The fields are filled once; typed prices are saved when the screen stops.
		priceLI.setText(GameManager.getGame().logisManager.getPrice(1) + "");
		priceLG.setText(GameManager.getGame().logisManager.getPrice(2) + "");
		priceBI.setText(GameManager.getGame().logisManager.getPrice(3) + "");
		priceBG.setText(GameManager.getGame().logisManager.getPrice(4) + "");

		outsourcing = (CheckBox) findViewById(R.id.logis_outsourcing_checkbox);
		outsourcing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					GameManager.getGame().logisManager.setOutsourcing(false);
				} else {
					GameManager.getGame().logisManager.setOutsourcing(true);
				}
				// Redraws so the salary and fixed-cost lines follow the new outsourcing setting at
				// once.
				setUp();
			}
		});
		// The listener is registered above, so this call runs it whenever it changes the box from
		// its current state; checked is outsourcing off, so the stored value is kept.
		outsourcing.setChecked(!GameManager.getGame().logisManager.getOutsourcing());

		setupActionBar();

		setUp();
	}

	private void setUp() {

		// getSalary depends on pay level and outsourcing, so this figure changes when the checkbox
		// is toggled.
		costsPerNight.setText("Housekeeping costs per room night: " + GameManager.getGame().logisManager.getSalary() + ",-€");

		// Only a positive change gets an explicit plus sign; a negative value carries its own
		// minus and zero shows as 0.0.
		if (perGuests > 0) {
			// perGuests and occupancy are already whole numbers, so rounding times 100 and then
			// long-dividing by 100 leaves them unchanged before the cast to double.
			guests.setText(guestsThisPeriod + " ( +" + (double) (Math.round(perGuests * 100) / 100) + "%)" + " Occupancy: "
					+ (double) (Math.round(occupancy * 100) / 100) + "%");
		} else {
			guests.setText(guestsThisPeriod + " ( " + (double) (Math.round(perGuests * 100) / 100) + "%)" + " Occupancy: "
					+ (double) (Math.round(occupancy * 100) / 100) + "%");
		}
		// 5000 matches the fixed amount LogisManager.run books when outsourcing is off.
		if (GameManager.getGame().logisManager.getOutsourcing()) {
			fixedCosts.setText("Fixed costs: 0,-€ ");
		} else {
			fixedCosts.setText("Fixed costs: 5000,-€ ");
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
		// Prices are parsed in order; a field that is not an integer throws, so earlier prices
		// stay stored while that one and later ones keep their old values.
		try {
			GameManager.getGame().logisManager.setPrice(1, Integer.parseInt(priceLI.getText().toString()));
			GameManager.getGame().logisManager.setPrice(2, Integer.parseInt(priceLG.getText().toString()));
			GameManager.getGame().logisManager.setPrice(3, Integer.parseInt(priceBI.getText().toString()));
			GameManager.getGame().logisManager.setPrice(4, Integer.parseInt(priceBG.getText().toString()));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Set up the {@link android.app.ActionBar}.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {

		// getActionBar exists only from Honeycomb onward, so older releases show no up arrow.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.logis, menu);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// CLEAR_TOP with SINGLE_TOP brings back an existing GameActivity and removes screens
			// above it instead of stacking a new copy.
			Intent intent = new Intent(this, GameActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

			startActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
