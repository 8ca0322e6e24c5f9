package com.drabevex;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Party News: the news page in a WebView. Blog and PartyVideos show their own page the same way. */
public class FlashNews extends Activity {
	WebView web;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		web = new WebView(this);
		setContentView(web);
		web.getSettings().setJavaScriptEnabled(true);
		web.loadUrl(page());
	}

	/**
	 * Subclasses override only this; onCreate calls it once, where getIntent() already works.
	 */
	String page() {
		return "http://www.server.example/news.html";
	}
}
