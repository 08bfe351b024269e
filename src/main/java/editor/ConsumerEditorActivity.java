package editor;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.albelio.R;

/**
 * Pages through the editor fragments of the active consumer.
 */
public class ConsumerEditorActivity extends FragmentActivity {

	private ConsumerEditorAdapter consumerEditorAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_consumer_editor);
		
		setupActionBar();
		
		this.consumerEditorAdapter = new ConsumerEditorAdapter(getSupportFragmentManager());
		
		ViewPager viewPager = (ViewPager) findViewById(R.id.consumer_editor_pager);
		// ViewPager does not accept a limit below 1 and falls back to its default of 1, so the
		// neighbouring page is still created and kept alive.
		viewPager.setOffscreenPageLimit(0);
		viewPager.setAdapter(this.consumerEditorAdapter);
		
	}

	/**
	 * Set up the {@link android.app.ActionBar}, if the API is available.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		// Show the Up button in the action bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.consumer_editor, menu);
		return true;
	}

	
	/**
	 * Up returns to the existing EditorActivity. CLEAR_TOP finishes the activities above it, and
	 * SINGLE_TOP hands that instance the intent instead of creating a new one.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent editor = new Intent(this, EditorActivity.class);
			editor.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(editor);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
