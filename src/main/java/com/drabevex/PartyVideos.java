package com.drabevex;

/** Plays the YouTube video whose id VideoList sends in the extra "Video". */
public class PartyVideos extends FlashNews {
	@Override
	String page() {
		return "https://www.youtube.com/embed/" + getIntent().getStringExtra("Video");
	}
}
