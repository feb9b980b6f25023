/*
 * Walks the spectrum effect path under Robolectric: the effect from the spectrum list opens the
 * arrange screen, a tapped slot leads through the folder and photo pickers to the crop screen, and
 * the cropped photo is saved and rendered into My Creations. setUp prepares two photos in a Camera
 * folder and keeps the arrange screen as a controller, since it is paused and resumed to take up
 * results that the screens above it leave in static state such as ImageStore.selectedImages and
 * AppSettings.imagePath. Other tests cover a crop for the wrong slot, a photo already at the saved
 * size, a tool that prints no time, a deleted pick and an ffmpeg that cannot run.
 */
package com.daltenix.videostatuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;

import com.daltenix.videostatuss.SpactrumEffect.SpactumEffectCreateVideoUI;
import com.daltenix.videostatuss.SpactrumEffect.Ui.CropActivity;
import com.daltenix.videostatuss.SpactrumEffect.Ui.GetFolderUI;
import com.daltenix.videostatuss.SpactrumEffect.Ui.ShowPhotosUI;
import com.daltenix.videostatuss.SpactrumEffect.Ui.SpatumImageArrangeActivity;
import com.daltenix.videostatuss.UI.MyStoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.ImageStore;
import app.ui.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SpectrumCreationTest {
    ActivityController<SpatumImageArrangeActivity> arrangeScreen;
    SpatumImageArrangeActivity arrange;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
        AppHost.photos("Camera", 2);
        // Builds the arrange screen from the intent SpectrumListTest.download returns.
        Intent toArrange = SpectrumListTest.download(SpectrumListTest.open("1", "Spectrum Wave"), 0);
        arrangeScreen = Robolectric.buildActivity(SpatumImageArrangeActivity.class, toArrange).setup();
        arrange = arrangeScreen.get();
    }

    @After
    public void tearDown() {
        // ffmpeg.binary is a JVM-wide system property, so it is cleared after each test to keep it
        // from carrying into later ones.
        System.clearProperty("ffmpeg.binary");
    }

    // From a tapped slot through the device's folder "Camera" to the cropped photo, back on the arrange screen.
    String cropPhoto(int slot, int photo) {
        arrange.findViewById(slot).performClick();
        // The slot tap starts the folder picker, whose intent AppHost.next hands over.
        GetFolderUI folders = Robolectric.buildActivity(GetFolderUI.class, AppHost.next(arrange, "the folders")).setup().get();
        AppHost.waitFor("the device's folders", () -> folders.folderAdapter != null);
        // Finds Camera's position by scanning the static folder list; with no such folder it runs
        // off the end with an IndexOutOfBoundsException.
        int camera = 0;
        while (!GetFolderUI.folders.get(camera).name.equals("Camera")) {
            camera++;
        }
        folders.gridView.performItemClick(null, camera, camera);
        ShowPhotosUI photos = Robolectric.buildActivity(ShowPhotosUI.class, shadowOf(folders).getNextStartedActivity()).setup().get();
        photos.gridView.performItemClick(null, photo, photo);
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, shadowOf(photos).getNextStartedActivity()).setup().get();
        crop.findViewById(R.id.tv_crop).performClick();
        // The crop runs in the background, so the test waits for the crop screen to finish; the
        // folder and photo screens must have finished by then too.
        AppHost.waitFor("the crop", () -> crop.isFinishing());
        assertTrue(folders.isFinishing() && photos.isFinishing());
        // Resuming the arrange screen is where the test expects the crop's result to arrive, so
        // the slot image and the selection are checked after this.
        arrangeScreen.pause().resume();
        return crop.imagePath;
    }

    @Test
    public void aCroppedPhotoBecomesAnEffectVideoInMyCreations() {
        String cropped = cropPhoto(R.id.img_click_1, 0);
        // The crop's output path becomes the first entry of ImageStore.selectedImages.
        assertEquals(ImageStore.selectedImages.get(0), cropped);
        assertNotNull(arrange.img_click_1.getDrawable());

        arrange.clickButton.performClick();
        // The tick saves the arranged image and starts the render screen; AppHost.next yields that
        // intent.
        Intent toRender = AppHost.next(arrange, "the saved image");
        SpactumEffectCreateVideoUI render = Robolectric.buildActivity(SpactumEffectCreateVideoUI.class, toRender).setup().get();
        assertEquals(MyStoryActivity.class.getName(), AppHost.next(render, "the effect rendering").getComponent().getClassName());
        MyStoryActivity creations = Robolectric.buildActivity(MyStoryActivity.class).setup().get();
        assertEquals(1, creations.videoPaths.size());
        // More than 1024 bytes shows that a real video was written.
        assertTrue(new File(creations.videoPaths.get(0)).length() > 1024);
    }

    @Test
    public void aCropMadeForAnotherSlotIsNotHandedToTheFirst() {
        // Slot 1 and then slot 2 are tapped, so the crop below, opened by hand with only a Path
        // extra, must leave AppSettings.imagePath empty and the selection untouched.
        arrange.img_click_1.performClick();
        arrange.img_click_2.performClick();
        Intent toCrop = new Intent().putExtra("Path", new File(AppHost.STORAGE, "Camera/photo_0.jpg").getPath());
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, toCrop).setup().get();
        crop.findViewById(R.id.tv_crop).performClick();
        AppHost.waitFor("the crop", () -> crop.isFinishing());
        assertEquals("", AppSettings.imagePath);
        arrangeScreen.pause().resume();
        assertTrue(ImageStore.selectedImages.isEmpty());
    }

    // The tick with this photo picked, up to the effect's render screen.
    SpactumEffectCreateVideoUI saveAndRender(File photo) {
        // Adds the photo to the selection directly, skipping the pickers, and checks that the tick
        // wrote a non-empty image at SpatumImageArrangeActivity.lastImagePath before the render
        // screen is built.
        ImageStore.selectedImages.add(photo.getPath());
        arrange.clickButton.performClick();
        assertTrue(new File(SpatumImageArrangeActivity.lastImagePath).length() > 0);
        return Robolectric.buildActivity(SpactumEffectCreateVideoUI.class, AppHost.next(arrange, "the saved image")).setup().get();
    }

    @Test
    public void aPhotoAlreadyAtTheSavedSizeIsSaved() throws Exception {
        // A 1280 by 720 JPEG; the test passes if saveAndRender's own checks hold for it.
        File wide = new File(AppHost.STORAGE, "Camera/wide.jpg");
        try (FileOutputStream out = new FileOutputStream(wide)) {
            Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        saveAndRender(wide);
    }

    @Test
    public void aRenderWhoseToolPrintsNoTimeYetGoesOn() throws Exception {
        // Set before the render screen is built, so the render uses a tool whose only progress
        // line has time=N/A.
        AppHost.ffmpegPrinting("frame=    0 fps=0.0 q=0.0 size=       0kB time=N/A bitrate=N/A speed=N/A");
        SpactumEffectCreateVideoUI render = saveAndRender(new File(AppHost.STORAGE, "Camera/photo_0.jpg"));
        assertEquals(MyStoryActivity.class.getName(), AppHost.next(render, "the effect rendering").getComponent().getClassName());
        // Even without a time, the status reaches (1/1) and My Creations opens.
        assertEquals("Video Randering...(1/1)", render.effectText.getText().toString());
    }

    @Test
    public void aPickThatIsGoneStopsTheFolderScreensSave() throws Exception {
        // Eight picks, with the sixth file deleted before the folder screen's done button, which
        // must then refuse with a toast.
        for (File photo : AppHost.photos("Trip", 8)) {
            ImageStore.selectedImages.add(photo.getPath());
        }
        new File(ImageStore.selectedImages.get(5)).delete();
        GetFolderUI folders = Robolectric.buildActivity(GetFolderUI.class).setup().get();
        folders.doneView.performClick();
        assertEquals("Please try again..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whenFfmpegCannotRunTheDeviceIsNotSupported() {
        // ffmpeg.binary points at a path with no program, and building the render screen must then
        // show a "Device not supported" dialog.
        System.setProperty("ffmpeg.binary", new File("target/no-ffmpeg").getAbsolutePath());
        Robolectric.buildActivity(SpactumEffectCreateVideoUI.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Device not supported", shadowOf(dialog).getMessage().toString());
    }
}
