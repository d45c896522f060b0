/*
 * One screen serves two static pages, chosen by the isNew extra. True shows the new-account title
 * and image; otherwise it shows the loan-process title and image. The status bar is white with
 * dark icons, and nothing is loaded beyond these resources.
 */
package com.zendefen.xykmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bridenia.lib.base.BaseCommonActivity;
import com.bridenia.lib.util.StatusBarUtil;
import com.bridenia.lib.view.BaseToolBar;
import com.zendefen.xykmodule.R;

public class XYKNewCardActivity extends BaseCommonActivity {

    public static void startActivity(Context context, boolean isNew) {
        Intent intent = new Intent(context, XYKNewCardActivity.class);
        intent.putExtra("isNew", isNew);
        // FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an Activity, such
        // as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xyk_activity_new_card);
        setStatusHintDark(true);
        BaseToolBar toolBar = findViewById(R.id.toolbar);
        StatusBarUtil.setStatusBarColor(this,Color.WHITE);
        ImageView imageView = findViewById(R.id.xyk_img);
        // A missing extra reads as false, so the loan-process page is the default.
        if (getIntent().getBooleanExtra("isNew", false)) {
            toolBar.setTitle("新户开卡");
            imageView.setBackgroundResource(R.drawable.xyk_card_new_bg);
        } else {
            toolBar.setTitle("贷款流程");
            imageView.setBackgroundResource(R.drawable.xyk_loan_process_bg);

        }
    }
}
