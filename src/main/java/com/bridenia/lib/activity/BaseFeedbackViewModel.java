/*
 * Holds the feedback form state for data binding: content is the entered text, textCount is the
 * displayed length written by the activity, and submitEnabled gates the submit button. Every
 * change to content re-evaluates submitEnabled. commitCommand posts the text as JSON; on code 1 it
 * toasts and finishes the host activity set through setActivity, otherwise it shows the server's
 * message.
 */
package com.bridenia.lib.activity;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.bean.BasePhoneCodeBean;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.util.ApiService;
import com.bridenia.lib.util.ColorUtil;
import com.bridenia.lib.util.HttpHelper;
import com.bridenia.lib.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.BindingAction;
import unnamed.DomainHelper;
import unnamed.ReplyCommand;
import unnamed.ResultCallback;

public class BaseFeedbackViewModel extends BaseViewModel {

    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> textColor = new ObservableField<>(ColorUtil.getColorByTemp(activity));
    /**
     * Starts at "0" to match the empty input shown before the first text change.
     */
    public ObservableField<String> textCount = new ObservableField<>("0");
    public ObservableBoolean submitEnabled = new ObservableBoolean(false);

    public ReplyCommand commitCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            commitCode();
        }
    });

    public BaseFeedbackViewModel(@NonNull Application application) {
        super(application);
        // Registered in the constructor so every set of content, including two-way binding from
        // the input, reruns btnStateChange.
        content.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                btnStateChange();
            }
        });
    }

    private void commitCode() {
        // The body is a one-key JSON object, e.g. {"content":"some text"}, sent with a UTF-8 JSON
        // media type.
        Map<String, String> params = new HashMap<>();
        params.put("content", content.get());
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        // The shared domain is switched before the service is fetched and the request built, so
        // this call goes to that host.
        DomainHelper.changeDomain("http://203.0.113.1:8080/");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        io.reactivex.rxjava3.core.Observable<BasePhoneCodeBean> request = HttpHelper.httpManager().getService(ApiService.class).sendPhoneData(body);

        HttpHelper.httpManager().commonRequest(request, new ResultCallback<BasePhoneCodeBean>() {
            @Override
            public void onResult(BasePhoneCodeBean dataBean) {
                // Code 1 is the only success; any other code shows the server message and leaves
                // the screen open so the user can retry.
                if (dataBean.getCode() == 1) {
                    ToastUtil.showShort("提交成功");
                    activity.finish();
                } else {
                    ToastUtil.showShort(dataBean.getMessage());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                ToastUtil.showShort(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        },"");
    }

    private void btnStateChange() {
        // The button needs at least 5 characters: "abcd" disables it, "abcde" enables it.
        if (!TextUtils.isEmpty(content.get()) & content.get().length() >= 5) {
            submitEnabled.set(true);
        } else {
            submitEnabled.set(false);
        }
    }

}
