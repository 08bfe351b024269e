/*
 * Shows the event screen for the active game: a rating bar for event quality, a sales-department
 * check box and a seek bar for the event budget, all backed by the game's EventManager. Seek bar
 * progress p stands for a budget of (p+10)*1000, so progress 0 is 10,000 and the default 20,000 is
 * progress 10. The box is stored as soon as it changes, but the budget only when a drag ends.
 * After either write, setUp reloads all four widgets from the manager.
 */
package event;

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
import android.widget.SeekBar;
import android.widget.TextView;

import com.albelio.R;

import game.GameActivity;
import game.GameManager;

public class EventActivity extends Activity {
	private RatingBar rbQuality;
	private CheckBox department;
	private TextView budgetTxt;
	private SeekBar budgetSb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event);
		setupActionBar();
		rbQuality = (RatingBar) findViewById(R.id.events_quality_ratingbar);
		department = (CheckBox) findViewById(R.id.event_department_checkbox);
		budgetTxt = (TextView) findViewById(R.id.event_department_budget);
		budgetSb = (SeekBar) findViewById(R.id.event_budget_seekBar);
		department
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// The stored flag follows the box.
						GameManager.getGame().eventManager
								.setSalesDepartment(isChecked);
						setUp();
					}
				});
		budgetSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			// Last progress seen. It is kept so that onStopTrackingTouch commits the budget once,
			// when the drag ends, rather than on every step.
			int value;

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				GameManager.getGame().eventManager
						.setBudget((value + 10) * 1000);
				setUp();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				budgetTxt
						.setText("Budget for events & congress: "+(progress+10)*1000 + ",-\u20AC");
				value = progress;
			}
		});
		// Runs after both listeners are attached. Restoring a checked box fires the check
		// listener, which stores the same value again.
		setUp();
	}

	private void setUp() {
		department.setChecked(GameManager.getGame().eventManager
				.getSalesDepartment());
		rbQuality.setRating(Math.round(GameManager.getGame().eventManager
				.getQuality()));
		budgetTxt.setText("Budget for events & congress: "+GameManager.getGame().eventManager.getBudget() + ",-\u20AC");
		// Inverse of the listener's mapping: 20,000 / 1000 - 10 = 10. The integer division drops
		// any part below 1000.
		budgetSb.setProgress( Math.round(GameManager.getGame().eventManager
				.getBudget()/1000)-10);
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
		getMenuInflater().inflate(R.menu.event, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// Respond to the action bar's Up/Home button
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(this, GameActivity.class);
			// Intent.FLAG_ACTIVITY_CLEAR_TOP flag prevents me from coming
			// back.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
