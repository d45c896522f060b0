/*
 * Backs one discount goods row with display fields, a nested list of child view models bound
 * through sonItemBinding, and an appoint command. The constructor records whether a user token
 * exists. If that flag is false, the command opens login. Otherwise, after a 300 ms delay, it
 * marks the row appointed and appends a record built from the row's fields to the list stored
 * under "HAD_APPOINT_LIST". setBackground picks the row background from the appointed flag.
 */
package com.zendefen.shmodule.viewmodel.item;

import android.app.Application;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.bridenia.lib.activity.BaseLoginActivity;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.util.SpListUtils;
import com.bridenia.lib.util.ToastUtil;
import com.bridenia.lib.util.UserManager;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.bean.SHDiscountAppointItemBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAction;
import unnamed.ReplyCommand;

public class SHDiscountItemVm extends BaseViewModel {

    /**
     * The list is final and is changed in place rather than replaced; ObservableArrayList reports
     * each change to the bound adapter.
     */
    public final ObservableList<SHDiscountItemSonVm> sonItems = new ObservableArrayList<>();
    /**
     * Each child row is bound to the dcItemSonVm variable of sh_item_discount_son.
     */
    public final ItemBinding<SHDiscountItemSonVm> sonItemBinding = ItemBinding.of(BR.dcItemSonVm, R.layout.sh_item_discount_son);

    //副标题
    public ObservableField<String> subtitle = new ObservableField<>();

    //是否已预约
    public ObservableBoolean appointed = new ObservableBoolean();

    //商品ID
    public ObservableInt goodsId = new ObservableInt();

    //图片链接
    public ObservableField<String> imgUrl = new ObservableField<>();

    //标题
    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> price = new ObservableField<>();

    public ObservableField<String> crossedPrice = new ObservableField<>();

    //是否已登录
    public ObservableBoolean loggedIn = new ObservableBoolean();

    /**
     * Appointed rows get one background color and all other rows get the other.
     */
    public static void setBackground(View view, boolean appointed) {
        if (appointed)
            view.setBackgroundColor(Color.parseColor("#f6f6f6"));
        else
            view.setBackgroundColor(Color.parseColor("#effff6"));
    }

    //立即预约
    public ReplyCommand appointCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // loggedIn is set in the constructor and again by SHDiscountViewModel.refreshLoginState
            // when DiscountFragment hears of a login or logout.
            if (loggedIn.get()) {
                // A Handler built with no argument uses the calling thread's looper, so the
                // command must run on a looper thread, such as the main thread for a click. The
                // row's fields are read when the runnable fires, 300 ms later, not at the moment
                // of the tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //提示
                        ToastUtil.showShort("预约成功");
                        //预约成功更新样式
                        appointed.set(true);
                        //已预约列表添加
                        List<SHDiscountAppointItemBean> hadList = SpListUtils.getInstance().getList(
                                "HAD_APPOINT_LIST",
                                SHDiscountAppointItemBean.class);
                        // The record snapshots the row's current values; appointTime is wall-clock
                        // milliseconds since the epoch.
                        SHDiscountAppointItemBean hadBean = new SHDiscountAppointItemBean();
                        hadBean.setImgUrl(imgUrl.get());
                        hadBean.setTitle(title.get());
                        hadBean.setPrice(price.get());
                        hadBean.setCrossedPrice(crossedPrice.get());
                        hadBean.setId(goodsId.get());
                        hadBean.setAppointTime(System.currentTimeMillis());
                        // The stored list is read whole, extended by one record and written back
                        // whole under the same key; existing records with the same id are not
                        // looked up.
                        hadList.add(hadBean);
                        SpListUtils.getInstance().putList("HAD_APPOINT_LIST", hadList);
                    }
                }, 300);
            } else {
                // With no login, the login screen opens in a new task from the Application context
                // and appointed stays false.
                BaseLoginActivity.startActivityNewTask(getApplication());
            }
        }
    });

    public SHDiscountItemVm(Application application) {
        super(application);
        // TextUtils.isEmpty treats both null and "" as no token. The flag reflects the token only
        // at construction until something sets it again.
        String token = UserManager.getInstance().getUserToken();
        if (TextUtils.isEmpty(token)) {
            loggedIn.set(false);
        } else {
            loggedIn.set(true);
        }
    }
}
