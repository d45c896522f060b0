/*
 * Backs one goods row with display fields. The detail command takes a product code out of link and
 * opens SHGoodsDetailActivity with it. setText is a static helper that shows its text struck
 * through.
 */
package com.zendefen.shmodule.viewmodel.item;

import android.app.Application;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.bridenia.lib.base.BaseViewModel;
import com.zendefen.shmodule.ui.SHGoodsDetailActivity;

import unnamed.BindingAction;
import unnamed.ReplyCommand;

public class SHGoodsItemVm extends BaseViewModel {

    //图片链接
    public ObservableField<String> imgUrl = new ObservableField<>();

    //标题
    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> price = new ObservableField<>();

    public ObservableField<String> oldPrice = new ObservableField<>();

    //副标题
    public ObservableField<String> subtitle = new ObservableField<>();

    //链接
    public ObservableField<String> link = new ObservableField<>();

    /**
     * setFlags replaces every paint flag, leaving only strike-through and anti-alias set on the
     * view's paint.
     */
    public static void setText(TextView textView, String text) {
        textView.setText(text);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    //跳转详情
    public ReplyCommand detailCommand = new ReplyCommand<String>(new BindingAction() {
        @Override
        public void call() {
            String linkUrl = link.get();
            if (!TextUtils.isEmpty(linkUrl)) {
                // The product code is the part between the first and second "="; for "x?code=123"
                // it is "123", for "x?code=" it is "". Links that are empty or have no "=" open nothing.
                if (linkUrl.contains("=")) {
                    // The limit of -1 keeps trailing empty pieces, so "x?code=" splits into
                    // "x?code" and "" and index 1 exists whenever "=" is present. Only the second
                    // piece is kept: "a?id=7&s=2" splits into "a?id", "7&s" and "2", giving the
                    // code "7&s".
                    String[] linkArr = linkUrl.split("=", -1);
                    Intent intent = new Intent(getApplication(), SHGoodsDetailActivity.class);
                    intent.putExtra("productCode", linkArr[1]);
                    // Needed because startActivity is called on the Application context, not on an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplication().startActivity(intent);
                }
            }
        }
    });

    public SHGoodsItemVm(Application application) {
        super(application);
    }
}
