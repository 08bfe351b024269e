/*
 * Holds the scenario list and the indices of the active scenario and consumer in static fields
 * shared by the editor screens. setDefault seeds a München scenario with four consumer groups only
 * when the list is empty, then resets both indices to 0. getScenario returns the scenario at the
 * active slot, so the list must already hold an entry at that index, or ArrayList.get throws.
 */
package editor;

import java.util.ArrayList;

import market.Consumer;

public class EditorManager {

	private static ArrayList<Scenario> scenarios = new ArrayList<Scenario>();
	private static int activeSlot;
	private static int activeConsumer;
	
	public static void setDefault(){
	
		// The size check lets setDefault run repeatedly without duplicating the seeded scenario,
		// while still resetting the indices below.
		if(scenarios.size()==0){
		scenarios.add(new Scenario("München", "München ist ein äußerst lukrativer Hotelmarkt. Sowohl das hochwertiges Luxus-Segment, als auch das Low-Budget-Segment sind äußerst kaufkräftig. Saisonale Schwankungen können vernachlässigt werden. Zudem besteht eine erhöhte Nachfrage im Tagungs- und Conferencesegment." + 
		 "Rechnen Sie mit folgenden möglichen Zimmerpreisen:" +
		"Luxus-Segment: 190,-€  Budget-Segment: 60,-€ MICE-Segment: 120,-€" +
		"Zum Aufbau eines erfolgreichen Hotelbetriebs bleiben Ihnen 24 Monate Zeit. Ihre Kapitalgeber erwarten bis dahin eine Rendite von 20% sowie einen Mindestgewinn von 500.000,-€.", 24, 200000, 0.08));
		// Each consumer is added with a segment size and four channel shares of 0.25 that sum to
		// 1, the total that Scenario.setChannel keeps.
		scenarios.get(0).addConsumer(new Consumer("Leisure Guests *****",1,200,80,4.00,4.00,1.00,4.00,4.00,1.00,1.00,0.50,1.00,1.00), 10000 , new double[]{0.25,0.25,0.25,0.25});
		scenarios.get(0).addConsumer(new Consumer("Business MICE Guests",4,100,20,3.00,3.00,4.00,3.00,3.00,1.00,0.50,4.00,1.00,1.00), 10000, new double[]{0.25,0.25,0.25,0.25});
		scenarios.get(0).addConsumer(new Consumer("Leisure Guests**",1,70,10,0.10,0.10,0.10,2.00,2.00,1.00,1.00,1.00,2.00,4.00), 30000, new double[]{0.25,0.25,0.25,0.25});
		scenarios.get(0).addConsumer(new Consumer("Leisure Guests***",1,120,30,3.00,3.00,1.00,2.00,3.00,2.00,2.00,1.00,2.00,2.00), 5000, new double[]{0.25,0.25,0.25,0.25});
		
		}
	
		activeSlot = 0;
		activeConsumer = 0;

	}
	
	public static void setActiveScenario(int scenario) {
		// The index is stored as given; it is checked only when getScenario passes it to
		// ArrayList.get.
		activeSlot = scenario;
	}

	public static ArrayList<Scenario> getScenarios() {
		return scenarios;
	}

	public static void addScenario(Scenario scenario) {
		scenarios.add(scenario);
		// The scenario just appended becomes active, since its index is the last one, size minus
		// 1.
		activeSlot = scenarios.size()-1;
	}

	public static Scenario getScenario(){
		return scenarios.get(activeSlot);
	}

	public static void setActiveConsumer(int i) {
		activeConsumer = i;
	}

	public static int getActiveConsumer() {
		return activeConsumer;
	}
	
}
