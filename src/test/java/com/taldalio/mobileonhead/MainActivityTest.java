/*
 * Drives MainActivity through its screens with button clicks, a fake clock and fake accelerometer
 * events, then checks screen numbers, counters, word lists and player state. As the assertions
 * read, screen 0 is the main screen, 9 is categories, 2 shows a word and 3 shows results. setUp
 * fills the shared fields, and the helpers build on each other: click idles after each press,
 * choose chains three clicks, and play adds the countdown. Advancing the looper's clock is what
 * fires the activity's countdown, round and re-registration timers.
 */
package com.taldalio.mobileonhead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Reassigned by every launch(), so pause and resume act on the most recently built activity.
	 */
	ActivityController<MainActivity> controller;
	MainActivity activity;
	/**
	 * Shadow of the activity's sensor manager, used to push events and check whether the activity
	 * is still listening.
	 */
	ShadowSensorManager sensors;

	@Before
	public void start() {
		Launcher.device();
		activity = launch();
		sensors = shadowOf(activity.getSystemService(SensorManager.class));
	}

	MainActivity launch() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		return controller.get();
	}

	/**
	 * Looks views up by the resource string's text and clicks only the first Button among them. If
	 * no Button matches, nothing happens and no error is raised. The looper idles afterwards, so
	 * posted work lands before the next assertion.
	 */
	void click(int text) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text),
				View.FIND_VIEWS_WITH_TEXT);
		for (View view : found) {
			// a shown word may hold the button's text too
			if (view instanceof Button) {
				view.performClick();
				break;
			}
		}
		ShadowLooper.idleMainLooper();
	}

	/** From the main screen through a category and the instructions to the countdown. */
	void choose(int category) {
		click(R.string.start);
		activity.findViewById(category).performClick();
		click(R.string.ready);
	}

	/** Then through the countdown to the first word. */
	void play(int category) {
		choose(category);
		// Six seconds covers the countdown, which ticks from 6 down to 1 in the countdown test.
		ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
	}

	String shown(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Only z is set: about +9.5 means face up and −9.5 face down. The zero timestamp is never
	 * checked.
	 */
	void tilt(float z) {
		Sensor sensor = activity.getSystemService(SensorManager.class)
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
				.setTimestamp(0).setValues(new float[] { 0, 0, z }).build());
	}

	static boolean playing(MediaPlayer player) {
		return shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
	}

	@Test
	public void startButtonOpensCategories() {
		assertEquals(0, activity.screen);
		click(R.string.start);
		assertEquals(9, activity.screen);
		assertTrue(activity.findViewById(R.id.button7).isShown());
	}

	@Test
	public void eachCategoryIsASquareLeadingToItsOwnWords() {
		String[][] lists = { activity.words, activity.countries, activity.anime, activity.cars,
				activity.sports, activity.animals, activity.frts };
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
				R.id.button6, R.id.button7 };
		for (int i = 0; i < buttons.length; i++) {
			click(R.string.start);
			View button = activity.findViewById(buttons[i]);
			// Each category button is a square a third of the screen wide.
			assertEquals(activity.width / 3, button.getWidth());
			assertEquals(activity.width / 3, button.getHeight());
			activity.onBackPressed();
			play(buttons[i]);
			// Once the first word is shown, randoms holds every other word of the list, that is
			// length − 1.
			assertEquals(lists[i].length - 1, activity.randoms.size());
			assertTrue(Arrays.asList(lists[i]).contains(shown(R.id.textView1)));
			activity.onBackPressed();
		}
	}

	@Test
	public void countdownTicksFromSixThenShowsAWord() {
		choose(R.id.button1);
		assertTrue(playing(activity.tic));
		for (int second = 6; second > 0; second--) {
			assertEquals("" + second, shown(R.id.textView1));
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		}
		assertEquals(2, activity.screen);
		assertTrue(Arrays.asList(activity.words).contains(shown(R.id.textView1)));
	}

	@Test
	public void buttonsCountPlayAndDrawEachWordOnceUntilTheCategoryRunsOut() {
		play(R.id.button5);
		Set<String> seen = new HashSet<>();
		seen.add(shown(R.id.textView1));
		click(R.string.right);
		assertTrue(playing(activity.correct));
		seen.add(shown(R.id.textView1));
		click(R.string.wrong);
		assertTrue(playing(activity.wrong));
		assertEquals(1, activity.correct_ans);
		assertEquals(1, activity.wrong_ans);
		// Stops as soon as the round leaves screen 2 or a word repeats, so seen ends up as exactly
		// the words that were drawn.
		while (activity.screen == 2 && seen.add(shown(R.id.textView1))) {
			click(R.string.right);
		}
		assertEquals(new HashSet<>(Arrays.asList(activity.sports)), seen);
		assertEquals(3, activity.screen);
		// The first word is answered right, the second wrong and each later word right, so correct
		// = length − 1.
		assertEquals(activity.sports.length - 1 + " إجابة صحيحة", shown(R.id.textView2));
	}

	@Test
	public void tiltFaceUpCountsRightFaceDownWrongInBetweenNothing() {
		play(R.id.button1);
		String first = shown(R.id.textView1);
		tilt(9.5f);
		assertEquals(1, activity.correct_ans);
		assertFalse(first.equals(shown(R.id.textView1)));
		// the tilt returns at once; the accelerometer is back 500 ms later
		assertFalse(sensors.hasListener(activity));
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertTrue(sensors.hasListener(activity));
		tilt(-9.5f);
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		// Readings of ±5 sit between the face-up and face-down cases and must change neither
		// counter.
		tilt(5f);
		tilt(-5f);
		assertEquals(1, activity.correct_ans);
		assertEquals(1, activity.wrong_ans);
	}

	@Test
	public void roundEndsAfterTheFullTimeWithTheScoreFlooredAtZero() {
		play(R.id.button1);
		for (int i = 0; i < 4; i++) {
			click(R.string.right);
		}
		click(R.string.wrong);
		click(R.string.wrong);
		// At 99 s the round is still running; it ends only once the full 100 s have passed.
		ShadowLooper.idleMainLooper(99, TimeUnit.SECONDS);
		assertEquals(2, activity.screen);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		// The expected values fit ten per right answer less five per wrong: 4×10 − 2×5 = 30. The
		// later round gives 3×10 − 8×5 = −10, which shows as 0.
		assertEquals("النتيجة: 30", shown(R.id.textView1));
		assertEquals("4 إجابة صحيحة", shown(R.id.textView2));
		assertEquals("2 إجابة خاطئة", shown(R.id.textView3));

		activity.onBackPressed();
		play(R.id.button1);
		for (int i = 0; i < 11; i++) {
			click(i < 3 ? R.string.right : R.string.wrong);
		}
		ShadowLooper.idleMainLooper(100, TimeUnit.SECONDS);
		assertEquals("النتيجة: 0", shown(R.id.textView1));
	}

	@Test
	public void backReturnsToTheMainScreenAndFinishesFromThere() {
		click(R.string.start);
		activity.onBackPressed();
		assertEquals(0, activity.screen);
		play(R.id.button1);
		activity.onBackPressed();
		assertEquals(0, activity.screen);
		// Leaving with back must stop the round's timer, or the results screen would appear here.
		ShadowLooper.idleMainLooper(100, TimeUnit.SECONDS);
		assertEquals(0, activity.screen);
		play(R.id.button1);
		ShadowLooper.idleMainLooper(100, TimeUnit.SECONDS);
		assertEquals(3, activity.screen);
		activity.onBackPressed();
		assertEquals(0, activity.screen);
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adCounterIsKeptAcrossStartsAndResetWhenAnAdShows() {
		assertEquals(0, activity.ads_count);
		play(R.id.button1);
		for (int i = 0; i < 30; i++) {
			click(R.string.right);
		}
		ShadowLooper.idleMainLooper(100, TimeUnit.SECONDS);
		// A fresh activity still reads 31, so the counter outlives the activity that counted it.
		activity = launch();
		assertEquals(31, activity.ads_count);
		click(R.string.start);
		// Choosing a category is where the count is checked, and here it is reset to 0.
		activity.findViewById(R.id.button1).performClick();
		assertEquals(0, activity.ads_count);
		assertEquals("0", activity.get_Ads());
	}

	@Test
	public void accelerometerIsReleasedOnPauseAndTiltsCountNothingAfterTimeIsUp() {
		assertTrue(sensors.hasListener(activity));
		controller.pause();
		assertFalse(sensors.hasListener(activity));
		controller.resume();
		assertTrue(sensors.hasListener(activity));
		play(R.id.button1);
		tilt(9.5f);
		// Pausing inside the 500 ms gap must keep the delayed re-registration from bringing the
		// listener back.
		controller.pause();
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertFalse(sensors.hasListener(activity));
		controller.resume();
		ShadowLooper.idleMainLooper(100, TimeUnit.SECONDS);
		// Once the time is up the listener stays off, so this tilt leaves the count at 1.
		tilt(9.5f);
		assertEquals(1, activity.correct_ans);
		assertFalse(sensors.hasListener(activity));
	}
}
