package app.image;

// An image that goes into a video.
public class ImageModel {
    public String imagePath;
}
