/*
 * Edits the active scenario's ROI, number of periods and yield through two seek bars and a text
 * field. Each change is written straight to EditorManager.getScenario(), and setUp then refreshes
 * the two labels. Every control is first set from the stored value and only then given its
 * listener, so the initial values are not written back. The labels read the scenario rather than
 * the controls, so they show what was actually stored.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.albelio.R;

public class EditorFrag4 extends Fragment {

	private View v;
	private TextView monthTxt;
	private TextView roiTxt;
	private SeekBar roiSb;
	private SeekBar monthSb;
	private EditText yieldEt;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.editor_frag_4, container, false);
		roiTxt = (TextView) v.findViewById(R.id.editor_frag_4_roi_txt);
		monthTxt = (TextView) v.findViewById(R.id.editor_frag_4_time_txt);
		roiSb = (SeekBar) v.findViewById(R.id.editor_frag_4_roi_sb);
		monthSb = (SeekBar) v.findViewById(R.id.editor_frag_4_time_sb);
		yieldEt = (EditText) v.findViewById(R.id.editor_frag_4_yield_et);

		// ROI is stored as a fraction and the bar works in hundredths: 0.08 becomes progress 8,
		// and progress 8 writes back 8 / 100.0 = 0.08.
		roiSb.setProgress((int) Math.round(EditorManager.getScenario()
				.getROI() * 100));
		roiSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Any progress change is written back, whether it comes from the user or from
				// code.
				EditorManager.getScenario().setROI(progress / 100.0);
				setUp();

			}
		});

		// The month count is used as the progress unchanged, so progress 24 means 24 periods.
		monthSb.setProgress(EditorManager.getScenario().getMonth());
		monthSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				EditorManager.getScenario().setMonth(progress);
				setUp();
			}
		});
		
		// Appending an empty string turns the int into its decimal text.
		yieldEt.setText(EditorManager.getScenario().getYield() + "");
		yieldEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {
				// An empty field, or text that is no int (such as a number too big for one), leaves
				// the stored yield unchanged.
				if(s.length()!=0){
				try {
				EditorManager.getScenario().setYield(Integer.parseInt(s.toString()));
				} catch (NumberFormatException e) {
				}
				}
				// This runs even when the yield was left unchanged; the labels show only ROI and
				// periods, so the refresh does not reflect the yield.
				setUp();
			}
		});


		setUp();
		return v;
	}
	
	private void setUp(){
		// The percentage comes from multiplying a double, so it can show rounding digits: progress
		// 7 stores 0.07, which prints as 7.000000000000001%.
		roiTxt.setText("ROI over all periods: "
				+ EditorManager.getScenario().getROI() * 100 + "%");
		monthTxt.setText("Periods (=month): "
				+ EditorManager.getScenario().getMonth());
	}

}
