/*
 * Keeps every choice made on the setup pages in static fields with fixed defaults, and works out
 * costs and the interest rate from them on each call rather than storing totals. The pages write
 * through the setters and redraw from the getters and cost methods. startGame then creates a game
 * through GameManager and copies the funding, cost bookings, market size and facility flags into
 * that game's managers. A scenario must be stored with setScenario before startGame, because its
 * month, ROI and yield are read without a null check.
 */
package peldaTec;

import editor.EditorManager;
import editor.Scenario;

import game.GameManager;

import java.util.ArrayList;

public class PeldaTecManager {

    private static int equity = 200000;
    private static int loan = 0;
    private static int years = 1;
    private static int place = 1;
    private static int rooms = 50;
    private static int standard = 1;
    /**
     * No setter writes it, so it stays at 0.05 and is the base for every tier in getInterestRate.
     */
    private static double averageInterestRate = 0.05;
    private static boolean meetingRooms = false;
    private static boolean diningHall = false;
    private static boolean conferenceRooms = false;
    private static boolean breakfeastRooms = false;
    private static boolean alacarteRestaurant = false;
    private static boolean buffetRestaurant = false;
    private static boolean energyEfficency = false;
    private static boolean reuseWater = false;
    private static boolean materials = false;
    /**
     * Set by the scenario page whenever the budget covers the costs; null until then.
     */
    private static Scenario scenario;
    /**
     * Stays null until a page calls setName, and is passed as is to GameManager.addGame.
     */
    private static String name = null;
    /**
     * Holds the list reference EditorManager returns when this class is first initialised; it is
     * not fetched again.
     */
    private static ArrayList<Scenario> scenarios = EditorManager.getScenarios();

    public static void startGame() {
        GameManager.addGame(name);
        GameManager.getGame().setTime(scenario.getMonth());
        GameManager.getGame().setRoi(scenario.getROI());
        GameManager.getGame().setYield(scenario.getYield());
        // The equity and each cost group are booked as int amounts computed at this moment, so
        // later changes to the static fields do not alter what was booked.
        GameManager.getGame().balanceSheet.book(30,51,equity);
        GameManager.getGame().bankingManager.receiveLoan(years,loan,getInterestRate());
        GameManager.getGame().balanceSheet.book(1,30,getPlaceCosts());
        GameManager.getGame().balanceSheet.book(2,30,getRoomCosts());
        GameManager.getGame().balanceSheet.book(2,30,getMICECosts());
        GameManager.getGame().balanceSheet.book(2,30,getGastronomicCosts());
        GameManager.getGame().balanceSheet.book(2,30,getEnvironmentCosts());
        // Market size is rooms × 30 scaled by place: 50 rooms give 1,800 for place 0, 1,650 for
        // place 1 and 1,500 for place 2. Any other place leaves the market size unset here.
        if (place == 0) {
            GameManager.getGame().marketManager.setMarketSize((int) Math.round((rooms * 30 * 1.2)));
        }
        if (place == 1) {
            GameManager.getGame().marketManager.setMarketSize((int) Math.round((rooms * 30 * 1.1)));
        }
        if (place == 2) {
            GameManager.getGame().marketManager.setMarketSize(Math.round(rooms * 30));
        }
        GameManager.getGame().logisManager.setBedrooms(rooms);
        GameManager.getGame().logisManager.setStandard(standard);
        GameManager.getGame().eventManager.setRooms(1,meetingRooms);
        GameManager.getGame().eventManager.setRooms(2,diningHall);
        GameManager.getGame().eventManager.setRooms(3,conferenceRooms);
        GameManager.getGame().breakfeastManager.setRooms(1,breakfeastRooms);
        GameManager.getGame().breakfeastManager.setRooms(2,alacarteRestaurant);
        GameManager.getGame().breakfeastManager.setRooms(3,buffetRestaurant);
        GameManager.getGame().environmentManager.setEnvironmentStandard(1,energyEfficency);
        GameManager.getGame().environmentManager.setEnvironmentStandard(2,reuseWater);
        GameManager.getGame().environmentManager.setEnvironmentStandard(3,materials);
        GameManager.getGame().environmentManager.setUp();
        GameManager.getGame().breakfeastManager.setUp();
        GameManager.getGame().staffManager.setQuality(standard);
        GameManager.getGame().eventManager.setQuality(GameManager.getGame().eventManager.getQuality());
    }

    public static double getAverageInterestRate() {
        return averageInterestRate;
    }

    public static int getEquity() {
        return equity;
    }

    public static void setEquity(int value) {
        equity = value;
    }

    public static int getLoan() {
        return loan;
    }

    public static void setLoan(int value) {
        loan = value;
    }

    public static int getYears() {
        return years;
    }

    public static void setYears(int value) {
        years = value;
    }

    public static double getInterestRate() {
        // Blends three tiers: the first equity-sized part of the loan at the base rate, the second
        // at 1.5 times it, the rest at twice it, all divided by the whole loan. With equity
        // 200,000 and loan 500,000: (10,000 + 15,000 + 10,000) / 500,000 = 0.07.
        if (loan >= equity * 2) {
            return  ((equity * averageInterestRate ) + (equity * averageInterestRate * 1.5) + (((loan - equity * 2) * averageInterestRate * 2))) / loan;
        } else if (loan >= equity) {
            return ((equity * averageInterestRate ) + ((loan- equity) * averageInterestRate * 1.5))/ loan;
        } else {
            return averageInterestRate;
        }
    }

    public static int getPlace() {
        return place;
    }

    public static void setPlace(int value) {
        place = value;
    }

    public static int getRooms() {
        return rooms;
    }

    public static void setRoom(int value) {
        rooms = value;
    }

    public static int getStandard() {
        return standard;
    }

