package com.dbstudio.launcher;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.robolectric.shadows.ShadowContentResolver;

/** The host's document provider: content://com.dbstudio.launcher.documents/<absolute path> serves that file (the picker's result). */
public final class HostDocuments extends ContentProvider {
    public static final String AUTHORITY = "com.dbstudio.launcher.documents";

    /** The file's document URI; its streams are the file's (Robolectric's file descriptors need JVM opens). */
    public static Uri serve(ShadowContentResolver resolver, File file) {
        Uri uri = new Uri.Builder().scheme("content").authority(AUTHORITY).path(file.getAbsolutePath()).build();
        // Each open creates a new stream. A missing file surfaces as UncheckedIOException because
        // the supplier cannot throw checked exceptions.
        resolver.registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        resolver.registerOutputStreamSupplier(uri, () -> {
            try {
                // FileOutputStream truncates the file on open, so writes replace its whole
                // content.
                return new FileOutputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return uri;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Projection, selection and sort order are ignored, and exactly one row always comes back.
        // For a missing file, length reports 0.
        File f = new File(uri.getPath());
        MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        c.addRow(new Object[]{f.getName(), f.length()});
        return c;
    }

    @Override
    public String getType(Uri uri) {
        // Every served document is typed as generic binary data.
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
