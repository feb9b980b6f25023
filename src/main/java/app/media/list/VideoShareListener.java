/*
 * One tap shares one saved video: the listener keeps its adapter and row, and on click hands that
 * row's file to the system chooser.
 */
package app.media.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

public class VideoShareListener implements View.OnClickListener {

    public final CreationsAdapter adapter;
    public final int position;

    public VideoShareListener(CreationsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        // The path is read at click time, so it follows the adapter's current list.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(adapter.paths.get(position))));
        adapter.context.startActivity(Intent.createChooser(intent, "Share Video"));
    }
}
