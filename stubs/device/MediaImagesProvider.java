// Stand-in for the device's MediaStore images provider: lists the image files under external storage with their
// path (_data), folder (bucket_display_name) and date (datetaken), newest first.
package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MediaImagesProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Selection, its arguments and sortOrder are ignored, unlike MediaStore, which filters and
     * orders by them; rows here always come newest first by file time.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<File> images = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), images);
        images.sort(Comparator.comparingLong(File::lastModified).reversed());
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File image : images) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.Images.Media.DATA:
                        row[i] = image.getPath();
                        break;
                    case MediaStore.Images.Media.BUCKET_DISPLAY_NAME:
                        row[i] = image.getParentFile().getName();
                        break;
                    case MediaStore.Images.Media.DATE_TAKEN:
                        // The file's last-modified time in milliseconds stands in here, unlike
                        // MediaStore, which fills datetaken with the capture time.
                        row[i] = image.lastModified();
                        break;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    // The image files of a folder and its sub-folders, leaving out hidden ones.
    public static void collect(File folder, List<File> images) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                collect(file, images);
            } else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png)")) {
                images.add(file);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
