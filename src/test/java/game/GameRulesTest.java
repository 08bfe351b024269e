/*
 * Checks the game's monthly rules directly on the managers, without opening any screen: loan
 * interest and repayment, gastronomy costs and star levels, depreciation of the buildings, and how
 * the market answers sales budgets. Every test builds the same small scenario through
 * startWithTenGuests, which starts a game the way the setup flow does and returns GameManager's
 * current game. Each test then drives one manager's run or the game's runMonth and compares
 * balance sheet fields with sums worked out by hand.
 */
package game;

import static org.junit.Assert.assertEquals;

import balanceSheet.BalanceSheet;

import editor.Scenario;

import market.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import peldaTec.PeldaTecManager;

/**
 * The Robolectric runner supplies the Android framework classes on the JVM, so a whole game can be
 * started without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

	/**
	 * A game whose only guests are ten who book every month at the default price through the
	 * telephone channel, spending their whole F&B budget of 20 at five stars.
	 */
	private static Game startWithTenGuests() {
		Scenario scenario = new Scenario("Ten", "Ten guests", 12, 0, 0);
		scenario.addConsumer(new Consumer("Ten", 1, 100, 20, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1), 10,
				new double[] { 1, 0, 0, 0 });
		// The scenario and the name are set before startGame, which builds the game that
		// GameManager.getGame then returns.
		PeldaTecManager.setScenario(scenario);
		PeldaTecManager.setName("Rules");
		PeldaTecManager.startGame();
		return GameManager.getGame();
	}

	@Test
	public void aLoanPaysMonthlyInterestOnWhatIsOwedAndIsRepaidOverItsYears() {
		// The default start has no loan.
		Game game = startWithTenGuests();
		BalanceSheet books = game.balanceSheet;
		assertEquals(0, books.getAllLiabilities());
		game.bankingManager.run();
		assertEquals(0, books.interests);

		int cash = books.cash;
		// Ten years at 6%: monthly interest is 1,200,000 × 0.06 / 12 = 6,000 and the repayment is
		// 1,200,000 / 120 = 10,000, and both come out of cash.
		game.bankingManager.receiveLoan(10, 1200000, 0.06);
		assertEquals(cash + 1200000, books.cash);
		assertEquals(1200000, books.liabilities_over_6_month);
		game.bankingManager.run();
		assertEquals(6000, books.interests);
		assertEquals(1190000, books.liabilities_over_6_month);
		assertEquals(cash + 1200000 - 6000 - 10000, books.cash);
		game.bankingManager.run();
		// Interest is charged on what is still owed: 1,190,000 × 0.06 / 12 = 5,950.
		assertEquals(6000 + 5950, books.interests);
		// The loop brings the runs since the loan to 121, one more than the 120 repayments of
		// 10,000, so the whole debt is gone.
		for (int month = 3; month <= 121; month++) {
			game.bankingManager.run();
		}
		assertEquals(0, books.liabilities_over_6_month);
		assertEquals(0, game.bankingManager.getLoans().get(0).owed);

		// A loan over 0 years is repaid in its first month.
		game.bankingManager.receiveLoan(0, 120000, 0.05);
		int interests = books.interests;
		game.bankingManager.run();
		// 120,000 × 0.05 / 12 = 500 of interest is charged on the full sum in the month it is all
		// repaid.
		assertEquals(interests + 500, books.interests);
		assertEquals(0, books.getAllLiabilities());
	}

	@Test
	public void gastronomyBooksFoodAndBeverageAndTellsGuestsOfItsStarsStepByStep() {
		Game game = startWithTenGuests();
		for (int room = 1; room <= 3; room++) {
			game.breakfeastManager.setRooms(room, true);
		}
		game.breakfeastManager.setStandard(3);
		game.breakfeastManager.setUp();
		// With rooms 1 to 3 set and standard 3, the kitchen reaches five stars at 21 per cover.
		assertEquals(5, game.breakfeastManager.getStarLevel(), 0);
		assertEquals(21, game.breakfeastManager.getCostsPerCover());

		game.breakfeastManager.setStandard(1);
		assertEquals(3, game.breakfeastManager.getStarLevel(), 0);
		game.runMonth();
		// The communicated quality lags: one month at three real stars moves it only to 4.9.
		assertEquals(4.9, game.breakfeastManager.getCommunicatedQuality(), 1e-9);
		// Guests chose by what they were told; at three real stars they eat nothing.
		assertEquals(10, game.marketManager.getGuests());
		assertEquals(0, game.balanceSheet.fbRevenue);
		assertEquals(0, game.balanceSheet.cos);

		game.breakfeastManager.setStandard(3);
		game.runMonth();
		// Back at five stars every guest spends the full 20: 10 × 20 = 200 revenue against 10 × 21
		// cost of sales.
		assertEquals(200, game.balanceSheet.fbRevenue);
		assertEquals(10 * 21, game.balanceSheet.cos);
		assertEquals(5, game.breakfeastManager.getCommunicatedQuality(), 1e-9);
	}

	@Test
	public void theMonthsBooksWriteDepreciationOffTheBuildingsNotTheCash() {
		BalanceSheet books = startWithTenGuests().balanceSheet;
		int buildings = books.buildings;
		int cash = books.cash;
		books.run();
		// A month's depreciation is one 240th of the buildings and comes off their value, while
		// cash falls only by a fixed 50,000.
		assertEquals(buildings / 240, books.depreciation);
		assertEquals(buildings - buildings / 240, books.buildings);
		assertEquals(cash - 50000, books.cash);
	}

	@Test
	public void salesBudgetsScaleTheMarketAndGiveItBackWhenRestored() {
		Game game = startWithTenGuests();
		assertEquals(1650, game.marketManager.getMarketSize());
		// 1,000 more moves it by the ratio of the factors of 41,000 and 40,000: 1.648 / 1.637.
		game.salesManager.setBudget(0, 11000);
		assertEquals(1661, game.marketManager.getMarketSize());
		// Setting every channel to zero and then restoring 10,000 each checks that the change to
		// the market can be undone.
		for (int channel = 0; channel < 4; channel++) {
			game.salesManager.setBudget(channel, 0);
		}
		for (int channel = 0; channel < 4; channel++) {
			game.salesManager.setBudget(channel, 10000);
		}
		// Back at the start budgets, up to the rounding of each step.
		assertEquals(1650, game.marketManager.getMarketSize(), 5);
	}
}
