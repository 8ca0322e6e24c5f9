/*
 * Downloads one fixed image on a background thread and shows it, with a progress dialog during the
 * load. LoadImage shows the dialog in onPreExecute on the UI thread and fetches and decodes the
 * stream in doInBackground. Then onPostExecute either sets the bitmap or shows a toast, and it
 * dismisses the dialog in both cases.
 */
package com.drabevex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.InputStream;
import java.net.URL;

public class Gallery extends Activity {

	Bitmap bitmap;
	ImageView img;
	ProgressDialog pDialog;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);

		img = (ImageView) findViewById(R.id.img);
		new LoadImage()
				.execute("http://www.images.example/RUAT/R3Images/Galleries/575/761/p_0001.jpg");
	}

	private class LoadImage extends
			AsyncTask<String, String, Bitmap> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Gallery.this);
			pDialog.setMessage("Loading Image ....");
			pDialog.show();

		}

		protected Bitmap doInBackground(String... args) {
			try {
				InputStream in = (InputStream) new URL(args[0]).getContent();
				try {
					// decodeStream returns null when the bytes are not a decodable image, which
					// leads to the toast branch.
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			// Any exception is caught above, so this returns the shared field, which is still null
			// if no decode has succeeded.
			return bitmap;
		}

		protected void onPostExecute(Bitmap image) {

			if (image != null) {
				img.setImageBitmap(image);
				pDialog.dismiss();

			} else {

				pDialog.dismiss();
				Toast.makeText(Gallery.this, "Image Does Not exist or Network Error", Toast.LENGTH_SHORT)
						.show();

			}
		}
	}
}
