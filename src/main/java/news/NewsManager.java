/*
 * Builds the news list for each period and moves the market size by random growth and by guest
 * ratings. run clears the list first, so events added by badRatingNews or goodRatingNews last only
 * until the next run.
 */
package news;

import game.Game;

import java.util.ArrayList;

import market.Consumer;

public class NewsManager {
	private Game game;
	private ArrayList<Event> events;
	private double bip;

	public NewsManager(final Game game) {
		this.game = game;
		events = new ArrayList<Event>();
	}

	public void run() {
		events.clear();
		addEvent(1);

		// adjust market size on bip
		bip = (Math.random() - 0.5) * 0.04;
		// bip lies in [-0.02, 0.02), so a market of 1000 ends up between about 980 and 1020 after
		// rounding.
		game.marketManager.setMarketSize((int) Math.round(game.marketManager
				.getMarketSize() * (1+bip)));
		addEvent(2);
		addEvent(5);
	}

	public ArrayList<Event> getNews() {
		return events;
	}

	public void badRatingNews(final Consumer consumer) {
		// A breakfast star level more than one below the consumer's expectation cuts the market by
		// 2 percent; goodRatingNews mirrors this upward.
		if (game.breakfeastManager.getStarLevel() - consumer.getExpectedQuality(2) < -1) {
			addEvent(3);

			game.marketManager.setMarketSize((int) Math.round(game.marketManager
					.getMarketSize() * (0.98)));
		}

	}

	public void goodRatingNews(final Consumer consumer) {
		if (game.breakfeastManager.getStarLevel() - consumer.getExpectedQuality(2) > 1) {
			addEvent(4);

			// adjust
			game.marketManager.setMarketSize((int) Math.round(game.marketManager
					.getMarketSize() * 1.02));

		}
	}

	public double getBip() {
		return bip;
	}

	public void addEvent(final int id) {
		events.add(new Event(id, game, null));
	}
}
