/*
 * Launches the dashboard under Robolectric with the content server running. Once the status
 * categories have loaded, it prints the server URL, the screen's texts and the number of
 * categories. It then writes a screenshot to target/dashboard.png.
 */
package com.daltenix.videostatuss;

import com.daltenix.videostatuss.UI.DashBoardAciviy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

// The app's start: the launcher screen under Robolectric, with the host's stand-ins running.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        System.out.println("content server: " + AppHost.setUp());
        DashBoardAciviy dashboard = Robolectric.buildActivity(DashBoardAciviy.class).setup().get();
        // statuses stays null until the categories arrive, so the counts below wait on it.
        AppHost.waitFor("the status categories", () -> dashboard.statuses != null);
        System.out.println("screen: " + AppHost.texts(dashboard.getWindow().getDecorView()));
        System.out.println("status categories: " + dashboard.statuses.size());
        File screenshot = new File("target/dashboard.png");
        AppHost.screenshot(dashboard, screenshot);
        System.out.println("screenshot: " + screenshot);
    }
}
