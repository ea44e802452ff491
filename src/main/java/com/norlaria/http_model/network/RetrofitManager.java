/*
 * Builds one OkHttp client and one Retrofit instance in the constructor and creates the six
 * service interfaces from them, so each new instance repeats this work and holds its own client.
 * Every request passes first through an inline interceptor that adds auth, device, app and
 * location headers, then through LoggingInterceptor, which therefore sees the added headers. The
 * network-level HttpLoggingInterceptor stays silent unless DEBUG is true. Responses are parsed
 * with Gson, and service methods can return RxJava types.
 */
package com.norlaria.http_model.network;

import android.os.Build;

import com.google.gson.Gson;
import com.norlaria.base_model.config.Constants;
import com.norlaria.http_model.kservice.ImService;
import com.norlaria.http_model.kservice.LoginService;
import com.norlaria.http_model.kservice.OthersService;
import com.norlaria.http_model.kservice.SystemService;
import com.norlaria.http_model.kservice.UserService;
import com.norlaria.http_model.kservice.WalletService;
import com.norlaria.http_model.singleton.HttpRouterSingleton;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {


    /**
     * Enables full request and response logging when true.
     */
    private static final boolean DEBUG = false;

    public Retrofit retrofit;
    public static final String front = "api/";
    public static final String baseUrl = Constants.API_DEFAULT_HOST_BASE;

    public LoginService loginService;
    public UserService userService;
    public OthersService othersService;
    public SystemService systemService;
    public ImService imService;
    public WalletService walletService;


    public OkHttpClient client;

    public RetrofitManager() {
        client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE)) /*网络请求拦截器*/
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder request = chain.request().newBuilder();
                        // set up the router services before reading from them
                        HttpRouterSingleton.getInstance(1);
                        // OkHttp's addHeader throws on a null value, so a null token here, or any
                        // null value among the later headers, fails the request before
                        // chain.proceed.
                        request.addHeader("o-toke", HttpRouterSingleton.dbService.getToken())
                                .addHeader("os_version", Build.VERSION.RELEASE)
                                .addHeader("os_device", Build.BRAND + " " + Build.MODEL.toUpperCase())
                                .addHeader("os_band", Build.BRAND)
                                .addHeader("app_terminal", "APP");
                        // getInstance(0) is called before each read of singletonService, matching
                        // the getInstance(1) call made before reading dbService.
                        HttpRouterSingleton.getInstance(0);
                        request.addHeader("app_version", HttpRouterSingleton.singletonService.appVersion());
                        HttpRouterSingleton.getInstance(0);
                        Request newRequest = request
                                .addHeader("os_id", HttpRouterSingleton.singletonService.getAndroidId())
                                .addHeader("lat", Constants.latitude)
                                .addHeader("lon", Constants.longitude)
                                .build();
                        // The headers are added, not set, so any header of the same name already
                        // on the incoming request is kept alongside the new one.
                        return chain.proceed(newRequest);
                    }
                })
                .addInterceptor(new LoggingInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                /*设置数据解析器*/
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .baseUrl(baseUrl)
                .build();
        loginService = retrofit.create(LoginService.class);
        userService = retrofit.create(UserService.class);
        othersService = retrofit.create(OthersService.class);
        systemService = retrofit.create(SystemService.class);
        imService = retrofit.create(ImService.class);
        walletService = retrofit.create(WalletService.class);

    }

    /**
     * Returns the Retrofit built in the constructor and builds nothing new, so repeated calls give
     * the same instance.
     */
    public Retrofit build() {
        return retrofit;
    }

}
