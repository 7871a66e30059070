// A stand-in for com.lzy.imagepicker.adapter.ImageGridAdapter (lzy ImagePicker library, served by no registry
// here): a grid of square thumbnails, shown through the ImageLoader set in ImageLoaderConfig.
package com.lzy.imagepicker.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavex.dating.mobile.ui.pick.ImageItem;

import java.util.ArrayList;

import s.l.y.g.t.image.ImageLoader;
import s.l.y.g.t.image.ImageLoaderConfig;

/**
 * Shows only plain square thumbnails, each a third of the screen width; the library's adapter can
 * also put a camera tile first and a selection check box on each cell, and this one has neither.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, ImageItem imageItem, int position);
    }

    private final Activity activity;
    private ArrayList<ImageItem> images;
    private OnItemClickListener listener;
    private final int size;

    public ImageGridAdapter(Activity activity, ArrayList<ImageItem> images) {
        this.activity = activity;
        this.images = images == null ? new ArrayList<>() : images;
        this.size = activity.getResources().getDisplayMetrics().widthPixels / 3;
    }

    public void setCurrentFolder(ArrayList<ImageItem> images) {
        this.images = images == null ? new ArrayList<>() : images;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        ImageItem item = images.get(position);
        ImageLoader loader = ImageLoaderConfig.getInstance().getImageLoader();
        if (loader != null) loader.displayImage(activity, item.path, (ImageView) holder.itemView, size, size);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, item, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
