/*
 * Keeps a card item's four views in step with an XYKCardViewModel: the image loaded from
 * cardImageUrl, the name and introduction text, and the model's click command on the root
 * LinearLayout. Setting the model through setCardVm, or changing one of its three observable
 * fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and rewrites only the views they select. The model is kept in the
 * inherited cardVm field, which executeBindings reads.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.viewmodel.item.XYKCardViewModel;

public class CardItemBindingImpl extends ItemTrumpBinding {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView cardImage;
    @NonNull
    private final android.widget.TextView cardName;
    @NonNull
    private final android.widget.TextView cardIntroduce;

    public CardItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views by their binding tags, in the order the private
        // constructor casts them: root, image, name, introduction. No included layouts or id-only
        // views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed slots: 0 is cardImageUrl, 1 is cardName and 2 is cardIntroduce.
        // This order differs from the views' order, so onFieldChange and the updateRegistration
        // calls must stay in step.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardImage = (android.widget.ImageView) bindings[1];
        this.cardImage.setTag(null);
        this.cardName = (android.widget.TextView) bindings[2];
        this.cardName.setTag(null);
        this.cardIntroduce = (android.widget.TextView) bindings[3];
        this.cardIntroduce.setTag(null);
        // setRootTag stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in each view mask (0x19, 0x18, 0x1a, 0x1c), so after invalidateAll
                // the next pass rewrites every view.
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
        // Other ids return false and leave the binding untouched.
        if (BR.cardVm == variableId) {
            setCardVm((XYKCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardVm(@Nullable XYKCardViewModel CardVm) {
        this.cardVm = CardVm;
        synchronized(this) {
            // 0x8 is in each view mask too, so a new or null model refreshes all four views and
            // re-registers the field listeners against it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cardVm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; an unknown slot returns false and
     * triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardVmCardImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCardVmCardName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCardVmCardIntroduce((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardVmCardImageUrl(androidx.databinding.ObservableField<java.lang.String> CardVmCardImageUrl, int fieldId) {
        // Only a whole-value change (BR._all) from ObservableField counts; returning true tells
        // the binding to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardVmCardName(androidx.databinding.ObservableField<java.lang.String> CardVmCardName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardVmCardIntroduce(androidx.databinding.ObservableField<java.lang.String> CardVmCardIntroduce, int fieldId) {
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
            // Copying and zeroing the flags in one locked step keeps changes made during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> cardVmCardImageUrl = null;
        XYKCardViewModel cardVm = this.cardVm;
        java.lang.String cardVmCardNameGet = null;
        ReplyCommand cardVmClickCommand = null;
        java.lang.String cardVmCardIntroduceGet = null;
        androidx.databinding.ObservableField<java.lang.String> cardVmCardName = null;
        androidx.databinding.ObservableField<java.lang.String> cardVmCardIntroduce = null;
        java.lang.String cardVmCardImageUrlGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The image mask is 0x19, made of URL 0x1, model 0x8 and all 0x10. For example, a name
            // set leaves dirtyFlags 0x2: 0x2 & 0x1a is nonzero, but 0x2 & 0x19, 0x18 and 0x1c are
            // all 0, so only cardName is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (cardVm != null) {
                        // read cardVm.cardImageUrl
                        cardVmCardImageUrl = cardVm.cardImageUrl;
                    }
                    // A null field, as with a null model, removes the listener from the field
                    // observed before.
                    updateRegistration(0, cardVmCardImageUrl);


                    if (cardVmCardImageUrl != null) {
                        // read cardVm.cardImageUrl.get()
                        cardVmCardImageUrlGet = cardVmCardImageUrl.get();
                    }
            }
            // clickCommand is not observed, so only a new model or invalidateAll updates the
            // root's click command.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (cardVm != null) {
                        // read cardVm.clickCommand
                        cardVmClickCommand = cardVm.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (cardVm != null) {
                        // read cardVm.cardName
                        cardVmCardName = cardVm.cardName;
                    }
                    updateRegistration(1, cardVmCardName);


                    if (cardVmCardName != null) {
                        // read cardVm.cardName.get()
                        cardVmCardNameGet = cardVmCardName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (cardVm != null) {
                        // read cardVm.cardIntroduce
                        cardVmCardIntroduce = cardVm.cardIntroduce;
                    }
                    updateRegistration(2, cardVmCardIntroduce);


                    if (cardVmCardIntroduce != null) {
                        // read cardVm.cardIntroduce.get()
                        cardVmCardIntroduceGet = cardVmCardIntroduce.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindingAdapter.onClickCommand(this.rootLayout, cardVmClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the URL string, which is null when the model or field is absent, along with a
            // null drawable.
            ImageBindingAdapters.setImageUri(this.cardImage, cardVmCardImageUrlGet, (android.graphics.drawable.Drawable)null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, cardVmCardNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardIntroduce, cardVmCardIntroduceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardVm.cardImageUrl
        flag 1 (0x2L): cardVm.cardName
        flag 2 (0x4L): cardVm.cardIntroduce
        flag 3 (0x8L): cardVm
        flag 4 (0x10L): null
    flag mapping end*/
}
