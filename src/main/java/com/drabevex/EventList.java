/*
 * Lists five fixed event headlines and opens the Events screen for the row tapped, passing a
 * drawable name under the "Video" extra. The headline array feeds a simple ArrayAdapter, so a
 * row's position equals its array index, and the click handler pairs indexes 0 to 4 with img1 to
 * img5. A back label starts the menu screen.
 */
package com.drabevex;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class EventList extends Activity {

    String InstanceID,user;
    String UserId,type;
	String examname;
	private Spinner examlist_spin;
	int j;

	private ListView listView;
	TextView sessionUser;

	ImageView goback;
	int i;
	Integer[] imageIDs = { R.drawable.a1, R.drawable.a2,
			R.drawable.a3, R.drawable.a4, R.drawable.a5, R.drawable.a5 };
	
	/**
	 * Row order here must match the branch order in the click handler; a sixth headline would
	 * appear in the list but match no branch, so tapping it would open nothing.
	 */
	private String[] values = new String[] {"AP CM Sri NCBN to tour Singapore on Nov 12th to 14th",
			" AP CM Sri NCBN to address meeting of the World Economic Forum in New Delhi on 06.11.2014",
			"We will defeat the Cyclone’ - a Solidarity Candle-Light Walk",
			" TDP Chief Sri Nara Chandrababu Naidu to take oath as new AP CM on 08.06.2014",
			" OUR LEADERS CAMPAIGN SCHEDULE FOR 01.05.2014"}; 


	 int V1 = R.drawable.a1;
	 int V2 = R.drawable.a2;
	 int V3 = R.drawable.a3;
	 int V4 = R.drawable.a4;
	 int V5 = R.drawable.a5;

	/**
	 * Resource names, not resource IDs, travel in the extra; for example, tapping the third row
	 * (position 2) sends "a3".
	 */
	String img1 = "a1";
	String img2 = "a2";
	String img3 = "a3";
	String img4 = "a4";
	String img5 = "a5";

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.eventlist);
		listView = (ListView) findViewById(R.id.listView);
		TextView back = (TextView) findViewById(R.id.back);

		
		
		// Starts a new Menu rather than finishing this screen, so each use adds another Menu to
		// the back stack.
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				Intent i = new Intent(getApplicationContext(), Menu.class);
				startActivity(i);

			}
		});

		 ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
		 android.R.layout.simple_list_item_1, android.R.id.text1, values);

		// Assign adapter to ListView
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {

				 // Each branch builds its own intent from the application context; positions
				 // outside 0 to 4 fall through every branch and start nothing.
				 if(position == 0){
						Intent i = new Intent(getApplicationContext(), Events.class);
						i.putExtra("Video", img1);
						startActivity(i);
					}	
					else if(position == 1){
						Intent i = new Intent(getApplicationContext(), Events.class);
						i.putExtra("Video", img2);
						startActivity(i);
					}
					else if(position == 2){
						Intent i = new Intent(getApplicationContext(), Events.class);
						i.putExtra("Video", img3);
						startActivity(i);
					}
					else if(position == 3){
						Intent i = new Intent(getApplicationContext(), Events.class);
						i.putExtra("Video", img4);
						startActivity(i);
					}
					else if(position == 4){
						Intent i = new Intent(getApplicationContext(), Events.class);
						i.putExtra("Video", img5);
						startActivity(i);
					}

			}
		});
	}

}
