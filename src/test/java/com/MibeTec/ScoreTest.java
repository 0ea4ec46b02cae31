/*
 * Checks that the score list shows one row per entry and what each row holds. add appends a name,
 * a score and a 4x4 photo to all three vectors together, which keeps them equal in length. The
 * vectors are static and outlive the activity, so clearScores empties them after every test. The
 * score strings are seconds, which rows show as minutes and seconds.
 */
package com.MibeTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

	@After
	public void clearScores() {
		score.vec_name.clear();
		score.vec_score.clear();
		score.vec_photo.clear();
	}

	private Bitmap add(String name, String seconds) {
		Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		score.vec_name.add(name);
		score.vec_score.add(seconds);
		score.vec_photo.add(photo);
		return photo;
	}

	@Test
	public void listShowsARowPerEntry() {
		add("Ann", "59");
		Bitmap photo = add("Bob", "125");
		score s = Robolectric.buildActivity(score.class).setup().get();
		ListView list = (ListView) s.findViewById(R.id.listView1);
		ListAdapter adapter = list.getAdapter();
		assertEquals(2, adapter.getCount());

		View first = adapter.getView(0, null, list);
		assertEquals("Ann", ((TextView) first.findViewById(R.id.name)).getText().toString());
		// 59 seconds gives 0 minutes and 59 seconds, shown as 0:59.
		assertEquals("0:59", ((TextView) first.findViewById(R.id.time)).getText().toString());

		View row = adapter.getView(1, null, list);
		assertEquals("Bob", ((TextView) row.findViewById(R.id.name)).getText().toString());
		// 125 seconds is 2 minutes and 5 seconds, and the seconds are padded to two digits, so it
		// shows 2:05.
		assertEquals("2:05", ((TextView) row.findViewById(R.id.time)).getText().toString());
		ImageView img = (ImageView) row.findViewById(R.id.img);
		assertSame(photo, ((BitmapDrawable) img.getDrawable()).getBitmap());

		// The expected sizes below are computed from screenHeight, so this first confirms that
		// onCreate filled it.
		assertTrue(score.screenHeight > 0);
		// Heights scale screenHeight by 60/320 and widths scale screenWidth by 50/240. On a 480 by
		// 800 display, the box is 60 * 800 / 320 = 150 px high and the image is 50 * 480 / 240 =
		// 100 px wide.
		assertEquals((int) (60.0F * score.screenHeight / 320.0F),
				row.findViewById(R.id.img_lay).getLayoutParams().height);
		assertEquals((int) (50.0F * score.screenWidth / 240.0F), img.getLayoutParams().width);
	}
}
