/*
 * Holds the lodging settings of a game (room count, four prices, outsourcing and a standard value)
 * and, in run, books each period's room revenue and lodging costs to the game's balance sheet. run
 * reads the guest count that MarketManager holds at that moment, so it books whatever that manager
 * last computed.
 */
package logis;

import game.Game;

public class LogisManager {

	private double standard;

	private int beds;
	private int[] price = new int[4];
	
	private int guests = 0;
	
	private boolean outsourcing;
	
	Game game;

	public LogisManager(Game game) {
		this.game = game;
		
		outsourcing = false;
		
		price[0] = 60;
		price[1] = 60;
		price[2] = 60;
		price[3] = 60;
		
	}

	public void run() {
		guests = game.marketManager.getGuests();

		//Booking sales revenue
		game.balanceSheet.book(30, 101, game.marketManager.getRoomRevenue());

		// costs per guest / night
		if (game.environmentManager.getEnviromentPolicy(1)) {
			// Environment policy 1 lowers the per-bed and per-guest rate from 5 to 4; e.g. 10
			// rooms and 200 guests book 1200 and 800 instead of 1500 and 1000.
			game.balanceSheet.book(110, 30, beds * 4 * 30);
			game.balanceSheet.book(110, 30, guests*4);
		} else {
			game.balanceSheet.book(110, 30, beds * 5 * 30);
			game.balanceSheet.book(110, 30, guests*5);
		}

		//costs per unavailable guest / night
		game.balanceSheet.book(170, 30, beds * 5);

		//Standard costs
		game.balanceSheet.book(110, 30, guests * 10);

		if (!outsourcing) {
			game.balanceSheet.book(101, 30, 5000);
		}

		//costs for housekeeping per guest / night
		game.balanceSheet.book(101, 30, guests * getSalary());
		
		// standard drops by 0.01 on every run until setStandard sets it again.
		standard -= 0.01;
	}

	public void setBedrooms(int beds) {
		this.beds = beds;
	}

	public int getBedsrooms() {
		return beds;
	}

	public double getStandard() {
		return standard;
	}
	
	public double getCommunicatedStandard() {
		return standard;
	}
	
	public void setStandard(int standard) {
		this.standard = standard;
	}
	
	/**
	 * Types 1 to 4 map to array slots 0 to 3; any other type returns 0 here and is ignored by
	 * setPrice.
	 */
	public int getPrice(int type) {
		int price = 0;
		
		switch (type) {
		case 1:
			price = this.price[0];
			break;
		case 2:
			price = this.price[1];
			break;
		case 3:
			price = this.price[2];
			break;
		case 4:
			price = this.price[3];
			break;
		}

		return price;
	}
	
	public void setPrice(int type, int price) {
		switch (type) {
		case 1:
			this.price[0] = price;
			break;
		case 2:
			this.price[1] = price;
			break;
		case 3:
			this.price[2] = price;
			break;
		case 4:
			this.price[3] = price;
			break;
		}
	}
	
	public boolean getOutsourcing() {
		return outsourcing;
	}
	
	public void setOutsourcing(boolean outsourcing) {
		this.outsourcing = outsourcing;
	}

	/**
	 * Pay levels 1 to 3 give 5, 10 or 20 in-house, or 7, 13 or 25 when outsourced; any other level
	 * returns 0.
	 */
	public int getSalary() {
		int payLevel = game.staffManager.getPayLevel();
		
		if (!outsourcing) {
			switch (payLevel) {
			case 1:
				return 5;
			case 2: 
				return 10;
			case 3:
				return 20;
			}
		} else {
			switch (payLevel) {
			case 1:
				return 7;
			case 2: 
				return 13;
			case 3:
				return 25;
			}
		}
		return 0;
	}
}
