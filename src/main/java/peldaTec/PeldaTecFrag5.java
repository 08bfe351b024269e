/*
 * Builds the environment options page the same way as the gastronomic page: three checkboxes map
 * to positions 1 to 3 of PeldaTecManager's environment flags, each toggle stores the flag and
 * calls setUp, and setUp rebuilds the total and the boxes from the manager before asking the
 * hosting PeldaTecActivity to refresh.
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
 * Screen for the three environment options. State is kept in PeldaTecManager's static
 * fields, not in this fragment.
 */
public class PeldaTecFrag5 extends Fragment {

    private View v;
    private PeldaTecActivity activity;
    private TextView titleTxt,totalCostsTxt;
    private CheckBox energyEfficency,reuseWater,materials;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.primary_decision_frag_5, container,false);
        activity = (PeldaTecActivity) getActivity();
        titleTxt = (TextView) v.findViewById(R.id.primary_decision_frag_5_title);
        totalCostsTxt = (TextView) v.findViewById(R.id.primary_decision_frag_5_total_costs);
        energyEfficency = (CheckBox) v.findViewById(R.id.primary_decision_frag_5_energy_efficiency);
        reuseWater = (CheckBox) v.findViewById(R.id.primary_decision_frag_5_reuse_water);
        materials = (CheckBox) v.findViewById(R.id.primary_decision_frag_5_material);
        // The flag is stored before setUp runs, so the redrawn total already includes or excludes
        // this option; setChecked in setUp does not call back when the state is unchanged.
        energyEfficency.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PeldaTecManager.setEnvironment(1,isChecked);
                setUp();

            }
        });
        reuseWater.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PeldaTecManager.setEnvironment(2,isChecked);
                setUp();

            }
        });
        materials.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PeldaTecManager.setEnvironment(3,isChecked);
                setUp();

            }
        });
        setUp();
        return v;
    }

    private void setUp() {
        titleTxt.setText("Environmental Friendliness");
        // The total is a share of the room costs, so it follows the room count and standard chosen
        // on another page: 50 rooms at standard 1 cost 1,000,000, and energy efficiency alone adds
        // 15%, shown as 150,000.
        totalCostsTxt.setText("Total costs: " + (String.format("%,d", PeldaTecManager.getEnvironmentCosts())) + ",-€");
        energyEfficency.setChecked(PeldaTecManager.getEnvironment(1));
        reuseWater.setChecked(PeldaTecManager.getEnvironment(2));
        materials.setChecked(PeldaTecManager.getEnvironment(3));
        activity.setUp();
    }
}
