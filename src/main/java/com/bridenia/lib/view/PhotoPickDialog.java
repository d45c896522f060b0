/*
 * Lays out a full-width sheet pinned to the window bottom with three buttons. Each button
 * dismisses the dialog first and then reports its choice to the single callback field.
 */
package com.bridenia.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.bridenia.lib.R;

/**
 * A bottom sheet offering camera, gallery or cancel; the choice goes to the callback.
 */
public class PhotoPickDialog extends Dialog {

    public interface TakePhotoCallback {
        void takeCancel();

        void takeFromCamera();

        void takeFromGallery();
    }

    /**
     * Read when a button is clicked, not when the listeners are created, so it can be set or
     * replaced after construction but must be set before any tap.
     */
    private TakePhotoCallback callBack;

    public PhotoPickDialog(Context context) {
        super(context, R.style.Base_trans_dialog);
        setContentView(R.layout.base_dialog_photo);
        // These window settings follow setContentView; MATCH_PARENT width and WRAP_CONTENT height
        // let the sheet span the screen and fit its buttons.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.base_photo_camera).setOnClickListener(v -> {
            // Dismissing before the callback means a callback that opens a camera, gallery or
            // another dialog does so after this one is closed.
            dismiss();
            callBack.takeFromCamera();
        });
        findViewById(R.id.base_photo_gallery).setOnClickListener(v -> {
            dismiss();
            callBack.takeFromGallery();
        });
        findViewById(R.id.base_photo_cancel).setOnClickListener(v -> {
            dismiss();
            callBack.takeCancel();
        });
    }

    public void setCallBack(TakePhotoCallback callBack) {
        this.callBack = callBack;
    }
}
