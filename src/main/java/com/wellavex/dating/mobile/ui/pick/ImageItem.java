/*
 * Describes one image on the device (name, path, size, dimensions, MIME type, add time and media
 * type) and can travel between screens either as a Serializable or as a Parcelable.
 */
package com.wellavex.dating.mobile.ui.pick;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ImageItem implements Serializable, Parcelable {
    public String name; //图片的名字
    public String path; //图片的路径
    public long size; //图片的大小
    public int width; //图片的宽度
    public int height; //图片的高度
    public String mimeType; //图片的类型
    public long addTime; //图片的创建时间
    public int mediaType; //图片的类型

    public ImageItem() {}

    /**
     * Items are equal on path, compared ignoring case, plus addTime, so two camera items built
     * with only the same path match because both keep addTime at 0.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ImageItem) {
            ImageItem item = (ImageItem) o;
            return this.path.equalsIgnoreCase(item.path) && this.addTime == item.addTime;
        }
        return super.equals(o);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the reads in the Parcel constructor exactly; a new field has to
     * be added to both at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeLong(this.size);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.mimeType);
        dest.writeLong(this.addTime);
        dest.writeInt(this.mediaType);
    }

    /**
     * Lets Parcel readers rebuild single items through the Parcel constructor, and arrays of the
     * requested size.
     */
    public static final Parcelable.Creator<ImageItem> CREATOR = new Parcelable.Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
            return new ImageItem(source);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    public ImageItem(Parcel in) {
        this.name = in.readString();
        this.path = in.readString();
        this.size = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
        this.mimeType = in.readString();
        this.addTime = in.readLong();
        this.mediaType = in.readInt();
    }
}
