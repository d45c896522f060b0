/*
 * Declares the binding type for the card strategy screen. It holds a swipe refresh layout, the
 * toolbar and the strategy view model. Static factories inflate the card strategy layout or bind
 * an existing root view, and ActivityCardStrategyBindingImpl implements setStrategyVM and drives
 * the strategy list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.bridenia.lib.view.BaseToolBar;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKCardStrategyViewModel;

// Card strategy page binding.
public abstract class ActivityCardStrategyBinding extends ViewDataBinding {
    // widgets
    public final SuperSwipeRefreshLayout swipeRefresh;
    /**
     * Both widgets are resolved by view id in the subclass, not by binding tag.
     */
    public final BaseToolBar toolbar;
    // variables
    protected XYKCardStrategyViewModel strategyVM;

    /**
     * localFieldCount is 1 from ActivityCardStrategyBindingImpl, for the strategy items list.
     */
    protected ActivityCardStrategyBinding(Object bindingComponent, View root, int localFieldCount
        , SuperSwipeRefreshLayout swipeRefresh
        , BaseToolBar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * Returns strategyVM, which stays null until setStrategyVM is called.
     */
    public XYKCardStrategyViewModel getStrategyVM() {
        return strategyVM;
    }

    /**
     * The implementation stores the value, marks the binding dirty and requests a rebind.
     */
    public abstract void setStrategyVM(XYKCardStrategyViewModel strategyVM);

    public static ActivityCardStrategyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardStrategyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The root parameter may be null, in which case attachToRoot has no parent to attach to.
        return ViewDataBinding.<ActivityCardStrategyBinding>inflateInternal(inflater, R.layout.xyk_activity_card_strategy, root, attachToRoot, bindingComponent);
    }
    public static ActivityCardStrategyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardStrategyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the inflated view is returned unattached.
        return ViewDataBinding.<ActivityCardStrategyBinding>inflateInternal(inflater, R.layout.xyk_activity_card_strategy, null, false, bindingComponent);
    }
    public static ActivityCardStrategyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardStrategyBinding bind(View view, Object bindingComponent) {
        // Binding fails with a class cast if the view is not the root of the card strategy layout.
        return (ActivityCardStrategyBinding)bind(bindingComponent, view, R.layout.xyk_activity_card_strategy);
    }
}
