/*
 * Groups small helpers: growable list copies, comma splitting, rethrowing the exception held by a
 * FailedResult, toolkit no-op stubs, and writing a file over a content URI.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Small list / result helpers and the copy of a database file back to its picked URI. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] items) {
        // Copied into an ArrayList so the result can grow, unlike the fixed-size Arrays.asList
        // view.
        return new ArrayList(Arrays.asList(items));
    }

    public static List listOf(Object[] items) {
        return asList(items);
    }

    /** "a, b c" gives [a, b c]. */
    public static List splitNames(String names) {
        // Whitespace around commas is dropped and empty parts are skipped, so " a , ,b c " gives
        // [a, b c].
        ArrayList out = new ArrayList();
        for (String part : names.trim().split("\\s*,\\s*")) {
            if (!part.isEmpty()) out.add(part);
        }
        return out;
    }

    public static void throwIfFailure(Object result) {
        // Unchecked throwables are rethrown as they are, and a checked one is wrapped in
        // IllegalStateException. Any other result returns normally.
        if (result instanceof FailedResult) {
            Throwable t = ((FailedResult) result).exception;
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new IllegalStateException(t.getMessage(), t);
        }
    }

    public static void throwOnFailure(Object result) {
        throwIfFailure(result);
    }

    // toolkit members (merged here)
    /** CompositionLocal read from a modifier node: nodes keep no locals here, so the key's default. */
    public static Object currentValue(Object node, LocalKey key) {
        return key.defaultValue();
    }

    public static void drawLayer(DrawingScope scope, DrawLayer layer) {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Writes the file's bytes over the content at uri. */
    public static void copyTo(Context context, Uri uri, File file) throws java.io.IOException {
        // Mode "wt" truncates before writing, so a shorter file leaves no old tail. Both streams
        // are closed even when the copy fails, and a null output stream becomes an IOException.
        try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri, "wt")) {
            if (out == null) throw new java.io.IOException("无法写入：" + uri);
            FileUtils.copy(in, out);
        }
    }
}
