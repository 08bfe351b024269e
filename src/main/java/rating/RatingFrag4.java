/*
 * Shows the environment standard from the game's environmentManager: onCreateView builds the view
 * and finds its bars and texts, then setUp fills them from the quality and communicated quality.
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

public class RatingFrag4 extends Fragment{

	private View v;
	private RatingBar qualityRb, communicatedQualityRb;
	private TextView qualityTxt, communicatedQualityTxt;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		v = inflater.inflate(R.layout.rating_frag_4, container, false);
		qualityRb = (RatingBar)v.findViewById(R.id.rating_frag_4_quality_rb);
		communicatedQualityRb = (RatingBar)v.findViewById(R.id.rating_frag_4_communicated_quality_rb);
		qualityTxt = (TextView)v.findViewById(R.id.rating_frag_4_quality_txt);
		communicatedQualityTxt = (TextView)v.findViewById(R.id.rating_frag_4_communicated_quality_txt);
		// setUp depends on the fields assigned above.
		setUp();
		return v;
	}
	
	public void setUp(){
		// Each bar rounds the value to whole stars.
		qualityRb.setRating(Math.round(GameManager.getGame().environmentManager.getQuality()));
		communicatedQualityRb.setRating(Math.round(GameManager.getGame().environmentManager.getCommunicatedQuality()));
		// Unlike the other rating pages, the text also rounds to a whole number before the double
		// cast, so 3.6 appears as 4.0 rather than 3.6.
		qualityTxt.setText("Your environment standard is currently " + ((double)Math.round(GameManager.getGame().environmentManager.getQuality())) + "/5 stars. Environment standards are considered today as important for a broad mayority");
		// Same whole-star rounding as the text above.
		communicatedQualityTxt.setText("Your communicated environment standard is currently " + ((double)Math.round(GameManager.getGame().environmentManager.getCommunicatedQuality())) + "/5 stars.");		
	}
}
