/*
 * Checks that a Supplier built on a started game reports the hotel's real environment quality,
 * which a policy raised to 0.5, while the quality told to guests is still 0.
 */
package market;

import static org.junit.Assert.assertEquals;

import game.Game;
import game.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupplierTest {

	@Test
	public void realQualitiesAreTheHotelsOwnNotWhatGuestsAreTold() {
		Game game = Games.start("Supplier");
		// A policy raises the environment quality at once; guests hear of it month by month.
		game.environmentManager.setEnvironmentPolicy(1, true);
		// The Supplier is made and reset after the policy is set, so the values it reads include
		// the policy.
		Supplier supplier = new Supplier(game);
		supplier.reset();
		assertEquals(0.5, supplier.getEnviromentQuality(), 0);
		assertEquals(0, supplier.getCommunicatedEnvironmentQuality(), 0);
	}
}
