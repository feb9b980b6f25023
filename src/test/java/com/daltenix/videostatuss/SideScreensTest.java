/*
 * Checks the more-apps and privacy policy screens under Robolectric. The more-apps test waits
 * until two app lists fill one RecyclerView with four rows, then taps one and expects its store
 * page. With a proxy port that breaks the connection, the list must stay empty once the client's
 * dispatcher has no running calls.
 */
package com.daltenix.videostatuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltenix.videostatuss.UI.Policy_Acivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.network.MoreAppsApiClient;

@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {

    @Before
    public void setUp() {
        AppHost.setUp();
    }

    @After
    public void tearDown() {
        // http.proxyPort is JVM-wide, so it is cleared to keep the failing-connection setup from
        // reaching other tests.
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void moreAppsListsTheServersAppsAndATapOpensTheAppsStorePage() {
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
        RecyclerView apps = ads.findViewById(R.id.rv_apps);
        // The four rows come from both lists together; the test does not rely on their order, so
        // it uses containsAll and finds the tapped row by its index in the shown list.
        AppHost.waitFor("both app lists", () -> apps.getChildCount() == 4);
        List<String> shown = LyricalListTest.rows(apps);
        assertTrue(shown.containsAll(Arrays.asList("com.example.slider.one", "com.example.slider.two",
                "com.example.editor.one", "com.example.editor.two")));
        apps.getChildAt(shown.indexOf("com.example.editor.two")).performClick();
        Intent store = shadowOf(ads).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.editor.two", store.getDataString());
    }

    @Test
    public void withoutTheMoreAppsServerTheScreenStaysEmpty() {
        // With this property set, the calls are expected to fail and leave the list empty.
        System.setProperty("http.proxyPort", "1");
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
        // Waiting on the OkHttp dispatcher's running calls, not on the list, shows the calls have
        // ended, so an empty list means they failed rather than are still pending.
        AppHost.waitFor("the failed calls", () -> MoreAppsApiClient.retrofit.client.dispatcher().runningCallsCount() == 0);
        assertEquals(0, ((RecyclerView) ads.findViewById(R.id.rv_apps)).getChildCount());
    }

    @Test
    public void thePrivacyPolicyLoadsItsPage() {
        Policy_Acivity policy = Robolectric.buildActivity(Policy_Acivity.class).setup().get();
        WebView page = policy.findViewById(R.id.webview);
        // The URL is read from the WebView's shadow, which records the last URL loaded.
        assertEquals("https://policy.example/privacy-policy.html", shadowOf(page).getLastLoadedUrl());
    }
}
