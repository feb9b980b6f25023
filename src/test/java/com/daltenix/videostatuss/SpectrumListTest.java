/*
 * Drives the effect list screen under Robolectric against the content server that AppHost.setUp
 * starts before each test. The helpers open and download are shared by the tests. open sets the
 * dashboard tab in AppSettings, builds the screen and waits for its first video row. download taps
 * one row's download button and returns the Intent started once the download ends. The tests check
 * each tab's category and video lists, the preview and arrange Intents with their extras, the
 * toast for a second download, recovery after a failed download, the name search, the drawer links
 * and the preview's create button.
 */
package com.daltenix.videostatuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.daltenix.videostatuss.SpactrumEffect.PreviewActivity;
import com.daltenix.videostatuss.SpactrumEffect.Ui.SpatumImageArrangeActivity;
import com.daltenix.videostatuss.SpactrumEffect.Ui.SpectrumEffectMainActivity;
import com.daltenix.videostatuss.UI.MyStoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.ui.AdManager;
import app.ui.AppSettings;
import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class SpectrumListTest {
    /**
     * Base URL returned by AppHost.setUp; expected links are built from it, e.g. server +
     * "media/demo_1.mp4".
     */
    String server;

    @Before
    public void setUp() {
        server = AppHost.setUp();
    }

    // The effect list the dashboard opens for a tab ("1" spectrum, "2" particle), with its first category's videos.
    static SpectrumEffectMainActivity open(String tab, String firstVideo) {
        // Set before the screen is built, because the tab decides which list loads: in the first
        // test "1" gives the Spectrum videos and "2" the Particle ones.
        AppSettings.selectedTab = tab;
        SpectrumEffectMainActivity list = Robolectric.buildActivity(SpectrumEffectMainActivity.class).setup().get();
        // The child count is checked first so get(0) is not reached while the list is empty.
        // Matching the first title waits for this tab's own list rather than any row.
        AppHost.waitFor("the effect videos", () -> list.videoRecycler.getChildCount() > 0
                && LyricalListTest.rows(list.videoRecycler).get(0).equals(firstVideo));
        return list;
    }

    // Taps the download button of an effect video and returns the screen it opens once downloaded.
    static Intent download(SpectrumEffectMainActivity list, int position) {
        // position counts laid-out children from 0.
        View row = list.videoRecycler.getChildAt(position);
        row.findViewById(R.id.img_download).performClick();
        // The progress panel is asserted straight after the tap, while the download is still
        // running.
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_per).getVisibility());
        return AppHost.next(list, "the effect's download");
    }

    @Test
    public void listsEachKindFromItsOwnListAndDownloadsAnEffect() {
        SpectrumEffectMainActivity spectrum = open("1", "Spectrum Wave");
        assertEquals(Arrays.asList("Trending Beats", "Party Beats"), LyricalListTest.rows(spectrum.categoryRecycler));
        assertEquals(Arrays.asList("Spectrum Wave", "Spectrum Pulse"), LyricalListTest.rows(spectrum.videoRecycler));
        // Clicking the second category, "Party Beats", swaps the video list. "Spectrum Ring"
        // appears only in that category, so the wait ends once the swap is done.
        spectrum.categoryRecycler.getChildAt(1).performClick();
        AppHost.waitFor("the second category", () -> LyricalListTest.rows(spectrum.videoRecycler).contains("Spectrum Ring"));
        assertEquals(Arrays.asList("Spectrum Bars", "Spectrum Ring"), LyricalListTest.rows(spectrum.videoRecycler));

        SpectrumEffectMainActivity particle = open("2", "Particle Glow");
        assertEquals(Arrays.asList("Particle Glow", "Particle Sparks"), LyricalListTest.rows(particle.videoRecycler));
        // Tapping a row body rather than its download button starts PreviewActivity. Row 1,
        // "Particle Sparks", carries demo_2 as "Demourl" and overlay_2 as "videoUrl".
        particle.videoRecycler.getChildAt(1).performClick();
        Intent preview = shadowOf(particle).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(server + "media/demo_2.mp4", preview.getStringExtra("Demourl"));
        assertEquals(server + "media/overlay_2.mp4", preview.getStringExtra("videoUrl"));

        // Downloading row 0 of the particle tab opens the arrange screen with demo_1 and the
        // watermark as extras.
        Intent arrange = download(particle, 0);
        assertEquals(SpatumImageArrangeActivity.class.getName(), arrange.getComponent().getClassName());
        assertEquals(server + "media/demo_1.mp4", arrange.getStringExtra("demo_video"));
        assertEquals(server + "media/watermark.png", arrange.getStringExtra("watermarkfile"));
        // Only file lengths are compared: the overlay saved at AdManager.overlayVideoPath must be
        // as long as the server's target/media/overlay_2.mp4.
        assertEquals(new File("target/media/overlay_2.mp4").length(), new File(AdManager.overlayVideoPath).length());
    }

    @Test
    public void aSecondDownloadWaitsForTheFirst() {
        SpectrumEffectMainActivity spectrum = open("1", "Spectrum Wave");
        // Both taps run in the same main-thread turn, so the first download is still in progress
        // when the second button is pressed.
        spectrum.videoRecycler.getChildAt(0).findViewById(R.id.img_download).performClick();
        spectrum.videoRecycler.getChildAt(1).findViewById(R.id.img_download).performClick();
        assertEquals("Please wait another video download..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedDownloadLetsTheNextOneStart() {
        SpectrumEffectMainActivity spectrum = open("1", "Spectrum Wave");
        // the network goes: the next test's set-up starts the server again
        ContentServer.server.stop(0);
        ContentServer.server = null;
        // With the server down, tapping this row's download button makes the download fail.
        View first = spectrum.videoRecycler.getChildAt(0);
        first.findViewById(R.id.img_download).performClick();
        // The download button becoming visible again marks the failure as handled, and the
        // progress panel is then hidden.
        AppHost.waitFor("the failed download", () -> first.findViewById(R.id.img_download).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, first.findViewById(R.id.rl_per).getVisibility());
        View second = spectrum.videoRecycler.getChildAt(1);
        second.findViewById(R.id.img_download).performClick();
        // The second download shows its progress panel instead of the wait toast, so the failed
        // download no longer counts as running.
        assertEquals(View.VISIBLE, second.findViewById(R.id.rl_per).getVisibility());
    }

    @Test
    public void theSearchBoxFiltersTheEffectsByName() {
        SpectrumEffectMainActivity spectrum = open("1", "Spectrum Wave");
        ((EditText) spectrum.findViewById(R.id.serachEdt)).setText("PULSE");
        List<String> shown = LyricalListTest.rows(spectrum.videoRecycler);
        assertEquals(Arrays.asList("Spectrum Pulse"), shown);
        ((EditText) spectrum.findViewById(R.id.serachEdt)).setText("");
        // Clearing the box brings back both videos of the first category.
        assertEquals(2, spectrum.videoRecycler.getChildCount());
    }

    @Test
    public void theDrawerItemsGoWhereTheySay() {
        SpectrumEffectMainActivity spectrum = open("1", "Spectrum Wave");
        spectrum.findViewById(R.id.drawer).performClick();
        // e(3) reads the stub DrawerLayout's open flag, which ignores its gravity argument.
        assertTrue(spectrum.drawerLayout.e(3));
        // Navigation child 2 opens the privacy policy URL, and child 3 opens the store page.
        spectrum.navigationView.getChildAt(2).performClick();
        assertEquals("https://privacy.example/privacy-policy.html", shadowOf(spectrum).getNextStartedActivity().getDataString());
        spectrum.navigationView.getChildAt(3).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.daltenix.videostatuss",
                shadowOf(spectrum).getNextStartedActivity().getDataString());
        // Child 1 opens MyStoryActivity and also closes the drawer.
        spectrum.navigationView.getChildAt(1).performClick();
        assertEquals(MyStoryActivity.class.getName(), shadowOf(spectrum).getNextStartedActivity().getComponent().getClassName());
        assertFalse(spectrum.drawerLayout.e(3));
        spectrum.findViewById(R.id.img_ads).performClick();
        assertEquals(AdsActivity.class.getName(), shadowOf(spectrum).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theEffectPreviewPlaysTheDemoAndCreateOpensTheArrangeScreen() {
        SpectrumEffectMainActivity spectrum = open("1", "Spectrum Wave");
        spectrum.videoRecycler.getChildAt(0).performClick();
        // The preview is built from the Intent the row tap started, so it gets that row's extras.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, shadowOf(spectrum).getNextStartedActivity()).setup().get();
        assertEquals(server + "media/demo_1.mp4", preview.demoUrl);
        // Create runs the download itself and opens the arrange screen; row 0 of the spectrum tab
        // saves overlay_1.
        preview.findViewById(R.id.img_create_video).performClick();
        Intent arrange = AppHost.next(preview, "the effect's download");
        assertEquals(SpatumImageArrangeActivity.class.getName(), arrange.getComponent().getClassName());
        assertEquals(new File("target/media/overlay_1.mp4").length(), new File(AdManager.overlayVideoPath).length());
    }
}
