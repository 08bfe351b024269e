/*
 * Robolectric test that drives the scenario editor end to end. It opens the editor from the
 * launcher and switches to a second scenario. It then edits that scenario's text, consumers, goals
 * and limits, including entries too big for an int. Finally it starts a game with that scenario
 * from setup and plays it to the victory screen, to check that the goals carried over.
 */
package editor;

import static game.Games.follow;
import static game.Games.idle;
import static game.Games.showPage;
import static game.Games.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.albelio.R;

import game.Game;
import game.GameActivity;
import game.GameManager;
import game.VictoryActivity;

import mainGame.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import peldaTec.PeldaTecActivity;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

	/**
	 * This returns the row at index in page three's consumer list. As the test uses them, child 0
	 * of a row opens the consumer editor and child 1 removes the consumer.
	 */
	private static LinearLayout row(Activity editor, int index) {
		return (LinearLayout) ((LinearLayout) editor.findViewById(R.id.editor_linear_layout)).getChildAt(index);
	}

	/**
	 * setText fires the field's text watchers, which is how the editor screens store typed values.
	 */
	private static void type(Activity screen, int field, String text) {
		((EditText) screen.findViewById(field)).setText(text);
	}

	@Test
	public void createEditAndPlayAScenario() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_editor_button).performClick();
		EditorActivity editor = follow(main, EditorActivity.class);
		// The editor first shows the default scenario that the launcher prepared.
		assertEquals("München", text(editor, R.id.editor_title_et));

		Spinner scenarios = (Spinner) editor.findViewById(R.id.editor_frag_1_spinner);
		// Choosing the last item picks a second scenario, which the next check finds at index 1.
		scenarios.setSelection(scenarios.getCount() - 1);
		// idle lets the spinner's selection callback run before the checks.
		idle();
		Scenario scenario = EditorManager.getScenario();
		assertEquals(1, EditorManager.getScenarios().indexOf(scenario));
		// The page beside the spinner now shows the new scenario.
		assertEquals("default", text(editor, R.id.editor_title_et));
		((EditText) editor.findViewById(R.id.editor_title_et)).setText("Seaside");
		((EditText) editor.findViewById(R.id.editor_description_et)).setText("A small hotel by the sea");
		// The text watchers wrote both edits straight into the scenario.
		assertEquals("Seaside", scenario.getName());
		assertEquals("A small hotel by the sea", scenario.getDescription());

		// Pager index 2 is the third page, the consumer list.
		showPage(editor, R.id.editor_pager, 2);
		editor.findViewById(R.id.editor_add_button).performClick();
		editor.findViewById(R.id.editor_add_button).performClick();
		// Two clicks give two rows.
		assertEquals(2, ((LinearLayout) editor.findViewById(R.id.editor_linear_layout)).getChildCount());

		row(editor, 0).getChildAt(0).performClick();
		ConsumerEditorActivity consumerEditor = follow(editor, ConsumerEditorActivity.class);
		// Shares of 0.25 sit between two slider steps; showing them leaves them as they are.
		assertEquals(0.25, scenario.getChannels(0)[3], 1e-9);
		// Valid values are stored first, so the oversized entries below can be shown to leave them
		// unchanged.
		type(consumerEditor, R.id.consumer_editor_budget_et, "150");
		type(consumerEditor, R.id.consumer_editor_size_et, "400");
		type(consumerEditor, R.id.consumer_editor_fb_budget_et, "30");
		// Numbers too big for an int leave the stored values as they were.
		type(consumerEditor, R.id.consumer_editor_budget_et, "10000000000");
		type(consumerEditor, R.id.consumer_editor_size_et, "10000000000");
		type(consumerEditor, R.id.consumer_editor_fb_budget_et, "10000000000");
		SeekBar telephone = (SeekBar) consumerEditor.findViewById(R.id.consumer_editor_frag_2_telephone_slider);
		// Dragged by the user: the bar tells its listener that the move is the user's.
		ReflectionHelpers.callInstanceMethod(ProgressBar.class, telephone, "setProgressInternal",
				ClassParameter.from(int.class, 4), ClassParameter.from(boolean.class, true),
				ClassParameter.from(boolean.class, false));
		// Budget 150, food and beverage 30 and size 400 survived the oversized entries, and
		// telephone step 4 set channel 0 to 0.4.
		assertEquals(150, scenario.getConsumers().get(0).getBudget());
		assertEquals(30, scenario.getConsumers().get(0).getFoodAndBeverageBudget());
		assertEquals(400, (int) scenario.getConsumersSize().get(0));
		assertEquals(0.4, scenario.getChannels(0)[0], 1e-9);

		// The fourth page sets the game's goals: 2 months, an ROI goal of 3 and a yield goal of
		// 1000, which the oversized entry leaves in place.
		showPage(editor, R.id.editor_pager, 3);
		((SeekBar) editor.findViewById(R.id.editor_frag_4_time_sb)).setProgress(2);
		((SeekBar) editor.findViewById(R.id.editor_frag_4_roi_sb)).setProgress(3);
		type(editor, R.id.editor_frag_4_yield_et, "1000");
		type(editor, R.id.editor_frag_4_yield_et, "10000000000");

		// Removing the first consumer leaves the second with its own size and shares.
		showPage(editor, R.id.editor_pager, 2);
		// Child 1 of the first row removes that consumer.
		row(editor, 0).getChildAt(1).performClick();
		assertEquals(1, scenario.getConsumers().size());
		assertEquals(10000, (int) scenario.getConsumersSize().get(0));
		assertEquals(0.25, scenario.getChannels(0)[0], 1e-9);

		// Setup is filled with capital on its first page, then scenario index 1 is chosen on its
		// last page.
		PeldaTecActivity setup = Robolectric.buildActivity(PeldaTecActivity.class).setup().get();
		idle();
		((SeekBar) setup.findViewById(R.id.primary_decision_frag_1_equity_sb)).setProgress(19);
		((SeekBar) setup.findViewById(R.id.primary_decision_frag_1_liabilities_sb)).setProgress(10);
		showPage(setup, R.id.primary_decision_pager, 5);
		((Spinner) setup.findViewById(R.id.primary_decision_frag_6_scenarion_spinner)).setSelection(1);
		idle();
		assertEquals("A small hotel by the sea", text(setup, R.id.primary_decision_frag_6_scenario_txt));
		setup.findViewById(R.id.primary_decision_frag_6_start_game).performClick();
		GameActivity screen = follow(setup, GameActivity.class);
		Game game = GameManager.getGame();
		// The game's length is the 2 months set on the fourth editor page.
		assertEquals(2, game.getTime());
		screen.findViewById(R.id.game_next).performClick();
		// Two turns end a two-month game and open the victory screen.
		screen.findViewById(R.id.game_next).performClick();
		VictoryActivity result = follow(screen, VictoryActivity.class);
		// The ROI goal prints as a double, so 3 reads 3.0.
		assertEquals("Goal ROI: 3.0", text(result, R.id.victory_roi_goal));
		assertEquals("Total yield goal: 1000", text(result, R.id.victory_yield_goal));
	}
}
