/*
 * Lists press release titles. Tapping a row opens Download with that row's title and file link,
 * and the back label returns to Menu. Titles and links live in two arrays that pair by index.
 */
package com.drabevex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Press release titles paired by index with their file links; a tap opens Download with both.
 */
public class PressRelease extends Activity {

	private ListView listView;

	/**
	 * Must keep the same length and order as links, since one row position indexes both. A title
	 * without a link makes a tap throw ArrayIndexOutOfBoundsException.
	 */
	private String[] values = new String[] {"Press release on the state budget",
			"Press release on the cyclone relief work", "Press release on the party campaign"};

	private String[] links = new String[] {"http://www.server.example/press/budget.pdf",
			"http://www.server.example/press/cyclone.pdf", "http://www.server.example/press/campaign.pdf"};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Reuses the videolist layout, which supplies the listView and back views looked up below.
		setContentView(R.layout.videolist);
		listView = (ListView) findViewById(R.id.listView);
		TextView back = (TextView) findViewById(R.id.back);

		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				Intent i = new Intent(getApplicationContext(), Menu.class);
				startActivity(i);

			}
		});

		// Each title becomes one text1 row, so a row's position equals its index in values.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, android.R.id.text1, values);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {

				Intent i = new Intent(getApplicationContext(), Download.class);
				i.putExtra("Title", values[position]);
				i.putExtra("FileURL", links[position]);
				startActivity(i);
			}
		});
	}

}
