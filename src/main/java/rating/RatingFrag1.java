/*
 * Shows service quality from the game's staff manager: the view is built in onCreateView, then
 * setUp copies the current quality and communicated quality into two rating bars and two texts.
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

public class RatingFrag1 extends Fragment{

	private View v;
	private RatingBar qualityRb, communicatedQualityRb;
	private TextView qualityTxt, communicatedQualityTxt;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		v = inflater.inflate(R.layout.rating_frag_1, container, false);
		qualityRb = (RatingBar)v.findViewById(R.id.rating_frag_1_quality_rb);
		communicatedQualityRb = (RatingBar)v.findViewById(R.id.rating_frag_1_communicated_quality_rb);
		qualityTxt = (TextView)v.findViewById(R.id.rating_frag_1_quality_txt);
		communicatedQualityTxt = (TextView)v.findViewById(R.id.rating_frag_1_communicated_quality_txt);
		// setUp uses the bars and texts found just above, so it must run after they are looked up.
		setUp();
		return v;
	}
	
	public void setUp(){
		// The bar gets the value rounded to whole stars, e.g. 3.456 shows as 3 stars.
		qualityRb.setRating(Math.round(GameManager.getGame().staffManager.getQuality()));
		communicatedQualityRb.setRating(Math.round(GameManager.getGame().staffManager.getCommunicatedQuality()));
		// Multiplying by 100, rounding, then dividing as double keeps two decimals: 3.456 becomes
		// 346, then 3.46 in the text.
		qualityTxt.setText("The quality of your provided service is currently " + ((double)Math.round(GameManager.getGame().staffManager.getQuality() * 100))/100 + "/5 stars. Good service quality is essential for maintaining guest satisfaction.");
		communicatedQualityTxt.setText("The communicated quality of your provided service is currently " + ((double)Math.round(GameManager.getGame().staffManager.getCommunicatedQuality() * 100))/100+ "/5 stars. The external view of your service quality is essential for the bookings.");
	}
}
