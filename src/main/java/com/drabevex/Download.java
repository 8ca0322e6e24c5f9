/*
 * Displays a press release title and file link passed in by the starting intent, with a back label
 * that opens the menu. The "FileURL" and "Title" extras are read once in onCreate and kept in
 * fields that the click listeners read later.
 */
package com.drabevex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Download extends Activity {
	private TextView back;
	private TextView text2;
	private TextView text1;
	String url;
	String filelink;
	String title;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.download);
		
		Intent i = getIntent();
		filelink = i.getStringExtra("FileURL");
		title = i.getStringExtra("Title");
		
		back = (TextView) findViewById(R.id.tvback);
		text1 =(TextView) findViewById(R.id.text1);
		text2 = (TextView) findViewById(R.id.text2);
		
		// If the "Title" extra is absent, getStringExtra returns null and string concatenation
		// shows the word "null" after the prefix.
		text1.setText("Press Release Title:-"+title);
		text2.setText(filelink);
		
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent i = new Intent(getApplicationContext(), Menu.class);
				startActivity(i);
			}
		});
		
		
		text2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				text2.setText(filelink);
				// The link color changes to blue only when the view reports that its links are
				// clickable.
				if(text2.getLinksClickable()){
	                text2.setLinkTextColor(Color.BLUE);
	            }
				
			}
		});
	}
}
