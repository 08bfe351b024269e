/*
 * First setup page, where equity, loan and repayment years are chosen with seek bars. Each bar's
 * listener turns progress into a value and calls setUp. setUp writes all three to PeldaTecManager,
 * caps the loan bar against equity, refreshes the labels and asks the activity to redraw capital
 * and budget. The values are read from the manager whenever the view is built, so coming back to
 * the page shows the stored choice.
 */
package peldaTec;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.albelio.R;

public class PeldaTecFrag1 extends Fragment {

	//local variables
	private View v;
	private SeekBar equitySb;
	private SeekBar loanSb;
	private TextView equityTxt;
	private TextView loanTxt;
	private TextView interestTxt;
	private SeekBar yearsSb;
	private TextView yearsTxt;
	private int equity, loan, years;

	private PeldaTecActivity activity;

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.primary_decision_frag_1, container, false);
		activity = (PeldaTecActivity) getActivity(); //get parent activity

		//get values from manager
		equity = PeldaTecManager.getEquity();
		loan = PeldaTecManager.getLoan();
		years = PeldaTecManager.getYears();

		//link items
		equitySb = (SeekBar) v
				.findViewById(R.id.primary_decision_frag_1_equity_sb);
		loanSb = (SeekBar) v
				.findViewById(R.id.primary_decision_frag_1_liabilities_sb);
		yearsSb = (SeekBar) v
				.findViewById(R.id.primary_decision_frag_1_liabilities_years_sb);
		equityTxt = (TextView) v
				.findViewById(R.id.primary_decision_frag_1_equity_txt);
		loanTxt = (TextView) v
				.findViewById(R.id.primary_decision_frag_1_liabilities_txt);
		interestTxt = (TextView) v
				.findViewById(R.id.primary_decision_frag_1_interest_rate_txt);
		yearsTxt = (TextView) v
				.findViewById(R.id.primary_decision_frag_1_liabilities_years_txt);

		// Progress 0 to 19 maps to equity 200,000 to 4,000,000. The bars show the stored values,
		// set before their listeners are attached.
		equitySb.setMax(19);
		// Stored equity of 1,000,000 gives progress 4.
		equitySb.setProgress(equity / 200000 - 1);
		// Loan progress counts 200,000 steps from zero, so 600,000 gives 3. The bar's max is set
		// only in setUp, which caps the progress when it runs.
		loanSb.setProgress(loan / 200000);
		equitySb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(final SeekBar seekBar,
					final int progress, final boolean fromUser) {

				equity = (progress + 1) * 200000;
				setUp();
			}

			@Override
			public void onStartTrackingTouch(final SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(final SeekBar seekBar) {
			}
		});

		loanSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(final SeekBar seekBar,
					final int progress, final boolean fromUser) {
				loan = 200000 * progress;
				setUp();
			}

			@Override
			public void onStartTrackingTouch(final SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(final SeekBar seekBar) {
			}
		});
		// Years run from 0 to 20 and equal the progress one for one.
		yearsSb.setMax(20);
		yearsSb.setProgress(years);
		yearsSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(final SeekBar seekBar,
					final int progress, final boolean fromUser) {

				years = progress;
				setUp();
			}

			@Override
			public void onStartTrackingTouch(final SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(final SeekBar seekBar) {
			}
		});
		// initial set up
		setUp();

		return v;
	}

	public void setUp() {

		//pass values to manager
		PeldaTecManager.setEquity(equity);
		PeldaTecManager.setLoan(loan);
		PeldaTecManager.setYears(years);

		//changes loan max dynamically to equity max
		loanSb.setMax((equitySb.getProgress() + 1) * 5);

		equityTxt.setText("Equity: " + String.format("%,d", equity) + ",-€");
		loanTxt.setText("Liabilitites: " + String.format("%,d", loan) + ",-€");
		interestTxt.setText("Interest rate: "
				+ Math.round((PeldaTecManager.getInterestRate()) * 10000.) / 100. + "%");
		yearsTxt.setText("Years to pay back loans: " + years + " years");

		activity.setUp();

	}

}
