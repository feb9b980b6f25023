package com.daltenix.videostatuss.UI;

// What the app lets go of when the user leaves it from the dashboard.
public class ExitHandler {
    public static void onExit() {
        DashBoardAciviy.currentActivity = null;
    }
}
