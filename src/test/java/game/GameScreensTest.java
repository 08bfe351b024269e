/*
 * Drives each management screen through Robolectric on a game begun by Games.start. The tests
 * check that what a user sets on a screen reaches the matching manager and is shown again when the
 * screen is reopened. Where money is involved, they also check that it appears in the balance
 * sheet after runMonth. Widgets are changed in code, and idle then runs the main looper so that
 * posted callbacks and fragments take effect before the assertions.
 */
package game;

import static game.Games.follow;
import static game.Games.idle;
import static game.Games.open;
import static game.Games.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import balanceSheet.BalanceSheetActivity;

import banking.BankingActivity;

import breakfeast.BreakfeastActivity;

import com.albelio.R;

import environment.EnvironmentActivity;

import event.EventActivity;

import logis.LogisActivity;

import news.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import rating.RatingActivity;

import sales.Sales;

import staff.StaffActivity;

/**
 * The management screens, each on a game started as the app starts one.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

	@Test
	public void everyManagementScreenShowsUpAndReturnsToTheGameScreen() {
		Games.start("Up");
		Class<?>[] screens = { BreakfeastActivity.class, NewsActivity.class, RatingActivity.class,
				BankingActivity.class, BalanceSheetActivity.class, Sales.class, LogisActivity.class,
				StaffActivity.class, EventActivity.class, EnvironmentActivity.class };
		// Each screen's action bar must offer Up, and pressing home must start GameActivity with
		// CLEAR_TOP and SINGLE_TOP, so Android goes back to the game screen already on the stack
		// instead of stacking a new one.
		for (Class<?> screen : screens) {
			Activity activity = open(screen.asSubclass(Activity.class));
			assertTrue(screen.getName(), (activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
			shadowOf(activity).clickMenuItem(android.R.id.home);
			Intent up = shadowOf(activity).getNextStartedActivity();
			assertEquals(GameActivity.class.getName(), up.getComponent().getClassName());
			assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, up.getFlags());
		}
	}

	@Test
	public void breakfastStandardSetsCostsAndStarsAndIsKept() {
		Game game = Games.start("Breakfast");
		BreakfeastActivity screen = open(BreakfeastActivity.class);
		assertEquals("10,-€", text(screen, R.id.breakfeast_costs_per_cover_txt_2));
		((Spinner) screen.findViewById(R.id.breakfeast_spinner)).setSelection(2);
		// Spinner selections are delivered through the looper, so idle has to run before the
		// manager sees position 2 as standard 3 and the cost moves from 10 to 15.
		idle();
		assertEquals(3, game.breakfeastManager.getStandard());
		assertEquals("15,-€", text(screen, R.id.breakfeast_costs_per_cover_txt_2));
		assertEquals("Gastronomic standard: 2.0/5 stars", text(screen, R.id.breakfeast_standard_text));

		// A fresh screen reads the standard back from the manager and shows position 2 again.
		BreakfeastActivity again = open(BreakfeastActivity.class);
		assertEquals(2, ((Spinner) again.findViewById(R.id.breakfeast_spinner)).getSelectedItemPosition());
		assertEquals(3, game.breakfeastManager.getStandard());
	}

	@Test
	public void newsListsTheMonthsEvents() {
		Games.start("News");
		GameActivity screen = open(GameActivity.class);
		// game_next advances the game a month before news is opened, so the first news line names
		// February.
		screen.findViewById(R.id.game_next).performClick();
		screen.findViewById(R.id.game_news).performClick();
		// follow takes the intent that the news button started and opens that screen with it.
		NewsActivity news = follow(screen, NewsActivity.class);
		LinearLayout lines = (LinearLayout) news.findViewById(R.id.news_linear_layout);
		assertTrue(line(lines, 0).contains("February"));
		assertTrue(line(lines, 1).startsWith("The econom"));
		assertTrue(line(lines, 2).startsWith("Guests last Month: "));
	}

	/**
	 * Returns the text of the child at index in the news or loan list; every line there is a
	 * TextView.
	 */
	private static String line(LinearLayout lines, int index) {
		return ((TextView) lines.getChildAt(index)).getText().toString();
	}

	@Test
	public void ratingShowsRealAndCommunicatedQualityOfEachArea() {
		Game game = Games.start("Rating");
		// Both settings are made before the screen opens, so the rating pages read them when they
		// are built.
		game.environmentManager.setEnvironmentPolicy(2, true);
		game.eventManager.setSalesDepartment(true);
		RatingActivity screen = open(RatingActivity.class);
		ViewPager pager = (ViewPager) screen.findViewById(R.id.rating_pager);
		int[] real = { R.id.rating_frag_1_quality_txt, R.id.rating_frag_2_quality_txt, R.id.rating_frag_3_quality_txt,
				R.id.rating_frag_4_quality_txt, R.id.rating_frag_5_quality_txt };
		int[] told = { R.id.rating_frag_1_communicated_quality_txt, R.id.rating_frag_2_communicated_quality_txt,
				R.id.rating_frag_3_communicated_quality_txt, R.id.rating_frag_4_communicated_quality_txt,
				R.id.rating_frag_5_communicated_quality_txt };
		String[] realValues = { "1.0/5", "1.0/5", "1.0/5", "1.0/5", "1.0/5" };
		String[] toldValues = { "1.0/5", "1.0/5", "0.0/5", "0.0/5", "1.0/5" };
		for (int page = 0; page < 5; page++) {
			// Each page is shown and the looper is run before its texts are read.
			pager.setCurrentItem(page, false);
			idle();
			// The leading space stops a value such as 1.0/5 from matching inside a longer number.
			assertTrue(text(screen, real[page]), text(screen, real[page]).contains(" " + realValues[page]));
			assertTrue(text(screen, told[page]), text(screen, told[page]).contains(" " + toldValues[page]));
		}
	}

	@Test
	public void bankingTakesALoanListsItAndChargesItsInterest() {
		Game game = Games.start("Banking");
		int cash = game.balanceSheet.cash;
		BankingActivity screen = open(BankingActivity.class);
		assertEquals("Interest rate: 5.0%", text(screen, R.id.banking_frag_1_interestRate));
		((SeekBar) screen.findViewById(R.id.banking_frag_1_loan_sb)).setProgress(12);
		((SeekBar) screen.findViewById(R.id.banking_frag_1_years_sb)).setProgress(5);
		// Loan progress 12 shows 1,200,000, so the bar moves in steps of 100,000; years progress 5
		// gives the five-year term that the repayment below confirms.
		assertEquals("Loan: 1,200,000,-€", text(screen, R.id.banking_frag_1_loan_txt));
		screen.findViewById(R.id.banking_frag_1_button).performClick();
		assertEquals(cash + 1200000, game.balanceSheet.cash);
		assertEquals(1200000, game.balanceSheet.getAllLiabilities());
		LinearLayout loans = (LinearLayout) screen.findViewById(R.id.banking_frag_2_layout);
		assertEquals(1, loans.getChildCount());
		assertTrue(line(loans, 0).contains("still owed 1,200,000"));

		game.runMonth();
		// At the 5% shown, a month's interest is 1,200,000 × 0.05 / 12 = 5,000, and a five-year
		// repayment takes 1,200,000 / 60 = 20,000 off the debt.
		assertEquals(5000, game.balanceSheet.interests);
		assertEquals(1200000 - 20000, game.balanceSheet.getAllLiabilities());
	}

	@Test
	public void salesBudgetsAreBookedAsMarketing() {
		Game game = Games.start("Sales");
		Sales screen = open(Sales.class);
		((SeekBar) screen.findViewById(R.id.sales_channels_telephone_sb)).setProgress(25);
		// Progress counts thousands: 25 gives a telephone budget of 25,000.
		assertEquals(25000, game.salesManager.getBudget(0));
		assertEquals("Telephone Marketing: 25,000€", text(screen, R.id.sales_channels_telephone_tv));
		game.runMonth();
		// The month books all four channels: the new 25,000 plus the other three at their start
		// budgets of 10,000.
		assertEquals(25000 + 3 * 10000, game.balanceSheet.marketing);
	}

	@Test
	public void logisKeepsTypedPricesAndOutsourcing() {
		Game game = Games.start("Logis");
		// The controller is kept so the screen can be paused and stopped, as leaving it would do.
		ActivityController<LogisActivity> controller = Robolectric.buildActivity(LogisActivity.class).setup();
		LogisActivity screen = controller.get();
		((EditText) screen.findViewById(R.id.logis_price_1_et)).setText("95");
		CheckBox ownStaff = (CheckBox) screen.findViewById(R.id.logis_outsourcing_checkbox);
		// The box is checked while the hotel uses its own staff, and clicking it turns outsourcing
		// on.
		assertTrue(ownStaff.isChecked());
		assertEquals("Fixed costs: 5000,-€ ", text(screen, R.id.logis_fixed_costs));
		ownStaff.performClick();
		assertTrue(game.logisManager.getOutsourcing());
		// Clicking the box leaves the typed price in its field.
		assertEquals("95", text(screen, R.id.logis_price_1_et));
		controller.pause().stop();
		// The typed 95 is looked for in the manager only after the screen has been paused and
		// stopped.
		assertEquals(95, game.logisManager.getPrice(1));

		LogisActivity again = open(LogisActivity.class);
		// Reopened, the box shows unchecked because outsourcing is on, and the fixed costs drop
		// from 5,000 to 0.
		assertFalse(((CheckBox) again.findViewById(R.id.logis_outsourcing_checkbox)).isChecked());
		assertTrue(game.logisManager.getOutsourcing());
		assertEquals("Fixed costs: 0,-€ ", text(again, R.id.logis_fixed_costs));
		assertEquals("95", text(again, R.id.logis_price_1_et));
	}

	@Test
	public void staffPayLevelSetsTheHousekeepingCostsThatLogisShows() {
		Game game = Games.start("Staff");
		StaffActivity staff = open(StaffActivity.class);
		((Spinner) staff.findViewById(R.id.staff_pay_level_spinner)).setSelection(2);
		// Position 2 is pay level 3, whose 20 per room night LogisActivity then shows as
		// housekeeping costs.
		idle();
		assertEquals(3, game.staffManager.getPayLevel());
		assertEquals("Staff Costs: 20€ per Roomnight", text(staff, R.id.staff_pay_level_txt_2));
		LogisActivity logis = open(LogisActivity.class);
		assertEquals("Housekeeping costs per room night: 20,-€", text(logis, R.id.logis_costs_per_night));
	}

	@Test
	public void balanceSheetPagesShowTheBooks() {
		Game game = Games.start("Books");
		game.runMonth();
		BalanceSheetActivity screen = open(BalanceSheetActivity.class);
		// Amounts are grouped with %,d, as the screen formats them.
		assertEquals("Cash: " + String.format("%,d", game.balanceSheet.cash), text(screen, R.id.balance_sheet_page_1_cash));
		assertEquals("Administration: 50,000", text(screen, R.id.balance_sheet_page_2_administration));
		((ViewPager) screen.findViewById(R.id.balance_sheet_pager)).setCurrentItem(2, false);
		// Page index 2 holds the third fragment, which shows the gain as equity above 200,000.
		idle();
		int gained = game.balanceSheet.getEquity() - 200000;
		assertEquals("ROI (absolute): " + String.format("%,d", gained) + ",-€",
				text(screen, R.id.balance_sheet_frag_3_equity_generated));
	}

	@Test
	public void eventsKeepTheDepartmentAndSetTheBudget() {
		Game game = Games.start("Events");
		EventActivity screen = open(EventActivity.class);
		((CheckBox) screen.findViewById(R.id.event_department_checkbox)).performClick();
		assertTrue(game.eventManager.getSalesDepartment());
		EventActivity again = open(EventActivity.class);
		assertTrue(((CheckBox) again.findViewById(R.id.event_department_checkbox)).isChecked());
		assertTrue(game.eventManager.getSalesDepartment());

		SeekBar budget = (SeekBar) again.findViewById(R.id.event_budget_seekBar);
		budget.setProgress(40);
		// setProgress alone does not call onStopTrackingTouch, so the test calls the listener
		// itself, and the budget is checked only after that call.
		shadowOf(budget).getOnSeekBarChangeListener().onStopTrackingTouch(budget);
		assertEquals(50000, game.eventManager.getBudget());
	}

	@Test
	public void environmentPolicyRaisesQualityAndIsBookedMonthly() {
		Game game = Games.start("Environment");
		EnvironmentActivity screen = open(EnvironmentActivity.class);
		((CheckBox) screen.findViewById(R.id.environment_staff_schooling_checkbox)).performClick();
		// Staff schooling raises the environment quality to 0.5 at once, and the month books 1,000
		// of staff training.
		assertEquals(0.5, game.environmentManager.getQuality(), 0);
		game.runMonth();
		assertEquals(1000, game.balanceSheet.training_staff);
	}
}
