/*
 * Turns a numeric news id into display text, pulling the month name, the growth figure from
 * newsManager and the last market report from the game's managers. Ids other than 1 to 5 produce
 * null.
 */
package news;

import game.Game;

import market.Consumer;

public class Event {
	private int id;
	private Game game;
	private Consumer consumer; // can be null

	public Event(final int id, final Game game, final Consumer consumer) {
		this.id = id;
		this.game = game;
		this.consumer = consumer;
	}

	public String getText() {
		String text = null;

		switch (id) {
		case 1:
			text = "-------------------" + game.getMonthByName()
					+ "----------------------";
			break;

		case 2:
			text = getBIPText();
			break;

		case 3:
			text = "A guest complained much about your food standard. This decreases will scare other guests to further come and visit you.";

			break;

		case 4:
			text = "As recent guests comments show people simply love your restaurants & breakfeast. They going to recommend you to their friends!";

			break;

		case 5:
			text = getMarketingReport();

			break;

		}
		return text;
	}

	public String getBIPText() {
		// Turns the growth fraction into a percent with two decimals: 0.01234 times 10000 rounds
		// to 123, and dividing by 100 gives 1.23. Exactly zero takes the shrinking branch.
		double bipPercent = Math.round(game.newsManager.getBip() * 10000.) / 100.;

		if (bipPercent > 0) {
			return "The economy is doing well. Econimists expect a growth of "
					+ bipPercent + "% for the next period";
		} else {
			return "The economy shrinks. Economists expect a fall of the GDP of "
					+ bipPercent + "%";

		}

	}

	public String getMarketingReport() {

		return game.reportManager.getLastReport().getMarketReport();
	}
}
