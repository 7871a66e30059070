/*
 * Copies a bundled SQLite geo database from a raw resource into the app's data directory and opens
 * it. getDatabase is the entry point: it builds the path with buildDatabaseDir, calls openDatabase
 * and caches the handle until it is closed. openDatabase first deletes an existing copy when
 * DB_VERSION is newer than the version saved in user preferences, then extracts the resource if no
 * file is present. Any failure is logged, reported as an analytics event and turned into a null
 * result.
 */
package app.location;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import androidx.annotation.Nullable;

import app.analytics.AnalyticsEvent;
import app.log.Logger;
import app.prefs2.SpUserPrefs;

import com.wellavex.dating.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LocationDatabase
{
    /**
     * Compared with the stored version to force a fresh copy; for example, stored 2 and DB_VERSION
     * 3 deletes the old file and records 3.
     */
    public static final int DB_VERSION = 3;
    public static final String DB_NAME = "cscgeo.sqlite";
    private SQLiteDatabase database;
    private Context context;

    public LocationDatabase(Context context)
    {
        this.context = context;
    }

    /**
     * Yields the parent of the files directory, which is the app's data directory; if the lookup
     * fails it returns "", so the caller's path becomes "/cscgeo.sqlite".
     */
    private String buildDatabaseDir()
    {
        try
        {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            return context.getFilesDir().getParent();
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
            return "";
        }
    }

    @Nullable
    private SQLiteDatabase openDatabase(String databaseFilename)
    {
        try
        {
            File exist = new File(databaseFilename);
            if (exist.exists() && DB_VERSION > SpUserPrefs.INSTANCE.getLocationDbVersion())
            {
                boolean delete = exist.delete();
                Logger.log("LocationHelper", "old exit", delete);
                SpUserPrefs.INSTANCE.setLocationDbVersion(DB_VERSION);
            }

            File databaseFile = new File(databaseFilename);
            if (!databaseFile.exists())
            {
                // Copying into a ".tmp" sibling and renaming keeps a half-written file from ever
                // appearing under the final name, so an interrupted copy is retried on the next
                // call.
                File tmp = new File(databaseFilename + ".tmp");
                InputStream is = context.getResources().openRawResource(R.raw.cscgeo);
                FileOutputStream fos = null;
                try
                {
                    fos = new FileOutputStream(tmp);
                    byte[] buffer = new byte[1024 * 1024];
                    int count = 0;
                    // Stops when read returns -1 at end of stream; each chunk is at most the 1 MiB
                    // buffer.
                    while ((count = is.read(buffer)) > 0)
                    {
                        fos.write(buffer, 0, count);
                    }
                    fos.close();
                    // Clearing the reference tells the finally block the stream is already closed.
                    fos = null;
                    if (!tmp.renameTo(databaseFile))
                    {
                        throw new IOException("rename failed");
                    }
                }
                finally
                {
                    if (fos != null)
                    {
                        try
                        {
                            fos.close();
                        }
                        catch (IOException ignored)
                        {
                        }
                    }
                    is.close();
                    // After a successful rename the temp file no longer exists, so this only
                    // removes a failed partial copy.
                    tmp.delete();
                }
            }
            return SQLiteDatabase.openOrCreateDatabase(databaseFilename, null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Logger.logError("LocationHelper", e);
            new AnalyticsEvent("location_db_e")
                    .addParam("excep", e.getMessage())
                    .send();
        }

        return null;
    }

    /**
     * Synchronized so two threads cannot copy the file at the same time; a closed handle is
     * reopened.
     */
    @Nullable
    public synchronized SQLiteDatabase getDatabase()
    {
        if (database == null || !database.isOpen())
        {
            database = openDatabase(buildDatabaseDir() + "/cscgeo.sqlite");
        }
        return database;
    }
}
