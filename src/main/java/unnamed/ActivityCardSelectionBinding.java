/*
 * Declares the binding type for the card selection screen. It exposes two drop menus, a swipe
 * refresh layout, the toolbar, a clear-selection text view and an empty-hint layout, and holds the
 * card selection view model. Static factories inflate the card selection layout or bind an
 * existing view, and ActivityCardSelectionBindingImpl supplies the setter and the view updates.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridenia.lib.view.BaseToolBar;
import com.bridenia.lib.view.ShapeLinearLayout;
import com.bridenia.lib.view.ShapeTextView;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKCardSelectionViewModel;
import com.zendefen.xykmodule.widget.dropmenu.SimpleDropMenu;

// Card selection page binding.
public abstract class ActivityCardSelectionBinding extends ViewDataBinding {
    // widgets
    public final SimpleDropMenu bankDropMenu;
    /**
     * These widgets are public for the hosting code; of them, only emptyHint is changed by
     * ActivityCardSelectionBindingImpl, which toggles its visibility.
     */
    public final SimpleDropMenu selectionDropMenu;
    public final SwipeRefreshLayout swipeRefresh;
    public final BaseToolBar toolbar;
    public final ShapeTextView clearSelection;
    public final ShapeLinearLayout emptyHint;
    // variables
    protected XYKCardSelectionViewModel cardSelectionVM;

    /**
     * The subclass passes 3 for localFieldCount and resolves each widget from its own bindings
     * array before this constructor stores it.
     */
    protected ActivityCardSelectionBinding(Object bindingComponent, View root, int localFieldCount
        , SimpleDropMenu bankDropMenu
        , SimpleDropMenu selectionDropMenu
        , SwipeRefreshLayout swipeRefresh
        , BaseToolBar toolbar
        , ShapeTextView clearSelection
        , ShapeLinearLayout emptyHint
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bankDropMenu = bankDropMenu;
        this.selectionDropMenu = selectionDropMenu;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.clearSelection = clearSelection;
        this.emptyHint = emptyHint;
    }

    /**
     * Returns cardSelectionVM, which is null until setCardSelectionVM runs.
     */
    public XYKCardSelectionViewModel getCardSelectionVM() {
        return cardSelectionVM;
    }

    public abstract void setCardSelectionVM(XYKCardSelectionViewModel cardSelectionVM);

    /**
     * Uses DataBindingUtil's default binding component for this layout.
     */
    public static ActivityCardSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the card selection layout into the given parent only when attachToRoot is true.
        return ViewDataBinding.<ActivityCardSelectionBinding>inflateInternal(inflater, R.layout.xyk_activity_card_selection, root, attachToRoot, bindingComponent);
    }
    public static ActivityCardSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardSelectionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the caller attaches the root view.
        return ViewDataBinding.<ActivityCardSelectionBinding>inflateInternal(inflater, R.layout.xyk_activity_card_selection, null, false, bindingComponent);
    }
    public static ActivityCardSelectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardSelectionBinding bind(View view, Object bindingComponent) {
        // The view has to be the root of the card selection layout for this cast to hold.
        return (ActivityCardSelectionBinding)bind(bindingComponent, view, R.layout.xyk_activity_card_selection);
    }
}
