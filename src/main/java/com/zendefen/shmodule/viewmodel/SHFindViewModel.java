/*
 * Loads pages of article entries into a bindable list. getData posts pageNum and pageSize as a
 * JSON body and stores the total page count from the response. Page 1 replaces items and later
 * pages are appended, so the caller advances pageNum to load more. finishEvent is posted with null
 * when the request completes. addItemDecoration is a static helper that adds spacing between list
 * rows.
 */
package com.zendefen.shmodule.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.binding.viewadapter.recyclerview.SpaceItemDecoration;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.util.DimenUtils;
import com.bridenia.lib.util.HttpHelper;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.bean.SHFindWorthBean;
import com.zendefen.shmodule.viewmodel.item.SHFindItemVm;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiService;
import unnamed.DomainHelper;
import unnamed.ResultCallback;

public class SHFindViewModel extends BaseViewModel {

    public final ObservableList<SHFindItemVm> items = new ObservableArrayList<>();
    public final ItemBinding<SHFindItemVm> itemBinding = ItemBinding.of(BR.fwItemVm
            , R.layout.sh_item_find_worth);
    /**
     * Carries no data; onComplete posts null, so only the emission itself marks the end of a load.
     */
    public MutableLiveData finishEvent = new MutableLiveData();

    public ObservableInt pageNum = new ObservableInt(1);
    public ObservableInt pageSize = new ObservableInt(20);
    /**
     * Holds the total page count from the last successful response and stays 0 until one arrives.
     */
    public ObservableInt totalPages = new ObservableInt();

    public SHFindViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Converts dpVal to pixels and adds a new spacing decoration. RecyclerView keeps every added
     * decoration, so calling this twice on one list stacks the spacing.
     */
    public static void addItemDecoration(RecyclerView recyclerView, int dpVal){
        recyclerView.addItemDecoration(new SpaceItemDecoration(DimenUtils.dp2px(dpVal)));
    }

    public void getData() {
        DomainHelper.changeDomain("https://frontend.northlife.com.cn/");
        // Both values are put in as strings, so the first page is sent as
        // {"pageNum":"1","pageSize":"20"}.
        HashMap map = new HashMap();
        map.put("pageNum", String.valueOf(pageNum.get()));
        map.put("pageSize", String.valueOf(pageSize.get()));

        Gson gson = new Gson();
        String json = gson.toJson(map);
        // The body is labeled as UTF-8 JSON; Gson serialises the raw HashMap by its runtime
        // entries.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Observable<SHFindWorthBean> observable = HttpHelper.httpManager().getService(ApiService.class).
                getFindWorthList(body);

        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<SHFindWorthBean>() {
            @Override
            public void onResult(SHFindWorthBean shFindWorthBean) {
                // The success code is the string "1". Any other code, a null data or null or empty
                // rows leaves items unchanged.
                if (TextUtils.equals("1", shFindWorthBean.getCode())){
                    SHFindWorthBean.DataBean data = shFindWorthBean.getData();
                    if (data == null){
                        return;
                    }
                    // totalPages is updated before the rows are checked, so it changes even when
                    // this page has no rows.
                    totalPages.set(data.getTotalPage());
                    List<SHFindWorthBean.DataBean.RowsBean> rows = data.getRows();
                    if (rows == null){
                        return;
                    }
                    if (rows.isEmpty()){
                        return;
                    }
                    // Null rows are skipped. Page 1 replaces the list; later pages are appended.
                    if (pageNum.get() == 1) {
                        items.clear();
                    }
                    for (SHFindWorthBean.DataBean.RowsBean bean:rows) {
                        if (bean != null){
                            SHFindItemVm vm = new SHFindItemVm(getApplication());
                            vm.cover.set(bean.getImagFirst());
                            vm.subtitle.set(bean.getTitle());
                            vm.headUrl.set(bean.getPubUserHeadUrl());
                            vm.nickname.set(bean.getPubUserNickName());
                            // The attention total is turned into text for display, so 12 becomes
                            // "12".
                            vm.likeCount.set(String.valueOf(bean.getAttentionTotal()));
                            vm.worthId.set(bean.getArticleId());
                            items.add(vm);
                        }
                    }
                }
            }
            @Override
            public void onError(HttpThrowable error) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Posted in onComplete, whatever the response code turned out to be.
                finishEvent.postValue(null);
            }
        }, "");
    }
}
