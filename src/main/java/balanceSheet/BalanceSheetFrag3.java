/*
 * Builds the third page, which shows how equity has changed since the first report held by the
 * report manager, in euros and as a percentage.
 */
package balanceSheet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albelio.R;

import game.GameManager;

public class BalanceSheetFrag3 extends Fragment {

	private View v;
	
	private TextView equityGenerated;
	private TextView equityPercentage;
	
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		v=inflater.inflate(R.layout.balance_sheet_frag_3, container, false);
		equityGenerated=(TextView) v.findViewById(R.id.balance_sheet_frag_3_equity_generated);
		equityPercentage=(TextView) v.findViewById(R.id.balance_sheet_frag_3_equity_percentage);
		
		// ROI measured against the equity of the first report
		equityGenerated.setText("ROI (absolute): " + String.format("%,d",  (int) (GameManager.getGame().balanceSheet.getEquity() - GameManager.getGame().reportManager.getReport(0).equity))+",-" + '\u20AC');
		// Both lines subtract the equity of report 0 from getEquity, which recalculates equity
		// from the current assets and liabilities. Multiplying by 10000, rounding and dividing by
		// 100 keeps two decimals, so 1,100,000 now against 1,000,000 gives 1000 and shows 10.0%.
		equityPercentage.setText("ROI (percentage): " + ((double)Math.round(((GameManager.getGame().balanceSheet.getEquity() - GameManager.getGame().reportManager.getReport(0).equity)*10000.0/ GameManager.getGame().reportManager.getReport(0).equity))/100) + "%");
		
		return v;
		
	}
}
