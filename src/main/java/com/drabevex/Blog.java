/*
 * Shows the blog page by overriding the URL that FlashNews's WebView loads.
 */
package com.drabevex;

public class Blog extends FlashNews {
	@Override
	String page() {
		return "http://www.server.example/blog.html";
	}
}
