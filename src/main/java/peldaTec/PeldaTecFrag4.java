/*
 * Builds the gastronomic options page: three checkboxes map to positions 1 to 3 of
 * PeldaTecManager's gastronomic flags, and each toggle stores the new flag and then calls setUp.
 * setUp redraws the page from the manager alone, then asks the hosting activity to refresh its own
 * view. Because getActivity() is cast, the fragment works only inside a PeldaTecActivity.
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

/**
 * Screen for the three gastronomic options. The checkbox state lives in PeldaTecManager's
 * static fields, so it survives this fragment being recreated.
 */
public class PeldaTecFrag4 extends Fragment {

    private View v;
    private PeldaTecActivity activity;
    private TextView titleTxt,totalCostsTxt;
    private CheckBox breakfeastRooms,alacarteRestaurant,buffetRestaurant;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.primary_decision_frag_4, container,false);
        activity = (PeldaTecActivity) getActivity();
        titleTxt = (TextView) v.findViewById(R.id.primary_decision_frag_4_title);
        totalCostsTxt = (TextView) v.findViewById(R.id.primary_decision_frag_4_total_costs);
        breakfeastRooms = (CheckBox) v.findViewById(R.id.primary_decision_frag_4_breakfeast);
        alacarteRestaurant = (CheckBox) v.findViewById(R.id.primary_decision_frag_4_carte_restaurant);
        buffetRestaurant = (CheckBox) v.findViewById(R.id.primary_decision_frag_4_buffet_restaurant);
        // Calling setUp from inside the listener does not loop: setChecked notifies listeners only
        // when the checked state actually changes, and the flag was just written with the same
        // value.
        breakfeastRooms.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PeldaTecManager.setGastronomicStandard(1,isChecked);
                setUp();

            }
        });
        alacarteRestaurant.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PeldaTecManager.setGastronomicStandard(2,isChecked);
                setUp();

            }
        });
        buffetRestaurant.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PeldaTecManager.setGastronomicStandard(3,isChecked);
                setUp();

            }
        });
        // Runs after the listeners are attached, so if a saved flag differs from the layout's
        // default state, setChecked fires that box's listener, which stores the same value again
        // and redraws once more.
        setUp();
        return v;
    }
    private void setUp() {
        titleTxt.setText("Gastronomic Standard");
        // %,d groups digits in the default locale; with breakfast and buffet ticked the sum is
        // 1,000,000 + 1,500,000, shown as "Total costs: 2,500,000,-€" in an English locale.
        totalCostsTxt.setText("Total costs: " + (String.format("%,d", PeldaTecManager.getGastronomicCosts())) + ",-€");
        breakfeastRooms.setChecked(PeldaTecManager.getGastronomicStandard(1));
        alacarteRestaurant.setChecked(PeldaTecManager.getGastronomicStandard(2));
        buffetRestaurant.setChecked(PeldaTecManager.getGastronomicStandard(3));
        activity.setUp();
    }
}
