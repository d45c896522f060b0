/*
 * Loads one page of photography tutorials, sending the page number and size as string query
 * values, and turns each entry into a row bound to the tutorial layout. Page 1 clears the rows and
 * publishes a fresh banner list; later pages only append rows. Every outcome posts a LoadResult to
 * loadState. pageNum is never changed here, so the caller moves it between calls.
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
import com.zendefen.shmodule.bean.SHPhotoBannerBean;
import com.zendefen.shmodule.bean.SHPhotographBean;
import com.zendefen.shmodule.viewmodel.item.SHPhotographItemVm;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ApiService;
import unnamed.DomainHelper;
import unnamed.LoadResult;
import unnamed.ResultCallback;

/**
 * Loads page pageNum of the photography tutorials; page 1 replaces the list and the banner slides.
 */
public class SHPhotographViewModel extends BaseViewModel {

    public ObservableField<Integer> pageNum = new ObservableField<>(1);
    public ObservableField<Integer> pageSize = new ObservableField<>(10);
    public final ObservableList<SHPhotographItemVm> items = new ObservableArrayList<>();
    public final ItemBinding<SHPhotographItemVm> itemBinding = ItemBinding.of(BR.wpPhotoItemVM, R.layout.sh_item_photograph);
    /**
     * Page 1 always publishes a new list object, so observers see a change even when the banners
     * are the same.
     */
    public MutableLiveData<ObservableList<SHPhotoBannerBean>> bannerList = new MutableLiveData<>();
    public MutableLiveData<LoadResult> loadState = new MutableLiveData<>();

    public SHPhotographViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData() {
        DomainHelper.changeDomain("http://backend.cardapp.example:8082/");
        // The request takes a string map, so both numbers are converted to text.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum.get()));
        map.put("pageSize", String.valueOf(pageSize.get()));
        Observable<SHPhotographBean> observable = HttpHelper.httpManager().getService(ApiService.class).getPhotographPage(map);
        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<SHPhotographBean>() {
            @Override
            public void onResult(SHPhotographBean photographBean) {
                if (photographBean.getCode() != 0) {
                    showToast(photographBean.getMsg());
                    // A failure posts false for both arguments. The second argument is the no-more
                    // flag described further down.
                    loadState.setValue(new LoadResult(false, false));
                    return;
                }
                if (pageNum.get() == 1) {
                    items.clear();
                    // A new list is built here instead of changing the one already posted.
                    ObservableList<SHPhotoBannerBean> banners = new ObservableArrayList<>();
                    banners.addAll(photographBean.getBanners());
                    bannerList.setValue(banners);
                }
                for (SHPhotographBean.DataBean dataBean : photographBean.getData()) {
                    // Each row gets this view model and the host activity, so a row can open
                    // screens on its own.
                    SHPhotographItemVm vm = new SHPhotographItemVm(SHPhotographViewModel.this);
                    vm.setActivity(activity);
                    vm.title.set(dataBean.getTitle());
                    vm.subtitle.set(dataBean.getDesc());
                    vm.webUrl.set(dataBean.getUrl());
                    vm.tags.set(dataBean.getTags());
                    items.add(vm);
                }
                /*少于一页的数据量时视为没有更多数据*/
                loadState.setValue(new LoadResult(true, photographBean.getData().size() < pageSize.get()));
            }

            @Override
            public void onError(HttpThrowable error) {
                // On a network error the current rows and banners stay as they are.
                loadState.setValue(new LoadResult(false, false));
            }
        }, "");
    }
}
