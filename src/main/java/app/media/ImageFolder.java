package app.media;

import java.util.ArrayList;

// A folder of the device's images.
public class ImageFolder {
    public String name;
    public ArrayList<String> images = new ArrayList<>();
}
