/*
 * Backs the main editor pager with four pages. getItem returns the fragment field matching the
 * position, and each field is created once with the adapter.
 */
package editor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class EditorAdapter extends FragmentStatePagerAdapter {
	
	EditorFrag1 f_1 = new EditorFrag1();
	EditorFrag2 f_2 = new EditorFrag2();
	EditorFrag3 f_3 = new EditorFrag3();
	EditorFrag4 f_4 = new EditorFrag4();

	public EditorAdapter(FragmentManager fm) {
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
		case 2:
			fragment = f_3;
			break;
		case 3:
			fragment = f_4;
			break;
		// Positions outside 0 to 3 fall back to the first page.
		default:
			fragment = f_1;
			break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return 4;
	}

}
