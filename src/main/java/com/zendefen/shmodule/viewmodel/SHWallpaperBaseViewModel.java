/*
 * Loads paged wallpaper data from a remote service and turns each entry into an SHWallpaperItemVm
 * row for data-bound lists. Each public load method follows the same steps: it switches the shared
 * request domain, builds a query from pageIndex and pageSize, and sends it through the shared HTTP
 * manager. A successful response is handed to a private deal method that fills homeItems and/or
 * verticalItems. Callers must set pageIndex before loading: page 1 clears the lists it fills, and
 * later pages append to them. Every result or error callback posts one LoadResult to
 * stateLiveData; the three OnItemBind fields choose which row layout a bound list uses.
 */
package com.zendefen.shmodule.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.util.HttpHelper;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.bean.SHWallpaperBaseBean;
import com.zendefen.shmodule.bean.SHWallpaperClassifyBaseBean;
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

public class SHWallpaperBaseViewModel extends BaseViewModel {

    /**
     * Page numbers start at 1. The request sends skip = (pageIndex - 1) * pageSize, so page 3 with
     * the default 30 skips 60 entries. Page 1 also sends first=1 and makes the deal methods clear
     * their lists.
     */
    public ObservableField<Integer> pageIndex = new ObservableField<>(1);
    public ObservableField<Integer> pageSize = new ObservableField<>(30);

    public ObservableField<Boolean> loading = new ObservableField<>(false);

    /**
     * Values are sent with postValue, so observers receive them on the main thread whichever
     * thread the callback runs on.
     */
    public MutableLiveData<LoadResult> stateLiveData = new MutableLiveData<>();

    /**
     * Filled only by loadRecommendData, and only on page 1; entries whose albumId is empty are
     * left out.
     */
    public final ObservableList<SHWallpaperItemVm> homeItems = new ObservableArrayList<>();//推荐

    /**
     * All four load paths write to this one list, so the last load to finish decides its contents.
     */
    public final ObservableList<SHWallpaperItemVm> verticalItems = new ObservableArrayList<>();//列表

    public SHWallpaperBaseViewModel(Application application) {
        super(application);
    }

