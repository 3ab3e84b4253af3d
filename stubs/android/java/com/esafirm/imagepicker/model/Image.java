// Stand-in for android-image-picker (com.esafirm.imagepicker): one picked image, known by the
// content Uri that the system picker returned.
package com.esafirm.imagepicker.model;

import android.net.Uri;

public class Image {

    private final Uri uri;

    public Image(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
