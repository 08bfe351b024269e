/*
 * Shows congress and event quality from the game's eventManager: onCreateView inflates the layout
 * and finds two bars and two texts, and setUp then fills them with the current quality and
 * communicated quality.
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

public class RatingFrag3 extends Fragment{

	private View v;
	private RatingBar qualityRb, communicatedQualityRb;
	private TextView qualityTxt, communicatedQualityTxt;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		v = inflater.inflate(R.layout.rating_frag_3, container, false);
		qualityRb = (RatingBar)v.findViewById(R.id.rating_frag_3_quality_rb);
		communicatedQualityRb = (RatingBar)v.findViewById(R.id.rating_frag_3_communicated_quality_rb);
		qualityTxt = (TextView)v.findViewById(R.id.rating_frag_3_quality_txt);
		communicatedQualityTxt = (TextView)v.findViewById(R.id.rating_frag_3_communicated_quality_txt);
		// Runs only once the four fields above are set; setUp reads the manager values again each
		// time it is called.
		setUp();
		return v;
	}
	
	public void setUp(){
		// Bars show whole stars: a quality of 2.49 rounds down to 2.
		qualityRb.setRating(Math.round(GameManager.getGame().eventManager.getQuality()));
		communicatedQualityRb.setRating(Math.round(GameManager.getGame().eventManager.getCommunicatedQuality()));
		// The text shows two decimals instead: 2.49 times 100 rounds to 249 and divides back to
		// 2.49, so text and bar may differ.
		qualityTxt.setText("The quality of your congress & event services is currently " + ((double)Math.round(GameManager.getGame().eventManager.getQuality() * 100))/100 + "/5 stars. Good congress & event service quality is essential for maintaining guest satisfaction.");
		communicatedQualityTxt.setText("The communicated quality of your provided congress & event service is currently " + ((double)Math.round(GameManager.getGame().eventManager.getCommunicatedQuality() * 100))/100+ "/5 stars. The external view of your congress & event service quality is essential for the bookings.");
	}	
}
