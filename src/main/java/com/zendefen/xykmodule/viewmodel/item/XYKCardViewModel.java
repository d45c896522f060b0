/*
 * Row model for one credit card, shared by several lists. The tap reads url and title, and because
 * cardBaseUrl and cardName are those same objects, it works whichever names the filler used.
 * bankId and productId are plain ints rather than observable fields, so the layout is not told
 * when they change.
 */
package com.zendefen.xykmodule.viewmodel.item;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.base.WebActivity;

import unnamed.BindingAction;
import unnamed.ReplyCommand;

/**
 * One card row. The home lists write the card* names, the other lists the short ones; each pair
 * is one field, so every row layout shows what either writer set. A tap opens the card's page.
 */
public class XYKCardViewModel extends BaseViewModel {

    public int bankId;
    public int productId;
    public final ObservableField<String> tag = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> url = new ObservableField<>();
    public final ObservableField<String> summary = new ObservableField<>();
    /**
     * Example: setting cardBaseUrl to a page and then tapping opens that page, because url is the
     * same field.
     */
    public final ObservableField<String> cardImageUrl = tag;
    public final ObservableField<String> cardName = title;
    public final ObservableField<String> cardIntroduce = subtitle;
    public final ObservableField<String> cardBaseUrl = url;
    public final ObservableField<String> labelName = summary;

    public ReplyCommand clickCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // The card page opens in the web screen with the card title as its heading.
            WebActivity.startWebView(activity, url.get(), title.get());
        }
    });

    public XYKCardViewModel(Application application) {
        super(application);
    }
}
