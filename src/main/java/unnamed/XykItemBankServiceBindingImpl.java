/*
 * Binds one bank service item: the root ConstraintLayout gets the view model's click command, and
 * titleView shows the string held in its observable title. setBankVM marks 0x2, a change of the
 * title field marks 0x1 through registration slot 0, and invalidateAll marks 0x4. executeBindings
 * reapplies the click command only for 0x2 or 0x4, but updates the text for any of the three bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.viewmodel.item.XYKBankServiceItemViewModel;

public class XykItemBankServiceBindingImpl extends XykItemBankServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no id-only views, so mapBindings fills just 2 slots: the root and the title view.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.TextView titleView;

  public XykItemBankServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private XykItemBankServiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local observable field, the title, which is registered in slot 0.
    super(bindingComponent, root, 1
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BR.bankVM == variableId) {
      setBankVM((XYKBankServiceItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBankVM(@Nullable XYKBankServiceItemViewModel BankVM) {
    this.bankVM = BankVM;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bankVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBankVMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBankVMTitle(androidx.databinding.ObservableField<java.lang.String> BankVMTitle, int fieldId) {
    // Only BR._all marks 0x1. Other fieldIds are ignored and return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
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
    ReplyCommand bankServiceClickCommand = null;
    com.zendefen.xykmodule.viewmodel.item.XYKBankServiceItemViewModel bankVM = this.bankVM;
    androidx.databinding.ObservableField<java.lang.String> bankServiceTitleBankVMTitle = null;
    boolean bankServiceTitleBankVMTitleJavaLangObjectNull = false;
    java.lang.String bankServiceTitleBankVMTitleGet = null;

    if ((dirtyFlags & 0x7L) != 0) {


      // 0x6 leaves out the title bit. Example: a title change sets 0x1, and 0x1 & 0x6 is zero, so
      // the click command is neither read nor reapplied.
      if ((dirtyFlags & 0x6L) != 0) {

          if (bankVM != null) {
            // read bankVM.clickCommand
            bankServiceClickCommand = bankVM.clickCommand;
          }
      }
      if ((dirtyFlags & 0x7L) != 0) {

          if (bankVM != null) {
            // read bankVM.title
            bankServiceTitleBankVMTitle = bankVM.title;
          }
          // Re-registers slot 0 on each pass, to the current title field or to none when bankVM is
          // null. So only this field's changes mark 0x1.
          updateRegistration(0, bankServiceTitleBankVMTitle);


          // read bankVM.title != null
          bankServiceTitleBankVMTitleJavaLangObjectNull = (bankServiceTitleBankVMTitle) != (null);
          // A null bankVM or a null title field leaves the text null instead of throwing.
          if (bankServiceTitleBankVMTitleJavaLangObjectNull) {


            bankServiceTitleBankVMTitleGet = bankServiceTitleBankVMTitle.get();
          }
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ClickBindingAdapter.onClickCommand(this.rootLayout, bankServiceClickCommand, false);
    }
    // Any of the three bits sets the text, because a new view model or a new title value can each
    // change it.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, bankServiceTitleBankVMTitleGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bankVM.title
      flag 1 (0x2L): bankVM
      flag 2 (0x4L): null
  flag mapping end*/
}
