/*
 * Pages video wallpaper lists from a remote service into the items list that bound lists show.
 * page and pageSize are shared by every request: the caller sets page, then calls loadData for a
 * tab, loadClassifyData() for the category grid, or loadClassifyData(categoryId, order) for one
 * category. Each response is checked for code 0 and turned into SHWallpaperItemVm entries by
 * dealBean or dealClassifyBean, and the outcome is posted on loadState. Page 1 replaces items;
 * later pages append to them.
 */
package com.zendefen.shmodule.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.util.HttpHelper;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.bean.SHVideoBaseBean;
import com.zendefen.shmodule.bean.SHVideoClassifyBean;
import com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ApiService;
import unnamed.DomainHelper;
import unnamed.LoadResult;
import unnamed.ResultCallback;

//基础
public class SHVideoBaseViewModel extends BaseViewModel {
    /**
     * Requests read page and pageSize to form skip and first; page starts at 1 and is set by the
     * caller, never advanced here.
     */
    public ObservableField<Integer> page = new ObservableField<>(1);
    public ObservableField<Integer> pageSize = new ObservableField<>(30);
    public MutableLiveData<LoadResult> loadState = new MutableLiveData<>();
    public final ObservableList<SHWallpaperItemVm> recommendItems = new ObservableArrayList<>();
    public final ObservableList<SHWallpaperItemVm> items = new ObservableArrayList<>();


