package app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;

// The images picked for a video.
public class ImageStore {
    public static final ArrayList<String> selectedImages = new ArrayList<>();
    public static final ArrayList<String> imageUrls = new ArrayList<>();
    // The picked image waiting to be cropped.
    public static final ArrayList<String> cropQueue = new ArrayList<>();

    /**
     * decodeFile decodes the whole image at full size and returns null when the path cannot be
     * decoded.
     */
    public static Bitmap loadImage(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
