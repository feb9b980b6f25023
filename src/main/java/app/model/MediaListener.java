/*
 * Holds one video entry as ten public strings, set by the constructor in parameter order; counts
 * such as views, likes and shares stay text, as StoryAdapter shows them.
 */
package app.model;

// A video of the server's list.
public class MediaListener {
    public String videoUrl;
    public String videoName;
    public String thumbnail;
    public String demoVideoUrl;
    public String uploadTime;
    public String views;
    public String likes;
    public String shares;
    public String overlayGg;
    public String watermark;

    /**
     * All ten arguments are Strings, so two swapped in a call still compile; check the order
     * against the fields.
     */
    public MediaListener(String videoUrl, String videoName, String thumbnail, String demoVideoUrl, String uploadTime,
                         String views, String likes, String shares, String overlayGg, String watermark) {
        this.videoUrl = videoUrl;
        this.videoName = videoName;
        this.thumbnail = thumbnail;
        this.demoVideoUrl = demoVideoUrl;
        this.uploadTime = uploadTime;
        this.views = views;
        this.likes = likes;
        this.shares = shares;
        this.overlayGg = overlayGg;
        this.watermark = watermark;
    }
}
