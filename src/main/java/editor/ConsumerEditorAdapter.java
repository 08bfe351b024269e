/*
 * Backs the consumer editor pager with two pages. getItem returns one of the two fragments created
 * together with this adapter, chosen by position.
 */
package editor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class ConsumerEditorAdapter extends FragmentStatePagerAdapter {
	
	ConsumerEditorFrag1 f_1 = new ConsumerEditorFrag1();
	ConsumerEditorFrag2 f_2 = new ConsumerEditorFrag2();

	public ConsumerEditorAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int pos) {
		Fragment fragment;
		switch (pos) {
		case 0:
			fragment = f_1;
			break;
		case 1:
			fragment = f_2;
			break;
		// Positions other than 0 and 1 fall back to the first fragment, although getCount keeps
		// the pager within 0 and 1.
		default:
			fragment = f_1;
			break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return 2;
	}

}
