// Stand-in for android-image-picker (com.esafirm.imagepicker): the settings of one pick. The
// system picker that ImagePickerLauncher opens honours the mode and the media kinds; the picker's
// own screens (titles, colours, theme, folders, camera) do not exist here, so those values are
// only kept.
package com.esafirm.imagepicker.features;

import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.util.List;

public class ImagePickerConfig {

    final ImagePickerMode mode;
    final String folderTitle;
    final String imageTitle;
    final String doneButtonText;
    final int arrowColor;
    /**
     * Never read here: the system picker does not cap a multiple pick at limit, while the
     * library's own picker stops selection there.
     */
    final int limit;
    final int theme;
    final boolean isFolderMode;
    final boolean isIncludeVideo;
    final boolean isOnlyVideo;
    final boolean isIncludeAnimation;
    final boolean isShowCamera;
    /**
     * Only kept: the library's picker preselects these and hides the excluded images, but the
     * system picker does neither.
     */
    final List<Image> selectedImages;
    final List<File> excludedImages;
    final ImagePickerSavePath savePath;
    final ReturnMode returnMode;
    final boolean isSaveImage;
    final boolean showDoneButtonAlways;

    public ImagePickerConfig(ImagePickerMode mode, String folderTitle, String imageTitle,
                             String doneButtonText, int arrowColor, int limit, int theme,
                             boolean isFolderMode, boolean isIncludeVideo, boolean isOnlyVideo,
                             boolean isIncludeAnimation, boolean isShowCamera,
                             List<Image> selectedImages, List<File> excludedImages,
                             ImagePickerSavePath savePath, ReturnMode returnMode,
                             boolean isSaveImage, boolean showDoneButtonAlways) {
        this.mode = mode;
        this.folderTitle = folderTitle;
        this.imageTitle = imageTitle;
        this.doneButtonText = doneButtonText;
        this.arrowColor = arrowColor;
        this.limit = limit;
        this.theme = theme;
        this.isFolderMode = isFolderMode;
        this.isIncludeVideo = isIncludeVideo;
        this.isOnlyVideo = isOnlyVideo;
        this.isIncludeAnimation = isIncludeAnimation;
        this.isShowCamera = isShowCamera;
        this.selectedImages = selectedImages;
        this.excludedImages = excludedImages;
        this.savePath = savePath;
        this.returnMode = returnMode;
        this.isSaveImage = isSaveImage;
        this.showDoneButtonAlways = showDoneButtonAlways;
    }
}
