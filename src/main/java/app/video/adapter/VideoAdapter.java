/*
 * Binds VideoItem entries into RecyclerView rows showing view, like and share counts shortened by
 * formatCount, the video name, a thumbnail and one of four rotating frame backgrounds. Each row's
 * download button gets a DownloadClickListener, which records the item's paths in the static
 * fields and calls downloadOverlay. That method registers two callbacks: the no-argument one
 * restores the row and opens SpatumImageArrangeActivity with those paths, while the error one only
 * restores the row. The ready flag, together with the downloadButton and downloadLayout fields,
 * ties the one running download to the row that started it.
 */
package app.video.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsManager;
import app.ui.AdManager;
import app.ui.VideoListResponse.VideoItem;

import c.g.e_2;
import c.g.g_2;

import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.SpactrumEffect.Ui.SpatumImageArrangeActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These three are static, so every VideoAdapter instance shares them. DownloadClickListener
     * writes them just before downloadOverlay, and the completion callback reads them into the
     * Intent extras, so a later click overwrites them.
     */
    public static String watermarkPath;
    public static String demoVideoPath;
    public static String overlayPath;
    /**
     * The percent that ProgressUiUpdater shows; the ticking background thread writes it and the
     * handler's thread reads it.
     */
    public int progress;
    public int frameIndex;
    /**
     * Starts true; a click sets it false, and either downloadOverlay callback sets it true again,
     * which allows one download per adapter at a time.
     */
    public boolean ready;
    public List<VideoItem> videos;
    public ArrayList<VideoItem> allVideos;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the adapter.
     */
    public Handler handler;
    /**
     * Both point at the views of the row whose download is running, so the callbacks can show the
     * button again and hide the percent layout.
     */
    public ImageView downloadButton;
    public RelativeLayout downloadLayout;
    public Context context;

    public class ProgressCallback implements e_2 {
        public final ProgressBar progressBar;
        public final TextView percentText;

        public class ProgressRunnable implements Runnable {

            public class ProgressUiUpdater implements Runnable {
                @Override
                public void run() {
                    ProgressCallback.this.progressBar.setProgress(VideoAdapter.this.progress);
                    ProgressCallback.this.percentText.setText(VideoAdapter.this.progress + " %");
                }
            }

            // Advances the shown progress by one percent every half second up to 100.
            @Override
            public void run() {
                while (VideoAdapter.this.progress < 100) {
                    VideoAdapter.this.progress = VideoAdapter.this.progress + 1;
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The background thread must not touch views, so each update runs through
                    // handler on its looper's thread; every pass increments, sleeps and then
                    // posts, so the views see 1, 2 and so on up to 100.
                    VideoAdapter.this.handler.post(new ProgressUiUpdater());
                }
            }
        }

        public ProgressCallback(ProgressBar view, TextView view1) {
            this.progressBar = view;
            this.percentText = view1;
        }

        /**
         * Sets the bar to 20 and zeroes the shared progress, then starts the ticking thread; 100
         * ticks of 500 ms bring it to 100 after about 50 seconds.
         */
        @Override
        public void a() {
            this.progressBar.setProgress(20);
            VideoAdapter.this.progress = 0;
            new Thread(new ProgressRunnable()).start();
        }
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public RelativeLayout frame;
        public TextView heartCount;
        public TextView shareCount;
        public TextView viewCount;
        public TextView nameText;
        public TextView percentText;
        public ImageView thumbnail;
        public ImageView downloadButton;
        public RelativeLayout percentLayout;
        public ProgressBar progressBar;

        public VideoHolder(View view) {
            super(view);
            this.frame = (RelativeLayout) view.findViewById(R.id.rl_frame);
            this.heartCount = (TextView) view.findViewById(R.id.txt_heart);
            this.shareCount = (TextView) view.findViewById(R.id.txt_share);
            this.viewCount = (TextView) view.findViewById(R.id.txt_view);
            this.nameText = (TextView) view.findViewById(R.id.txt_name);
            this.percentText = (TextView) view.findViewById(R.id.txt_percantage);
            this.thumbnail = (ImageView) view.findViewById(R.id.img_viewe);
            this.downloadButton = (ImageView) view.findViewById(R.id.img_download);
            this.percentLayout = (RelativeLayout) view.findViewById(R.id.rl_per);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    /**
     * Rebuilds AdManager.videoItems from the allVideos snapshot. An empty query restores every
     * item; otherwise only items whose videoName contains the query, compared in lower case, are
     * kept. For example, "Love" becomes "love" and keeps "My Love Song". The rows change only if
     * videos is that same shared list.
     */
    public void filter(String query) {
        String charText = query.toLowerCase(Locale.getDefault());
        AdManager.videoItems.clear();
        if (charText.length() == 0) {
            AdManager.videoItems.addAll(this.allVideos);
        } else {
            Iterator<VideoItem> it = this.allVideos.iterator();
            while (it.hasNext()) {
                VideoItem wp = it.next();
                if (wp.videoName.toLowerCase(Locale.getDefault()).contains(charText)) {
                    AdManager.videoItems.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("NewApi")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoHolder holder2 = (VideoHolder) holder;
        holder2.viewCount.setText(formatCount(this.videos.get(position).views));
        holder2.heartCount.setText(formatCount(this.videos.get(position).likes));
        holder2.shareCount.setText(formatCount(this.videos.get(position).shares));
        holder2.nameText.setText(this.videos.get(position).videoName);
        c.d.a.c_2.c(this.context).a(this.videos.get(position).thumbnail).a(holder2.thumbnail);
        // A new listener on each bind captures this position and holder, so a recycled row always
        // acts for the item currently bound to it.
        holder2.downloadButton.setOnClickListener(new DownloadClickListener(this, holder2, position));
        // Cycle through the four frame backgrounds.
        this.frameIndex = position % 4 + 1;
        // Example: position 5 gives 5 % 4 + 1 = 2, which selects ic_frame_2; positions 0 to 3 use
        // frames 1 to 4, and the cycle then repeats.
        int i = this.frameIndex;
        Drawable frameDrawable;
        if (i == 1) {
            frameDrawable = this.context.getResources().getDrawable(R.drawable.ic_frame_1);
            holder2.frame.setBackground(frameDrawable);
            return;
        } else if (i == 2) {
            frameDrawable = this.context.getResources().getDrawable(R.drawable.ic_frame_2);
            holder2.frame.setBackground(frameDrawable);
            return;
        } else if (i == 3) {
            frameDrawable = this.context.getResources().getDrawable(R.drawable.ic_frame_3);
            holder2.frame.setBackground(frameDrawable);
            return;
        } else {
            this.frameIndex = 0;
            frameDrawable = this.context.getResources().getDrawable(R.drawable.ic_frame_4);
            holder2.frame.setBackground(frameDrawable);
            return;
        }
    }

    // Formats a numeric string with a k/M/B/T/P/E suffix from a thousand upwards.
    public String formatCount(String content) {
        // Worked cases: 1500 has magnitude 3 and base3 1, and 1500 / 10^3 = 1.5, so it shows 1.5k;
        // 2000000 shows 2.0M; 999 has magnitude 2 and prints 999. Zero makes log10 negative
        // infinity, whose int cast is a large negative number, so it prints 0. A non-numeric
        // string throws NumberFormatException from parseInt.
        Number value = Integer.valueOf(Integer.parseInt(content));
        char[] prefix = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        long longValue = value.longValue();
        int magnitude = (int) Math.floor(Math.log10((double) longValue));
        int base3 = magnitude / 3;
        // Because the input passes through Integer.parseInt, values stop near 2.1 billion
        // (magnitude 9, base3 3), so B is the largest suffix ever reached.
        if (magnitude < 3 || base3 >= prefix.length) {
            return new DecimalFormat("#,##0").format(longValue);
        }
        return new DecimalFormat("#0.0").format(((double) longValue) / Math.pow(10.0d, (double) (base3 * 3))) + prefix[base3];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_layout_new, parent, false));
    }

    public VideoAdapter(Context context, List<VideoItem> photoItems) {
        new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AdsManager.workFolder);
        this.handler = new Handler();
        this.progress = 0;
        this.ready = true;
        this.videos = photoItems;
        this.context = context;
        this.allVideos = new ArrayList<>();
        // allVideos is a copy of AdManager.videoItems taken here, so items added to that list
        // later never appear in filter results.
        this.allVideos.addAll(AdManager.videoItems);
    }

    public final void downloadOverlay(String videoUrl, TextView percentTxt, ProgressBar progressBar) {
        // Output goes to a Tmp folder under the app cache directory, created if it is missing;
        // mkdir creates only this last level, which is enough because getCacheDir returns an
        // existing directory.
        File cacheFolderPath = new File(this.context.getCacheDir(), "Tmp");
        if (!cacheFolderPath.exists()) {
            cacheFolderPath.mkdir();
        }
        progressBar.setProgress(30);
        progressBar.setMax(100);
        File src = new File(cacheFolderPath, "overlay.mp4");
        src.toString();
        // The fixed target path Tmp/overlay.mp4 is stored in AdManager.overlayVideoPath before the
        // request is set up, and every call uses this same name.
        AdManager.overlayVideoPath = src.toString();
        c.g.n.d_2 request = new c.g.n.d_2(videoUrl, cacheFolderPath.toString(), "overlay.mp4");
        c.g.n.a_2 download = new c.g.n.a_2(request);
        download.m = new ProgressCallback(progressBar, percentTxt);
        download.n = new c.g.c_2() {
            @Override
            public void onPause() {
            }
        };
        download.k = new c.g.d_2() {
            @Override
            public void a(g_2 progress) {
                long prog = (progress.c_4 * 100) / progress.d;
                System.out.println((progress.c_4 * 100) / progress.d);
                new StringBuilder().append(prog + "").append(" %");
            }
        };
        download.a(new c.g.b_2() {
            @Override
            public void a() {
                // Frees the adapter and restores the row recorded in downloadButton and
                // downloadLayout, then starts SpatumImageArrangeActivity with the three static
                // paths; FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity.
                ready = true;
                downloadButton.setVisibility(View.VISIBLE);
                downloadLayout.setVisibility(View.GONE);
                Intent intent = new Intent(context, SpatumImageArrangeActivity.class);
                intent.putExtra("overlay_file", VideoAdapter.overlayPath);
                intent.putExtra("watermarkfile", VideoAdapter.watermarkPath);
                intent.putExtra("demo_video", VideoAdapter.demoVideoPath);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void a(c.g.a_2 error) {
                // The error path only frees the adapter and restores the row; no activity starts.
                ready = true;
                downloadButton.setVisibility(View.VISIBLE);
                downloadLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }
}
