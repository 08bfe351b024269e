/*
 * Shows the room standard from the game's logisManager: onCreateView builds the view and finds its
 * bars and texts, then setUp fills all four from the single value returned by getStandard.
 */
package rating;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.albelio.R;

import game.GameManager;

public class RatingFrag5 extends Fragment{

	private View v;
	private RatingBar qualityRb, communicatedQualityRb;
	private TextView qualityTxt, communicatedQualityTxt;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		v = inflater.inflate(R.layout.rating_frag_5, container, false);
		qualityRb = (RatingBar)v.findViewById(R.id.rating_frag_5_quality_rb);
		communicatedQualityRb = (RatingBar)v.findViewById(R.id.rating_frag_5_communicated_quality_rb);
		qualityTxt = (TextView)v.findViewById(R.id.rating_frag_5_quality_txt);
		communicatedQualityTxt = (TextView)v.findViewById(R.id.rating_frag_5_communicated_quality_txt);
		// The fields used by setUp are only set by the lookups above.
		setUp();
		return v;
	}
	
	public void setUp(){
		// Both bars round getStandard to whole stars, e.g. 3.7 becomes 4.
		qualityRb.setRating(Math.round(GameManager.getGame().logisManager.getStandard()));
		communicatedQualityRb.setRating(Math.round(GameManager.getGame().logisManager.getStandard()));
		// Texts keep two decimals: 3.7 times 100 rounds to 370 and prints as 3.7, since the
		// trailing zero of a double is dropped.
		qualityTxt.setText("Your room standard is currently: "+ ((double)Math.round(GameManager.getGame().logisManager.getStandard() * 100))/100 +"/5 stars. A high room standard is essential for maintaining guest satisfaction.");
		communicatedQualityTxt.setText("Your communicated room standard is currently: " + ((double)Math.round(GameManager.getGame().logisManager.getStandard() * 100))/100 + "/5 stars. The external view of your room standard is essential for the bookings.");
	}
}
