/*
 * Declares the abstract binding for the xyk_item_layout_strategy layout. It holds four views
 * (description text, image, title text and views text) and the bound XYKStrategyItemViewModel. The
 * model is stored in strategyItemVm but set and read through setStrategyItemVM and
 * getStrategyItemVM, the names the subclass overrides. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * overloads, which work against the strategy layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.item.XYKStrategyItemViewModel;

public abstract class ItemStrategyBinding extends ViewDataBinding {
	@NonNull
	public final TextView decText;

	@NonNull
	public final ImageView strategyImage;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView viewsText;

	/**
	 * Assigned by the subclass's setStrategyItemVM and returned by getStrategyItemVM. Null is
	 * allowed and binds null text and a null image source.
	 */
	protected XYKStrategyItemViewModel strategyItemVm;

	protected ItemStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount,
	    TextView decText, ImageView strategyImage, TextView titleText, TextView viewsText) {
		// The local field count decides how many observable slots the parent keeps, so it must
		// exceed the largest local id the subclass uses.
		super(_bindingComponent, _root, _localFieldCount);
		this.decText = decText;
		this.strategyImage = strategyImage;
		this.titleText = titleText;
		this.viewsText = viewsText;
	}

	/**
	 * Abstract, so a concrete subclass must store the model and trigger a rebind.
	 */
	public abstract void setStrategyItemVM(@Nullable XYKStrategyItemViewModel strategyItemVM);

	@Nullable
	public XYKStrategyItemViewModel getStrategyItemVM() {
		return strategyItemVm;
	}

	@NonNull
	public static ItemStrategyBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemStrategyBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.xyk_item_layout_strategy, root, attachToRoot, component);
	}

	@NonNull
	public static ItemStrategyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemStrategyBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable Object component) {
		// Inflates with no parent and never attaches. The caller must add the returned root view
		// itself.
		return ViewDataBinding.inflateInternal(inflater, R.layout.xyk_item_layout_strategy, null, false, component);
	}

	public static ItemStrategyBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemStrategyBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast requires the view to be the root of the strategy layout.
		return (ItemStrategyBinding)bind(component, view, R.layout.xyk_item_layout_strategy);
	}
}
