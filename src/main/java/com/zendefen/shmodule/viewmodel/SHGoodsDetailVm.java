/*
 * Fetches one product's detail by code, fills the fields and lists the detail layout binds to, and
 * records a booking on the device. getData has to run first: it stores productCode and, on a good
 * reply, detail. appointCommand needs both, so until then a tap from a logged-in user does
 * nothing. loggedIn starts from the stored token when the model is built, and refreshLoginState
 * can change it later. appointed turns true when the stored booking list already holds this code,
 * or when the user books.
 */
package com.zendefen.shmodule.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bridenia.lib.activity.BaseLoginActivity;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.util.HttpHelper;
import com.bridenia.lib.util.SpListUtils;
import com.bridenia.lib.util.StatusBarUtil;
import com.bridenia.lib.util.UserManager;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.bean.SHDiscountAppointItemBean;
import com.zendefen.shmodule.bean.SHGoodsDetailBean;
import com.zendefen.shmodule.viewmodel.item.SHGoodsDetailsLabelItemVm;
import com.zendefen.shmodule.viewmodel.item.SHGoodsDetailsPicItemVm;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ApiService;
import unnamed.BindingAction;
import unnamed.DomainHelper;
import unnamed.ReplyCommand;
import unnamed.ResultCallback;

/**
 * One product's detail; booking it needs login and keeps it in the local list "HAD_APPOINT_LIST".
 */
public class SHGoodsDetailVm extends BaseViewModel {

    /**
     * getData only appends to these three lists and never clears them, so each call adds its
     * entries after any already present.
     */
    public final ObservableList<String> banners = new ObservableArrayList<>();
    public final ObservableList<SHGoodsDetailsLabelItemVm> labelItems = new ObservableArrayList<>();
    /**
     * Each label row is bound into the label layout under this variable id, and each picture row
     * is bound the same way below.
     */
    public final ItemBinding<SHGoodsDetailsLabelItemVm> labelItemBinding = ItemBinding.of(BR.bsDetailsLabelItemVm, R.layout.sh_item_goods_detail_label);
    public final ObservableList<SHGoodsDetailsPicItemVm> picItems = new ObservableArrayList<>();
    public final ItemBinding<SHGoodsDetailsPicItemVm> picItemBinding = ItemBinding.of(BR.bsDetailsGoodsPicItemVm, R.layout.sh_item_goods_detail_pic);

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> priceField = new ObservableField<>();
    public ObservableField<String> crossedPrice = new ObservableField<>();
    public ObservableField<String> soldText = new ObservableField<>();
    //是否已预约
    public ObservableBoolean appointed = new ObservableBoolean();
    //是否已登录
    public ObservableBoolean loggedIn = new ObservableBoolean();

    /**
     * Set by getData. appointCommand parses it with Integer.parseInt, so a booking needs a numeric
     * code.
     */
    private String productCode;
    /**
     * Stays null until a reply with code 0 and non-null data arrives, and appointCommand returns
     * early while it is null.
     */
    private SHGoodsDetailBean.DataBean detail;

    public SHGoodsDetailVm(@NonNull Application application) {
        super(application);
        // Logged in means the stored token is non-empty, so both null and "" count as logged out.
        loggedIn.set(!TextUtils.isEmpty(UserManager.getInstance().getUserToken()));
    }

    /**
     * The top margin equals the status bar height, so the bar sits below it.
     */
    public static void setMarginTop(RelativeLayout layout, int count) {
        // The cast requires the layout's params to be MarginLayoutParams. Setting the params back
        // makes the view lay out again with the new top margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(layout.getContext());
        layout.setLayoutParams(layoutParams);
    }

    //立即预约
    public ReplyCommand appointCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A logged-out tap opens the login screen as a new task from the application context
            // and stops, so nothing is booked by that tap.
            if (!loggedIn.get()) {
                BaseLoginActivity.startActivityNewTask(getApplication());
                return;
            }
            // Repeated taps after a booking, or taps before the detail loads, return here, so the
            // stored list gets no duplicate entry for this screen.
            if (appointed.get() || detail == null) {
                return;
            }
            showToast("预约成功");
            appointed.set(true);
            // The whole stored list is read, extended and written back under the same key. The id
            // is the parsed code: "1024" is stored as 1024, which getData later compares as "1024"
            // again.
            List<SHDiscountAppointItemBean> hadList = SpListUtils.getInstance().getList("HAD_APPOINT_LIST",
                    SHDiscountAppointItemBean.class);
            SHDiscountAppointItemBean hadBean = new SHDiscountAppointItemBean();
            hadBean.setId(Integer.parseInt(productCode));
            // The first banner image stands for the product, and the entry gets null when the
            // detail has no banners.
            hadBean.setImgUrl(detail.getBanners().isEmpty() ? null : detail.getBanners().get(0));
            hadBean.setTitle(detail.getTitle());
            hadBean.setPrice(detail.getPrice());
            hadBean.setCrossedPrice(detail.getOldPrice());
            // The booking time is stored as epoch milliseconds.
            hadBean.setAppointTime(System.currentTimeMillis());
            hadList.add(hadBean);
            SpListUtils.getInstance().putList("HAD_APPOINT_LIST", hadList);
        }
    });

    /**
     * Only the flag changes here; the stored token is not read again.
     */
    public void refreshLoginState(boolean loggedIn) {
        this.loggedIn.set(loggedIn);
    }

    public void getData(String productCode) {
        this.productCode = productCode;
        // The domain is switched before getService is called, and the request is built from that
        // service.
        DomainHelper.changeDomain("https://ts.joinbanker.com/");
        Observable<SHGoodsDetailBean> observable = HttpHelper.httpManager().getService(ApiService.class)
                .getBestSellerDetailsBean(productCode);
        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<SHGoodsDetailBean>() {
            @Override
            public void onResult(SHGoodsDetailBean detailBean) {
                SHGoodsDetailBean.DataBean data = detailBean.getData();
                // When the code is non-zero or the data is missing, the server message is shown
                // and every field keeps its old value.
                if (detailBean.getCode() != 0 || data == null) {
                    showToast(detailBean.getMsg());
                    return;
                }
                detail = data;
                title.set(data.getTitle());
                // Prices get a leading yuan sign: a price of 99 shows as "¥99".
                priceField.set("¥" + data.getPrice());
                crossedPrice.set("¥" + data.getOldPrice());
                soldText.set("已售" + data.getSold());
                banners.addAll(data.getBanners());
                for (String label : data.getLabels()) {
                    SHGoodsDetailsLabelItemVm vm = new SHGoodsDetailsLabelItemVm(getApplication());
                    vm.label.set(label);
                    labelItems.add(vm);
                }
                for (String pic : data.getPics()) {
                    SHGoodsDetailsPicItemVm vm = new SHGoodsDetailsPicItemVm(getApplication());
                    vm.picUrl.set(pic);
                    picItems.add(vm);
                }
                // Any stored booking whose id, as a string, equals productCode marks the product
                // booked. Nothing here ever sets the flag back to false.
                for (SHDiscountAppointItemBean bean : SpListUtils.getInstance().getList("HAD_APPOINT_LIST",
                        SHDiscountAppointItemBean.class)) {
                    if (TextUtils.equals(String.valueOf(bean.getId()), productCode)) {
                        appointed.set(true);
                    }
                }
            }

            @Override
            public void onError(HttpThrowable error) {
                // A failed request only shows its message, and the fields stay as they were.
                showToast(error.getMessage());
            }
        }, "");
    }
}
