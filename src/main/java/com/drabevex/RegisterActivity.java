/*
 * Collects a mobile number and passes it to the Notifications screen, but sets up the login button
 * only when the server URL and sender ID are present. The number is stored in the static mobile
 * field and also sent as two intent extras. The activity then finishes, so Back does not return to
 * this form.
 */
package com.drabevex;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class RegisterActivity  extends Activity{
	Button btnlogin;
	TextView lblMessage,lbltelugu,lblen;
	/**
	 * The registered mobile, set by the click handler and read by GCMReceiver when it tells the
	 * server.
	 */
	public static String mobile;
	Controller aController ;
	EditText txtMobile;
    AsyncTask<Void, Void, Void> mRegisterTask;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		btnlogin = (Button) findViewById(R.id.btnTeluguLogin);
		
		 aController = (Controller) getApplicationContext();
    	 
         	 txtMobile = (EditText) findViewById(R.id.etUsername1);
         	   
         	 // When this check fails the button never gets a listener, so tapping it does nothing
         	 // beyond the alert already shown.
         	 if (Config.YOUR_SERVER_URL == null || Config.GOOGLE_SENDER_ID == null || Config.YOUR_SERVER_URL.length() == 0
         	 				|| Config.GOOGLE_SENDER_ID.length() == 0 ) 
         	 		{
         	 			
         	 			// Alert user to enter server url and gcm sender id 
         	 			aController.showAlertDialog(RegisterActivity.this, "Configuration Error!",
         	 					"Please set your Server URL and GCM Sender ID", false);
         	 			
         	 		}
         	 		
         	 		else {
		btnlogin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				mobile = txtMobile.getText().toString();

				// trim is used only for the emptiness test; for example, "  98 " passes and is
				// forwarded with its spaces, while "   " shows the error dialog.
				if (mobile.trim().length() > 0) {
				
					Intent i = new Intent(getApplicationContext(),
							Notifications.class);
					 i.putExtra("mobile", mobile);
					 i.putExtra("mobile1", mobile);
					 
					startActivity(i);
					 
					
					finish();
					
				} else {
					
					// user didn't enter his mobile
		        	 		
      	 			aController.showAlertDialog(RegisterActivity.this, "Registration Error!",
      	 					"Please enter your details", false);
		}

	}
});
         	 		}	
	}

}
