package reports;

import game.Game;

import java.util.ArrayList;

import peldaTec.PeldaTecManager;

public class ReportManager {
	
	ArrayList<Report> reports = new ArrayList<Report>();
	Game game;
	
	public ReportManager(Game game){
		this.game = game;
		run();
		
	}
	
	/**
	 * The first report takes its equity from PeldaTecManager, and later reports take it
	 * from the balance sheet.
	 */
	public void run(){
		if (reports.size() != 0){
			reports.add(new Report(game.marketManager.getGuests(),game.marketManager.getRepeatingGuests(),game.balanceSheet.getEquity()));
		}else {
			reports.add(new Report(game.marketManager.getGuests(),game.marketManager.getRepeatingGuests(),PeldaTecManager.getEquity()));
		}
	}
	
	public Report getReport(int index){
		return reports.get(index);
	}
	/**
	 * The constructor already adds one report, so the list is not empty here.
	 */
	public Report getLastReport(){
		return reports.get(reports.size()-1);
	}
}
