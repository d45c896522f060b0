/*
 * Binds the six RelativeLayout entries of the tool layout to click commands from an
 * XYKToolViewModel, through ClickBindingAdapter.onClickCommand. No observable field is watched
 * here, so only setToolVM (bit 0x1) and invalidateAll (bit 0x2) mark work in mDirtyFlags.
 * executeBindings then clears the flags and reapplies all six commands together. With a null view
 * model, each entry receives a null command.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKToolViewModel;

public class XykFragmentToolBindingImpl extends XykFragmentToolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only card_title is bound by id, in slot 7. The root takes slot 0 and the six tool entries
    // take slots 1 to 6, which is why mapBindings is given 8 slots.
    sViewsWithIds.put(R.id.card_title, 7);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final RelativeLayout firstToolLayout;
  @NonNull
  private final RelativeLayout secondToolLayout;
  @NonNull
  private final RelativeLayout thirdToolLayout;
  @NonNull
  private final RelativeLayout fourthToolLayout;
  @NonNull
  private final RelativeLayout fifthToolLayout;
  @NonNull
  private final RelativeLayout sixthToolLayout;

  public XykFragmentToolBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private XykFragmentToolBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable fields, because nothing in this layout observes a changeable field.
    // This is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstToolLayout = (android.widget.RelativeLayout) bindings[1];
    this.firstToolLayout.setTag(null);
    this.secondToolLayout = (android.widget.RelativeLayout) bindings[2];
    this.secondToolLayout.setTag(null);
    this.thirdToolLayout = (android.widget.RelativeLayout) bindings[3];
    this.thirdToolLayout.setTag(null);
    this.fourthToolLayout = (android.widget.RelativeLayout) bindings[4];
    this.fourthToolLayout.setTag(null);
    this.fifthToolLayout = (android.widget.RelativeLayout) bindings[5];
    this.fifthToolLayout.setTag(null);
    this.sixthToolLayout = (android.widget.RelativeLayout) bindings[6];
    this.sixthToolLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate bit. Together with 0x1 it forms the 0x3 mask, so setting it forces
      // the command pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.toolVM == variableId) {
      setToolVM((XYKToolViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolVM(@Nullable XYKToolViewModel ToolVM) {
    // The six commands are reread from the stored value on the next pass. A command field
    // reassigned later inside the same view model is not picked up until setToolVM or
    // invalidateAll runs again.
    this.toolVM = ToolVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.toolVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, because no field registrations exist and so no change can call for a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zendefen.xykmodule.viewmodel.XYKToolViewModel toolVM = this.toolVM;
    // Any bit in 0x3 rebinds all six entries, since there is no flag per command.
    if ((dirtyFlags & 0x3L) != 0) {

      ClickBindingAdapter.onClickCommand(this.firstToolLayout, toolVM != null ? toolVM.bankServiceCommand : null, false);
      ClickBindingAdapter.onClickCommand(this.secondToolLayout, toolVM != null ? toolVM.bankServiceAltCommand : null, false);
      ClickBindingAdapter.onClickCommand(this.thirdToolLayout, toolVM != null ? toolVM.newCardCommand : null, false);
      ClickBindingAdapter.onClickCommand(this.fourthToolLayout, toolVM != null ? toolVM.userAgreementCommand : null, false);
      ClickBindingAdapter.onClickCommand(this.fifthToolLayout, toolVM != null ? toolVM.privacyCommand : null, false);
      ClickBindingAdapter.onClickCommand(this.sixthToolLayout, toolVM != null ? toolVM.feedbackCommand : null, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolVM
      flag 1 (0x2L): null
  flag mapping end*/
}
