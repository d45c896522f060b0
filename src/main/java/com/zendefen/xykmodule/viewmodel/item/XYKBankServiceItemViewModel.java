/*
 * Row model for one bank on the bank service list. Whoever fills it sets hasWebUrl, webUrl and
 * webTitle, plus bankServiceData for banks without a page. A tap chooses its path from hasWebUrl
 * alone, so webUrl is read only when that flag is set.
 */
package com.zendefen.xykmodule.viewmodel.item;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.base.WebActivity;
import com.zendefen.xykmodule.bean.XYKBankBean;
import com.zendefen.xykmodule.ui.XYKBankServiceDetailActivity;

import unnamed.BindingAction;
import unnamed.ReplyCommand;

/**
 * One bank of the bank service list; title is the web title. A tap opens the bank's page when the
 * list links to the web, else the bank's service details.
 */
public class XYKBankServiceItemViewModel extends BaseViewModel {

    /**
     * The whole bank entry is handed to the details screen, which works because DataBeanX is
     * Serializable. It must be set whenever hasWebUrl is false.
     */
    public XYKBankBean.DataBeanX bankServiceData;
    public final ObservableBoolean hasWebUrl = new ObservableBoolean();
    public final ObservableField<String> webTitle = new ObservableField<>();
    public final ObservableField<String> webUrl = new ObservableField<>();
    /**
     * title is the same object as webTitle, so the layout and the web screen show the same text.
     */
    public final ObservableField<String> title = webTitle;

    public ReplyCommand clickCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if (hasWebUrl.get()) {
                WebActivity.startWebView(activity, webUrl.get(), webTitle.get());
            } else {
                XYKBankServiceDetailActivity.startActivity(activity, bankServiceData);
            }
        }
    });

    public XYKBankServiceItemViewModel(Application application) {
        super(application);
    }
}
