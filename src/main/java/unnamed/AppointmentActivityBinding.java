/*
 * Declares the appointment screen's binding type and its view model slot, leaving to a subclass
 * how setting the model schedules a rebind.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zendefen.shmodule.viewmodel.SHAppointmentVm;

/**
 * Base type for bindings of sh_activity_appointment, with one variable, appointmentVm.
 */
public abstract class AppointmentActivityBinding extends ViewDataBinding {
    protected SHAppointmentVm appointmentVm;

    protected AppointmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAppointmentVm(SHAppointmentVm appointmentVm);
}
