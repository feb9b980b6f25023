/*
 * Tests the status video list and its preview screen against the content server that AppHost.setUp
 * starts before each test. One test browses the categories, opens a video's preview and downloads
 * it. The download helper then checks that the download lands in MyStoryActivity, the My Creations
 * screen. A second test checks that a failed download and a cancelled one both leave the user on
 * the preview.
 */
package com.daltenix.videostatuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.daltenix.videostatuss.UI.MyStoryActivity;
import com.daltenix.videostatuss.UI.PreviewVideoVideoStatusActviity;
import com.daltenix.videostatuss.UI.Vid_Statu_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoStatusTest {
    String server;

    @Before
    public void setUp() {
        server = AppHost.setUp();
    }

    /**
     * Builds the preview from the given Intent and taps create; the loading dialog must show at
     * once. It then waits for the next started screen, which must be MyStoryActivity, and builds
     * that screen from the same Intent so it gets the extras.
     */
    MyStoryActivity download(Intent toPreview) {
        PreviewVideoVideoStatusActviity preview = Robolectric.buildActivity(PreviewVideoVideoStatusActviity.class, toPreview).setup().get();
        preview.findViewById(R.id.img_create_video).performClick();
        assertTrue(preview.loadingDialog.isShowing());
        Intent next = AppHost.next(preview, "the download");
        assertEquals(MyStoryActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MyStoryActivity.class, next).setup().get();
    }

    @Test
    public void listsTheStatusesAndDownloadsOneIntoMyCreations() {
        Vid_Statu_Activity statuses = Robolectric.buildActivity(Vid_Statu_Activity.class).setup().get();
        // The first category, "Love", has 3 videos and "Sad" has 2, so each wait counts rows.
        AppHost.waitFor("the videos", () -> statuses.recyclerView.getChildCount() == 3);
        assertEquals(Arrays.asList("Love", "Sad"), LyricalListTest.rows(statuses.categoryRecyclerView));
        statuses.categoryRecyclerView.getChildAt(1).performClick();
        AppHost.waitFor("the second category's videos", () -> statuses.recyclerView.getChildCount() == 2);
        assertEquals(Arrays.asList("Sad Lyrics 1", "Sad Lyrics 2"), LyricalListTest.rows(statuses.recyclerView));

        statuses.recyclerView.getChildAt(0).performClick();
        Intent toPreview = shadowOf(statuses).getNextStartedActivity();
        assertEquals(PreviewVideoVideoStatusActviity.class.getName(), toPreview.getComponent().getClassName());
        // The "Sad Lyrics 1" row passes overlay_2.mp4 as "video" and its view count as the string
        // "760".
        assertEquals(server + "media/overlay_2.mp4", toPreview.getStringExtra("video"));
        assertEquals("Sad Lyrics 1", toPreview.getStringExtra("name"));
        assertEquals("760", toPreview.getStringExtra("view"));

        MyStoryActivity myCreations = download(toPreview);
        assertEquals(1, myCreations.videoPaths.size());
        // Only file lengths are compared against the server's copy.
        assertEquals(new File("target/media/overlay_2.mp4").length(), new File(myCreations.videoPaths.get(0)).length());
    }

    @Test
    public void aFailedOrCancelledDownloadStaysOnThePreview() {
        // Built by hand, with empty overlay and watermark extras, for a URL whose download the
        // test expects to fail.
        Intent toPreview = new Intent().putExtra("video", server + "media/missing.mp4").putExtra("overlay_image", "")
                .putExtra("watermark", "");
        PreviewVideoVideoStatusActviity failed = Robolectric.buildActivity(PreviewVideoVideoStatusActviity.class, toPreview).setup().get();
        failed.findViewById(R.id.img_create_video).performClick();
        // Pending background work is allowed to finish before the dialog and toast are checked.
        AppHost.waitForAsyncTasks();
        assertFalse(failed.loadingDialog.isShowing());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(failed).getNextStartedActivity());

        // The same Intent is reused with a file the server has, so only the cancel keeps the
        // preview from moving on.
        toPreview.putExtra("video", server + "media/overlay_1.mp4");
        PreviewVideoVideoStatusActviity cancelled = Robolectric.buildActivity(PreviewVideoVideoStatusActviity.class, toPreview).setup().get();
        cancelled.findViewById(R.id.img_create_video).performClick();
        cancelled.loadingDialog.findViewById(R.id.rl_cancel).performClick();
        AppHost.waitForAsyncTasks();
        assertNull(shadowOf(cancelled).getNextStartedActivity());
        assertFalse(cancelled.isFinishing());
    }
}
