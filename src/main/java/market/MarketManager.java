/*
 * Simulates the guest market each period. The constructor expands the scenario's consumer profiles
 * into individual Consumer copies spread over four sales channels. run lets repeat guests and then
 * channel-limited consumers buy from one shared Supplier, and it caps the resulting guest count by
 * room capacity. Other managers read the results through getGuests and the revenue getters.
 */
package market;

import game.Game;

import java.util.ArrayList;
import java.util.Collections;

import logis.LogisManager;

import peldaTec.PeldaTecManager;

public class MarketManager {

	private int guests;
	private int marketSize;
	private int[] channels;

	private Game game;
	
	// module references
	private LogisManager logisManager;

	// other
	private Supplier supplier;

	private ArrayList<Consumer> consumers;

	private ArrayList<Consumer> repeatGuests;

	// constructor
	public MarketManager(Game game) {
		this.game = game;

		// Read once here, so game.logisManager must already be assigned when this constructor
		// runs.
		this.logisManager = game.logisManager;

		supplier = new Supplier(game);
		consumers = new ArrayList<Consumer>();

		repeatGuests = new ArrayList<Consumer>();
		
		supplier.reset();
		

		ArrayList<Consumer> consumer = PeldaTecManager.getScenario().getConsumers();

		ArrayList<Integer> perConsumer = PeldaTecManager.getScenario().getConsumersSize();
		ArrayList<double[]> channels = PeldaTecManager.getScenario().getChannels();

		for (int j = 0; j < consumer.size(); j++) {

			double[] shares = channels.get(j);

			int[] channel = new int[4];

			for (int i = 0; i < 4; i++) {
				// Copies per channel are share times profile size, rounded; e.g. size 100 with
				// shares 0.5, 0.3, 0.15 and 0.05 gives 50, 30, 15 and 5.
				channel[i] =  (int) Math.round(shares[i] * perConsumer.get(j));
			}

			for (int i = 0; i < 4; i++) {
				for (int k = 0; k < channel[i]; k++) {
					consumers.add(new Consumer(game, this, i, consumer.get(j)));
				}
			}
		}

		for (int i = 0; i < consumer.size(); i++) {
			consumer.get(i).reset();
		}

		supplier.reset();
		
		for (int i = 0; i < consumers.size(); i++) {
			consumers.get(i).reset();

		}
	}

	public void run() {

		channels = game.salesManager.getChannels();
	
		int[] c = new int[4];
		
		supplier.reset();
		for (int i = 0; i < repeatGuests.size(); i++) {
			repeatGuests.get(i).reset();
		}

		for (int i = 0; i < consumers.size(); i++) {
			consumers.get(i).reset();

		}

		
		// Shuffling changes who fills each channel's quota first, since later consumers are
		// skipped once a quota is met.
		Collections.shuffle(repeatGuests);
		Collections.shuffle(consumers);

		// Repeat guests buy every period with no channel limit.
		for (int i = 0; i < repeatGuests.size(); i++) {
			repeatGuests.get(i).buy(supplier);
		}

		for (int i = 0; i < consumers.size(); i++) {
			// A consumer has a single channel, so at most one of these four blocks fires; c counts
			// buyers per channel against the sales manager's quota.
			if (consumers.get(i).getChannel() == 0 && c[0] < channels[0]) {
				consumers.get(i).buy(supplier);
				c[0]++;
			}

			if (consumers.get(i).getChannel() == 1 && c[1] < channels[1]) {
				consumers.get(i).buy(supplier);
				c[1]++;
			}

			if (consumers.get(i).getChannel() == 2 && c[2] < channels[2]) {
				consumers.get(i).buy(supplier);
				c[2]++;
			}

			if (consumers.get(i).getChannel() == 3 && c[3] < channels[3]) {
				consumers.get(i).buy(supplier);
				c[3]++;
			}
		}

		int demand = supplier.getConsumer();
		int beds = logisManager.getBedsrooms()*30;

		// Guests are capped at room nights, rooms times 30; e.g. 10 rooms and demand of 350 give
		// 300.
		if (demand > beds) {
			guests = beds;
		} else {
			guests = demand;
		}
	}

	public void addRepeatGuests(Consumer consumer) {
		repeatGuests.add(consumer);
		consumers.remove(consumer);
	}
	
	public int getRepeatingGuests() {
		return repeatGuests.size();
	}

	public int getGuests() {
		return guests;
	}

	public int getMarketSize() {
		return marketSize;
	}

	public void setMarketSize(int marketSize) {
		this.marketSize = marketSize;
	}

	public int getRoomRevenue() {
		return supplier.getRoomRevenue();
	}

	public int getFBRevenue() {
		return supplier.getFBRevenue();
	}

}
