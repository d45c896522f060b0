/*
 * Declares the abstract binding for the xyk_item_layout_entry layout. It holds the layout's image
 * view, its Constraints view and the bound XYKEntryViewModel, and it offers static factories that
 * build the binding. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking overload. That overload calls
 * ViewDataBinding.inflateInternal, or the parent bind, with the entry layout id. Subclasses
 * implement setItemVm, which stores the model and schedules a rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.item.XYKEntryViewModel;

public abstract class ItemEntryBinding extends ViewDataBinding {
	@NonNull
	public final ImageView itemImage;

	@NonNull
	public final Constraints itemLayout;

	/**
	 * Assigned only inside the subclass's setItemVm. Read by getItemVm and by the subclass each
	 * time it rebinds, and may be null.
	 */
	protected XYKEntryViewModel itemVm;

	protected ItemEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
	    ImageView itemImage, Constraints itemLayout) {
		// _localFieldCount sizes the parent's table of observable-field listeners, so it must
		// match the highest local field id the subclass registers, plus one.
		super(_bindingComponent, _root, _localFieldCount);
		this.itemImage = itemImage;
		this.itemLayout = itemLayout;
	}

	public abstract void setItemVm(@Nullable XYKEntryViewModel itemVm);

	@Nullable
	public XYKEntryViewModel getItemVm() {
		return itemVm;
	}

	@NonNull
	public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.xyk_item_layout_entry, root, attachToRoot, component);
	}

	@NonNull
	public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.xyk_item_layout_entry, null, false, component);
	}

	public static ItemEntryBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemEntryBinding bind(@NonNull View view, @Nullable Object component) {
		// The result is cast, so the view must come from the entry layout. A root from any other
		// layout would not yield an ItemEntryBinding.
		return (ItemEntryBinding)bind(component, view, R.layout.xyk_item_layout_entry);
	}
}
