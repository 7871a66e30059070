/*
 * Holds one folder of device images for the picker: its name, path, cover image and full list of
 * items.
 */
package com.wellavex.dating.mobile.ui.pick;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageFolder implements Serializable {
    public String name; //当前文件夹的名字
    public String path; //当前文件夹的路径
    public ImageItem cover; //当前文件夹需要要显示的缩略图文件
    public ArrayList<ImageItem> images; //当前文件夹下所有图片的集合

    /**
     * Folders are equal when path and name both match ignoring case; a non-folder argument falls
     * back to identity equality.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ImageFolder other = (ImageFolder) o;
            return this.path.equalsIgnoreCase(other.path) && this.name.equalsIgnoreCase(other.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
