/*
 * Shows an about screen filled with the app name and logo from AppUtils; the static startActivity
 * opens it from any Context.
 */
package com.bridenia.lib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridenia.lib.R;
import com.bridenia.lib.base.BaseCommonActivity;
import com.bridenia.lib.util.AppUtils;

public class BaseAboutUsActivity extends BaseCommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_about);

        ImageView imageView = findViewById(R.id.base_about_img);
        TextView textView = findViewById(R.id.base_app);


        textView.setText(AppUtils.getAppName());
        imageView.setImageResource(AppUtils.getAppLogo());
    }

    public static void startActivity(Context context) {
        Intent starter = new Intent(context, BaseAboutUsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity Context such as the Application,
        // which Android requires for starting an activity from outside an Activity.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }
}
