/*
 * Keeps the four views of a bank service detail item in step with an
 * XYKBankServiceDetailItemViewModel: title and content text, an icon from a resource id, and the
 * model's click command on the root layout. Setting the model or changing one of its three
 * observable fields ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and writes only the views whose bits are set. In that pass,
 * updateRegistration subscribes slots 0 to 2 to the current fields, so their later changes reach
 * onFieldChange.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.viewmodel.item.XYKBankServiceDetailItemViewModel;

public class BankServiceDetailItemBindingImpl extends BankServiceDetailItemBinding {

    /**
     * Both tables are null, so mapBindings finds the views only by their binding tags, with no
     * included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView bankTitle;
    @NonNull
    private final android.widget.TextView bankContent;
    @NonNull
    private final android.widget.ImageView bankIcon;

    public BankServiceDetailItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views, in the order the private constructor casts them: root,
        // title, content, icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BankServiceDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed slots: 0 is title, 1 is resId and 2 is content, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's binding tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.bankTitle = (android.widget.TextView) bindings[1];
        this.bankTitle.setTag(null);
        this.bankContent = (android.widget.TextView) bindings[2];
        this.bankContent.setTag(null);
        this.bankIcon = (android.widget.ImageView) bindings[3];
        this.bankIcon.setTag(null);
        setRootTag(root);
        // Queues a first pass that writes every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Because 0x10 is part of every view mask in
                // executeBindings (0x19, 0x18, 0x1c, 0x1a), the next pass refreshes all four views
                // anyway.
                mDirtyFlags = 0x10L;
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
        // Only BR.bankDetailVM is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.bankDetailVM == variableId) {
            setBankDetailVM((XYKBankServiceDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankDetailVM(@Nullable XYKBankServiceDetailItemViewModel BankDetailVM) {
        this.mBankDetailVM = BankDetailVM;
        synchronized(this) {
            // 0x8 is also in every view mask, so a new model, or null, refreshes all views and
            // moves the field registrations to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bankDetailVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBankDetailVMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBankDetailVMResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeBankDetailVMContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBankDetailVMTitle(androidx.databinding.ObservableField<java.lang.String> BankDetailVMTitle, int fieldId) {
        // Only BR._all, which ObservableField reports for a whole-value set, marks the field
        // dirty; returning true lets the binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankDetailVMResId(androidx.databinding.ObservableField<java.lang.Integer> BankDetailVMResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankDetailVMContent(androidx.databinding.ObservableField<java.lang.String> BankDetailVMContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change that arrives while
            // views are being written sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XYKBankServiceDetailItemViewModel bankDetailVM = mBankDetailVM;
        androidx.databinding.ObservableField<java.lang.String> bankDetailVMContent = null;
        androidx.databinding.ObservableField<java.lang.Integer> bankDetailVMResId = null;
        java.lang.String bankDetailVMContentGet = null;
        ReplyCommand bankDetailVMClickCommand = null;
        java.lang.String bankDetailVMTitleGet = null;
        int safeUnboxBankDetailVMResIdGet = 0;
        androidx.databinding.ObservableField<java.lang.String> bankDetailVMTitle = null;
        java.lang.Integer bankDetailVMResIdGet = null;

        // 0x1f covers flags 0 to 4; when none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The title mask is 0x19, made of title 0x1, model 0x8 and all 0x10. For example, a
            // title set gives dirtyFlags 0x1: 0x1 & 0x19 is nonzero, while 0x1 & 0x18, 0x1c and
            // 0x1a are all 0, so only bankTitle is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (bankDetailVM != null) {
                        // read bankDetailVM.title
                        bankDetailVMTitle = bankDetailVM.title;
                    }
                    // Passing null, as happens when the model is null, drops the listener on the
                    // previously observed title field.
                    updateRegistration(0, bankDetailVMTitle);


                    if (bankDetailVMTitle != null) {
                        // read bankDetailVM.title.get()
                        bankDetailVMTitleGet = bankDetailVMTitle.get();
                    }
            }
            // clickCommand is a plain field and is not observed, so it is reread only on a new
            // model or after invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (bankDetailVM != null) {
                        // read bankDetailVM.clickCommand
                        bankDetailVMClickCommand = bankDetailVM.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (bankDetailVM != null) {
                        // read bankDetailVM.content
                        bankDetailVMContent = bankDetailVM.content;
                    }
                    updateRegistration(2, bankDetailVMContent);


                    if (bankDetailVMContent != null) {
                        // read bankDetailVM.content.get()
                        bankDetailVMContentGet = bankDetailVMContent.get();
                    }
            }
            // With no model or a null resId value, safeUnbox turns the null Integer into 0, so
            // setSrc receives 0.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (bankDetailVM != null) {
                        // read bankDetailVM.resId
                        bankDetailVMResId = bankDetailVM.resId;
                    }
                    updateRegistration(1, bankDetailVMResId);


                    if (bankDetailVMResId != null) {
                        // read bankDetailVM.resId.get()
                        bankDetailVMResIdGet = bankDetailVMResId.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bankDetailVM.resId.get())
                    safeUnboxBankDetailVMResIdGet = androidx.databinding.ViewDataBinding.safeUnbox(bankDetailVMResIdGet);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindingAdapter.onClickCommand(this.rootLayout, bankDetailVMClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // bankTitle gets the title's current value, which is null when the model or the field
            // is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankTitle, bankDetailVMTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankContent, bankDetailVMContentGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ImageBindingAdapters.setSrc(this.bankIcon, safeUnboxBankDetailVMResIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankDetailVM.title
        flag 1 (0x2L): bankDetailVM.resId
        flag 2 (0x4L): bankDetailVM.content
        flag 3 (0x8L): bankDetailVM
        flag 4 (0x10L): null
    flag mapping end*/
}
