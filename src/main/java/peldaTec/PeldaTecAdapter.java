/*
 * Serves the six setup pages to the pager, creating each page once along with the adapter and
 * returning that same instance for its position. Positions outside 0 to 5 get null, and getCount
 * keeps the pager inside that range.
 */
package peldaTec;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class PeldaTecAdapter extends FragmentPagerAdapter {

	private PeldaTecFrag1 f1 = new PeldaTecFrag1();
	PeldaTecFrag2 f2 = new PeldaTecFrag2();
	private PeldaTecFrag3 f3 = new PeldaTecFrag3();
	private PeldaTecFrag4 f4 = new PeldaTecFrag4();
	private PeldaTecFrag5 f5 = new PeldaTecFrag5();

	private PeldaTecFrag6 f6 = new PeldaTecFrag6();

	public PeldaTecAdapter(final FragmentManager fm) {
		super(fm);

	}

	@Override
	public Fragment getItem(final int pos) {
		Fragment fragment = null;

		switch (pos) {

		case 0:
			fragment = f1;
			break;

		case 1:
			fragment = f2;
			break;

		case 2:
			fragment = f3;
			break;

		case 3:
			fragment = f4;
			break;

		case 4:
			fragment = f5;
			break;

		case 5:
			fragment = f6;
			break;

		}

		return fragment;
	}

	@Override
	public int getCount() {

		// Must equal the number of cases in getItem.
		return 6;
	}

}
