/*
 * Takes a snapshot of one supplier's actual and communicated qualities from the game's managers,
 * then counts the guests and revenue it collects until the next reset. reset copies each quality
 * from staffManager, breakfeastManager, environmentManager, eventManager and logisManager and
 * zeroes the counters, so the getters return values as of the last reset. Callers check capacity
 * with offers and then record each guest with sell; getPrice forwards to logisManager.
 */
package market;

import game.Game;

public class Supplier {
	private Game game;
	private int consumers;
	private int roomRevenue, fBRevenue;
	private double miceQuality;
	private double serviceQuality, serviceQualityCommunicated;
	private double roomQuality;
	private double breakfeastQuality;
	private double environmentQuality;

	private double communicatedRoomQuality;
	private double communicatedBreakfeastQuality;
	private double communicatedEnvironmentQuality;
	private double communicatedMiceQuality;

	/**
	 * Package-private; every field keeps its default of zero until reset is first called.
	 */
	Supplier(final Game game) {
		this.game = game;
	}

	public void reset() {
		serviceQuality = game.staffManager.getQuality();
		serviceQualityCommunicated = game.staffManager.getCommunicatedQuality();

		breakfeastQuality = game.breakfeastManager.getStarLevel();
		communicatedBreakfeastQuality = game.breakfeastManager
				.getCommunicatedQuality();

		communicatedEnvironmentQuality = game.environmentManager.getCommunicatedQuality();
		environmentQuality = game.environmentManager.getQuality();
		miceQuality = game.eventManager.getQuality();
		communicatedMiceQuality = game.eventManager.getCommunicatedQuality();
		roomQuality = game.logisManager.getStandard();
		communicatedRoomQuality = game.logisManager.getCommunicatedStandard();

		consumers = 0;
		roomRevenue = 0;
		fBRevenue = 0;

	}

	/**
	 * Only goods 1 to 4 are passed to logisManager.getPrice with the same number; any other value
	 * returns 0.
	 */
	public int getPrice(final int good) {
		int returnValue = 0;

		switch (good) {
		case 1:
			returnValue = game.logisManager.getPrice(1);
			break;
		case 2:
			returnValue = game.logisManager.getPrice(2);
			break;
		case 3:
			returnValue = game.logisManager.getPrice(3);
			break;
		case 4:
			returnValue = game.logisManager.getPrice(4);
			break;

		}

		return returnValue;
	}

	public double getServiceQuality() {
		return serviceQuality;
	}

	public double getCommunicatedServiceQuality() {
		return serviceQualityCommunicated;
	}

	public double getBreakfeastQuality() {
		return breakfeastQuality;
	}

	public double getCommunicatedBreakfeastQuality() {
		return communicatedBreakfeastQuality;
	}

	public double getEnviromentQuality() {
		return environmentQuality;
	}

	public double getCommunicatedEnvironmentQuality() {
		return communicatedEnvironmentQuality;
	}

	public double getMiceQuality() {
		return miceQuality;
	}

	public double getCommunicatedMiceQuality() {
		return communicatedMiceQuality;
	}

	public double getRoomQuality() {
		return roomQuality;
	}

	public double getCommunicatedRoomQuality() {
		return communicatedRoomQuality;
	}

	/**
	 * Capacity is 30 guests per unit reported by getBedsrooms: with 40, offers stays true while
	 * consumers is 0 to 1199 and turns false at 1200, because each sell adds exactly one.
	 */
	public boolean offers() {
		return consumers < game.logisManager.getBedsrooms() * 30;
	}

	/**
	 * Revenue adds up across calls until reset; nothing here checks offers, so the caller must.
	 */
	public void sell(final int roomRevenue, final int fBRevenue) {
		this.roomRevenue += roomRevenue;
		this.fBRevenue += fBRevenue;
		consumers++;
	}

	public int getConsumer() {
		return consumers;
	}

	public int getRoomRevenue() {
		return roomRevenue;
	}

	public int getFBRevenue() {
		return fBRevenue;
	}

}
