/*
 * Sets the layout once in the constructor; each showUserDialog call fills the input, binds fresh
 * listeners that capture that call's type and input view, and then shows the dialog, so reusing
 * one instance always posts the latest type.
 */
package com.bridenia.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.bridenia.lib.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.NickEditEvent;

/**
 * Edits a text such as the nickname; confirm posts NickEditEvent with the dialog type and the text.
 */
public class NicknameDialog extends Dialog {

    public NicknameDialog(Context context) {
        super(context, R.style.Base_trans_dialog);
        setContentView(R.layout.base_dialog_nickname);
    }

    public void showUserDialog(int type, String current) {
        // findViewById works before show because setContentView already ran in the constructor.
        EditText input = findViewById(R.id.base_nick_input);
        input.setText(current);
        findViewById(R.id.base_nick_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.base_nick_confirm).setOnClickListener(v -> {
            // Input is trimmed, so spaces alone post an empty string; subscribers tell the uses
            // apart by type.
            EventBus.getDefault().post(new NickEditEvent(type, input.getText().toString().trim()));
            dismiss();
        });
        show();
    }
}
