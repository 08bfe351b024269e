/*
 * Lists the active scenario's consumers as rows. Each row has a name button that makes that
 * consumer active in EditorManager and opens ConsumerEditorActivity, and a close icon that deletes
 * the consumer. setUp clears and rebuilds every row from the consumers list, so it runs once when
 * the view is created and again after each deletion. The list is the scenario's own ArrayList, so
 * removals here change the scenario directly.
 */
package editor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.albelio.R;

import java.util.ArrayList;

import market.Consumer;

public class EditorFrag3 extends Fragment {


	private View v;
	private LinearLayout layout;
	private ArrayList<Consumer> consumers;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.editor_frag_3, container, false);
		consumers = EditorManager.getScenario().getConsumers();
		layout = (LinearLayout) v.findViewById(R.id.editor_linear_layout);
		setUp();
		return v;
	}

	public void setUp() {
		// Clearing first keeps rows from piling up when setUp runs again after a removal.
		layout.removeAllViews();

		for (int i = 0; i < consumers.size(); i++) {

			LinearLayout linearLayout = new LinearLayout(getActivity().getApplicationContext());

			linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));

			// The 50-pixel top padding spaces the rows apart.
			linearLayout.setPadding(0, 50, 0, 0);
			
			Button but = new Button(
					getActivity().getApplicationContext());
			but.setText(consumers.get(i).getName());
			but.setBackgroundResource(R.drawable.blue_button);
			but.setHeight(20);
			but.setWidth(800);
			// Anonymous listeners can't capture the changing loop variable, so each row keeps its
			// own final copy of its position.
			final int index = i;
			but.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The Intent carries no extras, so the chosen consumer is passed by storing
					// its index in EditorManager before the activity starts.
					EditorManager.setActiveConsumer(index);
					Intent intent = new Intent(getActivity().getApplicationContext(),
							ConsumerEditorActivity.class);
					startActivity(intent);

				}
			});
			linearLayout.addView(but);
			
			ImageView close = new ImageView(getActivity().getApplicationContext());
			close.setImageResource(R.drawable.ic_close);
			linearLayout.addView(close);
			close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sizes and channel shares are parallel lists, so the entry goes from all
					// three. Removing shifts later consumers down one index, so every row's
					// captured index is stale; setUp rebuilds the rows with fresh indices.
					consumers.remove(index);
					EditorManager.getScenario().getConsumersSize().remove(index);
					EditorManager.getScenario().getChannels().remove(index);
					setUp();

				}
			});
			
			
			layout.addView(linearLayout);
		}
	}
}
