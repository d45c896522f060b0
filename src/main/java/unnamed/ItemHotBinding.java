/*
 * Declares the abstract binding for the xyk_item_layout_hot layout. It exposes the card image, the
 * introduce text and the name text, and it keeps the bound XYKCardViewModel. The static inflate
 * and bind overloads without a component forward DataBindingUtil.getDefaultComponent() to their
 * component-taking overloads. Those overloads create or attach the binding for the hot layout id.
 * setCardVm is left to the subclass, which stores the model and requests a rebind.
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
import com.zendefen.xykmodule.viewmodel.item.XYKCardViewModel;

public abstract class ItemHotBinding extends ViewDataBinding {
	@NonNull
	public final ImageView cardImage;

	@NonNull
	public final TextView cardIntroduce;

	@NonNull
	public final TextView cardName;

	/**
	 * Written by the subclass's setCardVm and read during each rebind. May be null, in which case
	 * the views are bound with null values.
	 */
	protected XYKCardViewModel cardVm;

	protected ItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
	    ImageView cardImage, TextView cardIntroduce, TextView cardName) {
		// The field count passed here sizes the parent's listener slots and must cover every local
		// id the subclass registers.
		super(_bindingComponent, _root, _localFieldCount);
		this.cardImage = cardImage;
		this.cardIntroduce = cardIntroduce;
		this.cardName = cardName;
	}

	public abstract void setCardVm(@Nullable XYKCardViewModel cardVm);

	@Nullable
	public XYKCardViewModel getCardVm() {
		return cardVm;
	}

	@NonNull
	public static ItemHotBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemHotBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.xyk_item_layout_hot, root, attachToRoot, component);
	}

	@NonNull
	public static ItemHotBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemHotBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.xyk_item_layout_hot, null, false, component);
	}

	public static ItemHotBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemHotBinding bind(@NonNull View view, @Nullable Object component) {
		// The returned binding is cast, so the view has to be the root of the hot layout.
		return (ItemHotBinding)bind(component, view, R.layout.xyk_item_layout_hot);
	}
}
