package app.storage;

// The folder, under external storage, that holds the downloaded overlay video.
public class StoragePaths {
    public static String overlayFolder;
}
