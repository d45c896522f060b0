/*
 * Row model for one bank in the progress query list, holding the id, name, logo and progress page
 * as strings. A tap checks rateAllow and opens either the empty result screen named after the
 * bank, or the page in the web screen with the bank name as its title.
 */
package com.zendefen.xykmodule.viewmodel.item;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.base.WebActivity;
import com.zendefen.xykmodule.ui.XYKEmptyResultActivity;

import unnamed.BindingAction;
import unnamed.ReplyCommand;

/**
 * One bank of the progress query; bankLogo is the logo. A tap opens the bank's progress page,
 * or the empty result when the bank has none.
 */
public class XYKBankViewModel extends BaseViewModel {

    public final ObservableField<String> bankId = new ObservableField<>();
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<String> logo = new ObservableField<>();
    public final ObservableField<String> rateAllow = new ObservableField<>();
    /**
     * bankLogo is the same object as logo, so setting either one changes what the layout shows.
     */
    public final ObservableField<String> bankLogo = logo;

    public ReplyCommand clickCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // Both null and "" lead to the empty result screen; any other value is opened as a
            // page.
            if (TextUtils.isEmpty(rateAllow.get())) {
                XYKEmptyResultActivity.startActivity(activity, bankName.get());
            } else {
                WebActivity.startWebView(activity, rateAllow.get(), bankName.get());
            }
        }
    });

    public XYKBankViewModel(Application application) {
        super(application);
    }
}
