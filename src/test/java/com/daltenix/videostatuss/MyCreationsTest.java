/*
 * Checks the My Creations screen under Robolectric against video files the test writes into
 * LyricalVideoStatus in storage. The video helper makes files of exact sizes and ages, which
 * decide both the listing order and the size text. Tests cover ordering, files left out, playing,
 * sharing, deleting through a confirmation dialog, size formatting and a missing folder.
 */
package com.daltenix.videostatuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.daltenix.videostatuss.UI.MyStoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyCreationsTest {
    /**
     * The folder the screen reads; setUp creates it so each test can add files to it.
     */
    File folder = new File(AppHost.STORAGE, "LyricalVideoStatus");

    @Before
    public void setUp() {
        AppHost.setUp();
        folder.mkdirs();
    }

    /**
     * setLength gives the file its exact byte size without writing data, and its modification time
     * is set age milliseconds in the past, so a larger age sorts later in the newest-first list.
     */
    File video(String name, long bytes, long age) throws IOException {
        File file = new File(folder, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        file.setLastModified(System.currentTimeMillis() - age);
        return file;
    }

    static View row(MyStoryActivity creations, int position) {
        return creations.recyclerView.getChildAt(position);
    }

    // Taps the first video's delete button and answers the question with the button.
    static void delete(MyStoryActivity creations, int answer) {
        row(creations, 0).findViewById(R.id.imgDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
        // Idling the main looper lets the dialog's result reach the list before the caller checks
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheVideosNewestFirstAndPlaysSharesAndDeletesThem() throws Exception {
        File older = video("older.mp4", 2048, 60_000);
        File newer = video("newer.mp4", 3072, 0);
        // Neither tiny.mp4 (100 bytes) nor notes.txt appears in the expected list, so only the two
        // others are shown.
        video("tiny.mp4", 100, 0);
        video("notes.txt", 4096, 0);
        MyStoryActivity creations = Robolectric.buildActivity(MyStoryActivity.class).setup().get();
        assertEquals(Arrays.asList(newer.getPath(), older.getPath()), creations.videoPaths);
        // 3072 bytes / 1024 = 3, shown with two decimals as "3.00 KB".
        assertEquals("3.00 KB", ((TextView) row(creations, 0).findViewById(R.id.img_size)).getText().toString());

        row(creations, 0).findViewById(R.id.iv_creationimage).performClick();
        Intent play = shadowOf(creations).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(newer.getPath(), play.getDataString());
        row(creations, 1).findViewById(R.id.imgShare).performClick();
        Intent share = shadowOf(creations).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(older), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The negative button keeps the file; the positive one deletes it and drops its row, and
        // removing the last row shows the empty toast.
        delete(creations, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(newer.exists());
        delete(creations, AlertDialog.BUTTON_POSITIVE);
        assertFalse(newer.exists());
        assertEquals(1, creations.recyclerView.getChildCount());
        delete(creations, AlertDialog.BUTTON_POSITIVE);
        assertEquals("No Video Found..", ShadowToast.getTextOfLatestToast());
        assertEquals(0, creations.recyclerView.getChildCount());

        creations.findViewById(R.id.img_back).performClick();
        assertTrue(creations.isFinishing());
    }

    @Test
    public void sizesShowInKilobytesUpToAMegabyteAndInMegabytesAbove() throws Exception {
        video("small.mp4", 500 * 1024, 60_000);
        video("large.mp4", 1536 * 1024, 0);
        MyStoryActivity creations = Robolectric.buildActivity(MyStoryActivity.class).setup().get();
        // 1536 KB is 1.5 MB, so it shows in megabytes, while 500 KB stays in kilobytes; the newer
        // large file comes first.
        assertEquals("1.50 MB", ((TextView) row(creations, 0).findViewById(R.id.img_size)).getText().toString());
        assertEquals("500.00 KB", ((TextView) row(creations, 1).findViewById(R.id.img_size)).getText().toString());
    }

    @Test
    public void withoutTheFolderTheListIsEmpty() {
        // Deleting the empty folder models a device with no creations yet; the screen then shows
        // no rows.
        folder.delete();
        MyStoryActivity creations = Robolectric.buildActivity(MyStoryActivity.class).setup().get();
        assertEquals(0, creations.recyclerView.getChildCount());
    }
}
