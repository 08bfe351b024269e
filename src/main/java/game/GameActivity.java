/*
 * Acts as the hub screen of a running game: it shows the active game's month and year and starts
 * the screen for each department. nextMonth is the turn button. While the total month count is
 * below the scenario length, it runs one month and refreshes the date; once the count reaches that
 * length, the result screen opens and this screen finishes. Up navigates to MainActivity.
 */
package game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import balanceSheet.BalanceSheetActivity;

import banking.BankingActivity;

import breakfeast.BreakfeastActivity;

import com.albelio.R;

import environment.EnvironmentActivity;

import event.EventActivity;

import logis.LogisActivity;

import mainGame.MainActivity;

import news.NewsActivity;

import rating.RatingActivity;

import sales.Sales;

import staff.StaffActivity;

public class GameActivity extends Activity {
	private TextView date;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);
		date = (TextView) findViewById(R.id.game_date);		
		setUp();
	}
	//shows the current in-game date
	private void setUp(){
		// Reads the active game on every call, so it shows whichever game GameManager currently
		// points at.
		date.setText("Date: "+GameManager.getGame().getMonthByName() + " "+GameManager.getGame().getYear());
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	public boolean onOptionsItemSelected(MenuItem item) {
		// Respond to the action bar's Up/Home button
		switch (item.getItemId()){
		case android.R.id.home:
			// CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity back from the
			// stack instead of creating another copy.
			Intent intent = new Intent(this, MainActivity.class);
			// Intent.FLAG_ACTIVITY_CLEAR_TOP flag prevents me from coming back. 
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	//Mapping zu den einzelnen Aktivities
	public void openSales(View v){
		// Each open method takes a View, the signature Android uses for click handlers named in a
		// layout, and starts the matching screen on top of this one.
		Intent intent = new Intent(this, Sales.class);
		startActivity(intent);
	}
	public void openLogis(View v){
		Intent intent = new Intent(this, LogisActivity.class);
		startActivity(intent);
	}
	public void openBreakfeast(View v){
		Intent intent = new Intent(this, BreakfeastActivity.class);
		startActivity(intent);
	}
	public void openBalanceSheet(View v){
		Intent intent = new Intent(this, BalanceSheetActivity.class);
		startActivity(intent);
	}
	public void openStaff(View v){
		Intent intent = new Intent(this, StaffActivity.class);
		startActivity(intent);
	}
	public void openNews(View v){
		Intent intent = new Intent(this, NewsActivity.class);
		startActivity(intent);
	}
	public void openEvent(View v){
		Intent intent = new Intent(this, EventActivity.class);
		startActivity(intent);
	}
	public void openEnvironment(View v){
		Intent intent = new Intent(this, EnvironmentActivity.class);
		startActivity(intent);
	}
	public void openRating(View v){
		Intent intent = new Intent(this, RatingActivity.class);
		startActivity(intent);
	}
	public void openBanking(View v){
		Intent intent = new Intent(this, BankingActivity.class);
		startActivity(intent);
	}
	/**
	 * Example with a time of 12: presses 1 to 11 each run a month, moving the count from 1 to 12.
	 * The twelfth press finds 12 >= 12 and shows the result without running another month.
	 */
	public void nextMonth(View v){
		// once the scenario time is used up, show the result instead of running another month
		if(GameManager.getGame().getTotalMonth() >= GameManager.getGame().getTime()){
			// VictoryActivity removes the active game, so this screen closes instead of being
			// refreshed, and Back cannot return to it.
			Intent intent = new Intent(GameActivity.this, VictoryActivity.class);
			startActivity(intent);	
			finish();
		
		} else{
			// runMonth advances the date before the managers run, so the setUp that follows shows
			// the new month.
			GameManager.getGame().runMonth();
			setUp();
		}
	}
}
