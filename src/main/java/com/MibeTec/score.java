/*
 * onCreate stores the display's pixel width and height in static fields before it attaches an
 * EfficientAdapter to the list, so both are set before any row is built, and rows are sized from
 * them. The vectors are static, so their entries outlive the activity and stay until someone
 * clears them.
 */
package com.MibeTec;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ListView;

import java.util.Vector;

/**
 * Score list. Whoever has scores to show fills the three vectors, one entry each per row, before
 * starting it; EfficientAdapter reads them.
 */
public class score extends Activity {

	public static Vector<String> vec_name = new Vector<String>();
	public static Vector<String> vec_score = new Vector<String>();
	public static Vector<Bitmap> vec_photo = new Vector<Bitmap>();
	public static int screenWidth, screenHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		screenWidth = displaymetrics.widthPixels;
		screenHeight = displaymetrics.heightPixels;

		setContentView(R.layout.score);

		ListView list = (ListView) findViewById(R.id.listView1);
		list.setAdapter(new EfficientAdapter(this));
	}
}
