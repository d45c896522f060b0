/*
 * Uses a single dirty bit for everything: setting the model, invalidating or any watched field
 * change marks it, and executeBindings then refreshes both views in full. The only watched field
 * is hasAppointments, which decides whether the empty note is shown.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.viewmodel.SHAppointmentVm;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds sh_activity_appointment to an SHAppointmentVm: the booking list, and the empty note shown
 * while hasAppointments is false.
 */
public class AppointmentActivityBindingImpl extends AppointmentActivityBinding {
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout rootLayout;
    private final RecyclerView recyclerView;
    private final TextView emptyText;

    public AppointmentActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppointmentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for hasAppointments.
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.emptyText = (TextView) bindings[2];
        this.emptyText.setTag(null);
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
        if (BR.appointmentVm == variableId) {
            setAppointmentVm((SHAppointmentVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAppointmentVm(SHAppointmentVm AppointmentVm) {
        this.appointmentVm = AppointmentVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appointmentVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores which field changed, since any change leads to a full rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the model is read, so a change during binding marks a fresh pass.
            mDirtyFlags = 0;
        }
        SHAppointmentVm appointmentVm = this.appointmentVm;
        // With no model set, the views keep whatever they last showed.
        if (appointmentVm == null) {
            return;
        }
        updateRegistration(0, appointmentVm.hasAppointments);
        // The note is visible exactly when hasAppointments is false; the list's own visibility is
        // never changed here.
        this.emptyText.setVisibility(appointmentVm.hasAppointments.get() ? View.GONE : View.VISIBLE);
        // The null arguments leave the optional adapter, item ids, view-holder factory and differ
        // config unset.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, appointmentVm.itemBinding, appointmentVm.items, null, null, null, null);
    }
}
