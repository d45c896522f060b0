package com.bridenia.lib.util;

import com.bridenia.lib.bean.BasePhoneCodeBean;
import com.bridenia.lib.bean.BaseTokenBean;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The account API: SMS code (also the feedback form), login by code, profile JSON.
 */
public interface ApiService {

    @POST("app/sms/send")
    Observable<BasePhoneCodeBean> sendPhoneData(@Body RequestBody body);

    @POST("app/sms/login")
    Observable<BaseTokenBean> smsLogin(@Body RequestBody body);

    @POST("app/user/info")
    Observable<BasePhoneCodeBean> updateLoanJsonInfoPo(@Body RequestBody body);
}
