/*
 * Row model for one service line on a bank's detail screen. The layout binds its type, icon,
 * title, content and phone fields. Taps do something only for type 0; every other type ignores
 * them. activity must be set before a tap.
 */
package com.zendefen.xykmodule.viewmodel.item;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bridenia.lib.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.ReplyCommand;

/**
 * One service row of a bank; resId is the icon. A tap on a phone row (type 0) opens the dialer
 * with its number.
 */
public class XYKBankServiceDetailItemViewModel extends BaseViewModel {

    public final ObservableInt type = new ObservableInt();
    public final ObservableField<Integer> iconRes = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    /**
     * resId is the same object as iconRes, so writing to either one updates both.
     */
    public final ObservableField<Integer> resId = iconRes;

    public ReplyCommand clickCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if (type.get() == 0) {
                // ACTION_DIAL only fills in the dialer with "tel:" plus the phone and does not
                // place the call, so no call permission is needed.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.get())));
            }
        }
    });

    public XYKBankServiceDetailItemViewModel(Application application) {
        super(application);
    }
}
