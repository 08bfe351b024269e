/*
 * Builds the first balance-sheet page, which lists the assets, the equity and the four liability
 * groups of the current game's balance sheet. Values are read once when the view is inflated, so
 * bookings made later appear only after the view is created again.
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

public class BalanceSheetFrag1 extends Fragment {
	// View Items at page 1
	TextView property;
	TextView buildings;
	TextView equipment;
	TextView inventory;
	TextView cash;
	TextView equity;
	TextView liab_o_6;
	TextView liab_u_6;
	TextView liab_u_3;
	TextView liab_u_1;

	/**
	 * Root of the inflated page, kept as a field and returned from onCreateView.
	 */
	View v;
	
	/**
	 * ASSETS & LIABILITIES
	 */
	 	 
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.balance_sheet_frag_1, container, false);
		// Each lookup needs the matching id in the page-1 layout, since a missing id gives null
		// and fails at setText below.
		property = (TextView) v.findViewById(R.id.balance_sheet_page_1_property);
		buildings = (TextView) v.findViewById(R.id.balance_sheet_page_1_buildings);
		equipment = (TextView) v.findViewById(R.id.balance_sheet_page_1_equipment);
		inventory = (TextView) v.findViewById(R.id.balance_sheet_page_1_inventory);
		cash = (TextView) v.findViewById(R.id.balance_sheet_page_1_cash);
		equity = (TextView) v.findViewById(R.id.balance_sheet_page_1_equity);
		
		liab_o_6 = (TextView) v.findViewById(R.id.balance_sheet_page_1_liabilities_over_6_month);
		liab_u_6 = (TextView) v.findViewById(R.id.balance_sheet_page_1_liabilities_under_6_month);
		liab_u_3 = (TextView) v.findViewById(R.id.balance_sheet_page_1_liabilities_under_3_month);
		liab_u_1 = (TextView) v.findViewById(R.id.balance_sheet_page_1_liabilities_under_1_month);
			
		
		/** Define the Text */
		property.setText("Property: " + String.format("%,d", GameManager.getGame().balanceSheet.property));
		// %,d groups digits with the default locale's separator, so 1234567 reads 1,234,567 in an
		// English locale.
		buildings.setText("Buildings: " +  String.format("%,d", GameManager.getGame().balanceSheet.buildings));
		equipment.setText("Equipment: " +  String.format("%,d", GameManager.getGame().balanceSheet.equipment));
		inventory.setText("Inventory: " +  String.format("%,d", GameManager.getGame().balanceSheet.inventory));
		cash.setText("Cash: " +  String.format("%,d",GameManager.getGame().balanceSheet.cash));
		// Equity comes from calculateEquity, which sums the five asset fields and subtracts the
		// four liabilities as they stand now; for example, 500,000 in assets with 300,000 owed
		// shows 200,000.
		equity.setText("Equity: " + String.format("%,d", GameManager.getGame().balanceSheet.calculateEquity()));
		
		// Liabilities are shown as stored: book lowers them when they are debited and raises them
		// when credited.
		liab_o_6.setText("Liabilities over 6 month: " + String.format("%,d", GameManager.getGame().balanceSheet.liabilities_over_6_month));
		liab_u_6.setText("Liabilities under 6 month: " + String.format("%,d", GameManager.getGame().balanceSheet.liabilities_under_6_month));
		liab_u_3.setText("Liabilities under 3 month: " + String.format("%,d", GameManager.getGame().balanceSheet.liabilities_under_3_month));
		liab_u_1.setText("Liabilities under 1 month: " + String.format("%,d", GameManager.getGame().balanceSheet.liabilities_under_1_month));
		
		return v;
	}
	
}
