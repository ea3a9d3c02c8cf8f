// Stand-in for androidx.core's FileProvider (AAR-only): gives content URIs for files under the roots named in the
// provider's android.support.FILE_PROVIDER_PATHS meta-data (files-path, cache-path) and opens those files for the
// holder of the URI. The URI's path is the file's absolute path.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";

    public static Uri getUriForFile(Context context, String authority, File file) {
        if (!isUnderRoot(context, authority, file)) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + file);
        }
        // The library instead builds the path from the matching root's name and the file's path
        // relative to that root, so the file's absolute path never shows in its URIs as it does
        // here.
        return new Uri.Builder().scheme("content").authority(authority).path(file.getAbsolutePath()).build();
    }

    private static boolean isUnderRoot(Context context, String authority, File file) {
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        try (XmlResourceParser parser = info.loadXmlMetaData(context.getPackageManager(), META_DATA_FILE_PROVIDER_PATHS)) {
            String path = file.getCanonicalPath();
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                File base = null;
                if (type == XmlPullParser.START_TAG && "files-path".equals(parser.getName())) {
                    base = context.getFilesDir();
                } else if (type == XmlPullParser.START_TAG && "cache-path".equals(parser.getName())) {
                    base = context.getCacheDir();
                }
                if (base != null) {
                    String root = new File(base, parser.getAttributeValue(null, "path")).getCanonicalPath();
                    if (path.startsWith(root + File.separator)) {
                        return true;
                    }
                }
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException | NullPointerException e) {
            throw new IllegalArgumentException("Missing " + META_DATA_FILE_PROVIDER_PATHS + " meta-data of " + authority, e);
        }
        return false;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(uri.getPath());
        if (!isUnderRoot(getContext(), uri.getAuthority(), file)) {
            throw new SecurityException("Not a shared file: " + uri);
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // This can give null for a missing or unknown extension, whereas the library falls back to
        // application/octet-stream.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // This stub always returns null, while the library answers with a one-row cursor of the
        // file's display name and size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = new File(uri.getPath());
        return isUnderRoot(getContext(), uri.getAuthority(), file) && file.delete() ? 1 : 0;
    }
}
