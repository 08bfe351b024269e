package staff;

import game.Game;

public class StaffManager {
	/**
	 * Manages the pay level and quality of the staff of a hotel.
	 */
	Game game;
	private int payLevel;          // Denotes a certain pay level (1,2 or 3).
	private double quality;        // The hidden numeric quality value.
	private double communicatedQuality;     // Quality value communicated to the user.

	public StaffManager(Game game) {
		this.game = game;
		// Both quality values start at 0 unless setQuality is called.
		payLevel = 2;
	}

	/**
	 * Moves the quality by 0.05 towards the level matching the pay level.
	 */
	public void run() {
		// Level 3 raises quality up to 5, level 1 lowers it down to 1, and level 2 pulls it toward
		// 3, one 0.05 step per run. From 0, level 2 needs about 60 runs to reach 3.
		if (payLevel == 3 && quality < 5) {
			quality+=0.05;
		}
		if (payLevel == 1 && quality > 1) {
			quality-=0.05;
		}
		if (payLevel == 2 && quality > 3) {
			quality-= 0.05;
		}
		if (payLevel == 2 && quality < 3) {
			quality+= 0.05;
		}
	}

	/**
	 * The following methods serve as the communication between the GUI
	 * and the game.
	 */
	/**
	 * Returns the chosen pay level (1,2 or 3).
	 * 
	 * @return The pay level.
	 */
	public int getPayLevel() {
		return payLevel;
	}

	/**
	 * Lets the user choose the pay level (1, 2 or 3).
	 * 
	 * @param level The pay level.
	 */
	public void setPaylevel(int level) {
		// No range check; run only reacts to levels 1, 2 and 3.
		payLevel = level;
	}

	/**
	 * Returns the numeric quality value.
	 * 
	 * @return The hidden numeric quality value.
	 */
	public double getQuality() {
		return quality;
	}

	/**
	 * Sets the hidden and communicated values together.
	 */
	public void setQuality(double qu) {
		quality = qu;
		communicatedQuality = qu;
	}

	/**
	 * Returns the communicated quality value.
	 * 
	 * @return The communicated quality value.
	 */
	public double getCommunicatedQuality() {
		return communicatedQuality;
	}

	public void setCommunicatedQuality(double q) {
		communicatedQuality = q;
	}

}
