/*
 * Lists every loan of the current game as one text line with its amount, its yearly rate as a
 * percentage and what is still owed. setUp is public so the loan page can refresh this list right
 * after a new loan.
 */
package banking;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albelio.R;

import game.GameManager;

/**
 * Page two lists the game's loans with what is still owed.
 */
public class BankingFrag2 extends Fragment {
	private LinearLayout layout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.banking_frag_2, container, false);
		layout = (LinearLayout) v.findViewById(R.id.banking_frag_2_layout);
		setUp();
		return v;
	}

	/**
	 * Rebuilds the list; does nothing before the page's view exists.
	 */
	public void setUp() {
		if (layout == null)
			return;
		// The old lines are cleared first, so repeated calls never show a loan twice.
		layout.removeAllViews();
		for (BankingManager.Loan loan : GameManager.getGame().bankingManager.getLoans()) {
			TextView text = new TextView(getActivity());
			// The rate is rounded to two decimals: 0.05 becomes 500 after times 10000, then 5.0
			// after dividing by 100, and 0.0475 shows as 4.75.
			text.setText("Loan of " + String.format("%,d", loan.amount) + ",-€ at "
					+ Math.round(loan.interestRate * 10000.) / 100. + "%: still owed "
					+ String.format("%,d", loan.owed) + ",-€");
			layout.addView(text);
		}
	}
}
