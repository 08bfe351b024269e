/*
 * Lets the player pick a loan size and a term on two seek bars and shows both as text. The button
 * takes the loan through the current game's banking manager at the average interest rate from
 * PeldaTecManager. Both bars share one listener that redraws the labels. After taking a loan, the
 * button asks the activity's list page to rebuild so the new loan shows.
 */
package banking;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.albelio.R;

import game.GameManager;

import peldaTec.PeldaTecManager;

/**
 * Page one takes a new loan at the average interest rate.
 */
public class BankingFrag1 extends Fragment {
	private View v;
	private SeekBar loanSb, yearsSb;
	private TextView loanTxt, yearsTxt;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.banking_frag_1, container, false);
		loanSb = (SeekBar) v.findViewById(R.id.banking_frag_1_loan_sb);
		yearsSb = (SeekBar) v.findViewById(R.id.banking_frag_1_years_sb);
		loanTxt = (TextView) v.findViewById(R.id.banking_frag_1_loan_txt);
		yearsTxt = (TextView) v.findViewById(R.id.banking_frag_1_years_txt);
		((TextView) v.findViewById(R.id.banking_frag_1_interestRate)).setText("Interest rate: "
				+ Math.round(PeldaTecManager.getAverageInterestRate() * 10000.) / 100. + "%");

		// One listener serves both bars, and any change, whether by the user or by code, redraws
		// both labels through setUp.
		SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				setUp();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		};
		loanSb.setOnSeekBarChangeListener(listener);
		yearsSb.setOnSeekBarChangeListener(listener);

		v.findViewById(R.id.banking_frag_1_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View button) {
				// The term is the raw bar progress in years. A term of 0 is repaid in the first
				// month by BankingManager, and a loan of 0 is ignored there. The cast assumes this
				// page is hosted by BankingActivity.
				GameManager.getGame().bankingManager.receiveLoan(yearsSb.getProgress(), getLoan(),
						PeldaTecManager.getAverageInterestRate());
				((BankingActivity) getActivity()).f_2.setUp();
			}
		});
		// This draws the labels once at creation, because the listener only fires on later
		// changes.
		setUp();
		return v;
	}

	// Each step of the bar is 100,000.
	private int getLoan() {
		// For example, progress 15 gives a loan of 1,500,000.
		return loanSb.getProgress() * 100000;
	}

	private void setUp() {
		// %,d groups digits by the default locale, so 1500000 reads 1,500,000 in an English
		// locale.
		loanTxt.setText("Loan: " + String.format("%,d", getLoan()) + ",-€");
		yearsTxt.setText("Years to pay back the loan: " + yearsSb.getProgress() + " years");
	}
}
