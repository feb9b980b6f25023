/*
 * Binds a list of MediaListener videos into rows showing each video's name, view, like and share
 * counts and thumbnail, and narrows that list by a name search. Two lists work together. stories
 * is the caller's own list, which the adapter shows and rewrites in place. allStories is a copy
 * taken at construction, and filter reads from it, so repeated searches never lose items.
 */
package app.media.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltenix.videostatuss.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.model.MediaListener;

// The grid of a category's videos, filtered by name in place.
public class StoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Shared with the caller, so filter's clear and refill change the caller's list too.
     */
    public List<MediaListener> stories;
    /**
     * Snapshot fixed at construction; items the caller adds to its list afterwards are dropped at
     * the next filter.
     */
    public ArrayList<MediaListener> allStories = new ArrayList<>();

    public class StoryHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView viewCount;
        public TextView heartCount;
        public TextView shareCount;
        public ImageView thumbnail;

        public StoryHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.txt_name);
            this.viewCount = (TextView) view.findViewById(R.id.txt_view);
            this.heartCount = (TextView) view.findViewById(R.id.txt_heart);
            this.shareCount = (TextView) view.findViewById(R.id.txt_share);
            this.thumbnail = (ImageView) view.findViewById(R.id.img_viewe);
            view.findViewById(R.id.img_download).setVisibility(View.GONE);
        }
    }

    public StoryAdapter(Context context, List<MediaListener> stories) {
        this.context = context;
        this.stories = stories;
        this.allStories.addAll(stories);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_layout_new, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoryHolder storyHolder = (StoryHolder) holder;
        MediaListener story = this.stories.get(position);
        storyHolder.nameText.setText(story.videoName);
        // These counts are Strings, so setText shows them as text; an int here would be read as a
        // string resource id.
        storyHolder.viewCount.setText(story.views);
        storyHolder.heartCount.setText(story.likes);
        storyHolder.shareCount.setText(story.shares);
        c.d.a.c_2.c(this.context).a(story.thumbnail).a(storyHolder.thumbnail);
    }

    @Override
    public int getItemCount() {
        return this.stories.size();
    }

    /**
     * Case-insensitive substring match on the name: "LOVE" becomes "love" and keeps "Love Status".
     * An empty query matches every name, which restores the whole copy.
     */
    public void filter(String query) {
        String text = query.toLowerCase(Locale.getDefault());
        this.stories.clear();
        for (MediaListener story : this.allStories) {
            if (story.videoName.toLowerCase(Locale.getDefault()).contains(text)) {
                this.stories.add(story);
            }
        }
        notifyDataSetChanged();
    }
}
