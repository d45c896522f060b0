/*
 * Shows one discount offer and redraws the whole row whenever anything changes. A single dirty bit
 * covers setting the item model, invalidating and changes to any of the six watched fields.
 * executeBindings then re-registers those fields, reads them, and fills the texts, image, child
 * list and booking state. The appointed flag drives the row background and which of the two
 * booking labels shows.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.viewmodel.item.SHDiscountItemVm;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds sh_item_discount to an SHDiscountItemVm: subtitle, image, title, prices, the child images,
 * and the "book now" button, which gives way to the "booked" label once appointed is set.
 */
public class DiscountItemBindingImpl extends ViewDataBinding {
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView subtitleText;
    private final ImageView image;
    private final TextView titleText;
    private final TextView priceText;
    private final TextView crossedPriceText;
    private final RecyclerView sonRecyclerView;
    private final TextView appointText;
    private final TextView appointedText;
    private SHDiscountItemVm dcItemVm;

    public DiscountItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, all bound by tag: the root and the eight views below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DiscountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed fields: subtitle, appointed, imgUrl, title, price, crossedPrice.
        super(bindingComponent, root, 6);
        // The root is kept because its background is set from appointed.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.image = (ImageView) bindings[2];
        this.image.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.crossedPriceText = (TextView) bindings[5];
        this.crossedPriceText.setTag(null);
        this.sonRecyclerView = (RecyclerView) bindings[6];
        this.sonRecyclerView.setTag(null);
        this.appointText = (TextView) bindings[7];
        this.appointText.setTag(null);
        this.appointedText = (TextView) bindings[8];
        this.appointedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.dcItemVm == variableId) {
            setDcItemVm((SHDiscountItemVm) variable);
            return true;
        }
        return false;
    }

    public void setDcItemVm(SHDiscountItemVm DcItemVm) {
        this.dcItemVm = DcItemVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dcItemVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Which field changed is ignored; the whole row is rebound.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        SHDiscountItemVm dcItemVm = this.dcItemVm;
        // Until a model is set, the row keeps its current look.
        if (dcItemVm == null) {
            return;
        }
        // Slots 0 to 5 match the six local fields; re-registering every pass moves the watch to a
        // replaced model's fields.
        updateRegistration(0, dcItemVm.subtitle);
        updateRegistration(1, dcItemVm.appointed);
        updateRegistration(2, dcItemVm.imgUrl);
        updateRegistration(3, dcItemVm.title);
        updateRegistration(4, dcItemVm.price);
        updateRegistration(5, dcItemVm.crossedPrice);
        // Read once so the background and both labels use the same value within a pass.
        boolean dcItemVmAppointed = dcItemVm.appointed.get();
        TextViewBindingAdapter.setText(this.subtitleText, dcItemVm.subtitle.get());
        SHDiscountItemVm.setBackground(this.rootLayout, dcItemVmAppointed);
        ImageBindingAdapters.setImageUri(this.image, dcItemVm.imgUrl.get(), (Drawable) null, 0, 0, 0, 0);
        TextViewBindingAdapter.setText(this.titleText, dcItemVm.title.get());
        // The yuan sign is prefixed to the raw value, e.g. "128" becomes "¥128".
        TextViewBindingAdapter.setText(this.priceText, "¥" + dcItemVm.price.get());
        TextViewBindingAdapter.setText(this.crossedPriceText, "¥" + dcItemVm.crossedPrice.get());
        // Exactly one of the two labels is visible: the button while not booked, the booked label
        // afterwards.
        this.appointText.setVisibility(dcItemVmAppointed ? View.GONE : View.VISIBLE);
        this.appointedText.setVisibility(dcItemVmAppointed ? View.VISIBLE : View.GONE);
        // Without throttle every tap runs appointCommand; a null command clears the listener.
        ClickBindingAdapter.onClickCommand(this.appointText, dcItemVm.appointCommand, false);
        // sonItems is not registered with this binding, so replacing the list object takes effect
        // only on the next row rebind.
        BindingRecyclerViewAdapters.setAdapter(this.sonRecyclerView, dcItemVm.sonItemBinding, dcItemVm.sonItems, null, null, null, null);
    }
}
