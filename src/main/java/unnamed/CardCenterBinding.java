/*
 * Declares the abstract binding for the card center layout: six final view references, a protected
 * view model field, and static factories that either inflate the layout or attach to a view
 * already inflated from it. Each factory without a component argument forwards to its deprecated
 * twin, passing DataBindingUtil's default component. That twin asks ViewDataBinding for the
 * binding and casts it. The getter only returns cardCenterVm, so it stays null until a subclass's
 * setCardCenterVm stores a model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridenia.lib.view.ShapeLinearLayout;
import com.bridenia.lib.view.ShapeTextView;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKCardCenterViewModel;
import com.zendefen.xykmodule.widget.dropmenu.SimpleDropMenu;

public abstract class CardCenterBinding extends ViewDataBinding {
  public final TextView cardTitle;

  public final SimpleDropMenu selectionDropMenu;

  public final SwipeRefreshLayout swipeRefresh;

  public final ShapeTextView clearSelection;

  public final ShapeLinearLayout header;

  public final ShapeLinearLayout emptyHint;

  /**
   * Written by the subclass setter and null until a model is set, so code that reads it has to
   * handle null.
   */
  protected XYKCardCenterViewModel cardCenterVm;

  /**
   * The fields are final and set once here. header and emptyHint share a type, so swapping
   * them compiles but wires the wrong views.
   */
  protected CardCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTitle, SimpleDropMenu selectionDropMenu, SwipeRefreshLayout swipeRefresh,
      ShapeTextView clearSelection, ShapeLinearLayout header, ShapeLinearLayout emptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTitle = cardTitle;
    this.selectionDropMenu = selectionDropMenu;
    this.swipeRefresh = swipeRefresh;
    this.clearSelection = clearSelection;
    this.header = header;
    this.emptyHint = emptyHint;
  }

  public abstract void setCardCenterVm(XYKCardCenterViewModel cardCenterVm);

  public XYKCardCenterViewModel getCardCenterVm() {
    return cardCenterVm;
  }

  public static CardCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding built for this layout is not a
    // CardCenterBinding.
    return (CardCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xyk_fragment_card_center, root, attachToRoot, component);
  }

  public static CardCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCenterBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached, and its root
    // layout params are not resolved against any parent.
    return (CardCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xyk_fragment_card_center, null, false, component);
  }

  public static CardCenterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCenterBinding bind(View view, Object component) {
    // Uses ViewDataBinding's protected bind, which wraps a view already inflated from this layout
    // instead of inflating a new one.
    return (CardCenterBinding)bind(component, view, R.layout.xyk_fragment_card_center);
  }
}
