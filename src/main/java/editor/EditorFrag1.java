/*
 * Fills a spinner with the names of the scenarios returned by PeldaTecManager, plus a trailing
 * "new Scenario" entry. Each pick tells EditorManager which scenario slot is active and asks the
 * hosting EditorActivity to rebuild itself. onCreateView must fetch the scenario list and the
 * activity before addElements runs, because the listener reads both.
 */
package editor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.albelio.R;

import java.util.ArrayList;

import peldaTec.PeldaTecManager;

public class EditorFrag1 extends Fragment {




	private View v;
	private Spinner spinner;
	private ArrayList<Scenario> scenarios;
	private EditorActivity activity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.editor_frag_1, container, false);
		spinner = (Spinner) v.findViewById(R.id.editor_frag_1_spinner);
		scenarios = PeldaTecManager.getScenerios();
		// The cast assumes the host is an EditorActivity, whose setUp is called on every
		// selection.
		activity = (EditorActivity) getActivity();
		addElements();
		return v;
	}

	private void addElements() {
		ArrayList<String> spinnerArray = new ArrayList<String>();
		for (int i = 0; i < scenarios.size(); i++) {
			spinnerArray.add(scenarios.get(i).getName());
		}
		// This extra entry sits at index scenarios.size(), which is how onItemSelected tells it
		// apart from a real scenario.
		spinnerArray.add("new Scenario");
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity()
				.getApplicationContext(), R.layout.black_spinner_item,
				spinnerArray);

		adapter.setDropDownViewResource(R.layout.black_spinner_item);

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The last entry ("new Scenario") creates a fresh default scenario
				if (position == scenarios.size()) {
					// The slot is set to the old size before the add, which is the index the new
					// scenario takes: with 3 scenarios, slot 3 is set and the new one lands at
					// index 3.
					EditorManager.setActiveScenario(scenarios.size());
					scenarios.add(new Scenario("default", "description", 12, 50000, 0.05));
				} else {
					EditorManager.setActiveScenario(position);
				}
				activity.setUp();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		spinner.setAdapter(adapter);
	}

}
