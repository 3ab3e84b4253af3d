// Stand-in for android-image-picker (com.esafirm.imagepicker): reads the images that the system
// picker returned, from the result Intent's clip data or, for one image, its data Uri.
package com.esafirm.imagepicker.features

import android.content.Intent
import android.net.Uri
import com.esafirm.imagepicker.model.Image

object ImagePicker {

    fun getImages(intent: Intent?): List<Image> {
        if (intent == null) return emptyList()
        val uris = LinkedHashSet<Uri>()
        intent.clipData?.let { clip ->
            for (i in 0 until clip.itemCount) {
                clip.getItemAt(i).uri?.let { uris.add(it) }
            }
        }
        intent.data?.let { uris.add(it) }
        return uris.map { Image(it) }
    }
}
