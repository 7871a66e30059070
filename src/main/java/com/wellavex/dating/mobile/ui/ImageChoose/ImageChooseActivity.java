/*
 * Lets the user pick one image, either from a three-column grid of device images or straight from
 * the camera, and hands it back to the caller. onCreate resets the shared ImagePicker singleton,
 * seeds it with any images passed in, asks for camera or storage permission as needed and starts
 * loading, after which onImagesLoaded fills the grid. A tap or a camera shot makes that image the
 * sole selection, and except for a camera shot outside multi mode it passes through
 * ImageConfirmActivity first. Both result paths read the chosen item back from the picker's
 * selection at index 0 and return it under result code 1004.
 */
package com.wellavex.dating.mobile.ui.ImageChoose;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavex.dating.mobile.ui.pick.ImageFolder;
import com.wellavex.dating.mobile.ui.pick.ImageItem;
import com.lzy.imagepicker.ui.ImageBaseActivity;
import com.wellavex.dating.R;

import java.util.ArrayList;
import java.util.List;

import com.lzy.imagepicker.ImageDataSource;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.adapter.ImageGridAdapter;
import app.res.ResourceUtils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import androidx.core.app.ActivityCompat;

public class ImageChooseActivity extends ImageBaseActivity implements ImageDataSource.Callback, ImageGridAdapter.OnItemClickListener {
    /**
     * Request codes for the runtime permission prompts; onRequestPermissionsResult tells the
     * storage and camera replies apart by these values.
     */
    public static final int REQUEST_STORAGE = 0x01;
    public static final int REQUEST_CAMERA = 0x02;

    /**
     * EXTRA_TAKE is a boolean asking to open the camera at once, and EXTRA_IMAGES is a
     * serializable ArrayList of already selected items; EXTRA_TAKE also keys the saved instance
     * state.
     */
    public static final String EXTRA_TAKE = "TAKE";
    public static final String EXTRA_IMAGES = "IMAGES";

    private ImagePicker imagePicker;
    private RecyclerView recyclerView;
    private ImageGridAdapter adapter;
    private boolean takePhoto = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.wellavex.dating.R.layout.activity_image_choose);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imagePicker = ImagePicker.getInstance();
        // Clears whatever an earlier use left in the shared singleton before this screen fills it
        // again.
        imagePicker.reset();

        Intent data = getIntent();
        if (data != null && data.getExtras() != null) {
            takePhoto = data.getBooleanExtra(EXTRA_TAKE, false); //是否是直接打开相机
            if (takePhoto) {
                if (!checkPermission(Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
                } else {
                    // Request code 1001 is the one onActivityResult matches to handle the captured
                    // photo.
                    imagePicker.takePicture(this, 1001);
                }
            }

            //已经选中的图片
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(EXTRA_IMAGES);
            // images is null when the caller supplied no EXTRA_IMAGES.
            imagePicker.setImages(images);
        }

        recyclerView = findViewById(com.wellavex.dating.R.id.recycler);
        // Starts with no images; onImagesLoaded supplies the first folder's list once loading
        // finishes.
        adapter = new ImageGridAdapter(this, null);

        // Storage permission is requested only above API 16, otherwise images load at once; the
        // results arrive through onImagesLoaded because this activity is the callback.
        if (Build.VERSION.SDK_INT > 16) {
            if (!checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
            } else {
                new ImageDataSource(this, null, this);
            }
        } else {
            new ImageDataSource(this, null, this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(View view, ImageItem imageItem, int position) {
        // Selection is single: the previous choice is cleared and the tapped image is placed at
        // index 0, where the result paths read it back.
        imagePicker.clearSelection();
        imagePicker.addSelection(0, imageItem, true);
        Intent data = new Intent(this, ImageConfirmActivity.class);
        data.putExtra("path", imageItem.path);
        startActivityForResult(data, 1002);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE) {
            // Only the first grant result is checked, since each request asks for a single
            // permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new ImageDataSource(this, null, this);
            } else {
                showToast("权限被禁止，无法选择本地图片");
            }
        } else if (requestCode == REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                imagePicker.takePicture(this, 1001);
            } else {
                showToast("权限被禁止，无法打开相机");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo file is registered with the gallery and wrapped in an ImageItem that carries
        // only its path, so size, dimensions and addTime keep their defaults.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            ImagePicker.refreshGallery(this, imagePicker.getTakeImageFile());
            String imgPath = imagePicker.getTakeImageFile().getAbsolutePath();
            ImageItem imageItem = new ImageItem();
            imageItem.path = imgPath;
            imagePicker.clearSelection();
            imagePicker.addSelection(0, imageItem, true);
            if (imagePicker.isMultiMode()) {
                Intent intent = new Intent(this, ImageConfirmActivity.class);
                intent.putExtra("path", imgPath);
                startActivityForResult(intent, 1002);
            } else {
                Intent intent = new Intent();
                intent.putExtra("extra_result_items", (Parcelable) imagePicker.getSelectedImages().get(0));
                // Callers must match result code 1004, not RESULT_OK, to read extra_result_items.
                setResult(1004, intent);
                finish();
            }
        } else if (requestCode == 1002) {
            if (data == null) {
                return;
            }

            int id = data.getIntExtra("id", -1);
            if (id == -1) {
                return;
            }

            if (id == R.id.left_id) {

            } else if (id == R.id.right_text) {
                Intent intent = new Intent();
                intent.putExtra("extra_result_items", (Parcelable) imagePicker.getSelectedImages().get(0));
                setResult(1004, intent);
                finish();
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        takePhoto = savedInstanceState.getBoolean(EXTRA_TAKE, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_TAKE, takePhoto);
    }

    @Override
    public void onImagesLoaded(List<ImageFolder> imageFolders) {
        imagePicker.setImageFolders(imageFolders);
        // The grid shows only the first folder returned; with no folders the adapter gets null.
        if (imageFolders.size() == 0) {
            adapter.setCurrentFolder(null);
        } else {
            adapter.setCurrentFolder(imageFolders.get(0).images);
        }

        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        //每条间隔
        int spanCount = 3; // 三列
        int spacing = ResourceUtils.dpToPx(2); // 2dp
        // Three columns with 2dp gaps; spanCount has to match the GridLayoutManager's span set
        // above.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));
        recyclerView.setAdapter(adapter);
    }

}
