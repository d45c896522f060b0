/*
 * Binds an XYKStrategyItemViewModel to the strategy item layout. The root gets clickCommand,
 * viewsText shows summary, decText shows subtitle, strategyImage loads tag and titleText shows
 * title. Bits 0 to 3 of dirtyFlags mark those four observable fields, bit 0x10 marks a new model
 * and 0x20 marks a full invalidate. Field listeners set their bit through onFieldChange, and
 * setStrategyItemVM sets 0x10 and requests a rebind. executeBindings then takes and clears the
 * flags and touches only the views whose masks overlap them.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.viewmodel.item.XYKStrategyItemViewModel;

public class ItemStrategyBindingImpl extends ItemStrategyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    // bits 0-3: observed fields of strategyItemVm, bit 4: strategyItemVm itself, bit 5: invalidate all
    private long dirtyFlags = -1L;

    public ItemStrategyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots with no id-mapped views: root 0, title 1, description 2, image 3 and views
        // text 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemStrategyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is description from slot 2, image from 3, title from 1 and views from 4.
        // The 4 sets up observable slots for local ids 0 to 3.
        super(bindingComponent, root, 4, (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);

        this.decText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.strategyImage.setTag(null);
        this.titleText.setTag(null);
        this.viewsText.setTag(null);
        setRootTag(root);

        // Starts fully dirty so the first pass writes every view, even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 (0x20) falls inside every mask in executeBindings, so every view is rewritten.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches BR.strategyItemVM only. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.strategyItemVM == variableId) {
            setStrategyItemVM((XYKStrategyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
	}

    @Override
    public void setStrategyItemVM(@Nullable XYKStrategyItemViewModel strategyItemVM) {
        this.strategyItemVm = strategyItemVM;
        synchronized (this) {
            // 0x10 is in each mask, so a new model rebinds every view and re-registers all four
            // field listeners on it.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.strategyItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids follow updateRegistration: 0 is summary, 1 is subtitle, 2 is tag and 3 is
        // title, regardless of the handler names.
        switch (localFieldId) {
            case 0 :
                return onChangeStrategyItemVMViews((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeStrategyItemVMDec((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeStrategyItemVMImageUrl((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeStrategyItemVMTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStrategyItemVMViews(ObservableField<String> observable, int fieldId) {
        // Only BR._all, what ObservableField.set reports, marks bit 0x1 and returns true so the
        // parent schedules a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStrategyItemVMDec(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStrategyItemVMImageUrl(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStrategyItemVMTitle(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset in one locked step, so a field changed mid-pass leaves its bit
            // set for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
		ObservableField<java.lang.String> strategyItemVMDec = null;
		java.lang.String strategyItemVMTitleGet = null;
		ObservableField<java.lang.String> strategyItemVMTitle = null;
		java.lang.String strategyItemVMImageUrlGetvalue = null;
        ObservableField<java.lang.String> strategyItemVMText = null;
        ReplyCommand strategyItemVMClickCommand = null;
        java.lang.String strategyItemVMDecGetvalue = null;
        java.lang.String strategyItemVMTextGet = null;
		ObservableField<java.lang.String> strategyItemVMImageUrl = null;
        XYKStrategyItemViewModel strategyItemVm = this.strategyItemVm;

        // 0x3f is every bit in use. With none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    // summary feeds viewsText. A null model registers null, which removes any old
                    // slot-0 listener.
                    strategyItemVMText = strategyItemVm != null ? strategyItemVm.summary : null;
                    updateRegistration(0, strategyItemVMText);


                    if (strategyItemVMText != null) {
                        strategyItemVMTextGet = strategyItemVMText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    strategyItemVMDec = strategyItemVm != null ? strategyItemVm.subtitle : null;
                    updateRegistration(1, strategyItemVMDec);


                    if (strategyItemVMDec != null) {
                        strategyItemVMDecGetvalue = strategyItemVMDec.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                        // Not observable, so only a model swap or full invalidate re-reads it. A
                        // null model leaves it null.
                        strategyItemVMClickCommand = ((strategyItemVm) != (null)) ? (strategyItemVm.clickCommand) : (strategyItemVMClickCommand);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    strategyItemVMImageUrl = strategyItemVm != null ? strategyItemVm.tag : null;
                    updateRegistration(2, strategyItemVMImageUrl);


                    if (strategyItemVMImageUrl != null) {
                        strategyItemVMImageUrlGetvalue = strategyItemVMImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    strategyItemVMTitle = strategyItemVm != null ? strategyItemVm.title : null;
                    updateRegistration(3, strategyItemVMTitle);


                    if (strategyItemVMTitle != null) {
                        strategyItemVMTitleGet = strategyItemVMTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindingAdapter.onClickCommand(this.rootLayout, strategyItemVMClickCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decText, strategyItemVMDecGetvalue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The image source is tag's value, with 1 as the fourth argument, the same as the
            // entry binding.
            ImageBindingAdapters.setImageUri(this.strategyImage, strategyItemVMImageUrlGetvalue, (Drawable) null, 1, 0, 0, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, strategyItemVMTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Written last, but its mask 0x31 is independent of the other branches, so the order
            // of these writes does not matter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewsText, strategyItemVMTextGet);
        }
    }
}
