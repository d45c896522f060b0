/*
 * Row model for one card strategy article. The alias fields are the same objects, not copies, so
 * the filler can write detail, logo and readNum and the layout still sees them. A tap opens the
 * article's url in the web screen, using the title as its heading.
 */
package com.zendefen.xykmodule.viewmodel.item;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.base.WebActivity;

import unnamed.BindingAction;
import unnamed.ReplyCommand;

/**
 * One card strategy article; the row layout reads subtitle, tag and summary, which are the
 * detail, logo and read count. A tap opens the article.
 */
public class XYKStrategyItemViewModel extends BaseViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> detail = new ObservableField<>();
    public final ObservableField<String> logo = new ObservableField<>();
    public final ObservableField<String> url = new ObservableField<>();
    /**
     * The read count is kept as text; the reply carries it as an int, so whoever fills the row
     * formats it.
     */
    public final ObservableField<String> readNum = new ObservableField<>();
    public final ObservableField<String> subtitle = detail;
    public final ObservableField<String> tag = logo;
    public final ObservableField<String> summary = readNum;

    public ReplyCommand clickCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            WebActivity.startWebView(activity, url.get(), title.get());
        }
    });

    public XYKStrategyItemViewModel(Application application) {
        super(application);
    }
}
