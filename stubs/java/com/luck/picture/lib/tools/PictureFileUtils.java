// Stand-in for PictureSelector 2.x's PictureFileUtils: the stand-in picker shoots, crops and compresses
// nothing, so there are no cache files to delete.
package com.luck.picture.lib.tools;

import android.content.Context;

public class PictureFileUtils {

    public static void deleteCacheDirFile(Context context) {
    }
}
