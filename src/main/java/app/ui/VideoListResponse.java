/*
 * Data holder for a result list of VideoItem entries; each holds name, thumbnail, demo and full
 * video URLs, view, like and share counts, plus overlay and watermark values, all as strings.
 */
package app.ui;

import java.util.List;

public class VideoListResponse {
    @c.i.d.x.a_2
    @c.i.d.x.c_2("result")
    public List<VideoItem> result = null;

    public class VideoItem {

        @c.i.d.x.a_2
        @c.i.d.x.c_2("video_name")
        public String videoName;

        @c.i.d.x.a_2
        @c.i.d.x.c_2("thumbnail")
        public String thumbnail;

        @c.i.d.x.a_2
        @c.i.d.x.c_2("demo_video_url")
        public String demoVideoUrl;

        @c.i.d.x.a_2
        @c.i.d.x.c_2("video_url")
        public String videoUrl;

        /**
         * Counts are stored as String, so any numeric use requires parsing first.
         */
        @c.i.d.x.a_2
        @c.i.d.x.c_2("video_view")
        public String views;

        @c.i.d.x.a_2
        @c.i.d.x.c_2("video_like")
        public String likes;

        @c.i.d.x.a_2
        @c.i.d.x.c_2("video_share")
        public String shares;

        @c.i.d.x.a_2
        @c.i.d.x.c_2("overlay_gg")
        public String overlayGg;

        @c.i.d.x.a_2
        @c.i.d.x.c_2("watermark")
        public String watermark;
    }

}
