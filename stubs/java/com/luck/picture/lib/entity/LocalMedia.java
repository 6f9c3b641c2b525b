// Stand-in for PictureSelector 2.x's LocalMedia: one picked file. The stand-in compresses nothing, so the
// compressed path is the file's own path.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }


    public String getCompressPath() {
        return path;
    }
}
