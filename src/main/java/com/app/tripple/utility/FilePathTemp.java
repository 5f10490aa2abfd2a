package com.app.tripple.utility;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FilePathTemp {

    /**
     * Copies the content behind uri into the files directory under its display name and returns
     * that path. An existing file with the same name is overwritten.
     */
    public static String getFilePathForN(Uri uri, Context context) {
        Cursor returnCursor =
                context.getContentResolver().query(uri, null, null, null, null);
        /*
         * Get the column indexes of the data in the Cursor,
         * move to the first row in the Cursor and read
         * the name and the size.
         */
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        String name = (returnCursor.getString(nameIndex));
        String size = (Long.toString(returnCursor.getLong(sizeIndex)));
        returnCursor.close();
        // only the last path segment is used so the copy stays inside the files directory
        File file = new File(context.getFilesDir(), new File(name).getName());
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = new FileOutputStream(file)) {
            int read = 0;
            int maxBufferSize = 1 * 1024 * 1024;
            int bytesAvailable = inputStream.available();
            // The buffer is capped at 1 MiB: 300000 available bytes gives a 300000-byte buffer,
            // and 5 MB gives 1048576.
            int bufferSize = Math.min(bytesAvailable, maxBufferSize);
            if (bufferSize <= 0) {
                // available() may report 0 for content streams
                bufferSize = 8 * 1024;
            }
            final byte[] buffers = new byte[bufferSize];
            // The buffer size only sets the chunk size. The loop copies until read returns -1
            // either way.
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }
            inputStream.close();
            outputStream.close();

        } catch (Exception e) {
            // a failed copy is ignored; the target path is returned anyway
        }
        return file.getPath();
    }

}
