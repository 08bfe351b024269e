/*
 * Supplies the pager's three balance-sheet pages from fragments created once with the adapter, so
 * each position always gets the same instance.
 */
package balanceSheet;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class BalanceSheetAdapter extends FragmentPagerAdapter {
	  BalanceSheetFrag1 f_1 = new BalanceSheetFrag1();
	  BalanceSheetFrag2 f_2 = new BalanceSheetFrag2();
	  BalanceSheetFrag3 f_3 = new BalanceSheetFrag3();

	  public BalanceSheetAdapter(FragmentManager fm) {
	    super(fm);
	  }

	  @Override
	  public Fragment getItem(int pos) {
	    switch(pos) {

	    case 0:  return f_1;
	    case 1:  return f_2;
	    case 2:  return f_3;
	    // Positions outside 0 to 2 fall back to the first page.
	    default: return f_1;
	    }
	  }

	  @Override
	  public int getCount() {
	    return 3;
	  }
}
