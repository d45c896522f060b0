/*
 * Holds one photograph row, built through ItemViewModel with its parent view model. openWebCommand
 * opens the row's web address in WebActivity, using the Activity passed in through setActivity and
 * the row title as the page title.
 */
package com.zendefen.shmodule.viewmodel.item;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableField;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.base.ItemViewModel;
import com.bridenia.lib.base.WebActivity;
import com.zendefen.shmodule.bean.SHPhotographBean;

import java.util.List;

import unnamed.BindingAction;
import unnamed.ReplyCommand;

public class SHPhotographItemVm extends ItemViewModel {

    //标题
    public ObservableField<String> title = new ObservableField<>();
    //图片描述
    public ObservableField<String> subtitle = new ObservableField<>();
    //网页地址
    public ObservableField<String> webUrl = new ObservableField<>();
    //标签
    public ObservableField<List<SHPhotographBean.DataBean.TagsBean>> tags = new ObservableField<>();

    /**
     * Must be set through setActivity before openWebCommand runs; a tap while it is null fails on
     * the null reference.
     */
    public Activity activity;

    //打开网页
    public ReplyCommand openWebCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only webUrl and title go into the intent; tags and subtitle are for display.
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("WEB_URL", webUrl.get());
            intent.putExtra("WEB_TITLE", title.get());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    });

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public SHPhotographItemVm(BaseViewModel viewModel) {
        super(viewModel);
    }
}
