/*
 * Pushes an XYKCardViewModel into the hot item layout. The root layout gets clickCommand,
 * cardImage loads the string in tag, labelText shows summary, cardIntroduce shows subtitle and
 * cardName shows title. Each of the four observable fields has its own dirty bit, set by
 * onFieldChange when its listener fires. setCardVm sets bit 0x10, and invalidateAll sets 0x20.
 * executeBindings snapshots and clears the flags under the lock, then re-reads and re-registers
 * only the fields whose masks overlap the snapshot before writing the matching views.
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

import com.bridenia.lib.view.ShapeTextView;
import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.viewmodel.item.XYKCardViewModel;

public class ItemHotBindingImpl extends ItemHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ShapeTextView labelText;

    // bits 0-3: observed fields of cardVm, bit 4: cardVm itself, bit 5: invalidate all
    private long dirtyFlags = -1L;

    public ItemHotBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: root 0, image 1, name 2, introduce 3 and label 4. No view is found by
        // id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots for local ids 0 to 3. The slot order differs from the
        // constructor's parameter order: introduce comes from slot 3 and name from slot 2.
        super(bindingComponent, root, 4, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        this.cardImage.setTag(null);
        this.cardIntroduce.setTag(null);
        this.cardName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (ShapeTextView) bindings[4];
        this.labelText.setTag(null);
        setRootTag(root);

        // Marks everything dirty so the first pass fills all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20. It is in every mask tested by executeBindings (0x30, 0x31, 0x32, 0x34,
            // 0x38) and replaces any earlier bits.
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
        // Any variable id other than cardVm is refused with false.
        if (BR.cardVm == variableId) {
            setCardVm((XYKCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
	}

    @Override
    public void setCardVm(@Nullable XYKCardViewModel CardVM) {
        this.cardVm = CardVM;
        synchronized (this) {
            // 0x10 is in every mask, so swapping the model re-reads all fields and moves every
            // listener to the new model.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cardVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids match the updateRegistration calls: 0 is cardVm.tag, 1 is summary, 2 is
        // subtitle and 3 is title.
        switch (localFieldId) {
            case 0 :
                return onChangeCardVmCardImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCardVmCardLabel((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCardVmCardIntroduce((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCardVmCardName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCardVmCardImageUrl(ObservableField<String> observable, int fieldId) {
        // A notification for BR._all, as ObservableField.set sends, marks bit 0x1 and returns true
        // so a rebind is requested. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardVmCardLabel(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardVmCardIntroduce(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardVmCardName(ObservableField<String> observable, int fieldId) {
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
            // Reading and zeroing under one lock lets changes made during this pass survive as new
            // bits.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cardVmCardIntroduceGet = null;
        ReplyCommand cardVmClickCommand = null;
        java.lang.String cardVmCardNameGet = null;
        java.lang.String cardVmCardImageUrlGet = null;
        java.lang.String cardVmCardLabelGet = null;
		ObservableField<java.lang.String> cardVmCardImageUrl = null;
		ObservableField<java.lang.String> cardVmCardName = null;
		ObservableField<java.lang.String> cardVmCardLabel = null;
		ObservableField<java.lang.String> cardVmCardIntroduce = null;
        XYKCardViewModel cardVm = this.cardVm;

        // 0x3f spans the six bits in use. With none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    // Example: a null model leaves the field null, and updateRegistration(0, null)
                    // removes the listener held for slot 0.
                    cardVmCardImageUrl = cardVm != null ? cardVm.tag : null;
                    updateRegistration(0, cardVmCardImageUrl);


                    if (cardVmCardImageUrl != null) {
                        cardVmCardImageUrlGet = cardVmCardImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                        // Not observable, so only bits 0x10 and 0x20 refresh it. A null model
                        // keeps the command null.
                        cardVmClickCommand = ((cardVm) != (null)) ? (cardVm.clickCommand) : (cardVmClickCommand);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    cardVmCardLabel = cardVm != null ? cardVm.summary : null;
                    updateRegistration(1, cardVmCardLabel);


                    if (cardVmCardLabel != null) {
                        cardVmCardLabelGet = cardVmCardLabel.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    cardVmCardIntroduce = cardVm != null ? cardVm.subtitle : null;
                    updateRegistration(2, cardVmCardIntroduce);


                    if (cardVmCardIntroduce != null) {
                        cardVmCardIntroduceGet = cardVmCardIntroduce.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    cardVmCardName = cardVm != null ? cardVm.title : null;
                    updateRegistration(3, cardVmCardName);


                    if (cardVmCardName != null) {
                        cardVmCardNameGet = cardVmCardName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindingAdapter.onClickCommand(this.rootLayout, cardVmClickCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Uses the value of tag as the image source. The fourth argument is 0 here, while the
            // entry and strategy bindings pass 1.
            ImageBindingAdapters.setImageUri(this.cardImage, cardVmCardImageUrlGet, (Drawable) null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // labelText shows summary, not title. A null model or null field sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, cardVmCardLabelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardIntroduce, cardVmCardIntroduceGet);
        }
        // cardName shows title. Bits 0x8, 0x10 or 0x20 bring this branch here.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, cardVmCardNameGet);
        }
    }
}
