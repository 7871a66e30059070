// A stand-in for com.lzy.imagepicker.ImageDataSource (lzy ImagePicker library, served by no registry here):
// lists the device's images from MediaStore, newest first, as one "all images" folder per the callback.
package com.lzy.imagepicker;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.wellavex.dating.mobile.ui.pick.ImageFolder;
import com.wellavex.dating.mobile.ui.pick.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImageDataSource {

    public interface Callback {
        void onImagesLoaded(List<ImageFolder> imageFolders);
    }

    /** path: a folder to list, or null for all images. The callback runs before the constructor returns. */
    public ImageDataSource(Activity activity, String path, Callback callback) {
        ArrayList<ImageItem> images = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
        String selection = path == null ? null : MediaStore.Images.Media.DATA + " like ?";
        String[] args = path == null ? null : new String[]{path + "%"};
        try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                ImageItem item = new ImageItem();
                item.name = c.getString(0);
                item.path = c.getString(1);
                item.size = c.getLong(2);
                item.width = c.getInt(3);
                item.height = c.getInt(4);
                item.mimeType = c.getString(5);
                item.addTime = c.getLong(6);
                if (item.path != null) images.add(item);
            }
        }
        List<ImageFolder> folders = new ArrayList<>();
        if (!images.isEmpty()) {
            ImageFolder all = new ImageFolder();
            all.name = "All";
            all.path = "/";
            all.cover = images.get(0);
            all.images = images;
            folders.add(all);
        }
        callback.onImagesLoaded(folders);
    }
}
