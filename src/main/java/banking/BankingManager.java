/*
 * Holds the current game's loans and posts their entries to game.balanceSheet. receiveLoan books
 * the principal once. run, called monthly, books each loan's interest and repayment and lowers
 * what is owed.
 */
package banking;

import game.Game;

import java.util.ArrayList;

/**
 * Keeps the hotel's loans. A loan raises cash and the long-term liabilities; each month books the
 * interest on what is still owed and repays an equal share of the loan until it is repaid.
 */
public class BankingManager {
	private Game game;
	private ArrayList<Loan> loans = new ArrayList<Loan>();

	public BankingManager(Game game) {
		this.game = game;
	}

	/**
	 * interestRate is the yearly rate. A loan of 0 is no loan and leaves the books as they were.
	 */
	public void receiveLoan(int years, int loan, double interestRate) {
		if (loan > 0) {
			game.balanceSheet.book(30, 80, loan);
			loans.add(new Loan(loan, years, interestRate));
		}
	}

	/**
	 * Called once per month, before balanceSheet.run.
	 */
	public void run() {
		for (Loan loan : loans) {
			if (loan.owed > 0) {
				// Interest is the yearly rate over 12, taken on the balance before this month's
				// repayment, so 3,000,000 at 0.05 gives 12,500.
				game.balanceSheet.book(130, 30, (int) Math.round(loan.owed * loan.interestRate / 12));
				// min caps the last payment so owed reaches exactly 0 and never goes below it.
				// Repaid loans stay in the list but book nothing.
				int repayment = Math.min(loan.repayment, loan.owed);
				game.balanceSheet.book(80, 30, repayment);
				loan.owed -= repayment;
			}
		}
	}

	public ArrayList<Loan> getLoans() {
		// This returns the live list, not a copy.
		return loans;
	}

	public static class Loan {
		public final int amount;
		public final double interestRate;
		public int owed;
		private final int repayment;

		Loan(int amount, int years, double interestRate) {
			this.amount = amount;
			this.interestRate = interestRate;
			owed = amount;
			// Repaid in equal monthly parts over its years; a loan over 0 years is repaid at once.
			repayment = years > 0 ? (int) Math.ceil(amount / (years * 12.0)) : amount;
		}
	}
}
