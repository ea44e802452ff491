/*
 * Sends a set of requests through the othersService Retrofit interface and turns each reply into a
 * callback on a RequestResultListener. Every method follows the same path: build an rx Observable,
 * run it on a new thread, deliver the result on the Android main thread, then branch on the return
 * code in the reply. A "0000" code yields (true, 0, bean). Any other code yields (false, 0, null),
 * and "4004" also runs a one-time session teardown guarded by the static Constants.isExpire flag.
 * Transport errors go to the inherited anomaly helper, whose error type maps to result code 1 or
 * 2.
 */
package com.norlaria.http_model.request.others;

import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.singleton.BaseRouterSingleton;
import com.norlaria.http_model.base.BaseRequest;
import com.norlaria.http_model.bean.others.ActivityOtherListBean;
import com.norlaria.http_model.bean.others.CoupleActivityCollectBean;
import com.norlaria.http_model.bean.others.CoupleActivityDisgustBean;
import com.norlaria.http_model.bean.others.GiftTicketRefundRuleBean;
import com.norlaria.http_model.bean.others.HomeDetailBean;
import com.norlaria.http_model.bean.others.HomeSearchBean;
import com.norlaria.http_model.bean.others.MyCPInviteAbleUserPageBean;
import com.norlaria.http_model.bean.others.NewPartyRecommendBean;
import com.norlaria.http_model.bean.others.PartyRecommendBean;
import com.norlaria.http_model.bean.others.UserOtherBean;
import com.norlaria.http_model.callback.RequestExtremelyListener;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.others.ActivityOtherListModel;
import com.norlaria.http_model.model.others.CoupleActivityCollectModel;
import com.norlaria.http_model.model.others.CoupleActivityDisgustModel;
import com.norlaria.http_model.model.others.HomeListModel;
import com.norlaria.http_model.model.others.HomeRearchListModel;
import com.norlaria.http_model.model.others.HomepageUserViewReport;
import com.norlaria.http_model.model.others.UserBlackListModel;
import com.norlaria.http_model.model.others.myCPInviteAbleUserPageModel;
import com.norlaria.http_model.network.RetrofitManager;
import com.norlaria.http_model.singleton.HttpRouterSingleton;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The class has no fields, so one instance can serve any number of calls. Request bodies come from
 * the inherited body helper and error classification from the inherited anomaly helper, both of
 * BaseRequest.
 */
