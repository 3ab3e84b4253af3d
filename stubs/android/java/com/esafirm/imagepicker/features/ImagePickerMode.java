// Stand-in for android-image-picker (com.esafirm.imagepicker): how many images one pick returns.
package com.esafirm.imagepicker.features;

public enum ImagePickerMode {
    /** One image. */
    SINGLE
}
