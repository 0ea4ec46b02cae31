/*
 * Launch screen that waits about one second on a background thread, then hands control to
 * HomeActivity through a Handler. Each creation bumps Global.rate_count, and on the fifth it shows
 * a rating prompt unless the stored dontshowagain flag is set. When the prompt is shown, the wait
 * starts only after a button other than Rate app is pressed.
 */
package com.MibeTec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

public class splash extends Activity implements Runnable {

	ProgressBar pb;
	Context context;
	String APP_PNAME = "com.MibeTec";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		final DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		setContentView(R.layout.splash);

		context = this;
		// The counter is static, so it counts creations within one process and restarts at zero
		// when the process restarts.
		Global.rate_count++;
		// every fifth launch offers the rating dialog
		if (Global.rate_count == 5) {
			Global.rate_count = 0;
			final SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
			if (prefs.getBoolean("dontshowagain", false)) {
				pb = (ProgressBar) findViewById(R.id.progressBar1);
				pb.setProgress(0);
				Thread thread = new Thread(this);
				thread.start();
				return;
			}
			SharedPreferences.Editor editor = prefs.edit();

			// The incremented launch_count is only staged in the editor; it reaches storage only
			// when the Dont Remind me button commits.
			long launch_count = prefs.getLong("launch_count", 0) + 1;
			editor.putLong("launch_count", launch_count);
			Global.rate_count = 0;

			final AlertDialog alertDialog = new AlertDialog.Builder(this)
					.create();
			alertDialog.setTitle("Math Bingo");
			alertDialog
					.setMessage("If you enjoy using this app, would you mind taking a moment to rate it? it wont take more than a minute. Thanks for your support");
			// only the buttons close it, since each of them decides how the splash goes on
			alertDialog.setCancelable(false);

			alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Rate app",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Finishing here without starting the wait thread means this path
							// never moves on to HomeActivity.
							splash.this.finish();
							context.startActivity(new Intent(
									Intent.ACTION_VIEW, Uri
											.parse("market://details?id="
													+ APP_PNAME)));
						}
					});
			alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
					"Remind me Later", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							alertDialog.cancel();
							pb = (ProgressBar) findViewById(R.id.progressBar1);
							pb.setProgress(0);
							Thread thread = new Thread(splash.this);
							thread.start();
						}
					});
			alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL,
					"Dont Remind me", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Commits the flag so that later fifth launches skip the dialog and go
							// straight to the wait.
							editor.putBoolean("dontshowagain", true);
							editor.commit();
							alertDialog.cancel();
							pb = (ProgressBar) findViewById(R.id.progressBar1);
							pb.setProgress(0);
							Thread thread = new Thread(splash.this);
							thread.start();
						}
					});
			alertDialog.show();
		} else {
			pb = (ProgressBar) findViewById(R.id.progressBar1);
			pb.setProgress(0);
			Thread thread = new Thread(this);
			thread.start();
		}
	}

	@Override
	public void run() {
		try {
			// An interruption is only logged; the message is still sent, so navigation still
			// happens.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		handler.sendEmptyMessage(0);
	}

	/**
	 * The Handler is created along with the splash on the main thread, so handleMessage runs there
	 * and can start the next activity even though run() posts from a worker thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			Intent i = new Intent(splash.this, HomeActivity.class);
			splash.this.finish();
			startActivity(i);
		}
	};

}
