/*
 * Shows the environment screen: a rating bar with the active game's environment quality and four
 * policy check boxes that mirror flags held by the game's EnvironmentManager. Toggling a box
 * writes that policy's flag to the manager, and then setUp rereads the quality and every flag, so
 * the widgets show what the manager stores. The Up button returns to GameActivity.
 */
package environment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RatingBar;

import com.albelio.R;

import game.GameActivity;
import game.GameManager;

import java.util.ArrayList;

public class EnvironmentActivity extends Activity {
	RatingBar qualityRatingBar;
	/**
	 * Order matters: list index i maps to manager position i+1 (local food 1, staff schooling 2,
	 * fair trade 3, cleaning utensils 4), matching the positions EnvironmentManager switches on.
	 */
	ArrayList<CheckBox> policies = new ArrayList<CheckBox>();
	CheckBox fairTrade;
	CheckBox localSupplier;
	CheckBox schooling;
	CheckBox utensils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_environment);
		setupActionBar();
		
		qualityRatingBar = (RatingBar) findViewById(R.id.environment_quality_ratingbar);
		policies.add((CheckBox) findViewById(R.id.environment_local_food_policy_checkbox));
		policies.add((CheckBox) findViewById(R.id.environment_staff_schooling_checkbox));
		policies.add((CheckBox) findViewById(R.id.environment_fair_trade_checkbox));
		policies.add((CheckBox) findViewById(R.id.environment_cleanning_utensils_checkbox));
		// Loads the stored state before any listener is attached, so checking boxes here does not
		// call setEnvironmentPolicy.
		setUp();
		
		for(int i=0; i<policies.size(); i++){
			// A final copy is needed because the listener outlives the loop; it holds the 1-based
			// policy position.
			final int x = i+1;
			policies.get(i).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {			 
					GameManager.getGame().environmentManager.setEnvironmentPolicy(x, isChecked);
					// Mainly refreshes the rating; re-checking the boxes fires nothing, because
					// the toggled box already matches the value just stored and setChecked with an
					// unchanged state calls no listener.
					setUp();					
				}
			});
		}
	}	
	public void setUp(){
		// Quality ranges from 0 to 5 in half steps, and rounding gives whole stars: 2.5 becomes 3
		// and 1.0 stays 1.
		qualityRatingBar.setRating(Math.round(GameManager.getGame().environmentManager.getQuality()));
		for(int i=0; i<policies.size(); i++){
			policies.get(i).setChecked(GameManager.getGame().environmentManager.getEnviromentPolicy(i+1));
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
		getMenuInflater().inflate(R.menu.environment, menu);
		return true;
	}
	public boolean onOptionsItemSelected(MenuItem item) {
		// Respond to the action bar's Up/Home button
		switch (item.getItemId()){
		case android.R.id.home:
			// CLEAR_TOP together with SINGLE_TOP brings an existing GameActivity back from the
			// stack and drops the screens above it, instead of starting another copy.
			Intent intent = new Intent(this, GameActivity.class);
			// Intent.FLAG_ACTIVITY_CLEAR_TOP flag prevents me from coming back. 
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
