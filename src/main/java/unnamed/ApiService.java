/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to one GET or POST
 * path, and Retrofit turns its parameters into query strings, path segments or a raw request body,
 * then decodes the reply into the named bean type. Every call returns an RxJava Observable, so no
 * request is sent until a caller subscribes. The endpoints are grouped by feature: start-up
 * config, wallpapers, videos, albums, shooting tutorials, flowers, buying guides and best-sellers.
 * All paths are relative, so they resolve against whatever base URL the client was built with.
 */
package unnamed;

import com.zendefen.cardandroid.bean.StartConfigBean;
import com.zendefen.shmodule.bean.SHAlbumBean;
import com.zendefen.shmodule.bean.SHDiscountBean;
import com.zendefen.shmodule.bean.SHFindWorthBean;
import com.zendefen.shmodule.bean.SHFindWorthDetailBean;
import com.zendefen.shmodule.bean.SHFlowerBean;
import com.zendefen.shmodule.bean.SHGoodsBean;
import com.zendefen.shmodule.bean.SHGoodsDetailBean;
import com.zendefen.shmodule.bean.SHPhotographBean;
import com.zendefen.shmodule.bean.SHVideoBaseBean;
import com.zendefen.shmodule.bean.SHVideoClassifyBean;
import com.zendefen.shmodule.bean.SHWallpaperBaseBean;
import com.zendefen.shmodule.bean.SHWallpaperClassifyBaseBean;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
    /***************** 启动配置 ******************/
    @GET("api/app/startConfig")
    Observable<StartConfigBean> getStartConfig(@QueryMap Map<String, String> map);

    /***************** 壁纸 ******************/
    @GET("v3/homepage")
    Observable<SHWallpaperBaseBean> getHomeRecommendPage(@QueryMap Map<String, String> map);

    @GET("v1/vertical/vertical")
    Observable<SHWallpaperBaseBean> getHomeNewPage(@QueryMap Map<String, String> map);

    @GET("v1/vertical/category")
    Observable<SHWallpaperClassifyBaseBean> getHomeClassifyPage(@QueryMap Map<String, String> map);

    /**
     * The id is URL-encoded and put into the {id} segment, and then the map's parameters are
     * appended.
     */
    @GET("v1/vertical/category/{id}/vertical")
    Observable<SHWallpaperBaseBean> getClassifyPage(@Path("id") String id,@QueryMap Map<String, String> map);


    /***************** 视频 ******************/
    @GET("v1/aibizhi/featured")
    Observable<SHVideoBaseBean> getVideoRecommendPage(@QueryMap Map<String, String> map);

    @GET("v1/aibizhi/videowp")
    Observable<SHVideoBaseBean> getVideoNewPage(@QueryMap Map<String, String> map);

    /**
     * The category segment is fixed in the path, so this call always fetches that one category;
     * use getVideoClassifyPage(id, map) for any other category.
     */
    @GET("v1/aibizhi/category/59b25abbe7bce76bc834198a")
    Observable<SHVideoBaseBean> getVideoFunPage(@QueryMap Map<String, String> map);

    /**
     * This overloads the method below: this one lists the videos of one category, while the
     * map-only one lists the categories themselves, and each has its own bean type.
     */
    @GET("v1/aibizhi/category/{id}")
    Observable<SHVideoBaseBean> getVideoClassifyPage(@Path("id") String id,@QueryMap Map<String, String> map);

    @GET("v1/aibizhi/category")
    Observable<SHVideoClassifyBean> getVideoClassifyPage(@QueryMap Map<String, String> map);


    /***************** 相册 ******************/
    @GET("v1/wallpaper/album/{method}/wallpaper")
    Observable<SHAlbumBean> getAlbumPage(@Path("method") String method,@QueryMap Map<String, String> map);


    /***************** 拍摄 *******************/
    @GET("v5/reading/tutorial/recommend")
    Observable<SHPhotographBean> getPhotographPage(@QueryMap Map<String, String> map);


    /**
     * The whole request goes in one jsonStr query parameter.
     */
    @GET("index.php/V5/Cate/nextPage")
    Observable<List<SHFlowerBean>> getFlowerList(@Query("jsonStr") String jsonStr);


    /***************** 值得买 *******************/

    /**
     * 最值得买
     */
    @POST("noLogin/queryArticleList")
    Observable<SHFindWorthBean> getFindWorthList(@Body RequestBody body);

    /**
     * 最值得买详情
     */
    @POST("noLogin/queryArticleInfo")
    Observable<SHFindWorthDetailBean> getFindWorthDetails(@Body RequestBody body);


    /***************** 隐藏爆款 *******************/

    /**
     * 商品
     */
    @GET("api/treasure/topic")
    Observable<SHGoodsBean> getBestSellerList(@Query("topic_title") String topicTitle,
                                                        @Query("pageNow") int pageNow,
                                                        @Query("pageSize") int pageSize);

    /**
     * 商品详情
     */
    @GET("api/treasure/product/item")
    Observable<SHGoodsDetailBean> getBestSellerDetailsBean(@Query("product_code") String productCode);

    /**
     * 爆料列表
     */
    @GET("api/treasure/circle/list")
    Observable<SHDiscountBean> getDiscountMomentsList(@Query("flag") String flag);
}
