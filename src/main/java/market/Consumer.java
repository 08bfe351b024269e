/*
 * Models one guest, or a guest profile used as a template, with a room type, room and food
 * budgets, five expected qualities and five weights. The long constructor builds a named profile.
 * The other constructor copies a profile's values and adds a sales channel and the game context.
 * buy and reaction use game and marketManager, which only the copying constructor sets. buy
 * compares the expected, communicated and real weighted qualities of a Supplier and may record a
 * sale; reaction may then trigger rating news or turn the guest into a repeat guest.
 */
package market;

import game.Game;

public class Consumer {

	/**
	 * Real minus communicated index from the latest buy; reaction reads it.
	 */
	private double satisfaction;
	
	private Game game;
	
	private Supplier supplier;
	
	private MarketManager marketManager;

	/**
	 * Room type passed to Supplier.getPrice, so it chooses which price this guest is quoted.
	 */
	private int type;
	private int budget;
	private int fbBudget;
	
	private double expectedServiceQuality;
	private double expectedBreakfeastQuality;
	private double expectedMiceQuality;
	private double expectedEnvironmentQuality;
	private double expectedRoomQuality;
	
	private double mlpdServiceQuality;
	private double mlpdBreakfeastQuality;
	private double mlpdMiceQuality;
	private double mlpdEnvironmentQuality;
	private double mlpdRoomQuality;
	
	/**
	 * Sales channel 0 to 3, which MarketManager uses to cap purchases per channel.
	 */
	private int channel;
	
	/**
	 * Set once the guest is handed to MarketManager as a repeat guest, so it is added only once.
	 */
	private boolean repeatGuest;
	
	private String name;

	public Consumer(Game game, MarketManager marketManager, int channel, Consumer template) {
		this.game = game;

		this.marketManager = marketManager;
		
		// Values are copied at construction, so later changes to the template do not reach
		// existing copies; the name is not copied.
		type = template.getType();
		budget = template.getBudget();
		fbBudget = template.getFoodAndBeverageBudget();

		expectedServiceQuality = template.getExpectedQuality(1);
		expectedBreakfeastQuality = template.getExpectedQuality(2);
		expectedMiceQuality = template.getExpectedQuality(3);
		expectedEnvironmentQuality = template.getExpectedQuality(4);
		expectedRoomQuality = template.getExpectedQuality(5);

		mlpdServiceQuality = template.getMulitplier(1);
		mlpdBreakfeastQuality = template.getMulitplier(2);
		mlpdMiceQuality = template.getMulitplier(3);
		mlpdEnvironmentQuality = template.getMulitplier(4);
		mlpdRoomQuality = template.getMulitplier(5);

		this.channel = channel;
		
		repeatGuest = false;
	}
	
	public Consumer(String name, int type, int budget, int fbBudget, double expectedServiceQuality, double expectedBreakfeastQuality, double expectedMiceQuality, double expectedEnvironmentQuality, double expectedRoomQuality, double mlpdServiceQuality, double mlpdBreakfeastQuality, double mlpdMiceQuality, double mlpdEnvironmentQuality, double mlpdRoomQuality) {
		this.name = name;
		
		this.type = type;
		this.budget = budget;
		this.fbBudget = fbBudget;
		
		this.expectedServiceQuality = expectedServiceQuality;
		this.expectedBreakfeastQuality = expectedBreakfeastQuality;
		this.expectedMiceQuality = expectedMiceQuality;
		this.expectedEnvironmentQuality = expectedEnvironmentQuality;
		this.expectedRoomQuality = expectedRoomQuality;
		
		this.mlpdServiceQuality = mlpdServiceQuality;
		this.mlpdBreakfeastQuality = mlpdBreakfeastQuality;
		this.mlpdMiceQuality = mlpdMiceQuality;
		this.mlpdEnvironmentQuality = mlpdEnvironmentQuality;
		this.mlpdRoomQuality = mlpdRoomQuality;
	}

