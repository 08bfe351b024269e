/*
 * Screen for the gastronomic standard. A spinner of three standards writes the choice to the
 * game's breakfeast manager, and two labels show the resulting star level and costs per cover.
 * onCreate fills the labels first, then attaches the listener and the adapter, then selects the
 * stored standard so the spinner opens on it.
 */
package breakfeast;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.albelio.R;

import game.GameActivity;
import game.GameManager;

import java.util.ArrayList;

public class BreakfeastActivity extends Activity {
	/**
	 * Lets the player choose the gastronomic standard.
	 */
	Spinner spinner;
	TextView standardTxt;
	TextView costsTxt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_breakfeast);
		// Show the Up button in the action bar.
		setupActionBar();
		spinner = (Spinner) findViewById(R.id.breakfeast_spinner);
		standardTxt = (TextView) findViewById(R.id.breakfeast_standard_text);
		costsTxt = (TextView) findViewById(R.id.breakfeast_costs_per_cover_txt_2);
		// setText runs before addElements, so both labels are filled even before the spinner
		// reports any selection.
		setText();
		addElements();
	}

	public void addElements() {
		ArrayList<String> spinnerArray = new ArrayList<String>();
		spinnerArray.add("Low gastronomic standard");
		spinnerArray.add("Medium gastronomic standard");
		spinnerArray.add("High gastronomic standard");

		ArrayAdapter<String> adapter =
			new ArrayAdapter<String>(this.getApplicationContext(), R.layout.black_spinner_item, spinnerArray);
		adapter.setDropDownViewResource(R.layout.black_spinner_item);

		// The listener is attached before the adapter and the initial selection. The selection
		// made on opening can therefore also reach it, and it then writes back the standard
		// already stored.
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// Spinner positions 0 to 2 map to standards 1 to 3.
				GameManager.getGame().breakfeastManager.setStandard(arg2 + 1);
				setText();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		spinner.setAdapter(adapter);
		// Subtracting one turns the stored standard, 1 to 3, into spinner positions 0 to 2, so the
		// default standard 2 opens on the medium item.
		spinner.setSelection(GameManager.getGame().breakfeastManager.getStandard() - 1);
	}

	public void setText() {
		// The star level is a double, so the label reads like 2.0/5 stars.
		standardTxt.setText("Gastronomic standard: " + GameManager.getGame().breakfeastManager.getStarLevel() + "/5 stars");
		// For example, medium standard with no rooms shows 10,-€.
		costsTxt.setText(GameManager.getGame().breakfeastManager.getCostsPerCover() + ",-€");
	}

	/**
	 * Set up the {@link android.app.ActionBar}.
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
		getMenuInflater().inflate(R.menu.breakfeast, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Return to the game screen.
			Intent intent = new Intent(this, GameActivity.class);
			// CLEAR_TOP with SINGLE_TOP returns to the game screen already on the back stack
			// rather than stacking a new one.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
