/*
 * Robolectric tests for the play screen, reached the way a child reaches it: the launcher menu,
 * then play, then a bus on the picker, then the intent the picker started. The picked bus sets the
 * background and which idle and horn sounds are checked. The static selection.counter carries the
 * pick between screens. It is reset before each test because it outlives each test. Every raw
 * sound is registered with ShadowMediaPlayer before any screen creates a player.
 */
package com.galterio.City.Bus.Driver.Kids.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Vibrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * These are indexed by bus number minus one, so bus 3 maps to img3id and R.drawable.three.
	 */
	private static final int[] BUSES = {R.id.img1id, R.id.img2id, R.id.img3id, R.id.img4id};
	private static final int[] BACKGROUNDS = {R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four};

	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void registerSounds() {
		selection.counter = 0;
		// Each of the eight raw sounds is registered as 1000 ms long with no preparation delay.
		// This lets the players that the screen builds from these resources prepare and play under
		// Robolectric.
		for (int sound : new int[] {R.raw.busidleone, R.raw.busidletwo, R.raw.busidlethree, R.raw.busidlefour,
				R.raw.hornbusone, R.raw.hornbustwo, R.raw.hornbusthree, R.raw.hornbusfour}) {
			ShadowMediaPlayer.addMediaInfo(source(sound), new MediaInfo(1000, 0));
		}
	}

	private DataSource source(int sound) {
		// The key must equal the data source that the player records for the raw resource, because
		// assertPlaying compares the two.
		return DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + sound);
	}

	/** Menu, play, the bus's image: the play screen as a child reaches it. */
	private MainActivity play(int bus) {
		selection picker = Screens.picker();
		Screens.tap(picker, BUSES[bus - 1]);
		return Screens.startedBy(picker, MainActivity.class);
	}

	private int background(MainActivity screen) {
		// getCreatedFromResId gives the drawable resource the background was inflated from, so it
		// can be compared with BACKGROUNDS.
		return shadowOf(screen.findViewById(R.id.bgId).getBackground()).getCreatedFromResId();
	}

	private MediaPlayer[] players(MainActivity screen) {
		return new MediaPlayer[] {screen.soundone, screen.soundtwo, screen.soundthree, screen.soundfour,
				screen.hornone, screen.horntwo, screen.hornthree, screen.hornfour};
	}

	private void assertPlaying(MediaPlayer player, int sound) {
		assertTrue(player.isPlaying());
		assertEquals(source(sound), shadowOf(player).getDataSource());
		// Every sound tap is expected to leave the vibrator running for exactly 100 ms.
		Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(vibrator).isVibrating());
		assertEquals(100, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void backgroundIsThePickedBusOnes() {
		for (int bus = 1; bus <= 4; bus++) {
			assertEquals(BACKGROUNDS[bus - 1], background(play(bus)));
		}
	}

	@Test
	public void nothingPickedKeepsTheLayoutBackgroundAndPlaysNothing() {
		// This starts the screen directly, so counter stays 0 and no bus background, idle sound or
		// horn is chosen.
		MainActivity screen = Screens.start(MainActivity.class, new Intent(app, MainActivity.class));
		assertTrue(screen.findViewById(R.id.bgId).getBackground() instanceof ColorDrawable);

		Screens.tap(screen, R.id.staringId);
		Screens.tap(screen, R.id.exitButton);
		for (MediaPlayer player : players(screen)) {
			assertFalse(player.isPlaying());
		}
		assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
	}

	@Test
	public void nextAndBackCycleTheBackgroundsAndStopTheIdleSoundLeft() {
		// The cycle starts from the picked bus's screen.
		MainActivity screen = play(3);
		Screens.tap(screen, R.id.staringId);
		MediaPlayer idle = screen.soundthree;
		// Starting from bus 3, next runs 4 and then wraps to 1, 2 and 3. Back, further down, runs
		// 2, 1, wraps to 4, then 3.
		for (int step : new int[] {4, 1, 2, 3}) {
			Screens.tap(screen, R.id.nextButton);
			assertEquals(step, screen.screanNumber);
			assertEquals(BACKGROUNDS[step - 1], background(screen));
		}
		assertFalse(idle.isPlaying());

		Screens.tap(screen, R.id.staringId);
		// The field is read again after the second start so that the check covers the player that
		// start left running.
		idle = screen.soundthree;
		for (int step : new int[] {2, 1, 4, 3}) {
			Screens.tap(screen, R.id.backButton);
			assertEquals(step, screen.screanNumber);
			assertEquals(BACKGROUNDS[step - 1], background(screen));
		}
		assertFalse(idle.isPlaying());
	}

	@Test
	public void startPlaysThePickedBusIdleSoundAndVibrates() {
		MainActivity screen = play(3);
		Screens.tap(screen, R.id.staringId);
		assertPlaying(screen.soundthree, R.raw.busidlethree);
	}

	@Test
	public void hornPlaysThePickedBusHornAndVibrates() {
		MainActivity screen = play(2);
		// exitButton sounds the horn on this screen. Tapping it twice shows that the first horn
		// player is released and a fresh one plays.
		Screens.tap(screen, R.id.exitButton);
		MediaPlayer first = screen.horntwo;
		Screens.tap(screen, R.id.exitButton);
		assertEquals(State.END, shadowOf(first).getState());
		assertPlaying(screen.horntwo, R.raw.hornbustwo);
	}

	@Test
	public void exitFinishesThePlayScreenAndBackKeyDoesNot() {
		MainActivity screen = play(4);
		// The back key is swallowed without finishing, but the exitid image does finish the
		// screen.
		Screens.assertBackKeyIsConsumed(screen);
		Screens.tap(screen, R.id.staringId);
		Screens.tap(screen, R.id.exitid);
		assertTrue(screen.isFinishing());
		// Closing the screen stops the idle sound and lets go of every player.
		new Instrumentation().callActivityOnDestroy(screen);
		for (MediaPlayer player : players(screen)) {
			assertEquals(State.END, shadowOf(player).getState());
		}
	}
}
