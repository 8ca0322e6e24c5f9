/*
 * Tests the screens that make HTTP requests, using ServerStub on a free local port. The JVM's HTTP
 * proxy properties point at the stub, so requests to the app's server and the image host land
 * there. Each test gets a fresh temp folder holding the files the stub serves, and the proxy
 * settings are cleared after each test. await connects the background request threads to the main
 * looper by polling and idling it.
 */
package com.drabevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;


import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import stubs.ServerStub;

/** Screens that reach the app's server and Gallery's image host, played by stubs/ServerStub. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    Path folder;
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        folder = Files.createTempDirectory("server");
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        server = ServerStub.start(0, folder);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Lets the main looper run until the condition holds, for at most 10 s. */
    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 100 ms. On timeout it returns quietly, and the following assert
        // reports the failure.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void registrationReachesTheServer() throws Exception {
        RegisterActivity register = AppTest.open(RegisterActivity.class, null);
        register.txtMobile.setText("5550100777");
        register.btnlogin.performClick();
        AppTest.open(Notifications.class, AppTest.next(register, Notifications.class));

        // The REGISTER request comes from Notifications, because it was opened with the mobile
        // extra.
        Intent request = shadowOf(register.getApplication()).getNextStartedService();
        assertEquals("com.google.android.c2dm.intent.REGISTER", request.getAction());
        assertEquals("com.google.android.gsf", request.getPackage());
        assertEquals(Config.GOOGLE_SENDER_ID, request.getStringExtra("sender"));

        // Plays the push service's answer. GCMReceiver posts the id from its own thread, hence the
        // await.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.google.android.c2dm.intent.REGISTRATION")
                        .addCategory("com.drabevex").putExtra("registration_id", "reg-42"));
        await(() -> ServerStub.registered.containsKey("5550100777"));
        assertEquals("reg-42", ServerStub.registered.get("5550100777"));
    }

    @Test
    public void galleryShowsTheServersImage() throws Exception {
        // The folder mirrors the URL path that Gallery is expected to request, since the stub maps
        // request paths onto this folder.
        Path image = folder.resolve("RUAT/R3Images/Galleries/575/761/p_0001.jpg");
        Files.createDirectories(image.getParent());
        Files.copy(Paths.get("src/main/res/drawable/a1.png"), image);
        ImageView img = AppTest.open(Gallery.class, null).img;
        await(() -> img.getDrawable() != null);
        // The width must match the copied a1.png, which shows the served file was decoded.
        assertEquals(48, img.getDrawable().getIntrinsicWidth());
        // A successful load must not raise the error toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void galleryWithoutImageServerShowsError() throws Exception {
        // With the stub stopped, the proxy port is closed, so Gallery's request fails.
        server.stop(0);
        AppTest.open(Gallery.class, null);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Image Does Not exist or Network Error", ShadowToast.getTextOfLatestToast());
    }
}
