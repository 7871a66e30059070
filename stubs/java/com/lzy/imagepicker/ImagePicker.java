// A stand-in for com.lzy.imagepicker.ImagePicker (lzy ImagePicker library, served by no registry here):
// the shared selection state and camera capture, only the members the app calls.
package com.lzy.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.wellavex.dating.mobile.ui.pick.ImageFolder;
import com.wellavex.dating.mobile.ui.pick.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePicker {
    /** Extra under which the picked images are returned (an ArrayList of ImageItem). */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /** Result code of a pick. */
    public static final int RESULT_CODE_ITEMS = 1004;

    private static final ImagePicker INSTANCE = new ImagePicker();

    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();
    private List<ImageFolder> imageFolders = new ArrayList<>();
    private File takeImageFile;
    private boolean multiMode = false;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void reset() {
        selectedImages.clear();
        imageFolders = new ArrayList<>();
        takeImageFile = null;
    }

    public void setImages(ArrayList<ImageItem> images) {
        selectedImages.clear();
        if (images != null) selectedImages.addAll(images);
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public ArrayList<ImageItem> getSelectedImages() {
        return selectedImages;
    }

    public void clearSelection() {
        selectedImages.clear();
    }

    public void addSelection(int position, ImageItem item, boolean isAdd) {
        if (isAdd) selectedImages.add(item);
        else selectedImages.remove(item);
    }

    public void setImageFolders(List<ImageFolder> folders) {
        imageFolders = folders;
    }

    public File getTakeImageFile() {
        return takeImageFile;
    }

    /** Opens the camera, which writes into a new file under the app's pictures folder (shared through the FileProvider). */
    public void takePicture(Activity activity, int requestCode) {
        File dir = activity.getExternalFilesDir("Pictures");
        if (dir == null) dir = new File(activity.getFilesDir(), "Pictures");
        dir.mkdirs();
        takeImageFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", takeImageFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Tells the media scanner about a new photo so the gallery lists it. */
    public static void refreshGallery(Context context, File file) {
        if (file == null) return;
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }
}
