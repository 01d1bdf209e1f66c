package app.stream.loader;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

import r2.h_2;
import app.stream.loader.n_2;
import app.stream.loader.o_2;
import app.stream.loader.r_2;

/**
 * A wrapper for modelloaders that converts paths or uris represented as strings to Uris and passes
 * them to the wrapped ModelLoader.
 *
 * @param <Data>
 *            The type of data that will be obtained for a model.
 */
public class StringLoader<Data> implements n_2<String, Data> {
    private final n_2<Uri, Data> uriLoader;

    public StringLoader(n_2<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    /**
     * Returns null for a null or empty string. Strings starting with '/' and strings with no
     * scheme both become file Uris, so "a/b.png" is treated as a path rather than an opaque Uri.
     */
    private static Uri parseUri(String model) {
        Uri uri;
        if (TextUtils.isEmpty(model)) {
            return null;
        }
        if (model.charAt(0) == '/') {
            uri = toFileUri(model);
        } else {
            Uri uri2 = Uri.parse(model);
            // Uri.parse accepts almost any text, so a missing scheme is the only test used to
            // treat the string as a path.
            uri = uri2.getScheme() == null ? toFileUri(model) : uri2;
        }
        return uri;
    }

    @Override
    public n_2.a_2<Data> b(String model, int width, int height, h_2 options) {
        Uri uri = parseUri(model);
        // Returns null when the string is empty or when the wrapped loader's a rejects the parsed
        // Uri.
        if (uri == null || !this.uriLoader.a(uri)) {
            return null;
        }
        return this.uriLoader.b(uri, width, height, options);
    }

    private static Uri toFileUri(String path) {
        return Uri.fromFile(new File(path));
    }

    /**
     * Accepts every string. Filtering happens in b, after parsing.
     */
    @Override
    public boolean a(String model) {
        return true;
    }


    public static class StreamFactory implements o_2<String, InputStream> {

        /**
         * Each factory wraps the Uri loader for the same data type, so string support follows
         * whatever Uri support is registered.
         */
        @Override
        public n_2<String, InputStream> a(r_2 multiFactory) {
            return new StringLoader<>(multiFactory.d(Uri.class, InputStream.class));
        }

    }

    /**
     * Loads {@link ParcelFileDescriptor}s for Strings.
     */
    public static class ParcelFileDescriptorFactory implements o_2<String, ParcelFileDescriptor> {

        @Override
        public n_2<String, ParcelFileDescriptor> a(r_2 multiFactory) {
            return new StringLoader<>(multiFactory.d(Uri.class, ParcelFileDescriptor.class));
        }

    }

    /**
     * Loads {@link AssetFileDescriptor}s for Strings.
     */
    public static final class AssetFileDescriptorFactory implements o_2<String, AssetFileDescriptor> {

        @Override
        public n_2<String, AssetFileDescriptor> a(r_2 multiFactory) {
            return new StringLoader<>(multiFactory.d(Uri.class, AssetFileDescriptor.class));
        }

    }

}
