/*
 * Shows the main menu of image buttons and opens a separate activity for each view that has a
 * listener. Each listener starts its target with an explicit intent built from the application
 * context, and this activity is not finished, so it stays on the back stack under the target.
 */
package com.drabevex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Menu extends Activity {
    
	ImageView ivpartynews,ivphotos,ivmessaging,ivblog,ivevent,ivchat,ivcontact,ivvideos,ivpress;
	/**
	 * The Download, EventList and VideoList back labels start a new Menu rather than returning
	 * here, so repeated round trips stack several Menu instances.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		
		// Each cast assumes the menu layout holds an ImageView with that ID; a missing ID returns
		// null, and the setOnClickListener call that follows would then throw.
		ivpartynews = (ImageView) findViewById(R.id.ivPartyNews);
		ivphotos = (ImageView) findViewById(R.id.ivPartyPhotos);
		ivmessaging = (ImageView) findViewById(R.id.ivMessaging);
		ivblog = (ImageView) findViewById(R.id.ivBlog);
		ivevent = (ImageView) findViewById(R.id.ivEvents);
		ivchat = (ImageView) findViewById(R.id.ivLiveChart);
		ivcontact = (ImageView) findViewById(R.id.ivContactUs);
		ivvideos = (ImageView) findViewById(R.id.ivVideos);
		ivpress = (ImageView) findViewById(R.id.ivPressRelease);
		
		
		
		
		ivpartynews.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent FlashNewsintent = new Intent(getApplicationContext(),FlashNews.class);
				startActivity(FlashNewsintent);
			}
		});
		
		ivphotos.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent Galleryintent = new Intent(getApplicationContext(),Gallery.class);
				startActivity(Galleryintent);
			}
		});
		
		
		ivblog.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent Blog = new Intent(getApplicationContext(),Blog.class);
				startActivity(Blog);
			}
		});
		
		ivvideos.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent VideoListintent = new Intent(getApplicationContext(),VideoList.class);
				startActivity(VideoListintent);
			}
		});
		
		ivcontact.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent ContactUsintent = new Intent(getApplicationContext(),ContactUs.class);
				startActivity(ContactUsintent);
			}
		});
		
		ivpress.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent PressRelease = new Intent(getApplicationContext(),PressRelease.class);
				startActivity(PressRelease);
			}
		});
		
		ivevent.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent EventListintent = new Intent(getApplicationContext(),EventList.class);
				startActivity(EventListintent);
			}
		});
		
	}

}
