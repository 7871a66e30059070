package app.media;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.wellavex.dating.mobile.application.WellavexApplication;

import java.io.File;

public class FileUriHelper {
    public static final String getAuthority() {
        return "content://" + WellavexApplication.application.getPackageName() + ".fileProvider";
    }

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return buildFileProviderUri(context, file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * FileProvider throws IllegalArgumentException if no provider has this authority or if the
     * file lies outside its configured paths.
     */
    private static Uri buildFileProviderUri(Context context, File file) {
        return FileProvider.getUriForFile(context, WellavexApplication.application.getPackageName()+".fileProvider", file);
    }

    public static Uri getUriForIntent(Context context, Intent intent, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = buildFileProviderUri(context, file);
            // The flag applies to the Uri only once the caller puts it in the intent's data or
            // clip data.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri;
        }else {
            return Uri.fromFile(file);
        }
    }

    /**
     * Unlike the other helpers, this ignores the SDK level; with canWrite true the flags become
     * read plus write, and both are added and granted.
     */
    public static void grantUriPermissions(Context context, Intent intent, Uri uri, boolean canWrite) {
        int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
        if (canWrite) {
            flags |= Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        }
        intent.addFlags(flags);
        // The query uses the intent as currently set up, so set its data and type before calling.
        for(ResolveInfo info: context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            context.grantUriPermission(info.activityInfo.packageName, uri, flags);
        }
    }

    public static void setDataFromFile(Context context, Intent intent, File file, boolean canWrite) {
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setData(getUriForFile(context, file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (canWrite) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            intent.setData(Uri.fromFile(file));
        }
    }

    public static void setDataAndTypeFromFile(Context context, Intent intent, String type, File file, boolean canWrite) {
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setDataAndType(getUriForFile(context, file), type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (canWrite) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
    }
}
