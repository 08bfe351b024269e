/*
 * Tracks a game's event setup and scores it: three room flags, a sales-department flag and a
 * monthly budget. getQuality counts one for each set flag plus one for each whole 50,000 of
 * budget. Each run recomputes that score, moves the communicated quality 0.1 toward it and books
 * the budget to the balance sheet.
 */
package event;

import game.Game;

public class EventManager {
	private Game game;
	private boolean meetingRooms;
	private boolean diningHall;
	private boolean conferenceRooms;
	private boolean salesDepartment;
	private double quality;
	private double communicatedQuality;
	private int budget;

	public EventManager(Game game) {
		this.game = game;
		salesDepartment = false;
		budget = 20000;
	}
	public void run(){
		quality = getQuality();
		if(communicatedQuality < quality)
			communicatedQuality += 0.1;
		if(communicatedQuality > quality)
			communicatedQuality -= 0.1;
		game.balanceSheet.book(180, 30, budget);		
	}
	public void setQuality(double quality){
		this.quality = quality;
		// Sets both values so the communicated one starts without lag. On its next call, run
		// replaces quality with getQuality.
		this.communicatedQuality = quality;
	}
	public boolean getSalesDepartment() {
		return salesDepartment;
	}
	public void setSalesDepartment(boolean department){
		this.salesDepartment = department;
	}
	public double getCommunicatedQuality() {
		return communicatedQuality;
	}
	public int getBudget(){
		return budget;
	}
	public void setBudget(int budget){
		this.budget = budget;
	}
	/**
	 * Positions 1 to 3 only; others are ignored.
	 */
	public void setRooms(int pos, boolean check){
		switch(pos){
		case 1:
			meetingRooms = check;
			break;
		case 2:
			diningHall = check;
			break;
		case 3:
			conferenceRooms = check;
			break;
		}
	}
	public double getQuality(){
		int value = 0;
		if(salesDepartment){
			value += 1;
		}			
		if(meetingRooms){
			value += 1;
		}
		if(diningHall){
			value += 1;
		}
		if(conferenceRooms){
			value += 1;
		}
		// Integer division: a budget of 20,000 adds 0 and 120,000 adds 2.
		value += budget/50000; 
		return value;
	}
	
}
