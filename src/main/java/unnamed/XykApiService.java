/*
 * Retrofit service interface for the module's HTTP endpoints. Each method returns an RxJava 3
 * Observable that makes the request on subscription and emits the parsed response bean. Paths are
 * relative and resolve against the base URL of the Retrofit instance.
 */
package unnamed;

import com.zendefen.xykmodule.bean.XYKBannerBean;
import com.zendefen.xykmodule.bean.XYKCardBean;
import com.zendefen.xykmodule.bean.XYKCardCommonInfoBean;
import com.zendefen.xykmodule.bean.XYKCardStrategyBean;
import com.zendefen.xykmodule.bean.XYKEntryBean;
import com.zendefen.xykmodule.bean.XYKProcessQueryBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface XykApiService {
    @GET("api/home/banner/getBannerList")
    Observable<XYKBannerBean> getBannerList();

    /**
     * Same endpoint as getCardByTypeId; this variant sends only the template and module IDs.
     */
    @GET("api/product/getProductListByTemplateAndModule")
    Observable<XYKCardBean> getProductListByTemplateAndModule(@Query("templateId") String templateId, @Query("moduleId") String moduleId);

    /**
     * Adds bank, purpose, card-grade and org-code filters to the same path. Retrofit leaves out
     * any query parameter whose argument is null.
     */
    @GET("api/product/getProductListByTemplateAndModule")
    Observable<XYKCardBean> getCardByTypeId(@Query("templateId") String templateId,
                                   @Query("moduleId") String moduleId,
                                   @Query("bankId") String bankId,
                                   @Query("purposeId") String purposeId,
                                   @Query("cardGrade") String cardGrade,
                                   @Query("orgCode") String orgCode);

    @GET("api/home/getCardInfoListTopOfHomeView")
    Observable<XYKEntryBean> getHomeEntry(@Query("templateId") String templateId,
                                 @Query("moduleId") String moduleId);

    @GET("api/article/getViewList")
    Observable<XYKCardStrategyBean> getViewList();

    @GET("api/common/getCardCommonInfoList")
    Observable<XYKCardCommonInfoBean> getCardCommonInfoList();

    /**
     * Posts a caller-built OkHttp body unchanged and parses the reply as XYKBannerBean.
     */
    @POST("api/product/reportData")
    Observable<XYKBannerBean> reportData(@Body RequestBody requestBody);

    /**
     * Fetches the bank list for a template, parsed into the same XYKEntryBean type that
     * getHomeEntry uses.
     */
    @GET("api/home/bank/getBankList")
    Observable<XYKEntryBean> getHomeBankList(@Query("templateId") String templateId);


    @GET("api/bank/getBankListProgressByTemplateId")
    Observable<XYKProcessQueryBean> getBankListProgressByTemplateId(@Query("templateId") String templateId);
}