    public static void setStandard(int value) {
        standard = value;
    }

    /**
     * Positions 1 to 3 select meeting rooms, dining hall and conference rooms; any other position
     * reads as false, and setMICE ignores it.
     */
    public static boolean getMICE(int pos) {
        switch (pos) {
            case 1:
                return meetingRooms;
            case 2:
                return diningHall;
            case 3:
                return conferenceRooms;
            default:
                return false;
        }
    }

    public static void setMICE(int pos, boolean value) {
        switch (pos) {
            case 1:
                meetingRooms = value;
                break;
            case 2:
                diningHall = value;
                break;
            case 3:
                conferenceRooms = value;
                break;
        }
    }

    /**
     * Fixed price per facility, summed; all three together come to 3,000,000.
     */
    public static int getMICECosts() {
        int costs = 0;
        if (meetingRooms) {
            costs = costs + 500000;
        }
        if (diningHall) {
            costs = costs + 1000000;
        }
        if (conferenceRooms) {
            costs = costs + 1500000;
        }
        return costs;
    }

    /**
     * Same position scheme: 1 breakfast rooms, 2 à la carte, 3 buffet; other positions read false
     * and are ignored by the setter.
     */
    public static boolean getGastronomicStandard(int pos) {
        switch (pos) {
            case 1:
                return breakfeastRooms;
            case 2:
                return alacarteRestaurant;
            case 3:
                return buffetRestaurant;
            default:
                return false;
        }
    }

    public static void setGastronomicStandard(int pos, boolean value) {
        switch (pos) {
            case 1:
                breakfeastRooms = value;
                break;
            case 2:
                alacarteRestaurant = value;
                break;
            case 3:
                buffetRestaurant = value;
                break;
        }
    }

    /**
     * All three options together cost 4,000,000.
     */
    public static int getGastronomicCosts() {
        int costs = 0;
        if (breakfeastRooms) {
            costs = costs + 1000000;
        }
        if (alacarteRestaurant) {
            costs = costs + 1500000;
        }
        if (buffetRestaurant) {
            costs = costs + 1500000;
        }
        return costs;
    }

    /**
     * Positions 1 to 3 are energy efficiency, water reuse and materials; other positions read
     * false and are ignored by setEnvironment.
     */
    public static boolean getEnvironment(int pos) {
        switch (pos) {
            case 1:
                return energyEfficency;
            case 2:
                return reuseWater;
            case 3:
                return materials;
            default:
                return false;
        }
    }

    public static void setEnvironment(int pos, boolean value) {
        switch (pos) {
            case 1:
                energyEfficency = value;
                break;
            case 2:
                reuseWater = value;
                break;
            case 3:
                materials = value;
                break;
        }
    }

    /**
     * Each share is rounded separately from getRoomCosts, so this total moves with rooms and
     * standard. Room costs of 1,000,000 with all three options give 150,000 + 100,000 + 100,000 =
     * 350,000.
     */
    public static int getEnvironmentCosts() {
        int costs = 0;
        if (energyEfficency) {
            costs = costs + (int) Math.round(getRoomCosts() * 0.15);
        }
        if (reuseWater) {
            costs = costs + (int) Math.round(getRoomCosts() * 0.10);
        }
        if (materials) {
            costs = costs + (int) Math.round(getRoomCosts() * 0.10);
        }
        return costs;
    }

    public static int getPlaceCosts() {
        int costs = 0;
        // Place 0 is the most expensive at 8,000,000 and place 2 the cheapest at 2,000,000; any
        // other value costs nothing.
        switch (place) {
            case 0:
                costs = costs + 8000000;
                break;
            case 1:
                costs = costs + 5000000;
                break;
            case 2:
                costs = costs + 2000000;
                break;
        }
        return costs;
    }

    public static int getRoomCosts() {
        // Rows are standards 1 to 5; columns are the per-room price for fewer than 100, 100 to
        // 199, 200 to 399, and 400 or more rooms.
        int[][] roomCosts = new int[][] {
                {20000,18000,16000,14000},
                {22000,20000,18000,16000},
                {25000,22000,20000,18000},
                {27000,25000,22000,20000},
                {30000,27000,25000,22000},
        };
        int[] roomStandardCosts;
        switch (standard) {
            case 1:
                roomStandardCosts = roomCosts[0];
                break;
            case 2:
                roomStandardCosts = roomCosts[1];
                break;
            case 3:
                roomStandardCosts = roomCosts[2];
                break;
            case 4:
                roomStandardCosts = roomCosts[3];
                break;
            case 5:
                roomStandardCosts = roomCosts[4];
                break;
            default:
                // Any standard outside 1 to 5 is priced as standard 1.
                roomStandardCosts = roomCosts[0];
        }
        int roomCostsAmount;
        if (rooms >= 400) {
            roomCostsAmount = roomStandardCosts[3];
        } else if (rooms >= 200) {
            roomCostsAmount = roomStandardCosts[2];
        } else if (rooms >= 100) {
            roomCostsAmount = roomStandardCosts[1];
        } else {
            roomCostsAmount = roomStandardCosts[0];
        }
        // The per-room price drops at each threshold, so the total can fall as rooms rise: at
        // standard 1, 99 rooms cost 1,980,000 but 100 rooms cost 1,800,000. Standard 3 with 250
        // rooms gives 250 × 20,000 = 5,000,000.
        return rooms * roomCostsAmount;
    }

    public static void setName(String value) {
        name = value;
    }

    /**
     * Returns the list object held in the field itself, so callers see and share that same list.
     */
    public static ArrayList<Scenario> getScenerios() {
        return scenarios;
    }

    public static  Scenario getScenario() {
        return scenario;
    }

    public static void setScenario(Scenario value) {
        scenario = value;
    }
}
