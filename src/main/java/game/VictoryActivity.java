package game;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.albelio.R;

import mainGame.MainActivity;

public class VictoryActivity extends Activity{
	TextView titleTxt;
	double roiGoal;
	int yieldGoal;
	TextView roiGoalTxt;
	double roiArchieved;
	TextView roiArchievedTxt;
	int yieldArchieved;
	TextView yieldGoalTxt;
	TextView yieldArchievedTxt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_victory);		
		setupActionBar();		
		titleTxt = (TextView)findViewById(R.id.victory_txt);		
		roiGoalTxt = (TextView)findViewById(R.id.victory_roi_goal);
		roiArchievedTxt = (TextView)findViewById(R.id.victory_roi_archieved);
		yieldGoalTxt = (TextView)findViewById(R.id.victory_yield_goal);
		yieldArchievedTxt = (TextView)findViewById(R.id.victory_yield_archieved);		
		// The game is gone once its results are shown; a screen built again (on rotation, say)
		// keeps the texts that it saved.
		if (savedInstanceState == null)
			setUp();		
	}
	private void setUp(){
		//logic
		yieldGoal = GameManager.getGame().getYield();
		// The stored ROI is a fraction, and this turns it into a percentage: 0.05 becomes 5.0.
		roiGoal = GameManager.getGame().getRoi()*100;
		// Yield is the equity gained since report 0.
		yieldArchieved = (int) Math.round(GameManager.getGame().balanceSheet.getEquity() - GameManager.getGame().reportManager.getReport(0).equity);
		// ROI is a percentage rounded to two decimals. A gain of 1,234 on 100,000 gives
		// round(123.4) = 123, shown as 1.23.
		roiArchieved =Math.round( (GameManager.getGame().balanceSheet.getEquity() - GameManager.getGame().reportManager.getReport(0).equity)*10000 / GameManager.getGame().reportManager.getReport(0).equity)/100.0;
		roiGoalTxt.setText("Goal ROI: "+roiGoal);
		roiArchievedTxt.setText("ROI archieved: "+roiArchieved);
		yieldGoalTxt.setText("Total yield goal: "+yieldGoal);
		yieldArchievedTxt.setText("Total yield archieved: "+yieldArchieved);
		// Both goals must be met. Falling short on either one fails the scenario.
		if(roiGoal > roiArchieved || yieldGoal > yieldArchieved){
			titleTxt.setText("Ooooops, sorry, you failed to archieve the scenario goals... Try again, bro!");
		} else{
			titleTxt.setText("Well done! You archieved all your goals perfectly! Carry on!");
		}
		//the scenario is over, remove the game
		GameManager.finishGame();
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
		getMenuInflater().inflate(R.menu.victory, menu);
		return true;
	}
	public boolean onOptionsItemSelected(MenuItem item) {
		// Respond to the action bar's Up/Home button
		switch (item.getItemId()){
		case android.R.id.home:
			// Up returns to MainActivity because this game no longer exists.
			Intent intent = new Intent(this, MainActivity.class);
			// Intent.FLAG_ACTIVITY_CLEAR_TOP flag prevents me from coming back. 
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

}
