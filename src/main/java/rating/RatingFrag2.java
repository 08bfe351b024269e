/*
 * Shows gastronomic quality from the game's breakfeastManager: onCreateView builds the view and
 * looks up its bars and texts, then setUp fills them from the star level and the communicated
 * quality.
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

public class RatingFrag2 extends Fragment{

	private View v;
	private RatingBar qualityRb, communicatedQualityRb;
	private TextView qualityTxt, communicatedQualityTxt;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		v = inflater.inflate(R.layout.rating_frag_2, container, false);
		qualityRb = (RatingBar)v.findViewById(R.id.rating_frag_2_quality_rb);
		communicatedQualityRb = (RatingBar)v.findViewById(R.id.rating_frag_2_communicated_quality_rb);
		qualityTxt = (TextView)v.findViewById(R.id.rating_frag_2_quality_txt);
		communicatedQualityTxt = (TextView)v.findViewById(R.id.rating_frag_2_communicated_quality_txt);
		// Must follow the lookups above, since setUp writes straight into those fields.
		setUp();
		return v;
	}
	
	public void setUp(){
		// The quality bar uses getStarLevel rather than a getQuality call, rounded to whole stars:
		// 4.5 shows as 5.
		qualityRb.setRating(Math.round(GameManager.getGame().breakfeastManager.getStarLevel()));
		communicatedQualityRb.setRating(Math.round(GameManager.getGame().breakfeastManager.getCommunicatedQuality()));
		// Text keeps two decimals by rounding the value times 100 and dividing by 100: 4.125 gives
		// 412.5, rounded 413, shown as 4.13.
		qualityTxt.setText("The quality of your gastronomic service is currently " + ((double)Math.round(GameManager.getGame().breakfeastManager.getStarLevel() * 100))/100 + "/5 stars. Good gastronomic services quality is essential for maintaining guest satisfaction.");
		communicatedQualityTxt.setText("The communicated quality of your gastronomic services is currently " + ((double)Math.round(GameManager.getGame().breakfeastManager.getCommunicatedQuality() * 100))/100+ "/5 stars. The external view of your gastronomic service quality is essential for the bookings.");
	}
}
