package app.image;

// Progress of a video being made.
public interface ProgressListener {
    /**
     * Receives the finished video's path. Progress and scale arrive through the other two methods.
     */
    void onComplete(String path);

    void onProgress(float progress);

    void onScale(float progress);
}
