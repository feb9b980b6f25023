/*
 * Drives the dashboard activity under Robolectric: each test builds it, taps its tiles or buttons
 * and checks which screen a tap starts. The shared helper tap walks a tile click through the
 * storage permission request and a simulated answer. The dashboard and screen fields are
 * overwritten by each open(), so tap can run several times in one test and each call reads only
 * its own activity's queue of started intents. Other tests cover the rate and ads buttons, back,
 * and creation with no active network.
 */
package com.daltenix.videostatuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.daltenix.videostatuss.SpactrumEffect.Ui.SpectrumEffectMainActivity;
import com.daltenix.videostatuss.UI.DashBoardAciviy;
import com.daltenix.videostatuss.UI.MyStoryActivity;
import com.daltenix.videostatuss.UI.Seond_Activity;
import com.daltenix.videostatuss.UI.Vid_Statu_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.ui.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * The single permission named in the simulated result, matching the one-element grant array
     * that tap passes in the answered cases.
     */
    static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    DashBoardAciviy dashboard;
    ShadowActivity screen;

    @Before
    public void setUp() {
        AppHost.setUp();
    }

    /**
     * setup() takes the activity through create, start and resume; the shadow then lets started
     * intents and permission requests be read back. Each tap calls this again, so intents from
     * earlier taps cannot leak into later checks.
     */
    void open() {
        dashboard = Robolectric.buildActivity(DashBoardAciviy.class).setup().get();
        screen = shadowOf(dashboard);
    }

    // Opens the dashboard, taps a tile, answers the storage permission and returns the screen that opened (null if none).
    String tap(int tile, int answer) {
        open();
        dashboard.findViewById(tile).performClick();
        // The click alone does not start the target screen; it first asks for storage with request
        // code 786, which the simulated result below reuses.
        assertEquals(786, screen.getLastRequestedPermission().requestCode);
        // the system's permission dialog, and nothing else, opens before the answer
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, screen.getNextStartedActivity().getAction());
        assertNull(screen.getNextStartedActivity());
        // An answer of -2 sends an empty grant array, the form a cancelled request takes; any
        // other value is sent as the single grant result, e.g. PERMISSION_DENIED gives {-1}.
        dashboard.onRequestPermissionsResult(786, STORAGE, answer == -2 ? new int[0] : new int[]{answer});
        // Returns the class name, not the intent, so callers compare it with Class.getName(); null
        // means the answer started nothing.
        Intent next = screen.getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void opensWithItsTilesFetchesTheStatusesAndOpensLyricalOnceStorageIsGranted() {
        // tap builds the dashboard, so the tile texts and the statuses checked afterwards belong
        // to that same instance.
        assertEquals(Seond_Activity.class.getName(), tap(R.id.ll_lyrical, PackageManager.PERMISSION_GRANTED));
        assertTrue(AppHost.texts(dashboard.getWindow().getDecorView()).containsAll(
                Arrays.asList("Lyrical", "Particle", "Spectrum", "Creation", "Video Status")));
        // The statuses arrive after creation, so the test waits for the field to be set instead of
        // reading it at once.
        AppHost.waitFor("the status categories", () -> dashboard.statuses != null);
        assertEquals("101", dashboard.statuses.get(0).categoryId);
    }

    @Test
    public void eachTileOpensItsScreenAndBackLeaves() {
        // Each tap builds a new dashboard, so these checks do not depend on one another.
        assertEquals(Vid_Statu_Activity.class.getName(), tap(R.id.img_video_status, PackageManager.PERMISSION_GRANTED));
        assertEquals(SpectrumEffectMainActivity.class.getName(), tap(R.id.ll_spectrum, PackageManager.PERMISSION_GRANTED));
        // The spectrum and particle tiles open the same activity and differ only in the tab left
        // in AppSettings.selectedTab: "1" for spectrum, "2" for particle.
        assertEquals("1", AppSettings.selectedTab);
        assertEquals(SpectrumEffectMainActivity.class.getName(), tap(R.id.ll_partical, PackageManager.PERMISSION_GRANTED));
        assertEquals("2", AppSettings.selectedTab);
        assertEquals(MyStoryActivity.class.getName(), tap(R.id.img_creation, PackageManager.PERMISSION_GRANTED));
        assertEquals(MyStoryActivity.class.getName(), tap(R.id.img_gallery, PackageManager.PERMISSION_GRANTED));

        // These buttons start their screens directly, without the permission round trip, and act
        // on the dashboard left by the last tap.
        dashboard.findViewById(R.id.img_rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.daltenix.videostatuss",
                screen.getNextStartedActivity().getDataString());
        dashboard.findViewById(R.id.ic_max).performClick();
        assertEquals(AdsActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        dashboard.findViewById(R.id.ic_gam).performClick();
        assertEquals(AdsActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());

        // Back must finish the dashboard and clear the static currentActivity reference.
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
        assertNull(DashBoardAciviy.currentActivity);
    }

    @Test
    public void aDeniedOrCancelledPermissionOpensNothing() {
        assertNull(tap(R.id.ll_lyrical, PackageManager.PERMISSION_DENIED));
        assertNull(tap(R.id.img_creation, -2));
    }

    @Test
    public void withoutNetworkItSaysSoAndFetchesNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is cleared before open(), so the dashboard finds no connection while
        // it is being created.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open();
        assertEquals("No internet...", ShadowToast.getTextOfLatestToast());
        // The always-true condition is used here only for the waiting itself, so work queued
        // during creation gets its turn before statuses is checked.
        AppHost.waitFor("the main thread", () -> true);
        assertNull(dashboard.statuses);
    }
}
