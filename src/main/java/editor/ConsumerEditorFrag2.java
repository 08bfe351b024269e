/*
 * Edits how the active consumer splits across four channels: telephone, e-mail, direct
 * distribution and homepage, at indices 0 to 3. The channel array is fetched once from the
 * scenario when the view is built, and both setUp's labels and setProgress's sliders read from it.
 * A user's slider move stores progress divided by 10 through setChannel. Then setUp relabels all
 * four channels and setProgress moves every slider except the one being dragged.
 */
package editor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.albelio.R;

public class ConsumerEditorFrag2 extends Fragment {
	
	private View v;
	
	private SeekBar telephoneSb;
	private SeekBar emailSb;
	private SeekBar personelSb;
	private SeekBar homepageSb;
	
	private TextView telephoneTxt;
	private TextView emailTxt;
	private TextView personelTxt;
	private TextView homepageTxt;
	
	/**
	 * Shares are fractions: labels show them times 100 as a percent, and sliders show them times
	 * 10, so 0.4 shows 40% and sits at progress 4.
	 */
	double[] channels;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.v = inflater.inflate(R.layout.consumer_editor_frag_2, container, false);
		
		telephoneTxt = (TextView) v.findViewById(R.id.consumer_editor_frag_2_telephone);
		emailTxt = (TextView) v.findViewById(R.id.consumer_editor_frag_2_email);
		personelTxt = (TextView) v.findViewById(R.id.consumer_editor_frag_2_personel);
		homepageTxt = (TextView) v.findViewById(R.id.consumer_editor_frag_2_homepage);
		
		telephoneSb = (SeekBar) v.findViewById(R.id.consumer_editor_frag_2_telephone_slider);
		emailSb = (SeekBar) v.findViewById(R.id.consumer_editor_frag_2_email_slider);
		personelSb = (SeekBar) v.findViewById(R.id.consumer_editor_frag_2_personel_slider);
		homepageSb = (SeekBar) v.findViewById(R.id.consumer_editor_frag_2_homepage_slider);
		
		// Fetched once per view creation, so the labels reflect setChannel's changes only as far
		// as setChannel writes into this same array.
		channels = EditorManager.getScenario().getChannels(EditorManager.getActiveConsumer());
		
		telephoneSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Only the user's own moves are stored; the resync below moves the other sliders.
				if (!fromUser) return;
				// Casting before dividing keeps the tenths: progress 4 stores 0.4, where integer
				// division would store 0.
				EditorManager.getScenario().setChannel(EditorManager.getActiveConsumer(), 0, (double) progress/10);	
							
				setUp();
				// Skipping index 0 leaves the dragged slider alone, so its progress is not
				// overwritten mid-drag while the others move to the shares now in the array.
				setProgress(0);
			}
		});	
		
		emailSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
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
				EditorManager.getScenario().setChannel(EditorManager.getActiveConsumer(), 1, (double) progress/10);
				setUp();
				// Same flow as the telephone slider, for channel 1, e-mail.
				setProgress(1);
			}
		});	
		
		personelSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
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
				EditorManager.getScenario().setChannel(EditorManager.getActiveConsumer(), 2, (double) progress/10);
				setUp();
				// Same flow as the telephone slider, for channel 2, direct distribution.
				setProgress(2);
			}
		});	
		
		homepageSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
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
				EditorManager.getScenario().setChannel(EditorManager.getActiveConsumer(), 3, (double) progress/10);
				setUp();
				// Same flow as the telephone slider, for channel 3, homepage.
				setProgress(3);
			}
		});	
		
		setUp();
		// 5 matches none of the indices 0 to 3, so every slider is synced on first display.
		setProgress(5);
		
		return v;
	}

	private void setUp() {
		telephoneTxt.setText("Telphone: " + Math.round(channels[0]*100) + "%");
		emailTxt.setText("E-Mail: " + Math.round(channels[1]*100) + "%");
		personelTxt.setText("Direct Distribution: " + Math.round(channels[2]*100) + "%");
		homepageTxt.setText("Homepage: " + Math.round(channels[3]*100) + "%");
	}
	
	// Syncs the sliders with the channel shares, skipping the slider at index "exception".
	private void setProgress (int exception) {
		if(exception != 0)
			telephoneSb.setProgress((int) Math.round(channels[0]*10));
		if(exception != 1)
			emailSb.setProgress((int) Math.round(channels[1]*10));
		if(exception != 2)
			personelSb.setProgress((int) Math.round(channels[2]*10));
		if(exception != 3)
			homepageSb.setProgress((int) Math.round(channels[3]*10));
		
	}
}
