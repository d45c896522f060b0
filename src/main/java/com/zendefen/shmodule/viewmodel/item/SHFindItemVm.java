package com.zendefen.shmodule.viewmodel.item;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bridenia.lib.base.BaseViewModel;
import com.zendefen.shmodule.ui.SHFindWorthDetailActivity;

import unnamed.BindingAction;
import unnamed.ReplyCommand;

/**
 * Item in the find list; a tap opens the detail screen for worthId.
 */
public class SHFindItemVm extends BaseViewModel {

    //图片
    public ObservableField<String> cover = new ObservableField<>();
    //副标题
    public ObservableField<String> subtitle = new ObservableField<>();
    //头像
    public ObservableField<String> headUrl = new ObservableField<>();
    //昵称
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> likeCount = new ObservableField<>();
    //id
    public ObservableInt worthId = new ObservableInt();

    //详情
    public ReplyCommand detailCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Started from the application context, which has no task of its own, so
            // FLAG_ACTIVITY_NEW_TASK is required.
            Intent intent = new Intent(getApplication(), SHFindWorthDetailActivity.class);
            // The id goes as an int extra and the head image url under "head"; any reader must use the same
            // keys and types.
            intent.putExtra("id", worthId.get());
            intent.putExtra("head", headUrl.get());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        }
    });

    public SHFindItemVm(Application application) {
        super(application);
    }
}
