/*
 * Shows a contact screen where tapping one text view places a phone call to a fixed number through
 * an ACTION_CALL intent.
 */
package com.drabevex;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class ContactUs extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contactus);
		
		TextView call = (TextView) findViewById(R.id.textView6);
		call.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent sIntent = new Intent(Intent.ACTION_CALL, Uri
						.parse("tel:+915550100000"));
				// ACTION_CALL dials at once rather than opening the dialer, so it needs the call
				// permission; the new-task flag lets the call run as its own task.
				sIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ContactUs.this.startActivity(sIntent);
			
			}
		}); 
	}
	
	

}
