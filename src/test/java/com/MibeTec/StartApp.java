/*
 * Drives at most two screens. open builds the activity named by an intent's component through
 * Robolectric's full lifecycle, then prints every TextView under its window by walking the view
 * tree depth first. start polls the launcher activity until it finishes or 5 s pass, then opens
 * the one activity it started, if there is one.
 */
package com.MibeTec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app with Robolectric as its host: `mvn -B test -Dtest=StartApp`. It launches what
 * the manifest names as launcher, lets the splash's second pass, starts the screen that the splash
 * opened and prints each screen's class and texts. Surefire's default includes leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.MibeTec");
		Activity activity = open(launch);
		// The loop stops as soon as the activity finishes, so a splash that moves on sooner does
		// not cost the full 5 s.
		for (int waited = 0; !activity.isFinishing() && waited < 5000; waited += 100) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Intent next = shadowOf(activity).getNextStartedActivity();
		if (next != null) {
			open(next);
		}
	}

	private Activity open(Intent intent) throws Exception {
		// Class.forName needs the component's class name, so the intent must name an explicit
		// component; asSubclass throws if that class is not an Activity.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
		System.out.println("Screen: " + cls.getName());
		print(activity.getWindow().getDecorView());
		return activity;
	}

	private void print(View view) {
		// TextView is tested before ViewGroup, so buttons, which extend TextView, are printed with
		// their text.
		if (view instanceof TextView) {
			System.out.println("  " + view.getClass().getSimpleName() + ": "
					+ ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
