/*
 * Third setup page, with three MICE facility checkboxes whose state is kept in PeldaTecManager
 * under indices 1 to 3. Each toggle stores its flag and calls setUp, which shows the MICE costs,
 * re-checks every box from the manager and redraws the activity totals. Because the manager is the
 * only store of the boxes' state, a rebuilt page shows the earlier choices.
 */
package peldaTec;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.albelio.R;

public class PeldaTecFrag3 extends Fragment {
	private View v;
	TextView titleTxt, totalCostsTxt;

	CheckBox meetingRooms, diningHall, conferenceRooms;

	private PeldaTecActivity activity;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.primary_decision_frag_3, container, false);
		activity = (PeldaTecActivity) getActivity();

		// link to view
		titleTxt = (TextView) v.findViewById(R.id.peldaTec_frag_3_event_title);
		totalCostsTxt = (TextView) v
				.findViewById(R.id.peldaTec_frag_3_event_total_costs);

		meetingRooms = (CheckBox) v
				.findViewById(R.id.peldaTec_frag_3_event_meeting_rooms);
		diningHall = (CheckBox) v.findViewById(R.id.peldaTec_frag_3_event_hall);
		conferenceRooms = (CheckBox) v
				.findViewById(R.id.peldaTec_frag_3_event_conference_rooms);

		// The listeners are attached before setUp first calls setChecked. Restoring a box the
		// manager marks as checked therefore fires its listener, which stores the same flag and
		// calls setUp again. That call ends the chain, because setChecked on a box that is already
		// in that state fires nothing.
		meetingRooms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(final CompoundButton buttonView,
					final boolean isChecked) {
				PeldaTecManager.setMICE(1, isChecked);
				setUp();

			}
		});
		diningHall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(final CompoundButton buttonView,
					final boolean isChecked) {
				PeldaTecManager.setMICE(2, isChecked);
				setUp();

			}
		});
		conferenceRooms
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(final CompoundButton buttonView,
							final boolean isChecked) {
						PeldaTecManager.setMICE(3, isChecked);
						setUp();

					}
				});
		setUp();

		return v;
	}

	public void setUp() {
		titleTxt.setText("Meetings, Events & Congress Rooms");
		// Shown costs follow the flags stored by the listeners just before setUp runs.
		totalCostsTxt.setText("Total costs "
				+ String.format("%,d", PeldaTecManager.getMICECosts()) + ",-€");

		meetingRooms.setChecked(PeldaTecManager.getMICE(1));
		diningHall.setChecked(PeldaTecManager.getMICE(2));
		conferenceRooms.setChecked(PeldaTecManager.getMICE(3));

		activity.setUp();
	}

}