public class OthersRequest extends BaseRequest {
    /**
     * Posts homeListModel as a body to the homeList endpoint and reports a PartyRecommendBean. The
     * listener is called once per reply or transport error, unless the reply handler throws before
     * reaching it.
     */
    public void homeListRequest(HomeListModel homeListModel, RequestResultListener<PartyRecommendBean> requestResultListener){
       // A new RetrofitManager is built for every call and its othersService field supplies the
       // endpoint. Nothing is shared between calls here except the static flag and singletons used
       // further down.
       rx.Observable<PartyRecommendBean> rxRequest = new RetrofitManager().othersService
               .homeList(body(homeListModel));
        // subscribeOn(Schedulers.newThread()) starts a dedicated thread for the network call.
        // observeOn(mainThread) moves both the reply and error consumers onto the UI thread, so
        // the listener, the toast and the activity launch all run there.
        rxRequest.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    // The try covers the whole reply branch. A null return code makes equals
                    // throw, and an exception from the listener or the 4004 handling is printed in
                    // the catch. Such an exception therefore never reaches the Rx error consumer,
                    // and anomaly is not invoked for it.
                    try {
                        // Only the exact string "0000" counts as success. The test reads the
                        // bean's return code, not the HTTP status, so a parsed 200 response
                        // carrying any other code still lands in the else branch.
                        if (bean.getReturnCode().equals("0000")) {
                                // Success passes the parsed bean with result code 0. The flag
                                // check and the teardown are skipped entirely on this path.
                                requestResultListener.onRequestResult(true,0,bean);
                        } else {
                            // Only "4004" triggers the session teardown. Every other failure code
                            // just notifies the listener and shows the message.
                            if (bean.getReturnCode().equals("4004")) {
                                // Constants.isExpire is a process-wide latch. When several
                                // requests come back with 4004, only the first to reach this check
                                // wipes the user and opens the login screen. All reply handlers
                                // run on the main thread, so this check and the set below cannot
                                // interleave.
                                if (!Constants.isExpire) {
                                    // The flag is set before the teardown starts, so any later
                                    // 4004 reply, from this or any other method, skips the block.
                                    Constants.isExpire = true;
                                    // getInstance(1) is called before the static dbService field
                                    // is read. Every method here keeps that pair in the same
                                    // order.
                                    HttpRouterSingleton.getInstance(1);
                                    // Removes the stored user through the database service before
                                    // the login screen is started.
                                    HttpRouterSingleton.dbService.deleteUserWhole();
                                    // The base router follows the same pattern: the singleton is
                                    // obtained before its static startService field is used.
                                    BaseRouterSingleton.getInstance(1);
                                    // The login screen is started from the last element of
                                    // ActivityCollector.activities. With an empty list the index
                                    // is -1, so get throws and the catch below takes the
                                    // exception.
                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                }
                            }
                            // Result code 0 with null data means the server answered, but not with
                            // success. In this method the listener is told only after the 4004
                            // block has finished.
                            requestResultListener.onRequestResult(false,0,null);
                            // The server's return message is toasted for every non-success code,
                            // 4004 included, after the listener has run.
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    }
                    catch (Exception e){
                        // Only the stack trace is printed. If the exception was thrown before the
                        // listener call, the caller gets no callback for this reply.
                        e.printStackTrace();
                    }
                }, e->
        anomaly(false, new RequestExtremelyListener() {
            // anomaly receives only false and this listener. The throwable e itself is not passed
            // along.
            @Override
            public void onExtremely(int errorType) {
                // Error type 0 from anomaly is reported as result code 1, and any other type
                // becomes 2. Together with 0 for a server-side failure, callers can tell three
                // failure kinds apart by the int argument.
                if(errorType==0) {
                    // Data is null on every failure path, so listeners must not read the bean when
                    // the first argument is false.
                    requestResultListener.onRequestResult(false, 1, null);
                }
                else {
                    // For example, an errorType of 3 or -1 both reach the listener as code 2.
                    requestResultListener.onRequestResult(false, 2, null);
                }
            }
        }));
    }

    /**
     * Posts homeRearchListModel to the homePageList endpoint and delivers a NewPartyRecommendBean.
     * Reply and error handling match homeListRequest, including the listener call placed after the
     * 4004 block.
     */
    public void homeSearchListRequest(HomeRearchListModel homeRearchListModel,RequestResultListener<NewPartyRecommendBean> requestResultListener){
               // Uses the same model type as homeRecentlyListRequest below, but the body goes to a
               // different endpoint.
               rx.Observable<NewPartyRecommendBean> rxRequest = new RetrofitManager().othersService
               .homePageList(body(homeRearchListModel));
        // The threading is the same as in homeListRequest: the network call runs on a new thread
        // and the callbacks on the main thread.
        rxRequest.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    try {
                        // A success bean reaches the listener unchanged. No field of it is read
                        // here beyond the return code.
                        if (bean.getReturnCode().equals("0000")) {
                            requestResultListener.onRequestResult(true,0,bean);
                        } else {
                            if (bean.getReturnCode().equals("4004")) {
                                // This is the same static flag used by every method in the class,
                                // so a 4004 from any endpoint suppresses the teardown for all
                                // later ones.
                                if (!Constants.isExpire) {
                                    Constants.isExpire = true;
                                    HttpRouterSingleton.getInstance(1);
                                    HttpRouterSingleton.dbService.deleteUserWhole();
                                    BaseRouterSingleton.getInstance(1);
                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                }
                            }
                            // The failure is reported after any teardown. The toast below then
                            // runs even when the login screen has just been started.
                            requestResultListener.onRequestResult(false,0,null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    }
                    catch (Exception e){
                        // printStackTrace writes to standard error. The caller is not told through
                        // the listener or through anomaly.
                        e.printStackTrace();
                    }
                }, e->
                        anomaly(false, new RequestExtremelyListener() {
                            @Override
                            public void onExtremely(int errorType) {
                                // The anonymous listener keeps a reference to
                                // requestResultListener until anomaly calls back.
                                if(errorType==0) {
                                    requestResultListener.onRequestResult(false, 1, null);
                                }
                                else {
                                    requestResultListener.onRequestResult(false, 2, null);
                                }
                            }
                        }));
    }


    /**
     * Posts the same HomeRearchListModel to homeRecentlyCpList and yields a NewPartyRecommendBean.
     * Because the success type matches homeSearchListRequest, one listener type can serve both.
     */
    public void homeRecentlyListRequest(HomeRearchListModel homeRearchListModel,RequestResultListener<NewPartyRecommendBean> requestResultListener){
        rx.Observable<NewPartyRecommendBean> rxRequest = new RetrofitManager().othersService
                .homeRecentlyCpList(body(homeRearchListModel));
        rxRequest.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    try {
                        // As in the other list methods, success and failure both use result code
                        // 0, and only the boolean tells them apart.
                        if (bean.getReturnCode().equals("0000")) {
                            requestResultListener.onRequestResult(true,0,bean);
                        } else {
                            if (bean.getReturnCode().equals("4004")) {
                                // Once true, the flag stays true for the life of the process as
                                // far as this class goes. Later 4004 replies from any endpoint
                                // then only notify and toast.
                                if (!Constants.isExpire) {
                                    Constants.isExpire = true;
                                    HttpRouterSingleton.getInstance(1);
                                    HttpRouterSingleton.dbService.deleteUserWhole();
                                    BaseRouterSingleton.getInstance(1);
                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                }
                            }
                            // Failure code 0 with null data. Callers tell it apart from transport
                            // errors only by the int argument.
                            requestResultListener.onRequestResult(false,0,null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }, e->
                        anomaly(false, new RequestExtremelyListener() {
                            @Override
                            public void onExtremely(int errorType) {
                                // Code 1 for error type 0 from anomaly, with no data attached.
                                if(errorType==0) {
                                    requestResultListener.onRequestResult(false, 1, null);
                                }
                                else {
                                    requestResultListener.onRequestResult(false, 2, null);
                                }
                            }
                        }));
    }

    /**
     * Takes the same request model as the two list methods above, but the reply type is
     * HomeSearchBean and the endpoint is homeSearch2.
     */
    public void homeSearch2(HomeRearchListModel homeRearchListModel,RequestResultListener<HomeSearchBean> requestResultListener){
               rx.Observable<HomeSearchBean> rxRequest = new RetrofitManager().othersService
               .homeSearch2(body(homeRearchListModel));
        // The position of subscribeOn in an RxJava chain does not change which thread subscribes.
        // observeOn affects only what follows it, which here is the subscriber, so both consumers
        // run on the main thread.
        rxRequest.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    try {
                        // Success gives result code 0 with the HomeSearchBean attached.
                        if (bean.getReturnCode().equals("0000")) {
                         requestResultListener.onRequestResult(true,0,bean);
                        } else {
                            if (bean.getReturnCode().equals("4004")) {
                                // The same guard as the other methods: only the first 4004 seen in
                                // the process runs the four teardown calls below.
                                if (!Constants.isExpire) {
                                    Constants.isExpire = true;
                                    HttpRouterSingleton.getInstance(1);
                                    HttpRouterSingleton.dbService.deleteUserWhole();
                                    BaseRouterSingleton.getInstance(1);
                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                }
                            }
                            // The failure notice is sent after any teardown, as in the three
                            // methods above.
                            requestResultListener.onRequestResult(false,0,null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    }
                    catch (Exception e){
                        // The exception stays inside this consumer. The Rx error consumer, and so
                        // codes 1 and 2, are reserved for failures before a reply is parsed.
                        e.printStackTrace();
                    }
                }, e->
                        anomaly(false, new RequestExtremelyListener() {
                            @Override
                            public void onExtremely(int errorType) {
                                if(errorType==0) {
                                    requestResultListener.onRequestResult(false, 1, null);
                                }
                                else {
                                    requestResultListener.onRequestResult(false, 2, null);
                                }
                            }
                        }));
    }

    /**
     * Posts the HomepageUserViewReport as a body and reads the reply as a
     * CoupleActivityDisgustBean. Only the return code and message of that bean are used here.
     */
    public void homeHomePageUserViewRecord(HomepageUserViewReport homepageUserViewReport,RequestResultListener<CoupleActivityDisgustBean> requestResultListener){
               rx.Observable<CoupleActivityDisgustBean> rxRequest = new RetrofitManager().othersService
               .homeHomePageUserViewRecord(body(homepageUserViewReport));
        rxRequest.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                                // A successful report passes its bean through with code 0.
                                requestResultListener.onRequestResult(true,0,bean);
                        } else {
                            if (bean.getReturnCode().equals("4004")) {
                                if (!Constants.isExpire) {
                                    Constants.isExpire = true;
                                    HttpRouterSingleton.getInstance(1);
                                    HttpRouterSingleton.dbService.deleteUserWhole();
                                    BaseRouterSingleton.getInstance(1);
                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                }
                            }
                            // This is the last method in which the failure callback follows the
                            // 4004 block. From homeDetailRequest onward the listener is told
                            // first.
                            requestResultListener.onRequestResult(false,0,null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }, e->
                        anomaly(false, new RequestExtremelyListener() {
                            // Both callbacks in this error path pass null data, matching the
                            // server-failure path.
                            @Override
                            public void onExtremely(int errorType) {
                                if(errorType==0) {
                                    requestResultListener.onRequestResult(false, 1, null);
                                }
                                else {
                                    requestResultListener.onRequestResult(false, 2, null);
                                }
                            }
                        }));
    }

    /**
     * Fetches a record by passing id straight to the homeDetail endpoint rather than through body.
     * The id is not checked here before it is sent.
     */
    public void homeDetailRequest(String id,RequestResultListener<HomeDetailBean> requestResultListener){
                rx.Observable<HomeDetailBean> rxRequest = new RetrofitManager().othersService
               .homeDetail(id);
        rxRequest.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                                requestResultListener.onRequestResult(true,0,bean);
                        } else {
                            // Here the listener hears about the failure before the 4004 teardown,
                            // so it is notified even if the teardown or the activity lookup
                            // throws.
                            requestResultListener.onRequestResult(false,0,null);
                            if (bean.getReturnCode().equals("4004")) {
                                if (!Constants.isExpire) {
                                    // The flag is set before the database and navigation calls. An
                                    // exception in either one still leaves the flag true, so no
                                    // later 4004 retries the teardown.
                                    Constants.isExpire = true;
                                    HttpRouterSingleton.getInstance(1);
                                    HttpRouterSingleton.dbService.deleteUserWhole();
                                    BaseRouterSingleton.getInstance(1);
                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                }
                            }
                            // The toast comes last, after both the listener and any teardown.
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }, e->
                        anomaly(false, new RequestExtremelyListener() {
                            @Override
                            public void onExtremely(int errorType) {
                                if(errorType==0) {
                                    requestResultListener.onRequestResult(false, 1, null);
                                }
                                else {
                                    requestResultListener.onRequestResult(false, 2, null);
                                }
                            }
                        }));
    }

    /**
     * Sends a collect value for one couple activity as two separate arguments instead of one body.
     */
    public void coupleActivityCollectRequest(CoupleActivityCollectModel coupleActivityCollectModel,RequestResultListener<CoupleActivityCollectBean> requestResultListener){
           rx.Observable<CoupleActivityCollectBean> rxRequest = new RetrofitManager().othersService
                .coupleActivityCollect(coupleActivityCollectModel.getCoupleActivityId(),String.valueOf(coupleActivityCollectModel.getCollect()));
        rxRequest.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            requestResultListener.onRequestResult(true,0,bean);
                        } else {
                               // The listener is notified before any teardown, as in
                               // homeDetailRequest.
                               requestResultListener.onRequestResult(false,0,null);
                            if (bean.getReturnCode().equals("4004")) {
                                if (!Constants.isExpire) {
                                    Constants.isExpire = true;
                                    HttpRouterSingleton.getInstance(1);
                                    HttpRouterSingleton.dbService.deleteUserWhole();
                                    BaseRouterSingleton.getInstance(1);
                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                }
                            }
                            // As elsewhere, the toast shows only the server text and comes after
                            // the listener.
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }, e->
                        anomaly(false, new RequestExtremelyListener() {
                            @Override
                            public void onExtremely(int errorType) {
                                if(errorType==0) {
                                    requestResultListener.onRequestResult(false, 1, null);
                                }
                                else {
                                    requestResultListener.onRequestResult(false, 2, null);
                                }
                            }
                        }));
    }

    /**
     * Has the same shape as coupleActivityCollectRequest, but getDisgust is handed to the service
     * as the model returns it, with no string conversion here.
     */
    public void coupleActivityDisgustRequest(CoupleActivityDisgustModel coupleActivityDisgustModel,RequestResultListener<CoupleActivityDisgustBean> requestResultListener){
           rx.Observable<CoupleActivityDisgustBean> rxRequest = new RetrofitManager().othersService
                .coupleActivityDisgust(coupleActivityDisgustModel.getCoupleActivityId(),coupleActivityDisgustModel.getDisgust());
        rxRequest.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            requestResultListener.onRequestResult(true,0,bean);
                        } else {
                            // Failure reaches the caller before the session teardown begins.
                            requestResultListener.onRequestResult(false,0,null);
                            if (bean.getReturnCode().equals("4004")) {
                                if (!Constants.isExpire) {
                                    Constants.isExpire = true;
                                    HttpRouterSingleton.getInstance(1);
                                    HttpRouterSingleton.dbService.deleteUserWhole();
                                    BaseRouterSingleton.getInstance(1);
                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                }
                            }
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }, e->
                        anomaly(false, new RequestExtremelyListener() {
                            @Override
                            public void onExtremely(int errorType) {
                                // As in every method here, anomaly error type 0 maps to result
                                // code 1.
                                if(errorType==0) {
                                    requestResultListener.onRequestResult(false, 1, null);
                                }
                                else {
                                    requestResultListener.onRequestResult(false, 2, null);
                                }
                            }
                        }));
    }

    /**
     * Loads another user's data by id from the userOther endpoint. otherUserInfo below returns the
     * same UserOtherBean type from a different endpoint, so one listener type can serve both.
     */
    public void userOtherRequest(String id,RequestResultListener<UserOtherBean> requestResultListener){
               rx.Observable<UserOtherBean> rxRequest = new RetrofitManager().othersService
               .userOther(id);
        rxRequest.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            requestResultListener.onRequestResult(true,0,bean);
                        } else {
                            // The caller is notified first. The teardown and toast that follow
                            // cannot prevent that callback.
                            requestResultListener.onRequestResult(false,0,null);
                            if (bean.getReturnCode().equals("4004")) {
                                if (!Constants.isExpire) {
                                    Constants.isExpire = true;
                                    HttpRouterSingleton.getInstance(1);
                                    HttpRouterSingleton.dbService.deleteUserWhole();
                                    BaseRouterSingleton.getInstance(1);
                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                }
                            }
                            // The message is toasted for 4004 as well, after the login screen has
                            // been started.
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }, e->
                        anomaly(false, new RequestExtremelyListener() {
                            @Override
                            public void onExtremely(int errorType) {
                                if(errorType==0) {
                                    requestResultListener.onRequestResult(false, 1, null);
                                }
                                else {
                                    requestResultListener.onRequestResult(false, 2, null);
                                }
                            }
                        }));
    }

    /**
     * Passes id unchanged to the otherUserInfo endpoint. Reply handling is the same as in
     * userOtherRequest.
     */
    public void otherUserInfo(String id,RequestResultListener<UserOtherBean> requestResultListener){
                rx.Observable<UserOtherBean> rxRequest = new RetrofitManager().othersService
               .otherUserInfo(id);
        rxRequest.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                                requestResultListener.onRequestResult(true,0,bean);
                        } else {
                            // Result code 0 with null data, sent before any teardown.
                            requestResultListener.onRequestResult(false,0,null);
                            if (bean.getReturnCode().equals("4004")) {
                                if (!Constants.isExpire) {
                                    Constants.isExpire = true;
                                    HttpRouterSingleton.getInstance(1);
                                    HttpRouterSingleton.dbService.deleteUserWhole();
                                    BaseRouterSingleton.getInstance(1);
                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                }
                            }
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }, e->
                        anomaly(false, new RequestExtremelyListener() {
                            @Override
                            public void onExtremely(int errorType) {
                                if(errorType==0) {
                                    requestResultListener.onRequestResult(false, 1, null);
                                }
                                else {
                                    requestResultListener.onRequestResult(false, 2, null);
                                }
                            }
                        }));
    }

    /**
     * Posts activityOtherListModel as a body to coupleActivityOtherList and delivers an
     * ActivityOtherListBean.
     */
    public void ActivityOtherListRequest(ActivityOtherListModel activityOtherListModel,RequestResultListener<ActivityOtherListBean> requestResultListener){
             rx.Observable<ActivityOtherListBean> rxRequest = new RetrofitManager().othersService
               .coupleActivityOtherList(body(activityOtherListModel));
        rxRequest.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                                requestResultListener.onRequestResult(true,0,bean);
                        } else {
                            // The listener is told before the 4004 check, so a throwing activity
                            // lookup does not suppress this callback.
                            requestResultListener.onRequestResult(false,0,null);
                            if (bean.getReturnCode().equals("4004")) {
                                if (!Constants.isExpire) {
                                    Constants.isExpire = true;
                                    HttpRouterSingleton.getInstance(1);
                                    HttpRouterSingleton.dbService.deleteUserWhole();
                                    BaseRouterSingleton.getInstance(1);
                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                }
                            }
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }, e->
                        anomaly(false, new RequestExtremelyListener() {
                            @Override
                            public void onExtremely(int errorType) {
                                if(errorType==0) {
                                    // Code 1, null data.
                                    requestResultListener.onRequestResult(false, 1, null);
                                }
                                else {
                                    requestResultListener.onRequestResult(false, 2, null);
                                }
                            }
                        }));
    }


    /**
     * Posts the model as a body to myCPInviteAbleUserPage and delivers a
     * MyCPInviteAbleUserPageBean, using the same success, failure and error codes as the other
     * methods.
     */
    public void myCPInviteAbleUserPageRequest(myCPInviteAbleUserPageModel model,RequestResultListener<MyCPInviteAbleUserPageBean> requestResultListener){
        rx.Observable<MyCPInviteAbleUserPageBean> rxRequest = new RetrofitManager().othersService
                .myCPInviteAbleUserPage(body(model));
        rxRequest.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                                requestResultListener.onRequestResult(true,0,bean);
                        } else {
                            // Reported before the teardown, as in every method from
                            // homeDetailRequest on.
                            requestResultListener.onRequestResult(false,0,null);
                            if (bean.getReturnCode().equals("4004")) {
                                if (!Constants.isExpire) {
                                    Constants.isExpire = true;
                                    HttpRouterSingleton.getInstance(1);
                                    HttpRouterSingleton.dbService.deleteUserWhole();
                                    BaseRouterSingleton.getInstance(1);
                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                }
                            }
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }, e->
                        anomaly(false, new RequestExtremelyListener() {
                            @Override
                            public void onExtremely(int errorType) {
                                if(errorType==0) {
                                    // Code 1 on error type 0, and code 2 otherwise on the next
                                    // branch.
                                    requestResultListener.onRequestResult(false, 1, null);
                                }
                                else {
                                    requestResultListener.onRequestResult(false, 2, null);
                                }
                            }
                        }));
    }

    /**
     * Posts the UserBlackListModel as a body to userBlackList. The reply is read as a
     * CoupleActivityCollectBean, the same type that coupleActivityCollectRequest returns.
     */
    public void userBlackList(UserBlackListModel userBlackListModel,RequestResultListener<CoupleActivityCollectBean> requestResultListener){
           rx.Observable<CoupleActivityCollectBean> rxRequest = new RetrofitManager().othersService
                .userBlackList(body(userBlackListModel));
        rxRequest.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            requestResultListener.onRequestResult(true,0,bean);
                        } else {
                            // The order is: listener first, then the teardown for 4004, then the
                            // toast.
                            requestResultListener.onRequestResult(false,0,null);
                            if (bean.getReturnCode().equals("4004")) {
                                if (!Constants.isExpire) {
                                    Constants.isExpire = true;
                                    HttpRouterSingleton.getInstance(1);
                                    HttpRouterSingleton.dbService.deleteUserWhole();
                                    BaseRouterSingleton.getInstance(1);
                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                }
                            }
                            // Shows the server's message for any non-success reply.
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }, e->
                        anomaly(false, new RequestExtremelyListener() {
                            @Override
                            public void onExtremely(int errorType) {
                                if(errorType==0) {
                                    requestResultListener.onRequestResult(false, 1, null);
                                }
                                else {
                                    requestResultListener.onRequestResult(false, 2, null);
                                }
                            }
                        }));
    }

    /**
     * Takes no request data. giftTicketRefundRule is called with no arguments, and the result
     * arrives as a GiftTicketRefundRuleBean.
     */
    public void giftTicketRefundRule(RequestResultListener<GiftTicketRefundRuleBean> requestResultListener){
               rx.Observable<GiftTicketRefundRuleBean> rxRequest = new RetrofitManager().othersService
               .giftTicketRefundRule();
        rxRequest.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                                requestResultListener.onRequestResult(true,0,bean);
                        } else {
                            // This is the only method in the class that shows no toast after a
                            // failed reply. The caller sees only the false result, and the server
                            // message is not displayed.
                            requestResultListener.onRequestResult(false,0,null);
                            // A 4004 still runs the one-time teardown and opens the login screen,
                            // with no message shown first.
                            if (bean.getReturnCode().equals("4004")) {
                                if (!Constants.isExpire) {
                                    Constants.isExpire = true;
                                    HttpRouterSingleton.getInstance(1);
                                    HttpRouterSingleton.dbService.deleteUserWhole();
                                    BaseRouterSingleton.getInstance(1);
                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                }
                            }
                        }
                    }
                    catch (Exception e){
                        // Because the listener call comes first, an exception in the teardown
                        // still leaves the caller notified of the failure.
                        e.printStackTrace();
                    }
                }, e->
                        anomaly(false, new RequestExtremelyListener() {
                            @Override
                            public void onExtremely(int errorType) {
                                if(errorType==0) {
                                    requestResultListener.onRequestResult(false, 1, null);
                                }
                                else {
                                    // Any error type other than 0 arrives as code 2, the same as
                                    // in every other method.
                                    requestResultListener.onRequestResult(false, 2, null);
                                }
                            }
                        }));
    }

}
