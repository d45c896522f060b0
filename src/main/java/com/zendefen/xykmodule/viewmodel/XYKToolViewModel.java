/*
 * Exposes data-bound commands for the tools screen, each of which starts another screen through
 * activity when it is invoked. They cover the bank-service screen in two variants, the new-card
 * guide, the privacy policy and user agreement pages in WebActivity, and feedback. Only the
 * privacy command builds its target, putting app metadata into a local asset URL.
 */
package com.zendefen.xykmodule.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.bridenia.lib.activity.BaseFeedBackActivity;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.base.WebActivity;
import com.bridenia.lib.util.AppUtils;
import com.zendefen.xykmodule.ui.XYKBankServiceActivity;
import com.zendefen.xykmodule.ui.XYKNewCardActivity;

import unnamed.BindingAction;
import unnamed.ReplyCommand;

/**
 * 工具视图模型
 */
public class XYKToolViewModel extends BaseViewModel {

    public XYKToolViewModel(Application application) {
        super(application);
    }

    //银行客服
    public ReplyCommand bankServiceCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the bank-service screen with true; bankServiceAltCommand opens the same screen
            // with false.
            XYKBankServiceActivity.startActivity(activity, true);
        }
    });

    public ReplyCommand bankServiceAltCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            XYKBankServiceActivity.startActivity(activity, false);
        }
    });

    //新手办卡
    public ReplyCommand newCardCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes false, while the home screen's clickNew opens the same screen with true.
            XYKNewCardActivity.startActivity(activity, false);
        }
    });

    public ReplyCommand privacyCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(getApplication(), WebActivity.class);
            String key = "PRIVACY_KEY";
            // The PRIVACY_KEY metadata is expected to hold five '|'-separated fields in the order
            // name, mail, phone, registered address and office address. For example, "A|b|c|d|e"
            // yields privacy.html?cname=A&cmail=b&cphone=c&cregistaddress=d&cofficeaddress=e.
            String data = AppUtils.getMetaDataFromApp(getApplication(), key);
            StringBuilder url = new StringBuilder("");
            // Missing or empty metadata skips building the link, so WEB_URL is sent as an empty
            // string.
            if (!TextUtils.isEmpty(data)) {
                // split takes a regular expression, so the bar is escaped to match literally.
                // Fewer than five fields makes the index lookups below throw.
                String[] datas = data.split("\\|");
                url = new StringBuilder("file:///android_asset/privacy.html?cname=" + datas[0] + "&cmail=" + datas[1]
                        + "&cphone=" + datas[2] + "&cregistaddress=" + datas[3] + "&cofficeaddress=" + datas[4]);

            }

            intent.putExtra("WEB_TITLE", "用户隐私政策");
            // The page title and address go to WebActivity as the WEB_TITLE and WEB_URL extras.
            intent.putExtra("WEB_URL", url.toString());
            activity.startActivity(intent);
        }
    });

    public ReplyCommand userAgreementCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(getApplication(), WebActivity.class);
            intent.putExtra("WEB_TITLE", "用户服务协议");
            // Unlike the privacy page, the agreement is a fixed asset with no metadata parameters.
            intent.putExtra("WEB_URL", "file:///android_asset/agree.html");
            activity.startActivity(intent);

        }
    });


    //意见反馈
    public ReplyCommand feedbackCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            BaseFeedBackActivity.startActivity(activity);
        }
    });


}
