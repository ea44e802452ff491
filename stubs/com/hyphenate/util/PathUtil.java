// Stand-in for the Hyphenate chat SDK's PathUtil (the folders where chat media are kept).
package com.hyphenate.util;

import android.content.Context;

import java.io.File;

public class PathUtil {

    private static final PathUtil instance = new PathUtil();

    private File imagePath;

    public static PathUtil getInstance() {
        return instance;
    }

    /** Called by the client's init and login: media folders under the app's files dir, one set per user. */
    public void initDirs(Context context, String user) {
        File base = new File(context.getFilesDir(), "hyphenate/" + (user == null ? "shared" : user));
        imagePath = new File(base, "image");
        imagePath.mkdirs();
    }

    public File getImagePath() {
        return imagePath;
    }
}