    /**
     * Each of these bindings ignores position and item, so every row in a list gets the same
     * layout and is bound through the same variable; the three bindings differ only in which
     * layout they use.
     */
    public final OnItemBind<SHWallpaperItemVm> baseItemBinding = new OnItemBind<SHWallpaperItemVm>() {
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

    public final OnItemBind<SHWallpaperItemVm> recommendItemBinding = new OnItemBind<SHWallpaperItemVm>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SHWallpaperItemVm item) {
            itemBinding.set(BR.wallpaperItemVM, R.layout.sh_item_wallpaper_recommend);
        }
    };


    /**
     * Asks for the "hot" ordering and sends a device id, which the other loads leave out. The
     * whole response goes to dealRecommandBean, which is the only method that fills homeItems.
     */
    public void loadRecommendData() {

        DomainHelper.changeDomain("http://service.aibizhi.adesk.com/");

        HashMap<String, String> parameters = new HashMap<>();

        parameters.put("limit", pageSize.get() + "");
        parameters.put("adult", "false");
        parameters.put("did", "YOUR_DEVICE_ID");
        // For example, page 2 with limit 30 sends skip=30.
        parameters.put("skip", (pageIndex.get() - 1) * pageSize.get() + "");
        parameters.put("first", pageIndex.get() == 1 ? "1" : "0");
        parameters.put("order", "hot");

        Observable<SHWallpaperBaseBean> dbObservable = HttpHelper.httpManager().getService(ApiService.class).getHomeRecommendPage(parameters);

        HttpHelper.httpManager().commonRequest(dbObservable, new ResultCallback<SHWallpaperBaseBean>() {
            @Override
            public void onResult(SHWallpaperBaseBean dataBean) {
                // Code 0 counts as success. A success with no res posts LoadResult(true, true),
                // the same flags as an empty final page. A non-zero code shows the server message
                // and posts LoadResult(false, false).
                if (dataBean.getCode() == 0) {
                    if (dataBean.getRes() != null) {
                        dealRecommandBean(dataBean.getRes());
                    } else {
                        stateLiveData.postValue(new LoadResult(true, (true)));
                    }
                } else {
                    showToast(dataBean.getMsg());
                    stateLiveData.postValue(new LoadResult(false, false));
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                // A transport failure posts the same state as a server error code, but without a
                // toast.
                stateLiveData.postValue(new LoadResult(false, false));
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, "");

    }

    /**
     * On page 1 it rebuilds homeItems from every homepage group and clears verticalItems. On every
     * page it then appends the vertical thumbnails.
     */
    private void dealRecommandBean(SHWallpaperBaseBean.ResBean resBean) {

        if (pageIndex.get() == 1) {

            homeItems.clear();

            verticalItems.clear();

            List<SHWallpaperBaseBean.ResBean.HomePageBean> list = resBean.getHomepage();
            // The null check sits in the loop condition, so a missing homepage list just skips the
            // recommended rows.
            for (int i = 0; list != null && i < list.size(); i++) {
                SHWallpaperBaseBean.ResBean.HomePageBean bean = list.get(i);

                for (int j = 0; j < bean.getItems().size(); j++) {
                    SHWallpaperItemVm viewModel = new SHWallpaperItemVm(SHWallpaperBaseViewModel.this);
                    viewModel.setActivity(activity);
                    // The entry's target becomes downloadUrl. Its nested value supplies id, cover,
                    // name and desc, stored in albumId, albumName, categoryName and albumCover in
                    // that order.
                    viewModel.imageUrl.set(bean.getItems().get(j).getThumb());
                    viewModel.downloadUrl.set(bean.getItems().get(j).getTarget());
                    viewModel.albumId.set(bean.getItems().get(j).getValue().getId());
                    viewModel.albumName.set(bean.getItems().get(j).getValue().getCover());
                    viewModel.categoryName.set(bean.getItems().get(j).getValue().getName());
                    viewModel.albumCover.set(bean.getItems().get(j).getValue().getDesc());
                    // An item with an empty album id is built but never added.
                    if (!TextUtils.isEmpty(viewModel.albumId.get()))
                        homeItems.add(viewModel);
                }
            }
        }

        // Posted before any vertical rows are appended. The second flag is true when the batch is
        // missing or shorter than a fixed 30, which is the default pageSize and not
        // pageSize.get(). For example, 12 entries give true and 30 give false.
        stateLiveData.postValue(new LoadResult(true, (resBean.getVertical() == null || resBean.getVertical().size() < 30)));

        // A missing or empty batch returns after the state is posted. verticalItems stays cleared
        // on page 1 and unchanged on later pages.
        if (resBean.getVertical() == null || resBean.getVertical().size() == 0) {
            return;
        }
        for (int i = 0; i < resBean.getVertical().size(); i++) {
            SHWallpaperItemVm viewModel = new SHWallpaperItemVm(SHWallpaperBaseViewModel.this);
            viewModel.setActivity(activity);
            viewModel.imageUrl.set(resBean.getVertical().get(i).getThumb());
            // Vertical rows carry only the thumbnail URL.
            verticalItems.add(viewModel);
        }
    }

    /**
     * Same query as loadRecommendData, but with the "new" ordering and no device id. Only the
     * vertical part of the response is used, through dealBean.
     */
    public void loadData() {

        DomainHelper.changeDomain("http://service.aibizhi.adesk.com/");

        HashMap<String, String> parameters = new HashMap<>();

        parameters.put("limit", pageSize.get() + "");
        parameters.put("adult", "false");
        parameters.put("skip", (pageIndex.get() - 1) * pageSize.get() + "");
        parameters.put("first", pageIndex.get() == 1 ? "1" : "0");
        parameters.put("order", "new");

        Observable<SHWallpaperBaseBean> dbObservable = HttpHelper.httpManager().getService(ApiService.class).getHomeNewPage(parameters);

        HttpHelper.httpManager().commonRequest(dbObservable, new ResultCallback<SHWallpaperBaseBean>() {
            @Override
            public void onResult(SHWallpaperBaseBean dataBean) {
                if (dataBean.getCode() == 0) {
                    if (dataBean.getRes() != null) {
                        dealBean(dataBean.getRes().getVertical());
                    } else {
                        stateLiveData.postValue(new LoadResult(true, (true)));
                    }
                } else {
                    showToast(dataBean.getMsg());
                    stateLiveData.postValue(new LoadResult(false, false));
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                stateLiveData.postValue(new LoadResult(false, false));
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, "");

    }

    /**
     * Shared by loadData and the two-argument loadClassifyData. On page 1 it clears only
     * verticalItems and leaves homeItems as they are.
     */
    private void dealBean(List<SHWallpaperBaseBean.ResBean.VerticalBean> verticalBeans) {

        if (pageIndex.get() == 1) {
            verticalItems.clear();
        }

        // The rule for the second flag is the same as in dealRecommandBean: it is true when the
        // batch is null or has fewer than 30 entries.
        stateLiveData.postValue(new LoadResult(true, (verticalBeans == null || verticalBeans.size() < 30)));

        if (verticalBeans == null || verticalBeans.size() == 0) {
            return;
        }
        for (int i = 0; i < verticalBeans.size(); i++) {
            SHWallpaperItemVm viewModel = new SHWallpaperItemVm(SHWallpaperBaseViewModel.this);
            viewModel.setActivity(activity);
            viewModel.imageUrl.set(verticalBeans.get(i).getThumb());
            verticalItems.add(viewModel);
        }
    }


    /**
     * Sends the "new" ordering to the classify endpoint and passes the category list to
     * dealClassifyBean. On a server error code it posts the failure state before showing the
     * message, the reverse of the other loads.
     */
    public void loadClassifyData() {

        DomainHelper.changeDomain("http://service.aibizhi.adesk.com/");

        HashMap<String, String> parameters = new HashMap<>();

        parameters.put("limit", pageSize.get() + "");
        parameters.put("adult", "false");
        parameters.put("skip", (pageIndex.get() - 1) * pageSize.get() + "");
        parameters.put("first", pageIndex.get() == 1 ? "1" : "0");
        parameters.put("order", "new");

        Observable<SHWallpaperClassifyBaseBean> dbObservable = HttpHelper.httpManager().getService(ApiService.class).getHomeClassifyPage(parameters);

        HttpHelper.httpManager().commonRequest(dbObservable, new ResultCallback<SHWallpaperClassifyBaseBean>() {
            @Override
            public void onResult(SHWallpaperClassifyBaseBean dataBean) {
                if (dataBean.getCode() == 0) {
                    if (dataBean.getRes() != null) {
                        dealClassifyBean(dataBean.getRes().getCategory());
                    } else {
                        stateLiveData.postValue(new LoadResult(true, (true)));
                    }
                } else {
                    stateLiveData.postValue(new LoadResult(false, false));
                    showToast(dataBean.getMsg());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                stateLiveData.postValue(new LoadResult(false, false));
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, "");

    }

    /**
     * Each category becomes a row carrying its id, its cover as the image and its name. The rows
     * go into verticalItems.
     */
    private void dealClassifyBean(List<SHWallpaperClassifyBaseBean.ResBean.CategoryBean> categoryBeans) {
        if (pageIndex.get() == 1) {
            verticalItems.clear();
        }

        // The flag counts the raw batch size before any entries are skipped below.
        stateLiveData.postValue(new LoadResult(true, (categoryBeans == null || categoryBeans.size() < 30)));

        if (categoryBeans == null || categoryBeans.size() == 0) {
            return;
        }
        // The index counts within this response, so every page drops its own positions 0 and 10. A
        // 30-entry batch adds 28 rows while the posted flag is based on all 30.
        for (int i = 0; i < categoryBeans.size(); i++) {
            SHWallpaperItemVm viewModel = new SHWallpaperItemVm(SHWallpaperBaseViewModel.this);
            viewModel.setActivity(activity);
            viewModel.albumId.set(categoryBeans.get(i).getId());
            viewModel.imageUrl.set(categoryBeans.get(i).getCover());
            viewModel.categoryName.set(categoryBeans.get(i).getName());
            // entries at index 0 and 10 are not shown
            if (i == 0 || i == 10) continue;
            verticalItems.add(viewModel);
        }
    }


    /**
     * The url argument is passed straight to getClassifyPage to pick the listing, and newOrHot is
     * sent as the order value. Results go through dealBean into verticalItems.
     */
    public void loadClassifyData(String url, String newOrHot) {

        DomainHelper.changeDomain("http://service.aibizhi.adesk.com/");

        HashMap<String, String> parameters = new HashMap<>();

        parameters.put("limit", pageSize.get() + "");
        parameters.put("adult", "false");
        parameters.put("skip", (pageIndex.get() - 1) * pageSize.get() + "");
        parameters.put("first", pageIndex.get() == 1 ? "1" : "0");
        parameters.put("order", newOrHot);

        Observable<SHWallpaperBaseBean> dbObservable = HttpHelper.httpManager().getService(ApiService.class).getClassifyPage(url, parameters);

        HttpHelper.httpManager().commonRequest(dbObservable, new ResultCallback<SHWallpaperBaseBean>() {
            @Override
            public void onResult(SHWallpaperBaseBean dataBean) {
                if (dataBean.getCode() == 0) {
                    if (dataBean.getRes() != null) {
                        dealBean(dataBean.getRes().getVertical());
                    } else {
                        stateLiveData.postValue(new LoadResult(true, (true)));
                    }
                } else {
                    showToast(dataBean.getMsg());
                    stateLiveData.postValue(new LoadResult(false, false));
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                stateLiveData.postValue(new LoadResult(false, false));
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, "");

    }

}
