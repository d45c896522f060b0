/*
 * Holds one article's detail for display. getData posts the article id as a JSON body. On a "1"
 * code it fills the title, author, body, like count and the cover URL passed in by the caller,
 * then appends the article's image URLs to imageUrls. setBannerData turns a list of URLs into
 * banner beans for an XBanner. setMarginTop moves a FrameLayout down by the status bar height.
 * imageUrls is only appended to, so a second getData on the same instance adds to the images
 * already held.
 */
package com.zendefen.shmodule.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.util.HttpHelper;
import com.bridenia.lib.util.StatusBarUtil;
import com.stx.xhb.xbanner.XBanner;
import com.zendefen.shmodule.bean.SHFindBannerBean;
import com.zendefen.shmodule.bean.SHFindWorthDetailBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiService;
import unnamed.DomainHelper;
import unnamed.ResultCallback;

public class SHFindWorthDetailVm extends BaseViewModel {

    public SHFindWorthDetailVm(@NonNull Application application) {
        super(application);
    }

    /**
     * Image URLs in response order, in the list type that setBannerData takes.
     */
    public final ObservableList<String> imageUrls = new ObservableArrayList<>();

    public ObservableField<String> body = new ObservableField<>();
    public ObservableField<String> cover = new ObservableField<>();
    public ObservableField<String> author = new ObservableField<>();
    public ObservableField<String> likeCount = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();

    /**
     * Builds one banner bean per URL, in order, and hands the whole list to the banner; an empty
     * list gives the banner an empty list.
     */
    public static void setBannerData(XBanner xBanner, ObservableList<String> imageUrls){
        List<SHFindBannerBean> bannerBeans = new ArrayList<>();
        for (String url:imageUrls) {
            SHFindBannerBean bean = new SHFindBannerBean();
            bean.setImgUrl(url);
            bannerBeans.add(bean);
        }
        xBanner.setBannerData(bannerBeans);
    }

    /**
     * The cast needs the frame's layout params to be FrameLayout.LayoutParams, which depends on
     * the parent view. Any other parent type throws a ClassCastException.
     */
    public static void setMarginTop(FrameLayout frameLayout, int count) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(frameLayout.getContext());
        frameLayout.setLayoutParams(layoutParams);
    }

    /**
     * articleId is sent under the key "articleId". coverUrl comes from the caller, not the
     * response, and is set only after a successful response.
     */
    public void getData(String articleId, final String coverUrl) {
        DomainHelper.changeDomain("https://frontend.northlife.com.cn/");
        HashMap map = new HashMap();
        map.put("articleId", articleId);

        Gson gson = new Gson();
        String json = gson.toJson(map);
        // The body is labeled as UTF-8 JSON built from the one-entry map.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Observable<SHFindWorthDetailBean> observable = HttpHelper.httpManager().getService(ApiService.class).
                getFindWorthDetails(body);

        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<SHFindWorthDetailBean>() {
            @Override
            public void onResult(SHFindWorthDetailBean shFindWorthBean) {
                // Any other code, and a null data, leaves every field as it was.
                if (TextUtils.equals("1", shFindWorthBean.getCode())){
                    SHFindWorthDetailBean.DataBean data = shFindWorthBean.getData();
                    if (data == null){
                        return;
                    }
                    cover.set(coverUrl);
                    author.set(data.getPubUserNickName());
                    title.set(data.getTitle());
                    // The qualified this is needed because the local RequestBody named body
                    // shadows the field inside this callback.
                    SHFindWorthDetailVm.this.body.set(data.getBody());
                    // The attention total is shown as text, so 0 becomes "0".
                    likeCount.set(String.valueOf(data.getAttentionTotal()));

                    List<SHFindWorthDetailBean.DataBean.ImagesBean> imageBeans = data.getImages();
                    // The text fields are already filled at this point, so a response without
                    // images still shows the article, only with no image URLs added.
                    if (imageBeans == null){
                        return;
                    }
                    if (imageBeans.isEmpty()){
                        return;
                    }
                    for (SHFindWorthDetailBean.DataBean.ImagesBean imageBean:imageBeans) {
                        // URLs are appended in response order, and the view observing the list
                        // sees each addition.
                        imageUrls.add(imageBean.getUrl());
                    }
                }
            }
            @Override
            public void onError(HttpThrowable error) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, "");
    }
}
