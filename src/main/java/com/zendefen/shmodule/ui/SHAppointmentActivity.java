/*
 * Lists the entries for one status, chosen by the pos intent extra, and asks for confirmation
 * before cancelling one. The activity is registered on the default EventBus from onCreate until
 * onDestroy. An IdEvent carrying an item id opens a confirm dialog, and a positive answer posts a
 * DeleteItemEvent with that same id for other subscribers to act on.
 */
package com.zendefen.shmodule.ui;

import android.graphics.Color;
import android.os.Bundle;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bridenia.lib.base.BaseActivity;
import com.bridenia.lib.util.DialogUtil;
import com.bridenia.lib.util.StatusBarUtil;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHAppointmentVm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppointmentActivityBinding;
import unnamed.DeleteItemEvent;
import unnamed.IdEvent;

public class SHAppointmentActivity extends BaseActivity<SHAppointmentVm, AppointmentActivityBinding> {

    /**
     * Assigned only in initViewModel and null until that call, and onCreate uses it for getData.
     */
    private SHAppointmentVm viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_activity_appointment;
    }

    @Override
    protected int getVariableId() {
        return BR.appointmentVm;
    }

    @Override
    public SHAppointmentVm initViewModel() {
        viewModel = new SHAppointmentVm(getApplication());
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must happen before any IdEvent is posted. The matching unregister in
        // onDestroy stops the bus from holding on to the finished activity.
        EventBus.getDefault().register(this);
        // pos defaults to 0 when the extra is absent. Values 0 to 3 each set a toolbar title, and
        // any other value leaves the title unchanged but is still passed to getData.
        int pos = getIntent().getIntExtra("pos", 0);
        switch (pos){
            case 0:
                getDefBaseToolBar().setTitle("预约中");
                break;
            case 1:
                getDefBaseToolBar().setTitle("待付款");
                break;
            case 2:
                getDefBaseToolBar().setTitle("待收货");
                break;
            case 3:
                getDefBaseToolBar().setTitle("已完成");
                break;
        }
        viewModel.getData(pos);

        getDefBaseToolBar().setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_theme));
        setBaseToolBarPrimaryColor(Color.WHITE);
        StatusBarUtil.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.color_theme));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onShowDialogEvent(IdEvent event) {
        // The id is captured in a local, so each dialog's callback posts the id from its own
        // event, even if another event opens a second dialog.
        int id = event.getId();
        DialogUtil.showBasicDialog(this, "确定要取消此预约吗?")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        EventBus.getDefault().post(new DeleteItemEvent(id));
                    }
                }).show();
    }
}
