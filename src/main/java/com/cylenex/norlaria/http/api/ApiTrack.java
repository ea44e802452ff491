/*
 * Reports share and first-install events to the ApiTrackerAddress service as fire-and-forget JSON
 * requests. Each method builds a map and sends it with the UTF-8 JSON media type. It then
 * subscribes a Consumer with an empty body, so callers get no result and success responses are
 * dropped. A single instance is created lazily.
 */
package com.cylenex.norlaria.http.api;

import com.google.gson.Gson;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.http.MimeType;
import com.cylenex.norlaria.http.api.address.ApiTrackerAddress;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApiTrack extends BaseApi{

    private static ApiTrack instance;

    public static ApiTrack instance(){
        if (instance == null) {
            instance = new ApiTrack();
        }
        return instance;
    }


    /**
     * 分享记录上传
     * @param scene --分享场景
     * @param trackId -- 分享稿件id
     */
    public void shareRecord(String scene,String trackId){
        Gson gson = new Gson();
        // Starts from generateCommonParams and adds scene and trackId; a default Gson drops a null
        // trackId.
        Map<String, Object> param = generateCommonParams();
        param.put("scene",scene);
        param.put("trackId",trackId);
        String json = gson.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.parse(MimeType.APPLICATION_JSON_UTF8), json);

        HttpRequest.getInstance(ApiTrackerAddress.class).shareRecord(requestBody)
                .compose(HttpFactory.schedulers())
                .subscribe(new Consumer<ApiResponse<Boolean>>() {
                    @Override
                    public void accept(ApiResponse<Boolean> booleanApiResponse) throws Exception {

                    }
                });
    }


    /**
     * 上传首次安装
     * @param oaid
     */
    public void recordFirstActive(String oaid){
        Gson gson = new Gson();
        // Unlike shareRecord, this uses a plain HashMap without the common params, so the body
        // holds only oaid.
        Map<String, Object> param = new HashMap<>();
        param.put("oaid",oaid);
        String json = gson.toJson(param);

        RequestBody requestBody = RequestBody.create(MediaType.parse(MimeType.APPLICATION_JSON_UTF8), json);

        HttpRequest.getInstance(ApiTrackerAddress.class).recordFirstActive(requestBody)
                .compose(HttpFactory.schedulers())
                .subscribe(new Consumer<ApiResponse<Boolean>>() {
                    @Override
                    public void accept(ApiResponse<Boolean> booleanApiResponse) throws Exception {

                    }
                });
    }

}
