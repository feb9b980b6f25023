/*
 * Handles a tap on a row's delete button. It shows a confirmation dialog; YES deletes the file at
 * the stored position, removes that path from the adapter's list and refreshes the adapter, while
 * NO just closes the dialog.
 */
package app.media.list;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import java.io.File;

public class VideoDeleteListener implements View.OnClickListener {

    public final CreationsAdapter adapter;
    /**
     * Row index captured when the row was bound; it indexes adapter.paths when YES is pressed.
     */
    public final int position;

    public VideoDeleteListener(CreationsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(adapter.context);
        builder1.setMessage("Are you sure you want delete this?");
        builder1.setPositiveButton(
                "YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        File file = new File(adapter.paths.get(position));
                        // If the file no longer exists, the path is still removed from the list;
                        // if delete() fails, the method returns early and both the path and the
                        // row stay.
                        if (file.exists()) {
                            boolean delete = file.delete();
                            if (!delete) {
                                return;
                            }
                            Toast.makeText(adapter.context, "Video Deleted..", Toast.LENGTH_LONG).show();
                        }

                        // remove(int) takes out the element at that index, so later paths move
                        // down by one; notifyDataSetChanged then rebinds all rows so every
                        // listener gets an up-to-date position.
                        adapter.paths.remove(position);
                        adapter.notifyDataSetChanged();
                        // A second toast appears after the last path has been removed.
                        if (adapter.paths.size() == 0) {
                            Toast.makeText(adapter.context, "No Video Found..", Toast.LENGTH_LONG).show();
                        }
                    }
                });
        builder1.setNegativeButton(
                "NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        android.app.AlertDialog alert11 = builder1.create();
        alert11.show();
    }

}
