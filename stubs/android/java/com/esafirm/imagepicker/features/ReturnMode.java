// Stand-in for android-image-picker (com.esafirm.imagepicker): which picks are returned to the
// caller.
package com.esafirm.imagepicker.features;

public enum ReturnMode {
    /** Every pick is returned. */
    ALL
}
