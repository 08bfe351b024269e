package sales;

import game.Game;

public class SalesManager {
	/**
	 * Manages the sales level of a hotel.
	 */
	private double salesPotenz;
	private Game game;
	private int telephoneBudget;
	private int emailBudget;
	private int personelBudget;
	private int homepageBudget;
	
	public SalesManager(Game game){
		this.game = game;
		telephoneBudget = 10000;
		emailBudget = 10000;
		personelBudget = 10000;
		homepageBudget = 10000;
		// The start market already holds the factor of the start budgets, so the first
		// changeMarketSize divides it out.
		salesPotenz = calculateSalesPotenz();
	}
	
	/**
	 * Books the total sales budget in the balance sheet.
	 */
	public void run(){
		game.balanceSheet.book(120, 30, (telephoneBudget + emailBudget + personelBudget + homepageBudget));
		
	}
	
	//The following methods should serve as a communication between the game and the Gui.
	/**
	 * Return the budget for a certain sales channel.
	 * @param channel The sales channel. 0 for telephone, 1 for Email, 2 for personel and 3 for the homepage.
	 * @return The chosen budget, or 0 if the sales channel does not exist.
	 */
	public int getBudget(int channel){
		switch (channel) {
		case 0:  return telephoneBudget;
		case 1:  return emailBudget;
		case 2:  return personelBudget;
		case 3:  return homepageBudget;
		}
		// Unknown channels read as 0.
		return 0;
	}
	/**
	 * Sets the budget for a certain sales channel.
	 * @param channel The sales channel in question. 0 for telephone, 1 for Email, 2 for personel and 3 for the homepage.
	 * @param budget The new budget.
	 */
	public void setBudget(int channel, int budget){
		switch (channel) {
		case 0:  telephoneBudget = budget; 
		break;
		case 1:  emailBudget = budget; 
		break;
		case 2:  personelBudget = budget; 
		break;
		case 3:  homepageBudget = budget; 
		break;
		}
		// Recomputed on every call, even when the channel matched no case.
		changeMarketSize();
	}
	/**
	 * Removes the previous sales potenz from the market size and applies the
	 * one derived from the current total budget.
	 */
	private void changeMarketSize(){
		double marketSize = game.marketManager.getMarketSize();
		// Undoes the factor applied last time so factors do not compound across budget changes.
		marketSize = marketSize / salesPotenz;
		// With four budgets of 10,000, the total is 40,000 and ln(40000) ≈ 10.597, giving ≈ 1.637.
		// The factor is 1 at a total of about 9,570. It falls to 0 at about 1,000 and to -infinity
		// at 0, which would lose the market for good, so it keeps a floor of 0.1 that the next
		// call can divide out again.
		salesPotenz = Math.max(calculateSalesPotenz(), 0.1);
		
		// The rounded int is what the next call divides by, so small rounding drift can build up.
		game.marketManager.setMarketSize((int)Math.round(salesPotenz * marketSize));
	}
	/**
	 * Returns an array of theoretical performance in channels, splitting the
	 * market size by each channel's share of the total budget.
	 * @return An array of possible sales for each channel.
	 */
	public int[] getChannels(){
		
		// Each channel gets its share of the total budget times the market size; with equal
		// budgets each gets a quarter. Rounded parts need not sum exactly to the market size.
		return new int[] {(int) Math.round((double)telephoneBudget / getBudget() * game.marketManager.getMarketSize()), 
				(int) Math.round((double)emailBudget / getBudget() * game.marketManager.getMarketSize()),
				(int) Math.round((double)personelBudget / getBudget() * game.marketManager.getMarketSize()),
				(int) Math.round((double)homepageBudget / getBudget() * game.marketManager.getMarketSize())};
	}
	/**
	 * The market factor of the current total budget, before any floor.
	 */
	private double calculateSalesPotenz(){
		return 0.4454 * Math.log(getBudget()) - 3.0826;
	}
	/**
	 * The total of all four channels, separate from the public per-channel getBudget(int).
	 */
	private int getBudget(){
		return (telephoneBudget + emailBudget + personelBudget + homepageBudget);
	}
}