	public void reset() { 
		
	}
	

	
	/**
	 * All three indexes weigh five qualities by the same multipliers. Example: five qualities of 3
	 * at multiplier 0.2 give 3.0. The real index uses the supplier's real qualities.
	 */
	public void buy(Supplier supplier) {
		this.supplier = supplier;
		
		int price = supplier.getPrice(type);
		
		// When the supplier offers nothing, nothing happens, not even reaction.
		if (supplier.offers()) {
			//GuestIndex for Expectations
			double estimateSatisfaction = expectedServiceQuality * mlpdServiceQuality + expectedBreakfeastQuality * mlpdBreakfeastQuality
					+ expectedMiceQuality * mlpdMiceQuality + expectedEnvironmentQuality * mlpdEnvironmentQuality + expectedRoomQuality
					* mlpdRoomQuality;
			
			//Communicated GuestIndex 
			double communicatedSatisfaction = supplier.getCommunicatedServiceQuality()
					* mlpdServiceQuality + supplier.getCommunicatedBreakfeastQuality() * mlpdBreakfeastQuality
					+ supplier.getCommunicatedMiceQuality() * mlpdMiceQuality + supplier.getCommunicatedEnvironmentQuality()
					* mlpdEnvironmentQuality + supplier.getCommunicatedRoomQuality() * mlpdRoomQuality;
			
			//Real GuestIndex
			double realSatisfaction = supplier.getServiceQuality()
					* mlpdServiceQuality + supplier.getBreakfeastQuality() * mlpdBreakfeastQuality
					+ supplier.getMiceQuality() * mlpdMiceQuality + supplier.getEnviromentQuality()
					* mlpdEnvironmentQuality + supplier.getRoomQuality() * mlpdRoomQuality;

			// If guest chooses supplier
			if (price <= budget) {
				
				// A sale needs both a price within budget and a communicated index at least as
				// high as the expected one; e.g. expected 3.0 and communicated 2.9 loses the guest
				// even at a low price.
				if (estimateSatisfaction <= communicatedSatisfaction) {
					
					// Food spend follows the real breakfast quality: above 4 the full budget,
					// above 3 half of it rounded (15 gives 8), otherwise nothing.
					if (supplier.getBreakfeastQuality() > 4) {
						supplier.sell(price, fbBudget);
					} else if (supplier.getBreakfeastQuality() > 3) {
						supplier.sell(price, (int) Math.round(fbBudget * 0.5));
					} else {
						supplier.sell(price, 0);
					}
					game.reportManager.getLastReport().addBuyer(this);
				}

			}
			
			// Reaction Mechanism
			satisfaction = realSatisfaction - communicatedSatisfaction;
			
			// satisfaction is set just above whether or not a sale happened, so guests who did not
			// buy can still trigger news or become repeat guests.
			reaction();
		}
	}
	
	public void reaction() {
		// Per call the chances are 0.2% for bad news below -1, 0.1% for good news above 1 and 1%
		// for becoming a repeat guest above 1.2; the checks are independent, so one call can
		// trigger several.
		if (satisfaction < -1 && Math.random() < 0.002) {
			game.newsManager.badRatingNews(this);
		}
		
		if (satisfaction > 1 && Math.random() < 0.001) {
			game.newsManager.goodRatingNews(this);
		}
		
		if (satisfaction > 1.2 && Math.random() < 0.01 && !repeatGuest) {
			repeatGuest = true;
			marketManager.addRepeatGuests(this);
		}
	}
	
	public Supplier getSupplier() {
		return supplier;
	}
	
	/**
	 * Indexes 1 to 5 are service, breakfast, Mice, environment and room, the same order both
	 * constructors use; other indexes read 0 here and are ignored by the setters.
	 */
	public double getExpectedQuality(int quality) {
		double rueckgabe = 0;
		
		switch (quality) {
		case 1:
			rueckgabe = expectedServiceQuality;
			break;
		case 2:
			rueckgabe = expectedBreakfeastQuality;
			break;
		case 3:
			rueckgabe = expectedMiceQuality;
			break;
		case 4:
			rueckgabe = expectedEnvironmentQuality;
			break;
		case 5:
			rueckgabe = expectedRoomQuality;
			break;
		}
		
		return rueckgabe;
	}
	
	public double getMulitplier(int quality) {
		double rueckgabe = 0;
		
		switch (quality) {
		case 1:
			rueckgabe = mlpdServiceQuality;
			break;
		case 2:
			rueckgabe = mlpdBreakfeastQuality;
			break;
		case 3:
			rueckgabe = mlpdMiceQuality;
			break;
		case 4:
			rueckgabe = mlpdEnvironmentQuality;
			break;
		case 5:
			rueckgabe = mlpdRoomQuality;
			break;
		}
		
		return rueckgabe;
	}
	
	public void setExpectedQuality(int quality, double value) {
		switch (quality) {
		case 1:
			expectedServiceQuality = value;
			break;
		case 2:
			expectedBreakfeastQuality = value;
			break;
		case 3:
			expectedMiceQuality = value;
			break;
		case 4:
			expectedEnvironmentQuality = value;
			break;
		case 5:
			expectedRoomQuality = value;
			break;
		}
	}
	
	public void setMultiplier(int quality, double mlpd) {
		switch (quality) {
		case 1:
			mlpdServiceQuality = mlpd;
			break;
		case 2:
			mlpdBreakfeastQuality = mlpd;
			break;
		case 3:
			mlpdMiceQuality = mlpd;
			break;
		case 4:
			mlpdEnvironmentQuality = mlpd;
			break;
		case 5:
			mlpdRoomQuality = mlpd;
			break;
		}
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public int getBudget() {
		return budget;
	}
	
	public void setBudget(int budget) {
		this.budget = budget;
	}
	
	public int getFoodAndBeverageBudget() {
		return fbBudget;
	}
	
	public void setFoodAndBeverageBudget(int budget) {
		this.fbBudget = budget;
	}
	
	public int getChannel() {
		return channel;
	}
	
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
	
}
