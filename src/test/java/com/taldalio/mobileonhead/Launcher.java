/*
 * Boots MainActivity under Robolectric with native graphics and lets queued main-looper work run.
 * It then draws the window's decor view into an ARGB bitmap and writes it as a PNG under target,
 * so the main screen can be looked at. MainActivityTest calls device() before each launch to share
 * the same set-up.
 */
package com.taldalio.mobileonhead;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the game in Robolectric, its host, and saves a picture of the main screen:
 * mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	/** The host's part: Robolectric's MediaPlayer decodes no audio, and its device has no sensors. */
	static void device() {
		// Every data source reports a 200 ms duration and no preparation delay, so the activity's
		// players can prepare and start without any real audio.
		ShadowMediaPlayer.setMediaInfoProvider(
				(DataSource source) -> new ShadowMediaPlayer.MediaInfo(200, 0));
		SensorManager sensors = RuntimeEnvironment.getApplication()
				.getSystemService(SensorManager.class);
		// The accelerometer is added before the activity is built, so the activity can find it and
		// register for it as it starts.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
	}

	@Test
	public void start() throws Exception {
		device();
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs the tasks still queued on the main looper, so the view is drawn in its settled
		// state.
		ShadowLooper.idleMainLooper();
		View view = activity.getWindow().getDecorView();
		// createBitmap throws if either size is zero, so this relies on the window having been
		// laid out.
		Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(picture));
		String path = "target/main-screen.png";
		try (OutputStream out = new FileOutputStream(path)) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("main screen: " + path);
	}
}
