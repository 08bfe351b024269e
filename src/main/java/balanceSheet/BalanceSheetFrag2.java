/*
 * Builds the second page, the income statement, with two revenue lines and ten cost lines. Each
 * line takes a field of the game's balance sheet and formats it with digit grouping. The values
 * are read once while the view is inflated, so the page reflects only bookings made before that.
 * The revenue fields grow only through the credit side of book, codes 101 and 102, while the costs
 * grow through the debit side.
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

public class BalanceSheetFrag2 extends Fragment {
	// View Items at page 2
	TextView logis;
	TextView fb;
	TextView salary;
	TextView training;
	TextView energy;
	TextView marketing;
	TextView interests;
	TextView administration;
	TextView cos;
	TextView depreciation;
	TextView maintenance;
	TextView event;

	/**
	 * Root view of the page, returned from onCreateView.
	 */
	View v;
	
	
	/**
	 * COST & REVENUE -- INCOME STATEMENT
	 */
	
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.balance_sheet_frag_2, container, false);
		//Text elements
		logis = (TextView) v.findViewById(R.id.balance_sheet_page_2_logis);
		// The ids must exist in the page-2 layout, since a missing one gives null and fails when
		// its text is set.
		fb = (TextView) v.findViewById(R.id.balance_sheet_page_2_fb);
		salary = (TextView) v.findViewById(R.id.balance_sheet_page_2_salary);
		training = (TextView) v.findViewById(R.id.balance_sheet_page_2_training);
		energy = (TextView) v.findViewById(R.id.balance_sheet_page_2_energy);
		marketing = (TextView) v.findViewById(R.id.balance_sheet_page_2_marketing);
		interests = (TextView) v.findViewById(R.id.balance_sheet_page_2_interests);
		administration = (TextView) v.findViewById(R.id.balance_sheet_page_2_administration);
		cos = (TextView) v.findViewById(R.id.balance_sheet_page_2_cos);
		depreciation = (TextView) v.findViewById(R.id.balance_sheet_page_2_depreciation);
		maintenance = (TextView) v.findViewById(R.id.balance_sheet_page_2_maintenance);
		event = (TextView) v.findViewById(R.id.balance_sheet_page_2_event);
		
		
		//set text
		logis.setText("Logis: " + String.format("%,d",  GameManager.getGame().balanceSheet.logis_rev));
		// Logis above and F&B here are the two revenue totals, and every line from Salary down is
		// an expense.
		fb.setText("F&B: " +  String.format("%,d",GameManager.getGame().balanceSheet.fbRevenue));
		// Salary shows payroll_room_staff, which book raises for debit code 101, while the same
		// number on the credit side adds to room revenue instead.
		salary.setText("Salary: " +  String.format("%,d", GameManager.getGame().balanceSheet.payroll_room_staff));
		training.setText("Training: " +  String.format("%,d", GameManager.getGame().balanceSheet.training_staff));
		energy.setText("Energy: " +  String.format("%,d", GameManager.getGame().balanceSheet.energy));
		marketing.setText("Marketing: " +  String.format("%,d", GameManager.getGame().balanceSheet.marketing));
		interests.setText("Interests: " + String.format("%,d", GameManager.getGame().balanceSheet.interests));
		administration.setText("Administration: " + String.format("%,d", GameManager.getGame().balanceSheet.administration));
		cos.setText("Cost of Sales: " +  String.format("%,d", GameManager.getGame().balanceSheet.cos));
		// Depreciation is raised each month by run, by one 240th of the buildings' current value,
		// so 4,800,000 gives 20,000.
		depreciation.setText("Depreciation: " + String.format("%,d", GameManager.getGame().balanceSheet.depreciation));
		maintenance.setText("Maintenance: " +  String.format("%,d", GameManager.getGame().balanceSheet.maintenance));
		event.setText("Events & Congress: " +  String.format("%,d", GameManager.getGame().balanceSheet.event));
		
		return v;
	}
}
