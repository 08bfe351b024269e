/*
 * Screen for choosing the staff pay level of the current game and showing the resulting cost and
 * staff quality. onCreate finds the views, fills the labels with setText, and then addElements
 * builds the spinner, whose positions 0 to 2 stand for pay levels 1 to 3. Selecting an item stores
 * the level in the game's StaffManager and refreshes the labels. The quality shown only changes as
 * StaffManager.run moves it over time.
 */
package staff;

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

public class StaffActivity extends Activity {
	/**
	 * Handles all inputs concerning the staff of a hotel.
	 */
	Spinner spinner;
	TextView payLevelTxt;
	TextView qualityTxt;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_staff);
		// Show the Up button in the action bar.
		setupActionBar();
		spinner = (Spinner)findViewById(R.id.staff_pay_level_spinner);
		payLevelTxt = (TextView)findViewById(R.id.staff_pay_level_txt_2);
		qualityTxt = (TextView)findViewById(R.id.staff_quality_txt);
		// Must follow the findViewById calls above, since setText writes into both labels.
		setText();
		addElements();
	}
	
	public void addElements(){
		ArrayList<String> spinnerArray = new ArrayList<String>();
		spinnerArray.add("Low pay level");
		spinnerArray.add("Medium pay level");
		spinnerArray.add("High pay level");

		ArrayAdapter<String> adapter =
			new ArrayAdapter<String>(this.getApplicationContext(),R.layout.black_spinner_item, spinnerArray);
		adapter.setDropDownViewResource(R.layout.black_spinner_item);
		
		spinner = (Spinner)findViewById(R.id.staff_pay_level_spinner);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// Position 0 maps to pay level 1, so the +1 here and the -1 on the selection below
				// keep spinner and level in step.
				GameManager.getGame().staffManager.setPaylevel(spinner.getSelectedItemPosition() + 1);
				setText();
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
			});
		// The listener is set before the adapter, so it may also fire for the initial selection.
		// It then stores the level that was just read back, which leaves it unchanged.
		spinner.setAdapter(adapter);
		spinner.setSelection(GameManager.getGame().staffManager.getPayLevel() - 1);
	}
	
	public void setText(){
		// Levels other than 1, 2 or 3 leave the cost label unchanged.
		switch (GameManager.getGame().staffManager.getPayLevel()){
		  case 1: payLevelTxt.setText("Staff Costs: 5€ per Roomnight");
		  break;
		  case 2: payLevelTxt.setText("Staff Costs: 10€ per Roomnight");
		  break;
		  case 3: payLevelTxt.setText("Staff Costs: 20€ per Roomnight");
		  break;
		}
		// Rounds to two decimals: a quality of 2.996 becomes 300, then 3.0 after dividing by 100.
		double quality = Math.round(GameManager.getGame().staffManager.getQuality()*100);
		qualityTxt.setText("Quality: " + (quality/100));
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
		getMenuInflater().inflate(R.menu.staff, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Return to the game screen.
			Intent intent = new Intent(this, GameActivity.class);
			// Reuses the GameActivity already in the task and finishes this screen, rather than
			// opening a second game screen.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
