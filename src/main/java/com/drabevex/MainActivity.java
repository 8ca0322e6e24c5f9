/*
 * Acts as a splash screen that checks connectivity and configuration, then after five seconds
 * routes to registration on the first launch or to notifications afterwards. The checks run in
 * order: no connection shows an alert, then a null or empty server URL or sender ID shows another,
 * and only when both pass does a background thread wait and route. The launch flag lives in the
 * private "prefs" shared preferences file.
 */
package com.drabevex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class MainActivity extends Activity {
	Controller aController ;
	String getMobile;
	 SharedPreferences sh_Pref;
	 SharedPreferences pref ;
	 boolean firstRun;
	 String usermobile;
	 String getName;
	 SharedPreferences settings;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
         aController = (Controller) getApplicationContext();
        
         if (!aController.isConnectingToInternet()) {
 			
 			
 			// Alert dialog manager
 			aController.showAlertDialog(MainActivity.this, "Internet Connection Error",
 					"Please connect to Internet connection", false);
 			
 		}
 	else if (Config.YOUR_SERVER_URL == null || Config.GOOGLE_SENDER_ID == null || Config.YOUR_SERVER_URL.length() == 0
 				|| Config.GOOGLE_SENDER_ID.length() == 0 ) 
 		{
 			
 			// Alert user to enter server url and gcm sender id 
 			aController.showAlertDialog(MainActivity.this, "Configuration Error!",
 					"Please set your Server URL and GCM Sender ID", false);
 			
 		}else {
 			
        Thread background = new Thread() {
            public void run() {
 
                try {
                	// sleep blocks only this background thread, not the UI thread; an interruption
                	// lands in the empty catch and skips routing.
                	sleep(5 * 1000);
                  // After 5 seconds redirect to another intent
                	settings = getSharedPreferences("prefs",Context.MODE_PRIVATE);
                    firstRun =settings.getBoolean("firstRun",false);

                    // This tests whether the key exists, not its value. The key is written only
                    // here, and always as true, so the first launch takes this branch and later
                    // launches read true and go to Notifications.
                    if(!settings.contains("firstRun")) {

                        Intent i = new Intent(getApplicationContext(), RegisterActivity.class);
                        
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putBoolean("firstRun",true);
                        // The flag is committed before RegisterActivity starts, so an app closed
                        // during registration still counts as having run.
                        editor.commit();
                        
                        startActivity(i);
                        
                        finish();
                        
                    }
                    else if(firstRun) {

                        Intent a = new Intent(getApplicationContext(), Notifications.class);
                        startActivity(a);
                        
                        finish();
                    }
                    
                } catch (Exception e) {
 
                }
            }
        };
 
        // start thread
        background.start();
        
    }
    }
}
