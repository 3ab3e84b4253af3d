// Stand-in for android-image-picker (com.esafirm.imagepicker): opens the system's picker
// (ACTION_GET_CONTENT) through the caller's result launcher; ImagePicker.getImages reads the
// result.
package com.esafirm.imagepicker.features;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function0;

public class ImagePickerLauncher {

    private final ActivityResultLauncher<Intent> resultLauncher;

    /** The system picker's Intent needs no context, so {@code context} is never invoked. */
    public ImagePickerLauncher(Function0<Context> context, ActivityResultLauncher<Intent> resultLauncher) {
        this.resultLauncher = resultLauncher;
    }

    public void launch(ImagePickerConfig config) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (config.isOnlyVideo) {
            intent.setType("video/*");
        } else if (config.isIncludeVideo) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent.setType("image/*");
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.mode != ImagePickerMode.SINGLE);
        resultLauncher.launch(intent);
    }
}
