/*
 * Checks the lyrical list screen under Robolectric: its category and video lists, search, drawer
 * menu, ads button, and what it does when the server cannot be reached. The lists load over the
 * network, so tests wait on the rendered rows of videoRecyclerView before asserting, with rows()
 * reducing each child to its first text. The static rows() and text() helpers are also used by
 * other test classes in this package.
 */
package com.daltenix.videostatuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltenix.videostatuss.UI.MyStoryActivity;
import com.daltenix.videostatuss.UI.Policy_Acivity;
import com.daltenix.videostatuss.UI.PreviewVideo;
import com.daltenix.videostatuss.UI.Seond_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LyricalListTest {
    /**
     * Base address from AppHost.setUp that the expected video, overlay and watermark URLs are
     * built on.
     */
    String server;
    Seond_Activity list;

    @Before
    public void setUp() {
        server = AppHost.setUp();
    }

    @After
    public void tearDown() {
        // Clears firebase.settings after each test so settings installed by one test do not carry
        // into the next.
        System.clearProperty("firebase.settings");
    }

    void open() {
        list = Robolectric.buildActivity(Seond_Activity.class).setup().get();
    }

    /**
     * Reads only children that are laid out, so it returns the rows currently attached to the
     * RecyclerView, not the whole adapter; each row is reduced to the first text AppHost.texts
     * finds in it.
     */
    static List<String> rows(RecyclerView view) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            rows.add(AppHost.texts(view.getChildAt(i)).get(0));
        }
        return rows;
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView, and
     * NullPointerException if the row has no such view.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the first row shows the given title, not just any row, so after a category
     * switch it cannot pass on the old category's list.
     */
    void waitForVideos(String first) {
        AppHost.waitFor("the videos of " + first, () -> list.videoRecyclerView.getChildCount() > 0
                && rows(list.videoRecyclerView).get(0).equals(first));
    }

    @Test
    public void showsTheCategoriesAndTheirVideosAndOpensAVideo() {
        open();
        waitForVideos("Love Lyrics 1");
        // The first category's videos are shown without any tap.
        assertEquals(Arrays.asList("Love", "Sad"), rows(list.categoryRecyclerView));
        assertEquals(Arrays.asList("Love Lyrics 1", "Love Lyrics 2", "Love Lyrics 3"), rows(list.videoRecyclerView));
        View first = list.videoRecyclerView.getChildAt(0);
        // getGlobalVisibleRect returns true only when part of the view is on screen.
        assertTrue("the first video is on screen", first.getGlobalVisibleRect(new Rect()));
        // List rows show raw counts, unlike the preview, which shows 1520 as "1.5k".
        assertEquals(Arrays.asList("1520", "310", "42"), Arrays.asList(text(first, R.id.txt_view),
                text(first, R.id.txt_heart), text(first, R.id.txt_share)));
        // The loading animation is hidden once videos are shown.
        assertEquals(View.GONE, list.animationView.getVisibility());

        // Tapping the second category reloads the video list with that category's videos.
        list.categoryRecyclerView.getChildAt(1).performClick();
        waitForVideos("Sad Lyrics 1");
        assertEquals(Arrays.asList("Sad Lyrics 1", "Sad Lyrics 2"), rows(list.videoRecyclerView));

        // The tapped video's data reaches PreviewVideo as string extras, the same extras the
        // preview steps in LyricalCreationTest consume.
        list.videoRecyclerView.getChildAt(1).performClick();
        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(PreviewVideo.class.getName(), preview.getComponent().getClassName());
        assertEquals(server + "media/overlay_1.mp4", preview.getStringExtra("video"));
        assertEquals("Sad Lyrics 2", preview.getStringExtra("name"));
        assertEquals("1340", preview.getStringExtra("view"));
        assertEquals("208", preview.getStringExtra("like"));
        assertEquals("25", preview.getStringExtra("share"));
        assertEquals(server + "media/overlay_img_1.png", preview.getStringExtra("overlay_image"));
        assertEquals(server + "media/watermark.png", preview.getStringExtra("watermark"));
    }

    @Test
    public void theSearchBoxFiltersTheVideosByName() {
        open();
        waitForVideos("Love Lyrics 1");
        EditText search = list.findViewById(R.id.serachEdt);
        // Matching ignores case, so "lyrics 2" finds "Love Lyrics 2"; clearing the text brings
        // back all three rows.
        search.setText("lyrics 2");
        assertEquals(Arrays.asList("Love Lyrics 2"), rows(list.videoRecyclerView));
        search.setText("");
        assertEquals(3, list.videoRecyclerView.getChildCount());
    }

    @Test
    public void theDrawerAndTheAdsButtonGoWhereTheySay() {
        open();
        list.findViewById(R.id.drawer).performClick();
        assertTrue(list.drawer.e(3));
        // The menu lists five items in this order, and the taps below go by index, so adding or
        // moving an item shifts them.
        List<String> items = AppHost.texts(list.nav_viewmenu);
        assertEquals(Arrays.asList("How to use", "My Creation", "Privacy Policy", "Rate us", "Share"), items);
        list.nav_viewmenu.getChildAt(1).performClick();
        assertEquals(MyStoryActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.nav_viewmenu.getChildAt(2).performClick();
        assertEquals(Policy_Acivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // The share item wraps a text send in a chooser whose text carries the app's store id.
        list.nav_viewmenu.getChildAt(4).performClick();
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.daltenix.videostatuss"));
        list.findViewById(R.id.img_ads).performClick();
        assertEquals(AdsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Back at this point must not finish the activity, and drawer.e(3), true after the drawer
        // button, must now be false.
        list.onBackPressed();
        assertTrue(!list.drawer.e(3) && !list.isFinishing());
    }

    @Test
    public void whenTheServerCannotBeReachedTheLoadingViewHides() throws Exception {
        // Points the base URL at port 1 on the loopback address so the requests fail.
        AppHost.firebase("base_url=http://127.0.0.1:1/\nfolder_name=LyricalTemp\n");
        open();
        ((EditText) list.findViewById(R.id.serachEdt)).setText("love");
        AppHost.waitFor("the failed categories", () -> list.animationView.getVisibility() == View.GONE);
        assertEquals("Something problem please try again", ShadowToast.getTextOfLatestToast());
        // Loading a category directly fails the same way and leaves the video list empty.
        list.loadCategoryVideos("1");
        AppHost.waitFor("the failed load", () -> list.animationView.getVisibility() == View.GONE);
        assertEquals(0, list.videoRecyclerView.getChildCount());
    }
}
