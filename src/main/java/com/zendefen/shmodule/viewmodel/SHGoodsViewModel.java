/*
 * Pages through one fixed goods topic. getData requests page pageNum of size pageSize, clears the
 * rows when that page is 1, and appends one row model per entry. The item binding also drives
 * paging: binding the last row while hasMore is set moves pageNum on and calls getData again.
 * completeSignal tells the screen that a request ended, carrying either true or the error.
 */
package com.zendefen.shmodule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.util.HttpHelper;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.bean.SHGoodsBean;
import com.zendefen.shmodule.viewmodel.item.SHGoodsItemVm;

import io.reactivex.rxjava3.core.Observable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ApiService;
import unnamed.DomainHelper;
import unnamed.ResultCallback;

/**
 * Goods topic list: page 1 replaces the rows, and binding the last row of a full page loads the next one.
 */
public class SHGoodsViewModel extends BaseViewModel {

    /**
     * Paging starts at page 1. getData clears the rows only when this is 1, so a refresh must set
     * it back to 1 first.
     */
    public ObservableField<Integer> pageNum = new ObservableField<>(1);
    public ObservableField<Integer> pageSize = new ObservableField<>(10);
    public MutableLiveData<Object> completeSignal = new MutableLiveData<>();
    public final ObservableList<SHGoodsItemVm> items = new ObservableArrayList<>();
    private boolean hasMore;
    /**
     * One binding callback both picks the row layout and triggers loading of the next page.
     */
    public final ItemBinding<SHGoodsItemVm> itemBinding = ItemBinding.of(new OnItemBind<SHGoodsItemVm>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, SHGoodsItemVm item) {
            itemBinding.set(BR.bsItemVm, R.layout.sh_item_goods);
            // hasMore is cleared before the request, so binding the last row again cannot start a
            // second load. Example: with a page size of 10, page 1 returns 10 rows and binding
            // position 9 loads page 2.
            if (hasMore && position == items.size() - 1) {
                hasMore = false;
                pageNum.set(pageNum.get() + 1);
                getData();
            }
        }
    });

    public SHGoodsViewModel(@NonNull Application application) {
        super(application);
    }

    public void getData() {
        DomainHelper.changeDomain("https://ts.joinbanker.com/");
        Observable<SHGoodsBean> observable = HttpHelper.httpManager().getService(ApiService.class)
                .getBestSellerList("隐藏爆款", pageNum.get(), pageSize.get());
        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<SHGoodsBean>() {
            @Override
            public void onResult(SHGoodsBean goodsBean) {
                if (goodsBean.getCode() != 0) {
                    showToast(goodsBean.getMsg());
                    return;
                }
                if (pageNum.get() == 1) {
                    items.clear();
                }
                // Only a full page counts as possibly having more. If page 2 returns 4 rows,
                // hasMore becomes false and no further page is requested. With exactly 20 items in
                // all, page 3 comes back empty and ends the paging.
                hasMore = goodsBean.getData().size() == pageSize.get();
                for (SHGoodsBean.DataBean dataBean : goodsBean.getData()) {
                    SHGoodsItemVm vm = new SHGoodsItemVm(getApplication());
                    vm.imgUrl.set(dataBean.getImgUrl());
                    vm.title.set(dataBean.getTitle());
                    vm.subtitle.set(dataBean.getSubtitle());
                    vm.price.set("¥" + dataBean.getPrice());
                    vm.oldPrice.set("¥" + dataBean.getOldPrice());
                    vm.link.set(dataBean.getLink());
                    items.add(vm);
                }
            }

            @Override
            public void onError(HttpThrowable error) {
                // Sending the throwable rather than true lets the observer tell a failure apart
                // from a normal end.
                completeSignal.setValue(error);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The completion signal is sent after the base handling of onComplete has run.
                completeSignal.setValue(true);
            }
        }, "");
    }
}
