/*
 * Loads one page of an album's wallpapers and exposes them as a bindable list. loadData builds
 * paging query parameters from pageNum and pageSize and sends the album request through
 * HttpHelper. The callback either passes the wallpaper list to dealBean, which appends one item
 * view model per entry, or posts a failure LoadResult. items is only appended to here, so the
 * caller moves pageNum forward between calls. loadState reports success and whether more data
 * remains.
 */
package com.zendefen.shmodule.viewmodel;

import android.app.Application;
import android.util.Log;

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
import com.zendefen.shmodule.bean.SHAlbumBean;
import com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ApiService;
import unnamed.DomainHelper;
import unnamed.LoadResult;
import unnamed.ResultCallback;

public class SHAlbumViewModel extends BaseViewModel {

    /**
     * One-based page index that loadData turns into a skip offset, so it must stay at 1 or above
     * and never be null.
     */
    public ObservableField<Integer> pageNum = new ObservableField<>(1);
    public ObservableField<Integer> pageSize = new ObservableField<>(30);
    public final ObservableList<SHWallpaperItemVm> items = new ObservableArrayList<>();
    /**
     * Every row uses the same layout and binds its item under the wallpaperItemVM variable;
     * position and item are not consulted.
     */
    public final OnItemBind<SHWallpaperItemVm> itemBinding = new OnItemBind<SHWallpaperItemVm>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, SHWallpaperItemVm item) {
            itemBinding.set(BR.wallpaperItemVM, R.layout.sh_item_album);
        }
    };

    public ObservableField<String> albumId = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();

    /**
     * Written with postValue from the request callback, so observers get it on the main thread
     * whichever thread the callback runs on.
     */
    public MutableLiveData<LoadResult> loadState = new MutableLiveData<>();

    public SHAlbumViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData(){
        // The domain is changed before getService is called, so the request is built after the
        // switch.
        DomainHelper.changeDomain("http://service.aibizhi.adesk.com/");
        HashMap map = new HashMap();
        map.put("limit", pageSize.get() + "");
        map.put("adult", "false");
        // Offset of the first record: with pageNum 3 and pageSize 30, skip is (3 - 1) * 30 = 60.
        map.put("skip", (pageNum.get() - 1) * pageSize.get() + "");
        // The first page is flagged with "1" and every later page with "0".
        map.put("first", pageNum.get() == 1 ? "1" : "0");
        map.put("order", "new");
        Log.e("asus", "v1/wallpaper/album/" + albumId.get() + "/wallpaper");
        Observable<SHAlbumBean> observable = HttpHelper.httpManager().getService(ApiService.class).getAlbumPage(albumId.get()+"", map);

        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<SHAlbumBean>() {
            @Override
            public void onResult(SHAlbumBean shAlbumBean) {
                // Code 0 counts as success, and a null res is then a successful load with no more
                // data. Any other code shows the server message and posts a failure.
                if (shAlbumBean.getCode() == 0){
                    if (shAlbumBean.getRes() != null){
                        dealBean(shAlbumBean.getRes().getWallpaper());
                    }else {
                        loadState.postValue(new LoadResult(true, true));
                    }
                }else{
                    showToast(shAlbumBean.getMsg());
                    loadState.postValue(new LoadResult(false, false));
                }
            }

            @Override
            public void onError(HttpThrowable error) {
                Log.e("asus", error.getMessage()+"11212");
                // Request failures post LoadResult(false, false), the same result as a non-zero
                // server code.
                loadState.postValue(new LoadResult(false, false));
            }

            @Override
            public void onComplete() {
                Log.e("asus", "1121212");
                super.onComplete();
            }
        }, "");
    }

    private void dealBean(List<SHAlbumBean.ResBean.WallpaperBean> wallpaperUrls) {
        /*少于一页的数据量时视为没有更多数据*/
        loadState.postValue(new LoadResult(true, wallpaperUrls == null || wallpaperUrls.size() < 30));

        if (wallpaperUrls == null){
            return;
        }
        if (wallpaperUrls.size() == 0){
            return;
        }
        // Each wallpaper gets its own item view model that holds this view model and the activity;
        // only the thumbnail URL is copied into it.
        for (int i = 0; i < wallpaperUrls.size(); i++){
            SHWallpaperItemVm vm = new SHWallpaperItemVm(this);
            vm.setActivity(activity);
            vm.imageUrl.set(wallpaperUrls.get(i).getThumb());
            items.add(vm);
        }
    }
}
