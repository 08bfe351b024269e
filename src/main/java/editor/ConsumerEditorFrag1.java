/*
 * Lets the user edit the active consumer's name, size, budgets, type, and five expected qualities
 * with their weights. onCreateView finds every widget and attaches listeners that write each edit
 * straight into the scenario model held by EditorManager. It then fills the type spinner and calls
 * setUp to copy the model into the widgets. The rating and slider listeners call setUp again after
 * each store so the labels follow the new values, and they ignore program-made changes so that
 * this refresh does not loop back into the model. Widgets must be looked up before any listener or
 * setUp touches them.
 */
package editor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.albelio.R;

import java.util.ArrayList;
import java.util.List;

import market.Consumer;

public class ConsumerEditorFrag1 extends Fragment {

	private View v;
	private EditText name;
	private EditText size;
	private EditText fbBudget;
	private EditText budget;
	private Spinner group;
	/**
	 * Resolved once each time the view is created, from the active consumer index. The text
	 * watchers and setUp use this reference, while the rating, slider and spinner listeners look
	 * the consumer up again at each event.
	 */
	private Consumer consumer;
	
	private TextView serviceQualityTxt;
	private TextView gastronomyQualityTxt;
	private TextView miceQualityTxt;
	private TextView environmentQualityTxt;
	private TextView roomQualityTxt;

	/**
	 * Labels for the weights set by the sliders, shown as rounded percentages.
	 */
	private TextView serviceMlpdTxt;
	private TextView gastronomyMlpdTxt;
	private TextView miceMlpdTxt;
	private TextView environmentMlpdTxt;
	private TextView roomMlpdTxt;
	
	/**
	 * One rating bar per quality category. Categories are numbered 1 to 5 in the order service,
	 * gastronomy, events and congress, environment, room, in both the model calls and setUp.
	 */
	private RatingBar serviceRb;
	private RatingBar gastronomyRb;
	private RatingBar miceRb;
	private RatingBar environmentRb;
	private RatingBar roomRb;
	
	/**
	 * Sliders for the category weights. Progress is stored as hundredths, so progress 40 becomes a
	 * multiplier of 0.4.
	 */
	private SeekBar serviceSb;
	private SeekBar gastronomySb;
	private SeekBar miceSb;
	private SeekBar environmentSb;
	private SeekBar roomSb;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		v = inflater.inflate(R.layout.consumer_editor_frag_1, container, false);
		// The active consumer index picks the entry from the scenario's consumer list, so it has
		// to be a valid index of that list when this view is built.
		this.consumer = EditorManager.getScenario().getConsumers().get(EditorManager.getActiveConsumer());
		
		name = (EditText) v.findViewById(R.id.consumer_editor_name_et);
		size = (EditText) v.findViewById(R.id.consumer_editor_size_et);
		budget = (EditText) v.findViewById(R.id.consumer_editor_budget_et);
		fbBudget = (EditText) v.findViewById(R.id.consumer_editor_fb_budget_et);
		
		serviceQualityTxt = (TextView) v.findViewById(R.id.consumer_editor_service_txt);
		gastronomyQualityTxt = (TextView) v.findViewById(R.id.consumer_editor_gastronomy_txt);
		miceQualityTxt = (TextView) v.findViewById(R.id.consumer_editor_mice_txt);
		environmentQualityTxt = (TextView) v.findViewById(R.id.consumer_editor_environment_txt);
		roomQualityTxt = (TextView) v.findViewById(R.id.consumer_editor_room_txt);		

		serviceMlpdTxt = (TextView) v.findViewById(R.id.consumer_editor_service_mlpd);
		gastronomyMlpdTxt = (TextView) v.findViewById(R.id.consumer_editor_gastronomy_mlpd);
		miceMlpdTxt = (TextView) v.findViewById(R.id.consumer_editor_mice_mlpd);
		environmentMlpdTxt = (TextView) v.findViewById(R.id.consumer_editor_environment_mlpd);
		roomMlpdTxt = (TextView) v.findViewById(R.id.consumer_editor_room_mlpd);

		serviceRb = (RatingBar) v.findViewById(R.id.consumer_editor_service_rb);
		gastronomyRb = (RatingBar) v.findViewById(R.id.consumer_editor_gastronomy_rb);
		miceRb = (RatingBar) v.findViewById(R.id.consumer_editor_mice_rb);
		environmentRb = (RatingBar) v.findViewById(R.id.consumer_editor_environment_rb);
		roomRb = (RatingBar) v.findViewById(R.id.consumer_editor_room_rb);

		serviceSb = (SeekBar) v.findViewById(R.id.consumer_editor_service_sb);
		gastronomySb = (SeekBar) v.findViewById(R.id.consumer_editor_gastronomy_sb);
		miceSb = (SeekBar) v.findViewById(R.id.consumer_editor_mice_sb);
		environmentSb = (SeekBar) v.findViewById(R.id.consumer_editor_environment_sb);
		roomSb = (SeekBar) v.findViewById(R.id.consumer_editor_room_sb);
		
