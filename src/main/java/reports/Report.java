/*
 * Holds one period's guest count, repeat count and equity plus the consumers who booked, and turns
 * those consumers into a summary counted per booking channel.
 */
package reports;

import java.util.ArrayList;

import market.Consumer;

public class Report {

	public int guests, repeats;
	public double equity;
	public ArrayList<Consumer> buyer;
	
	Report(int guests, int repeats, double equity){
		this.guests = guests;
		this.repeats = repeats;
		this.equity = equity;
		buyer = new ArrayList<Consumer>();
	}
	
	public void addBuyer(Consumer b){
		buyer.add(b);
	}
	
	public String getMarketReport(){
		// The guest total here is the size of the buyer list, not the guests field.
		return "Guests last Month: " + buyer.size() + " Through Telephone: " + getChannelCount(0) + " Through E-Mail: " + getChannelCount(1) + " Through Sales Manager: " + getChannelCount(2) + " Through Homepage: " + getChannelCount(3) + " ";
	}
	
	private int getChannelCount(int channel){
		int out = 0;
		for(int i = 0; i < buyer.size(); i++){
			if(buyer.get(i).getChannel() == channel){
				out++;
			}
		}
		return out;
	}
}
