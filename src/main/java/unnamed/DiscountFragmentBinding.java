/*
 * Declares the discount screen's binding type: the image and swipe refresh views found by id, and
 * a view model slot whose setter a subclass implements to schedule a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.zendefen.shmodule.viewmodel.SHDiscountViewModel;

/**
 * Base type for bindings of sh_fragment_discount, with one variable, dcFragmentVm, and the iv and
 * swipeRefresh views found by id.
 */
public abstract class DiscountFragmentBinding extends ViewDataBinding {
    public final ImageView iv;
    public final SuperSwipeRefreshLayout swipeRefresh;
    protected SHDiscountViewModel dcFragmentVm;

    /**
     * Both views are found by the subclass and handed in; _localFieldCount is how many observable
     * fields it watches.
     */
    protected DiscountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iv, SuperSwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setDcFragmentVm(SHDiscountViewModel dcFragmentVm);
}
