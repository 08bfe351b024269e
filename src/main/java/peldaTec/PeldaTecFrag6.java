/*
 * Builds the last setup page, where the player names the game and picks a scenario. It resets
 * EditorManager to its defaults, fills the spinner with the scenario names and copies the typed
 * name into PeldaTecManager as it changes. setUp runs after typing, on each spinner selection and
 * whenever the page becomes visible. It checks the budget: over budget it shows a red warning and
 * disables the start button; otherwise it shows the selected scenario's description, stores that
 * scenario in PeldaTecManager and enables the button.
 */
package peldaTec;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.albelio.R;

import editor.EditorManager;
import editor.Scenario;

import java.util.ArrayList;

public class PeldaTecFrag6 extends Fragment {

    private View v;
    private PeldaTecActivity activity;
    private TextView titleTxt,descriptionTxt;
    private Spinner spinner;
    private EditText name;
    private Button button;
    public int id;
    private ArrayList<Scenario> scenarios;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.primary_decision_frag_6, container, false);
        activity = (PeldaTecActivity) getActivity();
        EditorManager.setDefault();
        titleTxt = (TextView) v.findViewById(R.id.primary_decision_frag_6_title);
        descriptionTxt = (TextView) v.findViewById(R.id.primary_decision_frag_6_scenario_txt);
        spinner = (Spinner) v.findViewById(R.id.primary_decision_frag_6_scenarion_spinner);
        name = (EditText) v.findViewById(R.id.primary_decision_frag_6_et);
        button = (Button) v.findViewById(R.id.primary_decision_frag_6_start_game);
        scenarios = EditorManager.getScenarios();
        // Index into scenarios used by setUp; the spinner sets it.
        id = 0;
        titleTxt.setText("Choose a scenario and start your game!");
        // Each change copies the whole text into the manager before afterTextChanged re-runs
        // setUp, so the stored name matches the field.
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                PeldaTecManager.setName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                setUp();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        addElements();
        setUp();
        return v;
    }

    private void addElements() {
        ArrayList<String> spinnerArray = new ArrayList<String>();
        for (int i = 0; i < scenarios.size(); i++) {
            spinnerArray.add(scenarios.get(i).getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity().getApplicationContext(), R.layout.black_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(R.layout.black_spinner_item);
        // The listener is set before the adapter, and a Spinner reports its initial selection once
        // laid out. Position 0 is therefore stored and the current name copied even if the player
        // never touches either control.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
                PeldaTecManager.setName(name.getText().toString());
                PeldaTecFrag6.this.id = position;
                setUp();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
        spinner.setAdapter(adapter);
    }

    // Costs can change on the other pages while this one is kept beside them, so it checks again
    // when it is shown.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // button is null until onCreateView has bound the views, and this hint can arrive before
        // that, so the check keeps setUp from touching views that do not exist yet.
        if (isVisibleToUser && button != null) {
            setUp();
        }
    }

    public void setUp() {
        // Budget is equity plus loan, set against the five cost groups. With the manager's
        // defaults, 200,000 + 0 stands against 5,000,000 for place 1 plus 1,000,000 for 50 rooms
        // at standard 1, so the page starts in the warning state.
        if (PeldaTecManager.getEquity() + PeldaTecManager.getLoan() <  PeldaTecManager.getPlaceCosts() +PeldaTecManager.getRoomCosts()+PeldaTecManager.getMICECosts()+PeldaTecManager.getGastronomicCosts()+PeldaTecManager.getEnvironmentCosts()) {
            descriptionTxt.setText("You can't choose a scenario as long as costs exceed budget");
            descriptionTxt.setTextColor(Color.RED);
            button.setEnabled(false);
        } else {
            // Needs at least one scenario, since id starts at 0 and indexes the list directly.
            descriptionTxt.setText(scenarios.get(id).getDescription());
            PeldaTecManager.setScenario(scenarios.get(id));
            button.setEnabled(true);
        }
    }
}
