/*
 * Robolectric tests for the bus picker, opened from the menu's play button. Picking a bus stores
 * its number in the static selection.counter, which the play screen reads, and starts the play
 * screen.
 */
package com.galterio.City.Bus.Driver.Kids.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectionTest {

	private selection picker;

	@Before
	public void openFromMenu() {
		// The counter is reset so that a pick left by an earlier test cannot pass these
		// assertions.
		selection.counter = 0;
		picker = Screens.picker();
	}

	@Test
	public void pickingABusStoresItsNumberAndStartsThePlayScreen() {
		Screens.tap(picker, R.id.img2id);
		assertEquals(2, selection.counter);
		// The second pick overwrites the counter rather than adding to it.
		Screens.startedBy(picker, MainActivity.class);

		Screens.tap(picker, R.id.img4id);
		assertEquals(4, selection.counter);
		Screens.startedBy(picker, MainActivity.class);
	}

	@Test
	public void exitFinishesThePicker() {
		Screens.tap(picker, R.id.exitid);
		assertTrue(picker.isFinishing());
	}

	@Test
	public void backKeyLeavesThePickerOpen() {
		Screens.assertBackKeyIsConsumed(picker);
	}
}
