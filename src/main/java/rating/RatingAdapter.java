/*
 * Supplies a pager with five rating pages, each a fragment created once with the adapter and
 * handed back by position; getCount fixes the page count at five.
 */
package rating;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class RatingAdapter extends FragmentPagerAdapter{

	RatingFrag1 f_1 = new RatingFrag1();
	RatingFrag2 f_2 = new RatingFrag2();
	RatingFrag3 f_3 = new RatingFrag3();
	RatingFrag4 f_4 = new RatingFrag4();
	RatingFrag5 f_5 = new RatingFrag5();
	
	public RatingAdapter(FragmentManager fm){
		super(fm);
	}
	
	@Override
	public Fragment getItem(int pos){
		Fragment target;
		switch (pos){
		case 0:
			target = f_1;
			break;
		case 1:
			target = f_2;
			break;
		case 2:
			target = f_3;
			break;
		case 3:
			target = f_4;
			break;
		case 4:
			target = f_5;
			break;
		// Positions outside 0 to 4 fall back to the first page.
		default:
			target = f_1;
			break;
		}
		return target;
	}

	@Override
	public int getCount() {
		return 5;
	}

}
