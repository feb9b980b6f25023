/*
 * Walks the lyrical video path end to end under Robolectric: a video picked in the lyrical list is
 * previewed, downloaded, joined with eight photos chosen through the folder and photo pickers,
 * rendered, and found in My Creations. Each screen is built from the intent the previous screen
 * started, read back through its shadow or AppHost.next, so every step runs on the intent that
 * screen produced. Static state carries choices between screens: Get_Folder_Activity.folders holds
 * the device's folders and ImageStore.selectedImages the picked photos. Other tests cover failed
 * and cancelled downloads, the eight-photo cap, a render whose tool prints no time, and the second
 * preview's share download.
 */
package com.daltenix.videostatuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daltenix.videostatuss.UI.Get_Folder_Activity;
import com.daltenix.videostatuss.UI.MyStoryActivity;
import com.daltenix.videostatuss.UI.PreviewVideo;
import com.daltenix.videostatuss.UI.Preview_Activity;
import com.daltenix.videostatuss.UI.Seond_Activity;
import com.daltenix.videostatuss.UI.ShowPhotosUI;
import com.daltenix.videostatuss.UI.Video_Rendering_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.ImageStore;
import app.ads.AdsManager;

@RunWith(RobolectricTestRunner.class)
public class LyricalCreationTest {
    /**
     * Base address returned by AppHost.setUp; used to build the address of a video that fails to
     * download.
     */
    String server;

    @Before
    public void setUp() {
        server = AppHost.setUp();
    }

    @After
    public void tearDown() {
        // ffmpeg.binary is a JVM-wide system property, so it is cleared after each test to keep it
        // from carrying into later ones.
        System.clearProperty("ffmpeg.binary");
    }

