/*
 * Declares the binding type for the xyk_fragment_tool layout. It exposes the cardTitle TextView
 * and holds an XYKToolViewModel variable that an implementing subclass applies to the views. The
 * static inflate and bind overloads inflate that layout or attach to it. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKToolViewModel;

public abstract class XykFragmentToolBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTitle;

  /**
   * Holds the last value passed to setToolVM. Subclasses write it, getToolVM returns it, and it is
   * null until set.
   */
  protected XYKToolViewModel toolVM;

  protected XykFragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTitle = cardTitle;
  }

  public abstract void setToolVM(@Nullable XYKToolViewModel toolVM);

  @Nullable
  public XYKToolViewModel getToolVM() {
    return toolVM;
  }

  @NonNull
  public static XykFragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. When root is null, nothing
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XykFragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.xyk_fragment_tool, root, attachToRoot, component);
  }

  @NonNull
  public static XykFragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XykFragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.xyk_fragment_tool, null, false, component);
  }

  public static XykFragmentToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XykFragmentToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (XykFragmentToolBinding)bind(component, view, R.layout.xyk_fragment_tool);
  }
}
