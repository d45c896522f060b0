/*
 * Declares the abstract binding for the xyk_item_layout_trump layout. It keeps the bound
 * XYKCardViewModel and exposes no views as fields. Each inflate or bind overload without a
 * component uses DataBindingUtil.getDefaultComponent() and delegates to an overload that inflates,
 * or attaches to, the trump layout id. Storing the model and rebinding are left to setCardVm in a
 * subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.item.XYKCardViewModel;

public abstract class ItemTrumpBinding extends ViewDataBinding {
	/**
	 * Set only through a subclass's setCardVm and returned by getCardVm. May be null.
	 */
	protected XYKCardViewModel cardVm;

	/**
	 * Takes no view arguments because no view of this layout is exposed as a field.
	 */
	protected ItemTrumpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setCardVm(@Nullable XYKCardViewModel cardVm);

	@Nullable
	public XYKCardViewModel getCardVm() {
		return cardVm;
	}

	@NonNull
	public static ItemTrumpBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot true adds the inflated root to root. With false, root only supplies layout
		// parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemTrumpBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.xyk_item_layout_trump, root, attachToRoot, component);
	}

	@NonNull
	public static ItemTrumpBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemTrumpBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.xyk_item_layout_trump, null, false, component);
	}

	public static ItemTrumpBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemTrumpBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when the view is the root of the trump layout.
		return (ItemTrumpBinding)bind(component, view, R.layout.xyk_item_layout_trump);
	}
}
