package com.drabevex;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows each message broadcast with Config.DISPLAY_MESSAGE_ACTION while it is open. Started with
 * the "mobile" extra, it first asks the device's push service for a registration id.
 */
public class Notifications extends Activity {
	TextView lblMessage;

	private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing extra appends the text "null"; each message ends with a newline.
			lblMessage.append(intent.getStringExtra(Config.EXTRA_MESSAGE) + "\n");
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notifications);
		lblMessage = (TextView) findViewById(R.id.lblMessage);
		Button menu = (Button) findViewById(R.id.btnMenu);
		menu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), Menu.class));
			}
		});
		// Messages arrive only between this call and the unregister in onDestroy; the two must
		// stay paired or unregisterReceiver throws.
		registerReceiver(mHandleMessageReceiver, new IntentFilter(Config.DISPLAY_MESSAGE_ACTION));

		// Only a start carrying the "mobile" extra asks for a registration id.
		if (getIntent().hasExtra("mobile")) {
			// GCM's registration request; the answer comes to GCMReceiver.
			Intent register = new Intent("com.google.android.c2dm.intent.REGISTER");
			register.setPackage("com.google.android.gsf");
			// The PendingIntent tells the push service which app is asking.
			register.putExtra("app", PendingIntent.getBroadcast(this, 0, new Intent(), 0));
			register.putExtra("sender", Config.GOOGLE_SENDER_ID);
			startService(register);
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registerReceiver in onCreate.
		unregisterReceiver(mHandleMessageReceiver);
		super.onDestroy();
	}
}
