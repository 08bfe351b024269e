/*
 * Robolectric tests of the whole game flow. The first test sets capital on the setup screen and
 * checks that the start button follows the budget. It then starts a second, three-month scenario,
 * plays it out and checks the balance sheet and the victory screen, also after rotation. The
 * second test checks that the current-games list shows one button per running game and that
 * tapping one makes it the current game.
 */
package game;

import static game.Games.follow;
import static game.Games.idle;
import static game.Games.showPage;
import static game.Games.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.albelio.R;

import editor.EditorManager;
import editor.Scenario;

import mainGame.CurrentGamesActivity;
import mainGame.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import peldaTec.PeldaTecActivity;

@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {

	/**
	 * This returns the start button on setup's last page.
	 */
	private static Button start(Activity setup) {
		return (Button) setup.findViewById(R.id.primary_decision_frag_6_start_game);
	}

	@Test
	public void setUpStartAndPlayTheChosenScenarioToItsEnd() {
		// Another game is started first, so the end of the test can show that finishing this game
		// leaves other games alone.
		Games.start("Other hotel");
		// Creating the launcher builds the default scenario list that the new scenario is added
		// to.
		Robolectric.buildActivity(MainActivity.class).setup();
		// The scenario lasts three months, with a yield goal of 100 and an ROI goal that the
		// victory screen shows as 1.0.
		Scenario second = new Scenario("Short stay", "Three months to prove the hotel", 3, 100, 0.01);
		EditorManager.addScenario(second);
		PeldaTecActivity setup = Games.open(PeldaTecActivity.class);
		// With no loan, the rate shown is the base rate.
		assertEquals("Interest rate: 5.0%", text(setup, R.id.primary_decision_frag_1_interest_rate_txt));

		// 50 rooms stand at the fifth step of the rooms bar.
		showPage(setup, R.id.primary_decision_pager, 1);
		assertEquals(4, ((SeekBar) setup.findViewById(R.id.primary_decison_rooms_sb)).getProgress());

		// With the default capital the costs exceed the budget.
		showPage(setup, R.id.primary_decision_pager, 5);
		assertFalse(start(setup).isEnabled());

		showPage(setup, R.id.primary_decision_pager, 0);
		((SeekBar) setup.findViewById(R.id.primary_decision_frag_1_equity_sb)).setProgress(19);
		((SeekBar) setup.findViewById(R.id.primary_decision_frag_1_liabilities_sb)).setProgress(15);
		((SeekBar) setup.findViewById(R.id.primary_decision_frag_1_liabilities_years_sb)).setProgress(10);
		// Equity at step 19 and liabilities at step 15 leave 1,000,000 of budget after the default
		// costs.
		assertEquals("Budget left: 1,000,000,-€", text(setup, R.id.primary_decision_budget_left));
		// Setup opened again shows the stored choices on its bars.
		PeldaTecActivity again = Games.open(PeldaTecActivity.class);
		assertEquals(19, ((SeekBar) again.findViewById(R.id.primary_decision_frag_1_equity_sb)).getProgress());
		assertEquals(15, ((SeekBar) again.findViewById(R.id.primary_decision_frag_1_liabilities_sb)).getProgress());
		assertEquals(10, ((SeekBar) again.findViewById(R.id.primary_decision_frag_1_liabilities_years_sb)).getProgress());
		showPage(setup, R.id.primary_decision_pager, 5);
		assertTrue(start(setup).isEnabled());

		// Costs added on a page beside the last one disable start again.
		showPage(setup, R.id.primary_decision_pager, 4);
		CheckBox restaurant = (CheckBox) setup.findViewById(R.id.primary_decision_frag_4_carte_restaurant);
		restaurant.performClick();
		showPage(setup, R.id.primary_decision_pager, 5);
		assertFalse(start(setup).isEnabled());
		showPage(setup, R.id.primary_decision_pager, 4);
		restaurant.performClick();
		showPage(setup, R.id.primary_decision_pager, 5);
		assertTrue(start(setup).isEnabled());

		((Spinner) setup.findViewById(R.id.primary_decision_frag_6_scenarion_spinner)).setSelection(1);
		idle();
		assertEquals(second.getDescription(), text(setup, R.id.primary_decision_frag_6_scenario_txt));
		start(setup).performClick();
		GameActivity screen = follow(setup, GameActivity.class);
		Game game = GameManager.getGame();
		// The game's length is the scenario's 3 months.
		assertEquals(3, game.getTime());
		assertEquals("Date: January 2014", text(screen, R.id.game_date));

		screen.findViewById(R.id.game_next).performClick();
		assertEquals("Date: February 2014", text(screen, R.id.game_date));
		// One month of administration costs of 50,000 has been booked.
		assertEquals(50000, game.balanceSheet.administration);
		// 3,000,000 at 5% over 10 years: 12,500 interest and 25,000 repaid a month.
		assertEquals(12500, game.balanceSheet.interests);
		// Long-term liabilities drop by the first monthly repayment.
		assertEquals(3000000 - 25000, game.balanceSheet.liabilities_over_6_month);

		screen.findViewById(R.id.game_next).performClick();
		assertEquals("Date: March 2014", text(screen, R.id.game_date));
		// The third turn ends a three-month game.
		screen.findViewById(R.id.game_next).performClick();
		// The game screen closes, so Back cannot return to the finished game.
		assertTrue(screen.isFinishing());
		// The intent the game screen sent is taken directly, so the victory screen is built from
		// it.
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(VictoryActivity.class.getName(), next.getComponent().getClassName());
		ActivityController<VictoryActivity> shown = Robolectric.buildActivity(VictoryActivity.class, next).setup();
		// The finished game has already left the list of running games.
		assertFalse(GameManager.getGameList().contains(game));
		int left = GameManager.getGameList().size();
		// Rotated, the screen keeps this game's results and leaves the other games alone.
		VictoryActivity result = shown.recreate().get();
		assertEquals("Goal ROI: 1.0", text(result, R.id.victory_roi_goal));
		assertEquals("Total yield goal: 100", text(result, R.id.victory_yield_goal));
		assertTrue(text(result, R.id.victory_yield_archieved).startsWith("Total yield archieved: -"));
		assertTrue(text(result, R.id.victory_txt).startsWith("Ooooops"));
		// Recreating the victory screen removed no other game.
		assertEquals(left, GameManager.getGameList().size());
	}

	@Test
	public void currentGamesListsTheRunningGamesAndResumesTheOneTapped() {
		// The count is taken first because the game list is shared, so games from other tests may
		// remain in it.
		int before = GameManager.getGameList().size();
		Game first = Games.start("First hotel");
		Games.start("Second hotel");
		CurrentGamesActivity list = Games.open(CurrentGamesActivity.class);
		LinearLayout buttons = (LinearLayout) list.findViewById(R.id.current_games_linear_layout);
		assertEquals(before + 2, buttons.getChildCount());
		// Buttons follow the list's order, so the last game started sits at before + 1.
		assertEquals("Second hotel", ((Button) buttons.getChildAt(before + 1)).getText().toString());

		buttons.getChildAt(before).performClick();
		// Tapping the first new button makes that game current and then opens the game screen.
		assertEquals(first, GameManager.getGame());
		follow(list, GameActivity.class);
	}
}
