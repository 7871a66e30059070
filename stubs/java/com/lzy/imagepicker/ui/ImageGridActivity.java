// A stand-in for com.lzy.imagepicker.ui.ImageGridActivity (lzy ImagePicker library, served by no registry
// here): a grid of the device's images; a tap returns that image as a one-item ArrayList under
// "extra_result_items" with result code 1004, and passes the caller's "position" extra back.
package com.lzy.imagepicker.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImageDataSource;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.adapter.ImageGridAdapter;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.wellavex.dating.mobile.ui.pick.ImageFolder;
import com.wellavex.dating.mobile.ui.pick.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Finishes on the first tap and returns that one image, after loading every image into a single
 * folder; the library's grid activity also offers a folder list, preview and multi-select, and
 * this one has none of these.
 */
public class ImageGridActivity extends ImageBaseActivity implements ImageDataSource.Callback, ImageGridAdapter.OnItemClickListener {
    private static final int REQUEST_STORAGE = 0x01;
    private static final String READ_IMAGES = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    private ImageGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 4, false));
        adapter = new ImageGridAdapter(this, null);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        ImagePicker.getInstance().reset();
        if (checkPermission(READ_IMAGES)) {
            new ImageDataSource(this, null, this);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{READ_IMAGES}, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new ImageDataSource(this, null, this);
        }
    }

    @Override
    public void onImagesLoaded(List<ImageFolder> imageFolders) {
        ImagePicker.getInstance().setImageFolders(imageFolders);
        adapter.setCurrentFolder(imageFolders.isEmpty() ? null : imageFolders.get(0).images);
    }

    @Override
    public void onItemClick(View view, ImageItem imageItem, int position) {
        ImagePicker picker = ImagePicker.getInstance();
        picker.clearSelection();
        picker.addSelection(position, imageItem, true);
        Intent data = new Intent();
        data.putExtra("position", getIntent().getIntExtra("position", 0));
        data.putParcelableArrayListExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(picker.getSelectedImages()));
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }
}
