/*
 * Unit test that a consumer's four channel shares still add up to one after setChannel pushes the
 * first channel to 1.0 over several moves.
 */
package editor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScenarioTest {

	/**
	 * The timeout makes a share update that keeps looping fail rather than hang the test run.
	 */
	@Test(timeout = 10000)
	public void sharesStillAddUpToOneWhenOneChannelTakesThemAll() {
		Scenario scenario = new Scenario("Shares", "", 12, 0, 0);
		// Consumer 0 starts with equal quarter shares and a size of 100.
		scenario.addConsumer(null, 100, new double[] { 0.25, 0.25, 0.25, 0.25 });
		// The telephone and direct sliders, moved as a user may move them.
		scenario.setChannel(0, 0, 0.6);
		scenario.setChannel(0, 2, 0.2);
		scenario.setChannel(0, 0, 0.9);
		scenario.setChannel(0, 0, 1.0);
		// The sum is checked within 1e-9 because the shares are doubles.
		double[] shares = scenario.getChannels(0);
		assertEquals(1, shares[0] + shares[1] + shares[2] + shares[3], 1e-9);
	}
}
