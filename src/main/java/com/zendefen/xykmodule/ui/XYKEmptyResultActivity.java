/*
 * Shows a fixed empty-result layout with a transparent toolbar, dark status icons and a
 * translucent status bar. The only varying part is the toolbar title, taken from the bankName
 * extra that startActivity puts on the intent. There is no view model or data loading.
 */
package com.zendefen.xykmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.bridenia.lib.base.BaseCommonActivity;
import com.bridenia.lib.view.BaseToolBar;
import com.zendefen.xykmodule.R;

public class XYKEmptyResultActivity extends BaseCommonActivity {

    public static void startActivity(Context context, String bankName) {
        Intent intent = new Intent(context, XYKEmptyResultActivity.class);
        intent.putExtra("bankName", bankName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xyk_activity_empty_result);
        setTranslucentStatus(true);
        setStatusHintDark(true);
        // The toolbar is found in the layout set above, so setContentView has to run first.
        BaseToolBar toolBar = findViewById(R.id.toolbar);
        toolBar.setBackgroundColor(Color.TRANSPARENT);
        toolBar.setTitle(getIntent().getStringExtra("bankName"));
    }
}