		group = (Spinner) v.findViewById(R.id.consumer_editor_group_spinner);

		name.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				// Empty text is skipped, so clearing the field keeps the last non-empty name in
				// the model instead of storing an empty one.
				if (s.length() != 0){
					consumer.setName(s.toString());
				}				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}

		});
		
		size.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				// Size is stored in the scenario's list at the active consumer's index, not on the
				// Consumer. Empty text, or text that is no int, leaves the stored size unchanged.
				if (s.length() != 0){
					try {
						EditorManager.getScenario().getConsumersSize().set(EditorManager.getActiveConsumer(), Integer.parseInt(s.toString()));
					} catch (NumberFormatException e) {
					}
				}				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}

		});
		
		budget.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() != 0){
					// The same rule applies here: empty text, or text that is no int, is skipped.
					try {
						consumer.setBudget(Integer.parseInt(s.toString()));
					} catch (NumberFormatException e) {
					}
				}				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}

		});
		
		fbBudget.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() != 0){
					try {
						// As with the budget, text that fails to parse leaves the stored amount
						// unchanged; this includes a number beyond int range.
						consumer.setFoodAndBeverageBudget(Integer.parseInt(s.toString()));
					} catch (NumberFormatException e) {
					}
				}				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}

		});
		
		serviceRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			
			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating,
					boolean fromUser) {
				// Returning early on program-made changes also stops recursion: setUp sets this
				// bar, which calls back here, which would otherwise call setUp again.
				if (!fromUser) return;
				// Category 1 is service. The rating float, for example 3.5 for three and a half
				// stars, is stored as the expected quality.
				EditorManager.getScenario().getConsumers().get(EditorManager.getActiveConsumer()).setExpectedQuality(1, rating);
				// Rebuilds every widget from the model, so the label beside this bar shows the
				// value just stored.
				setUp();
			}
		});
		
		gastronomyRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			
			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating,
					boolean fromUser) {
				if (!fromUser) return;
				// Category 2, gastronomy; same flow as the service bar.
				EditorManager.getScenario().getConsumers().get(EditorManager.getActiveConsumer()).setExpectedQuality(2, rating);
				setUp();
			}
		});
		
		miceRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			
			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating,
					boolean fromUser) {
				if (!fromUser) return;
				// Category 3, events and congress; same flow as the service bar.
				EditorManager.getScenario().getConsumers().get(EditorManager.getActiveConsumer()).setExpectedQuality(3, rating);
				setUp();
			}
		});
		
		environmentRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			
			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating,
					boolean fromUser) {
				if (!fromUser) return;
				// Category 4, environment; same flow as the service bar.
				EditorManager.getScenario().getConsumers().get(EditorManager.getActiveConsumer()).setExpectedQuality(4, rating);
				setUp();
			}
		});
		
		roomRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			
			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating,
					boolean fromUser) {
				if (!fromUser) return;
				// Category 5, room; same flow as the service bar.
				EditorManager.getScenario().getConsumers().get(EditorManager.getActiveConsumer()).setExpectedQuality(5, rating);
				setUp();
			}
		});

		serviceSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				// Early return on program-made changes, as with the rating bars: setUp's
				// setProgress calls land here with fromUser false.
				if (!fromUser) return;
				// The cast makes this a double division. Without it, progress/100 would be integer
				// division, and progress 75 would store 0 instead of 0.75.
				EditorManager.getScenario().getConsumers().get(EditorManager.getActiveConsumer()).setMultiplier(1, (double) progress/100);
				// setUp then shows Math.round(0.75*100) = 75% and moves this slider to the same
				// 75, so the round trip stays stable.
				setUp();
			}
		});		
		
		gastronomySb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				if (!fromUser) return;
				// Category 2 weight, on the same hundredths scale as the service slider.
				EditorManager.getScenario().getConsumers().get(EditorManager.getActiveConsumer()).setMultiplier(2, (double) progress/100);
				setUp();
			}
		});	

		miceSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				if (!fromUser) return;
				// Category 3 weight, on the same hundredths scale as the service slider.
				EditorManager.getScenario().getConsumers().get(EditorManager.getActiveConsumer()).setMultiplier(3, (double) progress/100);
				setUp();
			}
		});	

		environmentSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				if (!fromUser) return;
				// Category 4 weight, on the same hundredths scale as the service slider.
				EditorManager.getScenario().getConsumers().get(EditorManager.getActiveConsumer()).setMultiplier(4, (double) progress/100);
				setUp();
			}
		});	

		roomSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				if (!fromUser) return;
				// Category 5 weight, on the same hundredths scale as the service slider.
				EditorManager.getScenario().getConsumers().get(EditorManager.getActiveConsumer()).setMultiplier(5, (double) progress/100);
				setUp();
			}
		});			
		
		// The spinner is filled apart from setUp, so later setUp calls from the bars and sliders
		// never reset the chosen type.
		addElements();
				
		// Runs last, after every widget field is assigned, because setUp dereferences all of them.
		setUp();
		
		return v;
	}
	
	/**
	 * Copies the model into every widget. Setters run with the listeners attached, so the text
	 * watchers fire again with the same values; the rating and slider listeners store only the
	 * user's own moves, so rounding on the bars does not change the model.
	 */
	public void setUp() {
		name.setText(consumer.getName());
		// Size comes from the scenario's per-consumer size list at the same index as the consumer,
		// which is where the size watcher stores it.
		size.setText(String.valueOf(EditorManager.getScenario().getConsumersSize().get(EditorManager.getActiveConsumer())));
		budget.setText(consumer.getBudget() + "");
		fbBudget.setText(consumer.getFoodAndBeverageBudget() + "");
		serviceQualityTxt.setText("Expected Service Quality: " + consumer.getExpectedQuality(1));
		gastronomyQualityTxt.setText("Expected Gastronomy Quality: " + consumer.getExpectedQuality(2));
		miceQualityTxt.setText("Expected Events & Congress Quality: " + consumer.getExpectedQuality(3));
		environmentQualityTxt.setText("Expected Environmental Standard: " + consumer.getExpectedQuality(4));
		roomQualityTxt.setText("Expected Room Standard: " + consumer.getExpectedQuality(5));
		
		serviceRb.setRating((float) consumer.getExpectedQuality(1));
		gastronomyRb.setRating((float) consumer.getExpectedQuality(2));
		miceRb.setRating((float) consumer.getExpectedQuality(3));
		environmentRb.setRating((float) consumer.getExpectedQuality(4));
		roomRb.setRating((float) consumer.getExpectedQuality(5));
		
		// Multipliers are fractions. Multiplying by 100 and rounding gives the percent, so 0.333
		// becomes 33%.
		serviceMlpdTxt.setText("Importance of Service Quality: " + Math.round(consumer.getMulitplier(1)*100) + "%");
		gastronomyMlpdTxt.setText("Importance of Gastronomy Quality: " + Math.round(consumer.getMulitplier(2)*100) + "%");
		miceMlpdTxt.setText("Importance of Event & Congress Quality: " + Math.round(consumer.getMulitplier(3)*100) + "%");
		environmentMlpdTxt.setText("Importance of Environmental Standard: " + Math.round(consumer.getMulitplier(4)*100) + "%");
		roomMlpdTxt.setText("Importance of Room Standard: " + Math.round(consumer.getMulitplier(5)*100) + "%");
		
		// Math.round on a double returns a long, so the int cast is needed for setProgress. The
		// slider then sits at the same hundredths the listener divides by.
		serviceSb.setProgress((int) Math.round(consumer.getMulitplier(1)*100));
		gastronomySb.setProgress((int) Math.round(consumer.getMulitplier(2)*100));
		miceSb.setProgress((int) Math.round(consumer.getMulitplier(3)*100));
		environmentSb.setProgress((int) Math.round(consumer.getMulitplier(4)*100));
		roomSb.setProgress((int) Math.round(consumer.getMulitplier(5)*100));
	}
	
	/**
	 * Builds the type list, attaches the selection listener, then applies the adapter and the
	 * stored selection.
	 */
	private void addElements() {
		// Spinner Drop down elements
		List<String> spinnerArray =  new ArrayList<String>();
		// The list order defines the type numbers: position p is type p + 1, so these four entries
		// are types 1 to 4, and reordering them changes what each stored type means.
		spinnerArray.add("Leisure Guest Individuel");
		spinnerArray.add("Leisure Guest Group");
		spinnerArray.add("Business Guest Individuel");
		spinnerArray.add("Business Guest Group");

         // Creating an ArrayAdapter using the string list and the black spinner item layout
         ArrayAdapter<String> adapter =
                 new ArrayAdapter<String>(getActivity().getApplicationContext(),R.layout.black_spinner_item , spinnerArray);
         // Specify the layout for drop down menu
         adapter.setDropDownViewResource 
         	(R.layout.black_spinner_item);
         
         // Attached before setAdapter and setSelection, so a selection the spinner reports for the
         // stored type writes that same type back.
         group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// Spinner positions start at 0 and types at 1, so picking "Business Guest
				// Individuel" at position 2 stores type 3.
				EditorManager.getScenario().getConsumers().get(EditorManager.getActiveConsumer()).setType(arg2 + 1);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
        	 
         });
         
         // Apply the adapter to the spinner
         group.setAdapter(adapter);
         // The reverse mapping: a stored type of 3 selects position 2.
         group.setSelection(EditorManager.getScenario().getConsumers().get(EditorManager.getActiveConsumer()).getType() - 1);
	}
}
