/*
 * Lists four fixed video titles and opens PartyVideos for the row tapped, passing that row's video
 * ID string under the "Video" extra. The titles array feeds an ArrayAdapter, so a row's position
 * equals its array index, and the click handler pairs indexes 0 to 3 with V1 to V4. A back label
 * starts a fresh Menu.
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
public class VideoList extends Activity {

    String InstanceID,user;
    String UserId,type;
	String examname;
	private Spinner examlist_spin;
	int j;
	private ListView listView;
	TextView sessionUser;
	ImageView goback;
	int i;

	
	
	
	
	/**
	 * Row order here must match the V1 to V4 order in the click handler; a fifth title would
	 * appear but match no branch and open nothing.
	 */
	private String[] values = new String[] {"Pre Budget State Level Conference on 07.01.2015 - Part-1",
			"Speech at Tulluru on 01.01.2015 - Part-1", "Pre Budget State Level Conference on 07.01.2015",
			"Speech at Tulluru on 01.01.2015 - Part-2"}; 

	/**
	 * These ID strings are handed to PartyVideos unchanged; for example, tapping the second row
	 * (position 1) sends V2.
	 */
	String V1 = "c8GNUKqrDXI";
	String V2 = "MalidTHL_cI";
	String V3 = "VtNSsCa58_M";
	String V4 = "gC2Cd2PcDss";
	

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.videolist);
		listView = (ListView) findViewById(R.id.listView);
		TextView back = (TextView) findViewById(R.id.back);

		
		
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

				 // Every branch differs only in the extra it sends, and positions above 3 start
				 // nothing.
				 if(position == 0){
						Intent i = new Intent(getApplicationContext(), PartyVideos.class);
						i.putExtra("Video", V1);
						startActivity(i);
					}	
					else if(position == 1){
						Intent i = new Intent(getApplicationContext(), PartyVideos.class);
						i.putExtra("Video", V2);
						startActivity(i);
					}
					else if(position == 2){
						Intent i = new Intent(getApplicationContext(), PartyVideos.class);
						i.putExtra("Video", V3);
						startActivity(i);
					}
					else if(position == 3){
						Intent i = new Intent(getApplicationContext(), PartyVideos.class);
						i.putExtra("Video", V4);
						startActivity(i);
					}
					
				

			}
		});
	}

}
