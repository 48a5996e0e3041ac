/*
 * Robolectric tests for the launcher menu. Each test opens it from the package's launch intent
 * through Screens, which also checks the ad banner. The tests check its images, that play opens
 * the picker, that more apps fires a view intent, that exit finishes it, and that back leaves it
 * open.
 */
package com.galterio.City.Bus.Driver.Kids.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	private MainMenu menu;

	@Before
	public void launch() {
		menu = Screens.launch();
	}

	@Test
	public void launcherOpensTheMenuWithItsImages() {
		for (int id : new int[] {R.id.playid, R.id.moreappsid, R.id.exitid}) {
			// Each of the three images must have a drawable set from the layout.
			assertTrue(((ImageView) menu.findViewById(id)).getDrawable() != null);
		}
	}

	@Test
	public void playStartsThePicker() {
		Screens.tap(menu, R.id.playid);
		Screens.startedBy(menu, selection.class);
	}

	@Test
	public void moreAppsStartsAViewIntent() {
		Screens.tap(menu, R.id.moreappsid);
		// Only the action is checked; the intent's target address is not.
		assertEquals(Intent.ACTION_VIEW, shadowOf(menu).getNextStartedActivity().getAction());
	}

	@Test
	public void exitFinishesTheMenu() {
		Screens.tap(menu, R.id.exitid);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backKeyLeavesTheMenuOpen() {
		Screens.assertBackKeyIsConsumed(menu);
	}
}
