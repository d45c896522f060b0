/*
 * Binds one bank item. The root ShapeLinearLayout gets the view model's click command, bankLogo
 * loads the string from the bankLogo field through ImageBindingAdapters.setImageUri, and bankName
 * shows the bankName field. Both fields are observed: the name in slot 0 marks 0x1 and the logo in
 * slot 1 marks 0x2. setBankVM marks 0x4 and invalidateAll marks 0x8. executeBindings combines each
 * view's own bit with 0x4 and 0x8, so a name change touches only the text and a logo change
 * touches only the image.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.viewmodel.item.XYKBankViewModel;

public class XykItemLayoutBankBindingImpl extends XykItemLayoutBankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no id-only views, so mapBindings fills 3 slots, for the root, the logo and the
    // name.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.bridenia.lib.view.ShapeLinearLayout rootLayout;
  @NonNull
  private final android.widget.ImageView bankLogo;
  @NonNull
  private final android.widget.TextView bankName;

  public XykItemLayoutBankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private XykItemLayoutBankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local observable fields, bankName in slot 0 and bankLogo in slot 1.
    super(bindingComponent, root, 2
        );
    this.rootLayout = (com.bridenia.lib.view.ShapeLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bankLogo = (android.widget.ImageView) bindings[1];
    this.bankLogo.setTag(null);
    this.bankName = (android.widget.TextView) bindings[2];
    this.bankName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in every mask executeBindings tests (0xf, 0xe, 0xd and 0xc), so this rebinds all
      // three views.
      mDirtyFlags = 0x8L;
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
      setBankVM((XYKBankViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBankVM(@Nullable XYKBankViewModel BankVM) {
    this.bankVM = BankVM;
    synchronized(this) {
      // 0x4 also lies in every per-view mask, so a new view model reapplies the click command, the
      // logo and the name.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.bankVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match updateRegistration in executeBindings: 0 is bankName and 1 is
    // bankLogo. Both are cast to ObservableField of String.
    switch (localFieldId) {
      case 0 :
        return onChangeBankVMBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeBankVMBankLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBankVMBankName(androidx.databinding.ObservableField<java.lang.String> BankVMBankName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBankVMBankLogo(androidx.databinding.ObservableField<java.lang.String> BankVMBankLogo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the flags and clearing them under the lock keeps a change that arrives during the
      // pass for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String bankVMBankNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> bankVMBankLogo = null;
    ReplyCommand bankVMClickCommand = null;
    androidx.databinding.ObservableField<java.lang.String> bankVMBankName = null;
    com.zendefen.xykmodule.viewmodel.item.XYKBankViewModel bankVM = this.bankVM;
    boolean bankVMBankNameJavaLangObjectNullBankVMBankNameGet = false;
    java.lang.String bankVMBankLogoGet = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xe is the logo bit 0x2 plus 0x4 and 0x8. Example: a logo change sets 0x2. Then 0x2 & 0xe
      // is nonzero but 0x2 & 0xd and 0x2 & 0xc are zero, so only the image is reloaded.
      if ((dirtyFlags & 0xeL) != 0) {

          if (bankVM != null) {
            // read bankVM.bankLogo
            bankVMBankLogo = bankVM.bankLogo;
          }
          // Registers even when the value is null, so slot 1 follows the current logo field or no
          // field.
          updateRegistration(1, bankVMBankLogo);


          // A missing view model or logo field leaves bankVMBankLogoGet null, and that null is
          // what setImageUri then receives.
          if (bankVMBankLogo != null) {
            // read bankVM.bankLogo.get()
            bankVMBankLogoGet = bankVMBankLogo.get();
          }
      }
      // 0xc holds only the view model and invalidate bits, since the command is a plain field and
      // no change event can report it.
      if ((dirtyFlags & 0xcL) != 0) {

          if (bankVM != null) {
            // read bankVM.clickCommand
            bankVMClickCommand = bankVM.clickCommand;
          }
      }
      if ((dirtyFlags & 0xdL) != 0) {

          if (bankVM != null) {
            // read bankVM.bankName
            bankVMBankName = bankVM.bankName;
          }
          // Slot 0 must stay paired with case 0 of onFieldChange, or name changes would mark the
          // logo bit instead.
          updateRegistration(0, bankVMBankName);


          // read bankVM.bankName != null
          bankVMBankNameJavaLangObjectNullBankVMBankNameGet = (bankVMBankName) != (null);
          // With bankVM or its bankName field null, the text is set to null.
          if (bankVMBankNameJavaLangObjectNullBankVMBankNameGet) {


            bankVMBankNameGet = bankVMBankName.get();
          }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      ClickBindingAdapter.onClickCommand(this.rootLayout, bankVMClickCommand, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      ImageBindingAdapters.setImageUri(this.bankLogo, bankVMBankLogoGet, (Drawable) null, 1, 0, 0, 0);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankName, bankVMBankNameGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bankVM.bankName
      flag 1 (0x2L): bankVM.bankLogo
      flag 2 (0x4L): bankVM
      flag 3 (0x8L): null
  flag mapping end*/
}
