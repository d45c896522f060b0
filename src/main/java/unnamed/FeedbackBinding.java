/*
 * Holds the feedback layout's text field, which the concrete binding hands to this constructor.
 * The view model field is written only through the abstract setter that a subclass supplies.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.bridenia.lib.activity.BaseFeedbackViewModel;

/**
 * Base for the feedback layout binding: the text field and the view model; the subclass binds.
 */
public abstract class FeedbackBinding extends ViewDataBinding {

    public final EditText etContent;
    protected BaseFeedbackViewModel baseFeedbackVM;

    protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
    }

    public abstract void setBaseFeedbackVM(BaseFeedbackViewModel baseFeedbackVM);
}
