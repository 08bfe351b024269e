/*
 * Holds one playthrough: its id, name, in-game date, scenario goals and one instance of each
 * department manager. Each manager receives this Game so it can reach the others and the balance
 * sheet. runMonth is the single turn step: it advances the date, then calls every manager's run in
 * a fixed order that ends with the balance sheet. getTotalMonth turns the date into a running
 * month count, which GameActivity uses to detect the end of the scenario.
 */
package game;

import balanceSheet.BalanceSheet;

import banking.BankingManager;

import breakfeast.BreakfeastManager;

import environment.EnvironmentManager;

import event.EventManager;

import logis.LogisManager;

import market.MarketManager;

import news.NewsManager;

import reports.ReportManager;

import sales.SalesManager;

import staff.StaffManager;

public class Game {
	private int id;
	private int month;
	private int year;
	private String name;
	public SalesManager salesManager;
	public LogisManager logisManager;
	public BreakfeastManager breakfeastManager;
	public BalanceSheet balanceSheet;
	public StaffManager staffManager;
	public EventManager eventManager;
	public EnvironmentManager environmentManager;
	public NewsManager newsManager;
	public BankingManager bankingManager;
	public MarketManager marketManager;
	public ReportManager reportManager;
	/**
	 * Scenario length in months, which GameActivity.nextMonth compares with getTotalMonth; yield
	 * and roi are the goals that VictoryActivity checks.
	 */
	private int time;
	private int yield;
	private double roi;

	/**
	 * Package-private; GameManager.addGame creates each game and passes its list slot as the id.
	 */
	Game(int id, String name) {
		this.id = id;
		month = 1;
		year = 2014; //default
		if (name != null)
			this.name = name;
		else
			this.name = "Game no" + id;
		salesManager = new SalesManager(this);
		logisManager = new LogisManager(this);
		breakfeastManager = new BreakfeastManager(this);
		balanceSheet = new BalanceSheet();
		staffManager = new StaffManager(this);
		eventManager = new EventManager(this);
		environmentManager = new EnvironmentManager(this);
		newsManager = new NewsManager(this);
		bankingManager = new BankingManager(this);
		marketManager = new MarketManager(this);
		reportManager = new ReportManager(this);
	}
	public void runMonth(){
		month++;
		// Month runs from 1 to 12; passing December starts January of the next year.
		if (month == 13){
			month = 1;
			year ++;
		}
		
		reportManager.run();
		marketManager.run();
		newsManager.run();
		salesManager.run();
		logisManager.run();
		breakfeastManager.run();
		eventManager.run();
		staffManager.run();
		environmentManager.run();
		bankingManager.run();
		// Runs last, after the event and environment managers have made this month's bookings.
		balanceSheet.run();
	}
	public int getId(){
		return id;
	}
	public String getName(){
		return name;
	}
	public String getMonthByName(){
		String monthString = null;
		switch (month){
		case 1:
			monthString = "January";
			break;
		case 2:
			monthString = "February";
			break;
		case 3:
			monthString = "March";
			break;
		case 4:
			monthString = "April";
			break;
		case 5:
			monthString = "May";
			break;
		case 6:
			monthString = "June";
			break;
		case 7:
			monthString = "July";
			break;
		case 8:
			monthString = "August";
			break;
		case 9:
			monthString = "September";
			break;
		case 10:
			monthString = "October";
			break;
		case 11:
			monthString = "November";
			break;
		case 12:
			monthString = "December";
			break;
		default:
			monthString = "Januar";
		}
		return monthString;
	}
	public int getMonth(){
		return month;
	}
	public int getTotalMonth(){
		// Counts from 1 at January 2014: December 2014 gives 12 and January 2015 gives 13.
		return month + (year-2014)*12;
	}
	public int getYear(){
		return year;
	}
	public void setTime(int time){
		this.time = time;
	}
	public int getTime(){
		return time;
	}
	public void setYield(int yield){
		this.yield = yield;
	}
	public int getYield(){
		return yield;
	}
	public void setRoi(double roi){
		this.roi = roi;
	}
	public double getRoi(){
		return roi;
	}
}
