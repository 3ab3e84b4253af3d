// Stand-in for android-image-picker (com.esafirm.imagepicker): where camera shots would be saved.
// The system picker takes no shots, so only the default value exists.
package com.esafirm.imagepicker.features

class ImagePickerSavePath private constructor() {
    companion object {
        val DEFAULT = ImagePickerSavePath()
    }
}
