/*
 * Second setup page, for location, room count and room star standard. Each widget's listener
 * updates a local field and calls setUp. setUp writes place, rooms and standard to
 * PeldaTecManager, shows the room costs and the place-plus-room total from the manager, and
 * redraws the activity totals. Starting values come from the manager, so the widgets show earlier
 * choices.
 */
package peldaTec;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.albelio.R;

public class PeldaTecFrag2 extends Fragment {
	private View v;
	private RadioGroup placeChooser;
	private int place;
	private SeekBar roomsChooser;
	private TextView placeTxt, roomsTxt, standardTxt, costsTxt;
	private int rooms, standard;
	private RatingBar standardChooser;
	private PeldaTecActivity activity;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.primary_decision_frag_2, container, false);
		activity = (PeldaTecActivity) getActivity();

		// get values from manager
		place = PeldaTecManager.getPlace();
		rooms = PeldaTecManager.getRooms();
		standard = PeldaTecManager.getStandard();

		// load items
		placeTxt = (TextView) v.findViewById(R.id.primary_decision_place);
		roomsTxt = (TextView) v.findViewById(R.id.primary_decison_rooms_txt);
		standardTxt = (TextView) v
				.findViewById(R.id.primary_decison_rooms_standard_txt);
		costsTxt = (TextView) v
				.findViewById(R.id.primary_decison_rooms_total_costs);
		placeChooser = (RadioGroup) v
				.findViewById(R.id.primary_decison_place_radio_group);
		roomsChooser = (SeekBar) v.findViewById(R.id.primary_decison_rooms_sb);
		standardChooser = (RatingBar) v
				.findViewById(R.id.primary_decison_rooms_standard_rb);

		// check the button of the stored place, B by default
		placeChooser.check(place == 0 ? R.id.primary_decison_place_radio_button_a
				: place == 2 ? R.id.primary_decison_place_radio_button_c : R.id.primary_decison_place_radio_button_b);
		// The listener is attached after the stored place is checked, so restoring it does not
		// call setUp before the other widgets are set up.
		placeChooser
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(final RadioGroup arg0, final int id) {
						// An id that is none of the three leaves place unchanged, but setUp still
						// runs.
						switch (id) {

						case R.id.primary_decison_place_radio_button_a:
							place = 0;
							break;

						case R.id.primary_decison_place_radio_button_b:
							place = 1;
							break;
						case R.id.primary_decison_place_radio_button_c:
							place = 2;
							break;
						default:
							break;

						}
						setUp();
					}
				});

		// Fifty steps of 10 rooms: progress 0 is 10 rooms and 49 is 500.
		roomsChooser.setMax(49);
		// Stored 120 rooms gives progress 11. No listener is attached yet, so setUp does not run
		// here.
		roomsChooser.setProgress(PeldaTecManager.getRooms() / 10 - 1);
		roomsChooser
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onProgressChanged(final SeekBar seekBar,
							final int progress, final boolean fromUser) {

						rooms = progress * 10 + 10;
						setUp();

					}

					@Override
					public void onStartTrackingTouch(final SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(final SeekBar seekBar) {
					}
				});

		standardChooser
				.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

					@Override
					public void onRatingChanged(final RatingBar ratingBar,
							final float rating, final boolean fromUser) {
						float newRating = rating;
						// A rating cleared to zero is put back to one star, so standard is never
						// below 1 from here. The int cast drops half stars, so 2.5 becomes 2.
						if (newRating == 0) {
							newRating = 1;
						}
						standardChooser.setRating(newRating); // keep at least
																// one star
						standard = (int) newRating;
						setUp();

					}
				});
		//set stars to saved value
		standardChooser.setRating(PeldaTecManager.getStandard());

		setUp();

		return v;
	}

	public void setUp() {

	
		// Place values outside 0 to 2 leave the label unchanged.
		switch (place) {
		case 0:
			placeTxt.setText("Currently placement: A (+20% guests)");
			break;
		case 1:
			placeTxt.setText("Currently placement: B (+10% guests)");
			break;
		case 2:
			placeTxt.setText("Currently placement: C");
			break;

		}

		// Values are written before the cost getters below are read and before the activity totals
		// refresh.
		PeldaTecManager.setPlace(place);
		PeldaTecManager.setRoom(rooms);
		PeldaTecManager.setStandard(standard);

		roomsTxt.setText("Rooms: " + rooms + " . Costs for rooms: "
				+ String.format("%,d", PeldaTecManager.getRoomCosts()) + ",-€");
		standardTxt.setText("Room standard: " + standard + " stars");
		costsTxt.setText("Total costs: "
				+ String.format(
						"%,d",
						PeldaTecManager.getPlaceCosts()
								+ PeldaTecManager.getRoomCosts()) + ",-€");

		activity.setUp();

	}
}