    /**
     * Both binders ignore position and item and bind every entry to the same BR variable. They
     * differ only in layout: this one for video lists, classifyItemBinding for the category grid.
     */
    public final OnItemBind<SHWallpaperItemVm> itemBinding = new OnItemBind<SHWallpaperItemVm>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SHWallpaperItemVm item) {
            itemBinding.set(BR.wallpaperItemVM, R.layout.sh_item_wallpaper_base);
        }
    };

    public final OnItemBind<SHWallpaperItemVm> classifyItemBinding = new OnItemBind<SHWallpaperItemVm>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SHWallpaperItemVm item) {
            itemBinding.set(BR.wallpaperItemVM, R.layout.sh_item_wallpaper_classify);
        }
    };

    public SHVideoBaseViewModel(Application application) {
        super(application);
    }

    /**
     * The offset is (page - 1) * pageSize, so page 3 with the default 30 sends skip 60; first is
     * "1" only on page 1.
     */
    public void loadData(int pos) {
        DomainHelper.changeDomain("http://service.videowp.adesk.com");
        Map<String, String> map = new HashMap<>();
        map.put("limit", "" + pageSize.get());
        map.put("adult", "false");
        map.put("skip", "" + (page.get() - 1) * pageSize.get());
        map.put("first", page.get() == 1 ? "1" : "0");
        // pos 1 and 2 ask for newest and any other pos for hottest; for example, pos 0 gives
        // "hot".
        map.put("order", (1 == pos || 2 == pos) ? "new" : "hot");
        Observable<SHVideoBaseBean> observable = HttpHelper.httpManager().getService(ApiService.class).getVideoRecommendPage(map);
        // pos picks the endpoint: 0 is recommend, 1 is fun, and 2 or any other value is the new
        // page.
        switch (pos) {
            case 0:
                observable = HttpHelper.httpManager().getService(ApiService.class).getVideoRecommendPage(map);
                break;
            case 1:
                observable = HttpHelper.httpManager().getService(ApiService.class).getVideoFunPage(map);
                break;
            case 2:
                observable = HttpHelper.httpManager().getService(ApiService.class).getVideoNewPage(map);
                break;
            default:
                observable = HttpHelper.httpManager().getService(ApiService.class).getVideoNewPage(map);
                break;
        }
        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<SHVideoBaseBean>() {
                    @Override
                    public void onError(HttpThrowable ex) {
                        loadState.postValue(new LoadResult(false, false));
                    }


                    @Override
                    public void onResult(SHVideoBaseBean videoBaseBean) {
                        // Code 0 is success. A null res still counts as loaded with the end flag
                        // set, while any other code shows the server message and posts a failed
                        // result.
                        if (videoBaseBean.getCode() == 0) {
                            if (videoBaseBean.getRes() != null) {
                                dealBean(videoBaseBean.getRes().getVideowp());
                            } else {
                                loadState.postValue(new LoadResult(true, true));
                            }
                        } else {
                            showToast(videoBaseBean.getMsg());
                            loadState.postValue(new LoadResult(false, false));
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                }, "");
    }

    /**
     * Clearing only on page 1 lets later pages append to the same list. The second LoadResult flag
     * is true when the page held fewer than 30 entries, a literal matching pageSize's default; for
     * example, 12 entries give true. It is posted before the empty check, so observers are
     * notified even for an empty page.
     */
    private void dealBean(List<SHVideoBaseBean.ResBean.VideowpBean> res) {
        if (page.get() == 1) {
            items.clear();
        }
        loadState.postValue(new LoadResult(true, res == null || res.size() < 30));
        if (res == null || res.size() == 0) return;
        for (int i = 0; i < res.size(); i++) {
            // Each entry gets the image, id, name and video URL and is marked as video; the item
            // is given this view model and the base class's activity.
            SHWallpaperItemVm itemSHWallpaperVm = new SHWallpaperItemVm(this);
            itemSHWallpaperVm.setActivity(activity);
            itemSHWallpaperVm.imageUrl.set(res.get(i).getImg());
            itemSHWallpaperVm.albumId.set(res.get(i).getId());//ID
            itemSHWallpaperVm.categoryName.set(res.get(i).getName());//名字
            itemSHWallpaperVm.videoUrl.set(res.get(i).getVideo());//视频链接
            itemSHWallpaperVm.isVideo.set(true);
            items.add(itemSHWallpaperVm);
        }
    }

    /**
     * Uses the same paging parameters as loadData, but is always ordered by newest and parsed as
     * categories.
     */
    public void loadClassifyData() {
        DomainHelper.changeDomain("http://service.videowp.adesk.com");
        Map<String, String> map = new HashMap<>();
        map.put("limit", "" + pageSize.get());
        map.put("adult", "false");
        map.put("skip", "" + (page.get() - 1) * pageSize.get());
        map.put("first", page.get() == 1 ? "1" : "0");
        map.put("order", "new");
        Observable<SHVideoClassifyBean> observable = HttpHelper.httpManager().getService(ApiService.class).getVideoClassifyPage(map);
        HttpHelper.httpManager().commonRequest(observable,
                new ResultCallback<SHVideoClassifyBean>() {
                    @Override
                    public void onError(HttpThrowable ex) {
                        loadState.postValue(new LoadResult(false, false));
                    }

                    @Override
                    public void onResult(SHVideoClassifyBean response) {
                        if (response.getCode() == 0) {
                            if (response.getRes() != null) {
                                dealClassifyBean(response.getRes().getCategory());
                            } else {
                                loadState.postValue(new LoadResult(true, true));
                            }
                        } else {
                            loadState.postValue(new LoadResult(false, false));
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                }, "");
    }

    private void dealClassifyBean(List<SHVideoClassifyBean.ResBean.CategoryBean> res) {
        if (page.get() == 1) {
            items.clear();
        }
        // The flag uses the raw count before entries are skipped below, so 30 categories report
        // not-at-end although only 27 are added.
        loadState.postValue(new LoadResult(true, res == null || res.size() < 30));
        if (res == null || res.size() == 0) return;
        for (int i = 0; i < res.size(); i++) {
            SHWallpaperItemVm itemSHWallpaperVm = new SHWallpaperItemVm(this);
            itemSHWallpaperVm.setActivity(activity);
            itemSHWallpaperVm.albumId.set(res.get(i).getId());
            itemSHWallpaperVm.imageUrl.set(res.get(i).getCover());
            itemSHWallpaperVm.isVideo.set(true);
            itemSHWallpaperVm.categoryName.set(res.get(i).getName());
            // Entries at indexes 1, 3 and 6 are built but not added; for example, 8 categories
            // yield 5 items, from indexes 0, 2, 4, 5 and 7.
            if (i == 1||i==3||i==6) {
                continue;
            }
            items.add(itemSHWallpaperVm);
        }
    }

    /**
     * Loads one category's videos in a caller-given order. The response shares SHVideoBaseBean
     * with loadData and goes through dealBean, so results land in items the same way.
     */
    public void loadClassifyData(String categoryId, String order) {
        DomainHelper.changeDomain("http://service.videowp.adesk.com");
        Map<String, String> map = new HashMap<>();
        map.put("limit", "" + pageSize.get());
        map.put("adult", "false");
        map.put("skip", "" + (page.get() - 1) * pageSize.get());
        map.put("first", page.get() == 1 ? "1" : "0");
        map.put("order", order);
        Observable<SHVideoBaseBean> observable = HttpHelper.httpManager().getService(ApiService.class).getVideoClassifyPage(categoryId, map);
        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<SHVideoBaseBean>() {
                    @Override
                    public void onError(HttpThrowable ex) {
                        // Logs the failure message under a fixed tag before posting a failed
                        // result.
                        Log.e("asus", ex.getMessage());
                        loadState.postValue(new LoadResult(false, false));
                    }

                    @Override
                    public void onResult(SHVideoBaseBean videoBaseBean) {
                        if (videoBaseBean.getCode() == 0) {
                            if (videoBaseBean.getRes() != null) {
                                dealBean(videoBaseBean.getRes().getVideowp());
                            } else {
                                loadState.postValue(new LoadResult(true, true));
                            }
                        } else {
                            showToast(videoBaseBean.getMsg());
                            loadState.postValue(new LoadResult(false, false));
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                }, "");
    }
}
