// Stand-in for CameraX (androidx.camera:camera-core; no registry here serves it): the base of the use cases.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// The stand-in camera sees a plain scene: each picture or clip it makes is one still picture of a colour of its own.
public abstract class UseCase {
    private static int shots;

    /** Writes a new shot where it was asked for (a file, or a new row of a content collection) and tells its address. */
    static Uri save(File file, ContentResolver resolver, Uri collection, ContentValues values, int width, int height)
            throws IOException {
        Uri saved = file != null ? Uri.fromFile(file) : resolver.insert(collection, values);
        if (saved == null) throw new IOException("Failed to insert a row into " + collection);
        Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.HSVToColor(new float[]{++shots * 67 % 360, 0.6f, 0.9f}));
        try (OutputStream out = file != null ? new FileOutputStream(file) : resolver.openOutputStream(saved)) {
            if (out == null) throw new IOException("Failed to open " + saved);
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return saved;
    }
}
