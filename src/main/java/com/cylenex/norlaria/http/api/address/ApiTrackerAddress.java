/*
 * Retrofit endpoints for usage tracking. Each method posts a JSON body built by the caller to a
 * track/application path and emits the server's ApiResponse, which wraps a Boolean, through an
 * RxJava Observable.
 */
package com.cylenex.norlaria.http.api.address;

import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.http.request.ApiFactory;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiTrackerAddress extends ApiFactory {


    /**
     * 记录分享行为信息
     *
     * @param args {@link com.cylenex.norlaria.http.api.vo.ShareMessageRecord}
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("track/application/share")
    Observable<ApiResponse<Boolean>> shareRecord(@Body RequestBody args);


    /**
     * 记录软件下载 和 设备信息
     *
     * @param args {@link com.cylenex.norlaria.http.api.vo.AppDeviceMessage}
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("track/application/active")
    Observable<ApiResponse<Boolean>> recordFirstActive(@Body RequestBody args);
}
