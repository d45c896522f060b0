/*
 * Row model for one bank entry on the home page. desc, title and subtitle are the same objects as
 * logo, bankName and cornerMarker, so a value written under either name is what the layout shows.
 * A tap opens the card selection screen with the bank name and id.
 */
package com.zendefen.xykmodule.viewmodel.item;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bridenia.lib.base.BaseViewModel;
import com.zendefen.xykmodule.ui.XYKCardSelectionActivity;

import unnamed.BindingAction;
import unnamed.ReplyCommand;

/**
 * One bank entry of the home page; the row layout reads desc, title and subtitle, which are the
 * logo, bank name and corner marker. A tap opens that bank's cards.
 */
public class XYKEntryViewModel extends BaseViewModel {

    public final ObservableField<String> logo = new ObservableField<>();
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<String> cornerMarker = new ObservableField<>();
    /**
     * The id is 0 until it is set and is passed to the selection screen as it stands.
     */
    public final ObservableInt id = new ObservableInt();
    public final ObservableField<String> desc = logo;
    public final ObservableField<String> title = bankName;
    public final ObservableField<String> subtitle = cornerMarker;

    public ReplyCommand clickCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // The bank name and id are read when the tap happens, so the latest values are sent.
            XYKCardSelectionActivity.startActivity(activity, bankName.get(), id.get());
        }
    });

    public XYKEntryViewModel(Application application) {
        super(application);
    }
}
