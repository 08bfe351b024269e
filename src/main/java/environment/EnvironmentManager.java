/*
 * Holds a game's environment choices as boolean flags, three standards and four policies, and
 * turns them into a quality score. getQuality counts each standard as 1 and each policy as 0.5, so
 * the score runs from 0 to 5. Once a month, run moves the communicated score a step toward that
 * score and books balance-sheet entries for three of the policies. The activity reads and writes
 * the policies by 1-based position.
 */
package environment;

import game.Game;

public class EnvironmentManager {
	private Game game;
	//standards
	private boolean energyEfficency;
	private boolean reuseWater;
	private boolean materials;
	//policies
	private boolean localSupplier;
	private boolean schooling;
	private boolean fairTrade;
	private boolean cleanningUtensils;
	
	/**
	 * Lags behind getQuality, moving by 0.1 per run; setUp snaps it to the current score.
	 */
	private double communicatedQuality;


	public EnvironmentManager(Game game) {
		this.game = game;
		localSupplier = false;
		schooling = false;
		fairTrade = false;
		cleanningUtensils = false;
	}
	public void run(){
		// The second test sees the value just changed, so a step that passes the target is taken
		// back within the same call.
		if(communicatedQuality < getQuality())
			communicatedQuality += 0.1;
		if(communicatedQuality > getQuality())
			communicatedQuality -= 0.1;
		// localSupplier raises quality but books nothing here.
		if (schooling) {
			game.balanceSheet.book(102, 30, 1000);
		}
		if(fairTrade){
			game.balanceSheet.book(150, 30, 4000);
		}
		if(cleanningUtensils){
			game.balanceSheet.book(170, 30, 3000);
		}
	}
	public void setUp(){
		communicatedQuality = getQuality();
	}
	/**
	 * Positions 1 to 3 only; any other position is ignored.
	 */
	public void setEnvironmentStandard(int pos, boolean check) {
		switch (pos) {
		case 1:
			energyEfficency = check;
			break;
		case 2:
			reuseWater = check;
			break;
		case 3:
			materials = check;
			break;
		}
	}
	/**
	 * Example: with energyEfficency and fairTrade set, the score is 1 + 0.5 = 1.5.
	 */
	public double getQuality() {
		double v = 0;
		if (energyEfficency)
			v++;
		if (reuseWater)
			v++;
		if (materials)
			v++;
		if (localSupplier)
			v += 0.5;
		if (schooling)
			v += 0.5;
		if (fairTrade)
			v += 0.5;
		if (cleanningUtensils)
			v += 0.5;
		return v;
	}
	public double getCommunicatedQuality(){
		return communicatedQuality;
	}
	public boolean getEnviromentPolicy(int pos){
		switch(pos){
		case 1:
			return localSupplier;
		case 2:
			return schooling;
		case 3:
			return fairTrade;
		case 4:
			return cleanningUtensils;
		}
		// Positions outside 1 to 4 read as false.
		return false;
	}
	public void setEnvironmentPolicy(int pos, boolean value){
		switch(pos){
		case 1:
			localSupplier = value;
			break;
		case 2:
			schooling = value;
			break;
		case 3:
			fairTrade = value;
			break;
		case 4:
			cleanningUtensils = value;
			break;
		}
	}
}
