package editor;

import java.util.ArrayList;

import market.Consumer;

/**
 * A scenario holds its name, description and goals (months, yield, ROI), plus its consumers with
 * their sizes and channel shares.
 */
public class Scenario {

	
	private String name;
	private int id;
	private String description;
	
	/**
	 * consumers, consumersSize and channels are parallel lists; one index refers to the same
	 * consumer in all three.
	 */
	private ArrayList<Consumer> consumers = new ArrayList<Consumer>();
	private ArrayList<Integer> consumersSize = new ArrayList<Integer>();
	private ArrayList<double[]> channels = new ArrayList<double[]>();
	
	private int month;
	private int yield;
	private double roi;
		
	public Scenario(String name, String description, int month, int yield, double roi) {
		this.name = name;
		// Every scenario gets id 1.
		this.id = 1;
		this.description = description;
		
		this.month = month;
		this.yield = yield;
		this.roi = roi;
	}
	
	public int getId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name){
		this.name = name;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description){
		this.description = description;
	}
	
	/**
	 * Adds to all three lists at once so their indices stay aligned.
	 */
	public void addConsumer(Consumer consumer, int size, double[] channels){
		consumers.add(consumer);
		consumersSize.add(size);
		this.channels.add(channels);
	}
	
	public ArrayList<Consumer> getConsumers(){
		return consumers;
	}
	
	public ArrayList<Integer> getConsumersSize(){
		return consumersSize;
	}
	
	// Sets one channel share and shifts the other three in 0.01 steps so all four add up to 1
	public void setChannel(int consumer, int channel,double value){
		// Each consumer has four channels, indices 0 to 3.
		channels.get(consumer)[channel] = value;
		
		double dif = channels.get(consumer)[0]+channels.get(consumer)[1]+channels.get(consumer)[2]+channels.get(consumer)[3]-1;
		
		// Takes 0.01 from each other channel in turn while it is above 0. Example: all at 0.25 and
		// channel 0 set to 0.40 gives dif 0.15; five rounds take 0.05 from each of channels 1 to
		// 3, leaving 0.20 each. A difference under 1e-9 is the rounding of the 0.01 steps, not a
		// share left to move, so it ends the loops.
		while(dif>1e-9){
			if(channels.get(consumer)[0]>0 && channel!=0 && dif>0 ){
				channels.get(consumer)[0] = channels.get(consumer)[0]-0.01;
				dif-=0.01;
			}
			if(channels.get(consumer)[1]>0 && channel!=1 && dif>0 ){
				channels.get(consumer)[1] = channels.get(consumer)[1]-0.01;
				dif-=0.01;
			}
			if(channels.get(consumer)[2]>0 && channel!=2 && dif>0 ){
				channels.get(consumer)[2] = channels.get(consumer)[2]-0.01;
				dif-=0.01;
			}
			if(channels.get(consumer)[3]>0 && channel!=3 && dif>0 ){
				channels.get(consumer)[3] = channels.get(consumer)[3]-0.01;
				dif-=0.01;
			}
		}
		
		// Mirror case: adds 0.01 to each other channel in turn while it is below 1.
		while(dif<-1e-9){
			if(channels.get(consumer)[0]<1 && channel!=0 && dif<0 ){
				channels.get(consumer)[0] = channels.get(consumer)[0]+0.01;
				dif+=0.01;
			}
			if(channels.get(consumer)[1]<1 && channel!=1 && dif<0 ){
				channels.get(consumer)[1] = channels.get(consumer)[1]+0.01;
				dif+=0.01;
			}
			if(channels.get(consumer)[2]<1 && channel!=2 && dif<0 ){
				channels.get(consumer)[2] = channels.get(consumer)[2]+0.01;
				dif+=0.01;
			}
			if(channels.get(consumer)[3]<1 && channel!=3 && dif<0 ){
				channels.get(consumer)[3] = channels.get(consumer)[3]+0.01;
				dif+=0.01;
			}
		}
		
		
	}
	
	public double[] getChannels(int consumer){
		
		// Returns the stored array itself; writes to it change this scenario.
		return channels.get(consumer);
	}
	
	public ArrayList<double[]> getChannels(){
		return channels;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public double getROI() {
		return roi;
	}
	
	public void setROI(double roi){
		this.roi = roi;
	}

	public int getYield() {
		return yield;
	}

	public void setYield(int yield) {
		this.yield = yield;
	}
	
	
}
