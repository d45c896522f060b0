/*
 * Declares the abstract binding for the process query layout: three final view references, a
 * protected view model field, and static factories that inflate the layout or attach to a view
 * already inflated from it. Factories without a component argument pass DataBindingUtil's default
 * component to their deprecated twins. Those twins obtain the binding from ViewDataBinding and
 * cast it. getProcessQueryVM returns null until the subclass setter stores a model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.bridenia.lib.view.BaseToolBar;
import com.bridenia.lib.view.ShapeLinearLayout;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKProcessQueryViewModel;

public abstract class ProcessQueryBinding extends ViewDataBinding {
  public final SuperSwipeRefreshLayout swipeRefresh;

  public final BaseToolBar toolbar;

  public final ShapeLinearLayout layoutNotify;

  /**
   * Written only through setProcessQueryVM in the subclass, which also marks the binding dirty.
   */
  protected XYKProcessQueryViewModel processQueryVM;

  protected ProcessQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperSwipeRefreshLayout swipeRefresh, BaseToolBar toolbar, ShapeLinearLayout layoutNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.layoutNotify = layoutNotify;
  }

  public abstract void setProcessQueryVM(XYKProcessQueryViewModel processQueryVM);

  public XYKProcessQueryViewModel getProcessQueryVM() {
    return processQueryVM;
  }

  public static ProcessQueryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProcessQueryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Throws ClassCastException if the binding made for this layout is of another class.
    return (ProcessQueryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xyk_activity_process_query, root, attachToRoot, component);
  }

  public static ProcessQueryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProcessQueryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated with no parent and not attached, so the returned root view has no parent yet.
    return (ProcessQueryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xyk_activity_process_query, null, false, component);
  }

  public static ProcessQueryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProcessQueryBinding bind(View view, Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ProcessQueryBinding)bind(component, view, R.layout.xyk_activity_process_query);
  }
}
