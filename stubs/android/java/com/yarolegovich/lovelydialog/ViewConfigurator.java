// Stand-in for LovelyDialog (com.yarolegovich.lovelydialog): the callback that receives one of
// the dialog's views so the caller can adjust it before the dialog is shown.
package com.yarolegovich.lovelydialog;

import android.view.View;

public interface ViewConfigurator<T extends View> {
    void configureView(T v);
}
