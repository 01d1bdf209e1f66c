package app.stream.loader;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import r2.d_2;
import r2.h_2;
import u2.b_2;

public class FileStreamEncoder implements d_2<InputStream> {
    private final b_2 byteArrayPool;

    public FileStreamEncoder(b_2 byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    /**
     * Copies the whole stream into the file and returns true only if every byte was written and
     * the file closed without error. The input stream is left open.
     */
    @Override
    public boolean a(InputStream data, File file, h_2 options) {
        byte[] buffer = this.byteArrayPool.e(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            // Reads until read returns -1. A read of 0 bytes just writes nothing and loops again.
            while (true) {
                int read = data.read(buffer);
                if (read == -1) {
                    break;
                }
                os.write(buffer, 0, read);
            }
            // Closing inside the try lets a failed flush or close leave success false. The second
            // close in finally is then harmless.
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Close failures are ignored.
                }
            }
            // The buffer goes back to the pool on both success and failure.
            this.byteArrayPool.d(buffer);
        }
        return success;
    }
}
