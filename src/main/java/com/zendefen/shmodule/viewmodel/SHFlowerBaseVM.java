/*
 * Pairs a bindable list with an ItemBinding that places each SHFlowerItemViewModel into
 * sh_item_flower under BR.itemVM. loadData points the HTTP layer at the flower host, sends a JSON
 * body with the category and page, and on a reply rebuilds items in one pass before setting
 * loadState. On error it only sets loadState, so the rows already shown stay.
 */
package com.zendefen.shmodule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.util.HttpHelper;
import com.bridenia.lib.util.SpListUtils;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.bean.SHFlowerBean;
import com.zendefen.shmodule.bean.SHFlowerCollectionBean;
import com.zendefen.shmodule.viewmodel.item.SHFlowerItemViewModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ApiService;
import unnamed.DomainHelper;
import unnamed.LoadResult;
import unnamed.ResultCallback;

/**
 * Loads the first page of one flower category into items; a favourite already kept shows as collected.
 */
public class SHFlowerBaseVM extends BaseViewModel {

    public final ObservableList<SHFlowerItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<SHFlowerItemViewModel> itemBinding = ItemBinding.of(BR.itemVM, R.layout.sh_item_flower);
    public MutableLiveData<LoadResult> loadState = new MutableLiveData<>();

    public SHFlowerBaseVM(@NonNull Application application) {
        super(application);
    }

    /**
     * pos is the category tab, 0 to 3.
     */
    public void loadData(int pos) {
        // Called before the service is obtained, so the request below is built after the domain
        // change.
        DomainHelper.changeDomain("http://appapi.huabaike.com/");
        // Sent as one JSON string, e.g. pos 2 gives cate 2 and page 1, in whatever key order the
        // HashMap yields. Only page 1 is ever requested.
        Map<String, Integer> map = new HashMap<>();
        map.put("cate", pos);
        map.put("page", 1);
        Observable<List<SHFlowerBean>> observable = HttpHelper.httpManager().getService(ApiService.class)
                .getFlowerList(new Gson().toJson(map));
        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<List<SHFlowerBean>>() {
            @Override
            public void onResult(List<SHFlowerBean> flowerBeans) {
                // Read once per reply rather than once per row, so every row is checked against
                // the saved list as it stands when the reply arrives.
                List<SHFlowerCollectionBean> collection = SpListUtils.getInstance().getList("sf_list_collection",
                        SHFlowerCollectionBean.class);
                // Cleared only on success and right before refilling, so a failed reload leaves
                // the previous rows in place.
                items.clear();
                for (SHFlowerBean bean : flowerBeans) {
                    SHFlowerItemViewModel vm = new SHFlowerItemViewModel(getApplication());
                    vm.articleId.set(bean.getId());
                    vm.title.set(bean.getTitle());
                    vm.subtitle.set(bean.getSubtitle());
                    vm.desc.set(bean.getDesc());
                    vm.imgUrl.set(bean.getImgUrl());
                    for (SHFlowerCollectionBean kept : collection) {
                        // Text ids compared with equals, with no early exit; a duplicate in the
                        // saved list just sets true again. E.g. reply ids "7" and "9" with saved
                        // ids ["9"] mark only the second row collected.
                        if (bean.getId().equals(kept.getId())) {
                            vm.collected.set(true);
                        }
                    }
                    // ObservableArrayList notifies the bound list on each add, so the rows appear
                    // one by one as they are filled.
                    items.add(vm);
                }
                // Set after the loop, so observers hear of success only once items is complete.
                loadState.setValue(new LoadResult(true, true));
            }

            @Override
            public void onError(HttpThrowable error) {
                // No rows are touched here; only the failure state is published.
                loadState.setValue(new LoadResult(false, false));
            }
        }, "");
    }
}
