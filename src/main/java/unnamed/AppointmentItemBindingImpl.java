/*
 * Refreshes every view of one booking row whenever anything changes: one dirty bit covers setting
 * the item model, invalidating and any of the five watched fields. Each field is registered in its
 * own slot so a change in any of them triggers the rebind. All five values are then read again and
 * pushed into the image, three texts and the status label, which is also the tap target for
 * cancelling.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.viewmodel.item.SHAppointmentItemVm;

/**
 * Binds sh_item_appointment to an SHAppointmentItemVm: image, title, price, struck-through old price
 * and the status label, whose tap runs cancelCommand.
 */
public class AppointmentItemBindingImpl extends ViewDataBinding {
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final ImageView image;
    private final TextView titleText;
    private final TextView priceText;
    private final TextView oldPriceText;
    private final TextView timeText;
    private SHAppointmentItemVm appointmentItemVm;

    public AppointmentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AppointmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five slots, one per watched field: imgUrl, title, price, oldPrice and time.
        super(bindingComponent, root, 5);
        ((View) bindings[0]).setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.oldPriceText = (TextView) bindings[4];
        this.oldPriceText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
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
        if (BR.appointmentItemVm == variableId) {
            setAppointmentItemVm((SHAppointmentItemVm) variable);
            return true;
        }
        return false;
    }

    public void setAppointmentItemVm(SHAppointmentItemVm AppointmentItemVm) {
        this.appointmentItemVm = AppointmentItemVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appointmentItemVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is ignored; one bit is enough because executeBindings always rebinds
        // everything.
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
        SHAppointmentItemVm appointmentItemVm = this.appointmentItemVm;
        // Until an item model is set, the row's views are left unchanged.
        if (appointmentItemVm == null) {
            return;
        }
        // Re-registering every pass moves the watch to the current model's fields when the model
        // is replaced.
        updateRegistration(0, appointmentItemVm.imgUrl);
        updateRegistration(1, appointmentItemVm.title);
        updateRegistration(2, appointmentItemVm.price);
        updateRegistration(3, appointmentItemVm.oldPrice);
        updateRegistration(4, appointmentItemVm.time);
        ImageBindingAdapters.setImageUri(this.image, appointmentItemVm.imgUrl.get(), (Drawable) null, 0, 0, 0, 0);
        TextViewBindingAdapter.setText(this.titleText, appointmentItemVm.title.get());
        TextViewBindingAdapter.setText(this.priceText, appointmentItemVm.price.get());
        // These two go through the item model's static helpers rather than the plain text adapter
        // used above.
        SHAppointmentItemVm.setText(this.oldPriceText, appointmentItemVm.oldPrice.get());
        SHAppointmentItemVm.setStatusText(this.timeText, appointmentItemVm.time.get());
        // throttle is off, so every tap on the status label runs cancelCommand; a null command
        // removes the click listener.
        ClickBindingAdapter.onClickCommand(this.timeText, appointmentItemVm.cancelCommand, false);
    }
}