    // The lyrical list's first video, opened the way a tap opens it.
    Intent firstVideo() {
        Seond_Activity list = Robolectric.buildActivity(Seond_Activity.class).setup().get();
        // The list fills its rows only after loading, so the click waits until at least one row is
        // laid out; row 0 is the first video of the category shown at start.
        AppHost.waitFor("the videos", () -> list.videoRecyclerView.getChildCount() > 0);
        list.videoRecyclerView.getChildAt(0).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * Returns a folder's position in the static folder list, the position that grid clicks and the
     * "value" extra take. Call it only after Get_Folder_Activity has loaded the folders; it fails
     * the test with an AssertionError, not -1, when no folder has that name.
     */
    int folder(String name) {
        for (int i = 0; i < Get_Folder_Activity.folders.size(); i++) {
            if (name.equals(Get_Folder_Activity.folders.get(i).name)) {
                return i;
            }
        }
        throw new AssertionError("no folder " + name);
    }

    @Test
    public void eightPhotosOfAFolderBecomeALyricalVideoInMyCreations() throws Exception {
        // Eight photos are created in a Holiday folder before any screen reads storage, so the
        // folder appears with a count of 8.
        AppHost.photos("Holiday", 8);
        PreviewVideo preview = Robolectric.buildActivity(PreviewVideo.class, firstVideo()).setup().get();
        preview.findViewById(R.id.img_create_video).performClick();
        // The dialog is up right after the click, so the download runs in the background;
        // AppHost.next then yields the intent the preview starts once it is done.
        assertTrue(preview.progressDialog.isShowing());
        Intent toFolders = AppHost.next(preview, "the video download");
        // The downloaded file's path is published through the static AdsManager.downloadedVideo;
        // more than 1024 bytes shows a real file arrived, not an empty one.
        assertTrue(new File(AdsManager.downloadedVideo).length() > 1024);

        // Kept as a controller so the folder screen can later be paused and resumed, as happens
        // when the photo screen above it closes.
        ActivityController<Get_Folder_Activity> foldersScreen = Robolectric.buildActivity(Get_Folder_Activity.class, toFolders).setup();
        Get_Folder_Activity folders = foldersScreen.get();
        AppHost.waitFor("the device's folders", () -> folders.folderAdapter != null);
        int holiday = folder("Holiday");
        // getView with a null convertView builds a fresh row for the Holiday position; its texts
        // are the folder name and its photo count.
        assertEquals(Arrays.asList("Holiday", "8"), AppHost.texts(folders.folderAdapter.getView(holiday, null, folders.folderGrid)));
        File overlayImage = new File(AppHost.STORAGE, AdsManager.downloadFolder + "/gg.png");
        File watermark = new File(AppHost.STORAGE, AdsManager.downloadFolder + "/watermark.png");
        // The overlay image and watermark are downloaded to fixed names in the download folder, so
        // the test waits until both files are non-empty before picking photos.
        AppHost.waitFor("the overlay image and the watermark", () -> overlayImage.length() > 0 && watermark.length() > 0);
        // performItemClick with a null view passes the position as both position and id.
        folders.folderGrid.performItemClick(null, holiday, holiday);
        ShowPhotosUI photos = Robolectric.buildActivity(ShowPhotosUI.class, shadowOf(folders).getNextStartedActivity()).setup().get();
        assertEquals("Holiday", photos.titleView.getText().toString());
        // Tapping each of the eight grid items picks them all, so the counter reads "(Images8)".
        for (int i = 0; i < 8; i++) {
            photos.gridView.performItemClick(null, i, i);
        }
        assertEquals("(Images8)", photos.countView.getText().toString());
        photos.findViewById(R.id.back).performClick();
        assertTrue(photos.isFinishing());

        // Resuming the folder screen after the photo screen closes is where the test expects the
        // picks to show, so its total text and its eight thumbnails are checked only after this.
        foldersScreen.pause().resume();
        assertEquals("(Images8)", folders.listTotalText.getText().toString());
        assertEquals(8, folders.addLayout.getChildCount());
        // The tick copies the eight picks into the download folder's Images directory as IMG_000
        // to IMG_007, then starts the rendering screen.
        folders.saveButton.performClick();
        for (int i = 0; i < 8; i++) {
            assertTrue(new File(AppHost.STORAGE, AdsManager.downloadFolder + "/Images/IMG_00" + i + ".jpg").isFile());
        }
        Video_Rendering_Activity rendering = Robolectric.buildActivity(Video_Rendering_Activity.class,
                shadowOf(folders).getNextStartedActivity()).setup().get();
        // Rendering ends by starting My Creations; a freshly built MyStoryActivity then lists
        // exactly one output, stored in the LyricalVideoStatus folder.
        assertEquals(MyStoryActivity.class.getName(), AppHost.next(rendering, "the rendering").getComponent().getClassName());

        MyStoryActivity creations = Robolectric.buildActivity(MyStoryActivity.class).setup().get();
        assertEquals(1, creations.videoPaths.size());
        assertTrue(new File(creations.videoPaths.get(0)).getParentFile().getName().equals("LyricalVideoStatus"));
    }

    @Test
    public void aFailedOrCancelledVideoDownloadOpensNoFolders() {
        // A hand-built intent whose video points at a path the server cannot serve, with the other
        // extras the preview reads left empty.
        Intent missing = new Intent().putExtra("video", server + "media/missing.mp4")
                .putExtra("overlay_image", "").putExtra("watermark", "").putExtra("overlay", "");
        PreviewVideo failed = Robolectric.buildActivity(PreviewVideo.class, missing).setup().get();
        failed.findViewById(R.id.img_create_video).performClick();
        // Once the background task is done, the failure must have closed the dialog, shown a toast
        // and started nothing.
        AppHost.waitForAsyncTasks();
        assertFalse(failed.progressDialog.isShowing());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(failed).getNextStartedActivity());

        PreviewVideo cancelled = Robolectric.buildActivity(PreviewVideo.class, firstVideo()).setup().get();
        cancelled.findViewById(R.id.img_create_video).performClick();
        // Cancelling through the progress dialog's own button stops the download: nothing starts
        // and the preview stays open.
        cancelled.progressDialog.findViewById(R.id.rl_cancel).performClick();
        AppHost.waitForAsyncTasks();
        assertNull(shadowOf(cancelled).getNextStartedActivity());
        assertFalse(cancelled.isFinishing());
    }

    @Test
    public void aRenderWhoseToolPrintsNoTimeYetGoesOn() throws Exception {
        PreviewVideo preview = Robolectric.buildActivity(PreviewVideo.class, firstVideo()).setup().get();
        preview.findViewById(R.id.img_create_video).performClick();
        // The tool output is set after the download and before the rendering screen is built, so
        // the render runs with a tool whose only progress line has time=N/A.
        AppHost.next(preview, "the video download");
        AppHost.ffmpegPrinting("frame=    0 fps=0.0 q=0.0 size=       0kB time=N/A bitrate=N/A speed=N/A");
        Video_Rendering_Activity rendering = Robolectric.buildActivity(Video_Rendering_Activity.class).setup().get();
        assertEquals(MyStoryActivity.class.getName(), AppHost.next(rendering, "the rendering").getComponent().getClassName());
        // Even though the line gives no time, the status text reaches (1/1) and My Creations
        // opens.
        assertEquals("Video Randring...(1/1)", rendering.statusText.getText().toString());
    }

