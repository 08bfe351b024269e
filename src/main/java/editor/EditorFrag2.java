/*
 * Editor page bound to the active scenario's name and description. Each field is filled from
 * EditorManager.getScenario() when the view is built, and every edit writes straight back through
 * a TextWatcher. The scenario is looked up again on each change, so once EditorActivity.setUp
 * rebuilds this view the fields follow the newly active scenario.
 */
package editor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.albelio.R;

/**
 * Editor page for the active scenario's name and description.
 */
public class EditorFrag2 extends Fragment {

	private View v;
	private EditText title;
	private EditText description;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.editor_frag_2, container, false);
		title = (EditText) v.findViewById(R.id.editor_title_et);
		description = (EditText) v.findViewById(R.id.editor_description_et);

		// Filled in before the watchers are added, so loading the values does not write them back.
		title.setText(EditorManager.getScenario().getName());
		description.setText(EditorManager.getScenario().getDescription());
		title.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {
				// This writes on every keystroke, so the scenario never lags the field, and
				// clearing the field stores an empty name.
				EditorManager.getScenario().setName(s.toString());
			}
		});
		description.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {
				// This also writes on every keystroke, so an emptied field stores an empty
				// description.
				EditorManager.getScenario().setDescription(s.toString());
			}
		});
		return v;
	}
}
