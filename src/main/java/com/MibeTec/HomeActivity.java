/*
 * Wires the home screen's three buttons: the score button opens the score list directly, while
 * purchase and restore both start PurchaseLevelsActivity for a result, passing "purchase" or
 * "restore" as the INAPP_ACTION extra. When that activity answers with RESULT_OK under
 * REQUEST_INAPP, the static Global.inapp flag is set to true; a canceled or other answer leaves
 * the flag as it was, so it is never cleared here.
 */
package com.MibeTec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Home screen that splash opens. It leads to the score list and to the purchase and restore of
 * "game_free".
 */
public class HomeActivity extends Activity {

	/**
	 * Request code that onActivityResult matches, so that answers from other activities cannot set
	 * Global.inapp.
	 */
	static final int REQUEST_INAPP = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		Button btn_score = (Button) findViewById(R.id.btn_score);
		Button btn_purchase = (Button) findViewById(R.id.btn_purchase);
		Button btn_restore = (Button) findViewById(R.id.btn_restore);

		btn_score.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(HomeActivity.this, score.class));
			}
		});
		btn_purchase.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startInApp("purchase");
			}
		});
		btn_restore.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startInApp("restore");
			}
		});
	}

	private void startInApp(String action) {
		Intent i = new Intent(this, PurchaseLevelsActivity.class);
		i.putExtra("INAPP_ACTION", action);
		startActivityForResult(i, REQUEST_INAPP);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// PurchaseLevelsActivity returns RESULT_OK only when game_free is bought or owned.
		if (requestCode == REQUEST_INAPP && resultCode == RESULT_OK) {
			Global.inapp = true;
		}
	}
}