    @Test
    public void thePickerHoldsEightAtMostAndTheTickNeedsEight() throws Exception {
        // Nine photos, one more than the picker accepts.
        AppHost.photos("Holiday", 9);
        Get_Folder_Activity folders = Robolectric.buildActivity(Get_Folder_Activity.class).setup().get();
        AppHost.waitFor("the device's folders", () -> folders.folderAdapter != null);
        // The photo screen is opened directly, with the position folder() reports for Holiday
        // under "value".
        Intent toPhotos = new Intent().putExtra("value", folder("Holiday"));
        ShowPhotosUI photos = Robolectric.buildActivity(ShowPhotosUI.class, toPhotos).setup().get();
        for (int i = 0; i < 9; i++) {
            photos.gridView.performItemClick(null, i, i);
        }
        // The ninth tap is refused with a toast and the selection stays at eight.
        assertEquals("Max 8 Images", ShadowToast.getTextOfLatestToast());
        assertEquals(8, ImageStore.selectedImages.size());
        // Tapping an already picked photo unpicks it: the count drops to seven and that photo's
        // path leaves ImageStore.selectedImages.
        photos.gridView.performItemClick(null, 0, 0);
        assertEquals("(Images7)", photos.countView.getText().toString());
        assertFalse(ImageStore.selectedImages.contains(Get_Folder_Activity.folders.get(folder("Holiday")).images.get(0)));

        // With seven picks the tick does nothing: no screen starts and no Images directory is
        // created.
        folders.saveButton.performClick();
        assertNull(shadowOf(folders).getNextStartedActivity());
        assertFalse(new File(AppHost.STORAGE, AdsManager.downloadFolder + "/Images").exists());

        // a picked photo deleted before the tick
        photos.gridView.performItemClick(null, 0, 0);
        // Picking photo 0 again brings the count back to eight, so the tick would go on; deleting
        // the fourth pick's file is what makes it stop with a toast.
        new File(ImageStore.selectedImages.get(3)).delete();
        folders.saveButton.performClick();
        assertEquals("Please try again..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(folders).getNextStartedActivity());
    }

    @Test
    public void theSecondPreviewShowsTheVideoAndItsCreateButtonOpensTheFolders() {
        Preview_Activity preview = Robolectric.buildActivity(Preview_Activity.class, firstVideo()).setup().get();
        // The preview takes its name and counts from the intent firstVideo built: 1520 views show
        // as "1.5k", and the like and share counts gain a trailing space.
        assertEquals("Love Lyrics 1", ((android.widget.TextView) preview.findViewById(R.id.full_video_name)).getText().toString());
        View screen = preview.getWindow().getDecorView();
        assertEquals(Arrays.asList("1.5k", "310 ", "42 "), Arrays.asList(LyricalListTest.text(screen, R.id.full_video_view),
                LyricalListTest.text(screen, R.id.full_video_like), LyricalListTest.text(screen, R.id.full_video_share)));
        preview.findViewById(R.id.createImg).performClick();
        assertEquals(Get_Folder_Activity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        // Opening the folders must leave the loading dialog closed.
        assertFalse(preview.loadingDialog.isShowing());

        // A like count of "0" shows as "0 ", the same format as any other count.
        Preview_Activity unliked = Robolectric.buildActivity(Preview_Activity.class, firstVideo().putExtra("like", "0")).setup().get();
        assertEquals("0 ", LyricalListTest.text(unliked.getWindow().getDecorView(), R.id.full_video_like));
    }

    @Test
    public void theSecondPreviewDownloadsTheVideoToShareAndSharesItOnceThere() throws Exception {
        Preview_Activity preview = Robolectric.buildActivity(Preview_Activity.class, firstVideo()).setup().get();
        // The first share tap only queues one DownloadManager request, with its destination at
        // lyshare/<video name>.mp4 in storage.
        preview.findViewById(R.id.full_video_share).performClick();
        DownloadManager downloads = (DownloadManager) preview.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        File shared = new File(AppHost.STORAGE, "lyshare/Love Lyrics 1.mp4");
        assertEquals(Uri.fromFile(shared), shadowOf(shadowOf(downloads).getRequest(0)).getDestination());

        // Creating the file by hand models the finished download; the second tap finds it and
        // wraps an ACTION_SEND intent in a chooser, with the file's Uri as the stream.
        shared.createNewFile();
        preview.findViewById(R.id.full_video_share).performClick();
        Intent share = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(shared), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aShareDownloadThatFailsIsToldAndStopsWaiting() {
        Preview_Activity preview = Robolectric.buildActivity(Preview_Activity.class, firstVideo()).setup().get();
        preview.findViewById(R.id.full_video_share).performClick();
        DownloadManager downloads = (DownloadManager) preview.getSystemService(Context.DOWNLOAD_SERVICE);
        // Marking the queued request as failed and idling the main looper lets the preview react:
        // it closes its waiting dialog, shows a toast and shares nothing.
        shadowOf(shadowOf(downloads).getRequest(0)).setStatus(DownloadManager.STATUS_FAILED);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Something problem please try again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(preview).getNextStartedActivity());
    }
}
