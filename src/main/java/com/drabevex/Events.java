package com.drabevex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/** Shows the drawable whose name EventList sends in the extra "Video". */
public class Events extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);
		String name = getIntent().getStringExtra("Video");
		ImageView img = (ImageView) findViewById(R.id.img);
		// The extra is a drawable name, e.g. "a3"; getIdentifier gives 0 when none matches.
		img.setImageResource(getResources().getIdentifier(name, "drawable", getPackageName()));
	}
}
