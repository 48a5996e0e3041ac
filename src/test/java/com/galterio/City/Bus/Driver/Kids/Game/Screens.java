package com.galterio.City.Bus.Driver.Kids.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the screens the way the app joins them: each from the intent the screen before it started,
 * with its ad banner in place.
 */
final class Screens {

	private Screens() {
	}

	static MainMenu launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return start(MainMenu.class, launch);
	}

	/** Menu, then play: the picker as a child reaches it. */
	static selection picker() {
		MainMenu menu = launch();
		tap(menu, R.id.playid);
		return startedBy(menu, selection.class);
	}

	static <T extends Activity> T startedBy(Activity from, Class<T> screen) {
		return start(screen, shadowOf(from).getNextStartedActivity());
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		T started = Robolectric.buildActivity(screen, intent).setup().get();
		// Every screen adds its banner to the admob slot.
		assertTrue(((RelativeLayout) started.findViewById(R.id.admob)).getChildAt(0) instanceof AdView);
		return started;
	}

	static void tap(Activity screen, int id) {
		assertTrue(screen.findViewById(id).performClick());
	}

	static void assertBackKeyIsConsumed(Activity screen) {
		assertTrue(screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(screen.isFinishing());
	}
}
