package app.ui;

// Choices the screens hand on to each other.
public class AppSettings {
    // The effect list the dashboard opened: "1" spectrum, "2" particle.
    public static String selectedTab = "1";
    // The image slot being filled on the arrange screen.
    public static String slot = "";
    // The cropped image handed back to the arrange screen, "" when there is none.
    public static String imagePath = "";
}
