/*
 * Sends chat-screen requests (follow, follow-status lookups, chat log, and accepting, refusing or
 * sending an appointment invitation) and publishes each result to a LiveData that the screen
 * observes. Every method gets the request from the HttpRequest singleton and applies
 * HttpFactory.schedulers() before subscribing. Most methods first turn a small String map into a
 * JSON RequestBody with Gson; the two status lookups pass the id directly. Calls using RxCallback
 * hand it the stored activity, so setActivity has to come first. Results are written with
 * postValue, so a response may arrive on any thread.
 */
package com.cylenex.norlaria.ui.activity.chat.model;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.httptool.RxCallback;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChatViewModel  extends BaseViewModel {


        /**
         * Read when each RxCallback is built, so the value held at call time is what fouce,
         * appointmentAccept, appointmentRefuse and postinvite pass on.
         */
        private Activity activity;
        public void setActivity(Activity activity) {
            this.activity = activity;
        }
        /**
         * Private holders exposed through the read-only LiveData getters below; each keeps only
         * the latest Integer from its request.
         */
        private final MutableLiveData<Integer> focusStatus = new MutableLiveData<>();
        private final MutableLiveData<Integer> findFocusStatus = new MutableLiveData<>();
        private final MutableLiveData<Integer> focusChatstatus = new MutableLiveData<>();
        private final MutableLiveData<Integer> chatlogstatus = new MutableLiveData<>();
        /**
         * Public and mutable, holding the String data returned by the accept, refuse and invite
         * calls respectively.
         */
        public MutableLiveData<String> acceptLivdata=new MutableLiveData<>();
        public MutableLiveData<String> refuseLivedata=new MutableLiveData<>();
        public MutableLiveData<String> inviteStatus=new MutableLiveData<>();

        /**
         * Unlike the other getters this returns the mutable type, so callers can also set the chat
         * log value themselves.
         */
        public MutableLiveData<Integer> getChatlogstatus() {
            return chatlogstatus;
        }

        public LiveData<Integer> getFocusStatus() {
            return focusStatus;
        }

        public LiveData<Integer> getFindFocusStatus() {
            return findFocusStatus;
        }

        public LiveData<Integer> getFocusChatstatus() {
            return focusChatstatus;
        }



        public ChatViewModel(){


        }

    /**
     * Builds the body from id and focus, with focus sent as a string value: id "42" and focus 1
     * give {"id":"42","focus":"1"}, with key order following the HashMap.
     */
    public void fouce(String id,int focus) {

        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("focus", String.valueOf(focus));
String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpRequest.getInstance()
                .focus( body)
                .compose(HttpFactory.schedulers())
                .subscribe(new RxCallback<Integer>(activity) {
                    @Override
                    public void onSuccess(Integer data, String msg) {
                        // Only a success updates focusStatus; on failure the previous value stays
                        // and a fixed failure toast is shown instead.
                        focusStatus.postValue(data);
                        ToastUtil.showMessage("关注成功");
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtil.showMessage("关注失败");
                    }
                });

    }
        /**
         * Overloads the no-argument getter of the same name: this one sends id as is, with no JSON
         * body, and posts the response's Integer data into findFocusStatus.
         */
        public  void getFindFocusStatus(String id){

            HttpRequest.getInstance()
                    .getFocusStatus(id)
                    .compose(HttpFactory.schedulers())
                    .subscribe(new Consumer<ApiResponse<Integer>>() {
                        @Override
                        public void accept(ApiResponse<Integer> response) throws Exception {
                            findFocusStatus.postValue(response.getData());
                        }
                    });
        }
        /**
         * Same pattern as getFindFocusStatus(String), but the data goes to focusChatstatus.
         */
        public void getfocusChatstatus(String id){

            HttpRequest.getInstance()
                    .focusChatstatus(id)
                    .compose(HttpFactory.schedulers())
                    .subscribe(new Consumer<ApiResponse<Integer>>() {
                        @Override
                        public void accept(ApiResponse<Integer> response) throws Exception {
                            focusChatstatus.postValue(response.getData());
                        }
                    });
        }

    /**
     * Sends userId and content as JSON: "7" and "hi" give {"userId":"7","content":"hi"}. The reply
     * is read as BaseResponse rather than ApiResponse, and its Integer data goes to chatlogstatus.
     */
    public void getChatlog(String userId, String content) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("content", content);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpRequest.getInstance()
                .getChatlog(body)
                .compose(HttpFactory.schedulers())
                .subscribe(new Consumer<BaseResponse<Integer>>() {
                    @Override
                    public void accept(BaseResponse<Integer> baseResponse) throws Exception {
                        chatlogstatus.postValue(baseResponse.getData());
                    }
                });

    }//接受约会邀请
        /**
         * Sends {"id":id} to accept the invitation; the returned data string is posted to
         * acceptLivdata for the screen to react to.
         */
        public  void appointmentAccept(String id){

            Gson gson=new Gson();
            Map<String, String> map=new HashMap<>();
            map.put("id", id);
            String json = gson.toJson(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            HttpRequest.getInstance()
                    .appointmentAccept(body)
                    .compose(HttpFactory.schedulers())
                    .subscribe(new RxCallback<String>(activity) {
                        @Override
                        public void onSuccess(String data, String msg) {
                            // Only the data argument is published; msg is dropped.
                            acceptLivdata.postValue(data);

                        }

                        @Override
                        public void onFailure(String error) {
                            // Shows the error text passed in by RxCallback, unlike fouce, which
                            // shows a fixed message.
                            ToastUtil.showMessage(error);
                        }
                    });
        }
    //拒绝约会邀请
    public  void appointmentRefuse(String id){

        // Same shape as appointmentAccept, but calls appointmentRefuse and posts the result to
        // refuseLivedata.
        Gson gson=new Gson();
        Map<String, String> map=new HashMap<>();
        map.put("id", id);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpRequest.getInstance()
                .appointmentRefuse(body)
                .compose(HttpFactory.schedulers())
                .subscribe(new RxCallback<String>(activity) {
                    @Override
                    public void onSuccess(String data, String msg) {
                        refuseLivedata.postValue(data);

                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtil.showMessage(error);
                    }
                });
    }//约会邀请
    /**
     * Sends {"id":id} to postinvite and posts the returned string to inviteStatus; a failure shows
     * the error text as a toast.
     */
    public void postinvite(String id){
        Gson gson=new Gson();
        Map<String, String> map=new HashMap<>();
        map.put("id", id);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpRequest.getInstance()
                .postinvite(body)
                .compose(HttpFactory.schedulers())
                .subscribe(new RxCallback<String>(activity) {
                    @Override
                    public void onSuccess(String data, String msg) {
                        inviteStatus.postValue(data);

                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtil.showMessage(error);
                    }
                });
    }

    }
