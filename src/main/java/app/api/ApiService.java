package app.api;

import app.model.CategoryResponse;
import app.model.MoreAppsResponse;
import app.model.VideoResponse;
import app.ui.CategoryListResponse;
import app.ui.VideoListResponse;

import j.b_2;
import j.s.d_2;
import j.s.p;

public interface ApiService {

    // Slider JSON
    @d_2("sky_json.php?dirpath=max_slider")
    b_2<MoreAppsResponse> getMaxSliders();

    // Editor JSON
    @d_2("sky_json.php?dirpath=max_editer")
    b_2<MoreAppsResponse> getMaxEditors();

    // Sirf category ki list (result[])
    @d_2("category_api.php")
    b_2<CategoryListResponse> getCategoryList();

    // Category + status + image
    @d_2("category_api.php")
    b_2<CategoryResponse> getCategories();

    // Normal video list by category
    @d_2("video_api.php")
    b_2<VideoResponse> getVideos(@p("category_id") String categoryId);

    // Spectrum effect videos by category
    @d_2("spactrum_effect_music_bit/video_api.php")
    b_2<VideoListResponse> getSpectrumVideos(@p("category_id") String categoryId);

    // Particle effect videos by category
    @d_2("particle_effect_music_bit/video_api.php")
    b_2<VideoListResponse> getParticleVideos(@p("category_id") String categoryId);
}
