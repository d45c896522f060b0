/*
 * Holds the banner and back view, which the concrete binding passes to this constructor and which
 * never change afterwards. The view model sits in a protected field that only the subclass's
 * setter writes and only its binding pass reads.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stx.xhb.xbanner.XBanner;
import com.zendefen.shmodule.viewmodel.SHFindWorthDetailVm;

/**
 * Base type for bindings of sh_activity_find_worth_detail, with one variable, fwDetailsActivityVm.
 */
public abstract class FindWorthDetailActivityBinding extends ViewDataBinding {
    public final XBanner banner;
    public final View backView;
    protected SHFindWorthDetailVm fwDetailsActivityVm;

    protected FindWorthDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            XBanner banner, View backView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.backView = backView;
    }

    public abstract void setFwDetailsActivityVm(SHFindWorthDetailVm fwDetailsActivityVm);
}
