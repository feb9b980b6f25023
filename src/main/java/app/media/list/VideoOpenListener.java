package app.media.list;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class VideoOpenListener implements View.OnClickListener {

    public final CreationsAdapter adapter;
    public final int position;

    public VideoOpenListener(CreationsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(adapter.paths.get(position)), "video/*");
        Intent intent1 = Intent.createChooser(intent, "Choose an application to open with :");
        // If no activity can handle the chooser, the exception is caught and the click does
        // nothing.
        try {
            adapter.context.startActivity(intent1);
        } catch (ActivityNotFoundException e) {
        }
    }
}
