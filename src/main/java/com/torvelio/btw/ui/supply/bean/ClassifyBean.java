/*
 * Holds one category node with its child nodes and lets the whole tree travel in a Parcel, so it
 * can be put in a Bundle or an Intent.
 */
package com.torvelio.btw.ui.supply.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClassifyBean implements Parcelable {

    private String id;
    private String name;
    private String img;
    private List<ClassifyBean> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public List<ClassifyBean> getChildren() {
        return children;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Any reorder or added field must
     * change both methods together.
     */
    protected ClassifyBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        img = in.readString();
        // Recurses through CREATOR for each child, so a whole subtree is rebuilt. A null list
        // written by writeTypedList comes back as null.
        children = in.createTypedArrayList(ClassifyBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(img);
        dest.writeTypedList(children);
    }

    public static final Creator<ClassifyBean> CREATOR = new Creator<ClassifyBean>() {
        @Override
        public ClassifyBean createFromParcel(Parcel source) {
            return new ClassifyBean(source);
        }

        @Override
        public ClassifyBean[] newArray(int size) {
            return new ClassifyBean[size];
        }
    };
}
