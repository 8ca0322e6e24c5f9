/*
 * Robolectric tests that start each screen with the intent the app itself would send, then check
 * what the screen shows or starts next. Tests chain screens: the intent one screen started is
 * checked by class and then passed to open for the following screen. Shared helpers drive list
 * rows and back labels and check the latest dialog. Static helpers are reused by ServerTest.
 */
package com.drabevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app's screens, each started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * RuntimeEnvironment gives the test's application, used here for the connectivity service and
     * for sending broadcasts.
     */
    Application app = RuntimeEnvironment.getApplication();

    /** The screen that the activity started last, checked by class. */
    static Intent next(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so successive calls
        // see successive starts. If nothing was started, getComponent fails on null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start and resume, so views and listeners set
        // in onCreate are ready.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void alert(String title) {
        // Checks only the title of the most recent dialog.
        assertEquals(title, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void launchWithoutNetworkShowsTheError() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isConnectingToInternet returns false.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = open(MainActivity.class, null);
        alert("Internet Connection Error");
        // Once the error dialog is up, no screen may be started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void launchOpensRegistrationFirstThenNotifications() throws Exception {
        // Two separate launches. The first is expected to start RegisterActivity and the second
        // Notifications, so the test relies on state kept between launches.
        next(splash(), RegisterActivity.class);
        next(splash(), Notifications.class);
    }

    private Activity splash() throws InterruptedException {
        Activity splash = open(MainActivity.class, null);
        // Sleeps 5.5 s of real time, then idles the main looper so any start posted with a delay
        // that is due by then runs.
        Thread.sleep(5500);
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void registerNeedsAMobileAndPassesItOn() {
        RegisterActivity register = open(RegisterActivity.class, null);
        // With the mobile field empty, the click must raise the error dialog.
        register.btnlogin.performClick();
        alert("Registration Error!");
        register.txtMobile.setText("5550100123");
        register.btnlogin.performClick();
        // The number must reach Notifications as the mobile extra and also be kept in the static
        // RegisterActivity.mobile that GCMReceiver reads.
        assertEquals("5550100123", next(register, Notifications.class).getStringExtra("mobile"));
        assertEquals("5550100123", RegisterActivity.mobile);
    }

    @Test
    public void pushedMessageShowsOnNotificationsWhichOpensMenu() {
        Notifications notifications = open(Notifications.class, null);
        // Sent as the push service would send it. GCMReceiver rebroadcasts the message to the
        // receiver that Notifications registered.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addCategory("com.drabevex").putExtra("message", "Rally at 5 pm"));
        // Broadcast delivery is queued on the main looper, so idling runs it before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver appends a newline after each message.
        assertEquals("Rally at 5 pm\n", notifications.lblMessage.getText().toString());
        notifications.findViewById(R.id.btnMenu).performClick();
        next(notifications, Menu.class);
    }

    @Test
    public void menuTilesOpenTheirScreens() {
        Menu menu = open(Menu.class, null);
        // Pairs each tile id with the screen it must open. next consumes each start, so each
        // tile's check sees only its own start.
        Object[][] tiles = {{R.id.ivPartyNews, FlashNews.class}, {R.id.ivPartyPhotos, Gallery.class},
                {R.id.ivBlog, Blog.class}, {R.id.ivEvents, EventList.class}, {R.id.ivContactUs, ContactUs.class},
                {R.id.ivVideos, VideoList.class}, {R.id.ivPressRelease, PressRelease.class}};
        for (Object[] tile : tiles) {
            menu.findViewById((Integer) tile[0]).performClick();
            next(menu, (Class<?>) tile[1]);
        }
    }

    /** Taps the row at position and returns the screen it opened. */
    static Intent tapRow(Activity list, int position, Class<?> screen) {
        ListView listView = list.findViewById(R.id.listView);
        // performItemClick calls the list's OnItemClickListener for the given position.
        shadowOf(listView).performItemClick(position);
        return next(list, screen);
    }

    static void backOpensMenu(Activity list) {
        list.findViewById(R.id.back).performClick();
        next(list, Menu.class);
    }

    @Test
    public void eventRowShowsItsPicture() {
        EventList list = open(EventList.class, null);
        // Row 2 must pass a name that Events resolves through getIdentifier to drawable a3.
        Events events = open(Events.class, tapRow(list, 2, Events.class));
        ImageView img = events.findViewById(R.id.img);
        assertEquals(R.drawable.a3, shadowOf(img.getDrawable()).getCreatedFromResId());
        backOpensMenu(list);
    }

    @Test
    public void videoRowPlaysItsVideo() {
        VideoList list = open(VideoList.class, null);
        PartyVideos video = open(PartyVideos.class, tapRow(list, 1, PartyVideos.class));
        // PartyVideos appends the id from row 1 to the embed URL.
        assertEquals("https://www.youtube.com/embed/MalidTHL_cI", shadowOf(video.web).getLastLoadedUrl());
    }

    @Test
    public void pressReleaseRowOpensDownload() {
        PressRelease list = open(PressRelease.class, null);
        Download download = open(Download.class, tapRow(list, 1, Download.class));
        // Download is expected to put its label in front of the title passed in the Title extra.
        assertEquals("Press Release Title:-Press release on the cyclone relief work",
                ((TextView) download.findViewById(R.id.text1)).getText().toString());
        assertEquals("http://www.server.example/press/cyclone.pdf",
                ((TextView) download.findViewById(R.id.text2)).getText().toString());
        // The list's back label still opens Menu after Download was started, and so does
        // Download's own tvback.
        backOpensMenu(list);
        download.findViewById(R.id.tvback).performClick();
        next(download, Menu.class);
    }

    @Test
    public void contactUsCallsTheNumber() {
        ContactUs contact = open(ContactUs.class, null);
        contact.findViewById(R.id.textView6).performClick();
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number must be placed with ACTION_CALL rather than only dialed.
        assertEquals("tel:+915550100000", call.getDataString());
    }

    @Test
    public void newsAndBlogLoadTheirPages() {
        // FlashNews loads page() in onCreate, so Blog only swaps the URL.
        assertEquals("http://www.server.example/news.html",
                shadowOf(open(FlashNews.class, null).web).getLastLoadedUrl());
        assertEquals("http://www.server.example/blog.html",
                shadowOf(open(Blog.class, null).web).getLastLoadedUrl());
    }
}
