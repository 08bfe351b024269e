/*
 * Holds one game's gastronomy settings and derives the star level and the costs per cover from
 * them. The settings are which of three rooms were chosen during setup, and the standard. run,
 * once a month, moves communicated quality toward the star level. It then books food and beverage
 * revenue from marketManager and the cost of the covers served into balanceSheet. setUp should
 * follow setRooms so communicated quality starts at the final star level.
 */
package breakfeast;

import game.Game;

/**
 * Manages the gastronomy: the rooms chosen at setup and the gastronomic standard (1 low, 2
 * medium, 3 high) give the star level and the costs per cover.
 */
public class BreakfeastManager {
	private Game game;
	private boolean breakfeastRooms;
	private boolean alacarteRestaurant;
	private boolean buffetRestaurant;
	private int standard;
	private double communicatedQuality;

	public BreakfeastManager(Game game) {
		// game.balanceSheet does not exist yet here.
		this.game = game;
		standard = 2;
	}

	/**
	 * Books the month's food and beverage revenue and the cost of the covers served. Communicated
	 * quality moves 0.1 a month toward the star level.
	 */
	public void run() {
		// Only one step of 0.1 is taken per month, so moving from 1.0 to a star level of 3.0 takes
		// about twenty months.
		if (communicatedQuality < getStarLevel())
			communicatedQuality += 0.1;
		if (communicatedQuality > getStarLevel())
			communicatedQuality -= 0.1;
		int revenue = game.marketManager.getFBRevenue();
		game.balanceSheet.book(30, 102, revenue);
		// Guests only eat here when they spend on food and beverage.
		if (revenue > 0) {
			// The cost is guests times costs per cover, so 200 guests at 14 € book 2,800.
			game.balanceSheet.book(150, 30, game.marketManager.getGuests() * getCostsPerCover());
		}
	}

	/**
	 * Communicated quality starts at the star level.
	 */
	public void setUp() {
		communicatedQuality = getStarLevel();
	}

	public void setRooms(int pos, boolean check) {
		// Positions 1 to 3 name the rooms, and any other position changes nothing.
		switch (pos) {
		case 1:
			breakfeastRooms = check;
			break;
		case 2:
			alacarteRestaurant = check;
			break;
		case 3:
			buffetRestaurant = check;
			break;
		}
	}

	/**
	 * One star for each room, plus 0 to 2 for the standard, so the result ranges from 0 to 5.
	 */
	public double getStarLevel() {
		// For example, high standard (3) with one room gives 3 - 1 + 1 = 3 stars.
		return standard - 1 + getRoomCount();
	}

	/**
	 * 5 € per standard level plus 2 € for each room: medium standard with two rooms gives 14 €.
	 */
	public int getCostsPerCover() {
		return standard * 5 + 2 * getRoomCount();
	}

	private int getRoomCount() {
		int rooms = 0;
		if (breakfeastRooms)
			rooms++;
		if (alacarteRestaurant)
			rooms++;
		if (buffetRestaurant)
			rooms++;
		return rooms;
	}

	public double getCommunicatedQuality() {
		return communicatedQuality;
	}

	public int getStandard() {
		return standard;
	}

	public void setStandard(int standard) {
		this.standard = standard;
	}
}
