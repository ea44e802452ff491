/*
 * Holds the edited profile fields and saves them in two steps: putUserDetailInfo() sends the text
 * fields as JSON, and if picUpdata is true it then calls putUserAvatar() to upload the cropped
 * image as a multipart form. The screen is left by navigating up on the nav host only after the
 * last request of that chain succeeds. setActivity() must be called before either request, since
 * both callbacks use the stored Activity. Both requests add their subscriptions to one
 * CompositeDisposable that is cleared with the view model.
 */
package com.cylenex.norlaria.ui.nav.mymessage;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.responsebean.AvatarBean;
import com.cylenex.norlaria.bean.responsebean.LoginBean;
import com.cylenex.norlaria.config.ConfigManager;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.http.request.ParameterUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import android.widget.Toast;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MyMessageViewModel extends BaseViewModel {
    /**
     * Read once from Hawk when the view model is created; both requests take the user id from it,
     * and the avatar form also sends its user name.
     */
    private LoginBean loginBean = Hawk.get("login_data");

    /**
     * Starts false so getValue() in the save callback has a value; the fragment sets it true after
     * a new avatar is cropped.
     */
    public MutableLiveData<Boolean> picUpdata = new MutableLiveData<>(false);
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> sex = new MutableLiveData<>();
    public MutableLiveData<String> birthday = new MutableLiveData<>();
    public MutableLiveData<String> province = new MutableLiveData<>();
    public MutableLiveData<String> city = new MutableLiveData<>();
    public MutableLiveData<String> advantage = new MutableLiveData<>();
    public MutableLiveData<String> sign = new MutableLiveData<>();
    public MutableLiveData<Object> goToMyHome = new MutableLiveData<>();

    private Activity activity;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void setActivity(Activity activity){
        this.activity = activity;
    }

    @Override
    protected void onCleared() {
        // Disposing pending requests keeps their callbacks from running after the view model is
        // gone, and the Activity reference is dropped so it isn't held past this point.
        disposables.clear();
        activity = null;
        super.onCleared();
    }

    public LiveData<Object> goToMyhome(){
        return goToMyHome;
    }

    public void putUserDetailInfo() {
        //创建对象
        Gson gson = new Gson();
        //设置参数
        HashMap<String, String> mapDataInfo = new HashMap<>();
        mapDataInfo.put("appID", ParameterUtil.APPID);
        mapDataInfo.put("timeStamp", ParameterUtil.TIMES_TAMP);
        mapDataInfo.put("langID", ParameterUtil.LAND_ID);
        mapDataInfo.put("userId", "" + loginBean.getUserId());

        // Fields never set hold null; Gson with default settings leaves null map entries out of
        // the JSON, so unset fields are simply not sent.
        mapDataInfo.put("userName", userName.getValue());
        mapDataInfo.put("sex", sex.getValue());
        mapDataInfo.put("birthday", birthday.getValue());
        mapDataInfo.put("province", province.getValue());
        mapDataInfo.put("city",city.getValue());
        mapDataInfo.put("advantage", advantage.getValue());
        mapDataInfo.put("sign", sign.getValue());

        //转成json字符串
        final String gsonString = gson.toJson(mapDataInfo);
        // create RequestBody instance from json
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonString);

        HttpRequest.getInstance().modifyInfo(requestFile)
                .compose(HttpFactory.schedulers())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stored so onCleared() can dispose an unfinished request.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        // Without a new avatar the save ends here by leaving the screen; otherwise
                        // leaving waits for the avatar upload to succeed.
                        if (!picUpdata.getValue()) {
                            Navigation.findNavController(activity , R.id.nav_host_fragment).navigateUp();
                        }else{
                            putUserAvatar();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed profile update is only logged: the screen stays open and no
                        // avatar upload follows.
                        Log.d("TAG", "e:" + throwable);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void putUserAvatar(){
        // Reads the same CROP_HEAD_PIC path the fragment displays after cropping.
        String filePath = ConfigManager.CROP_HEAD_PIC.getPath();
        File file = new File(filePath);
        // create RequestBody instance from file
        RequestBody vFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // multipart form carrying the user fields and the avatar file with its name
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("appID", ParameterUtil.APPID)
                .addFormDataPart("timeStamp", ParameterUtil.TIMES_TAMP)
                .addFormDataPart("langID", ParameterUtil.LAND_ID)
                .addFormDataPart("userId", "" + loginBean.getUserId())
                .addFormDataPart("method", loginBean.getUserName())
                .addFormDataPart("type", "avatar")
                .addFormDataPart("file", file.getName(), vFile)
                .build();
        // Runs only after the profile fields were saved, so an avatar failure leaves the text
        // changes already stored.
        HttpRequest.getInstance().uploadAvatar(body)
                .compose(HttpFactory.schedulers())
                .subscribe(new Observer<AvatarBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(AvatarBean avatarBean) {
                        // Leaving waits for the upload to succeed; on error the screen stays open
                        // and the error is shown.
                        Navigation.findNavController(activity , R.id.nav_host_fragment).navigateUp();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("TAG", "e:" + throwable);
                        // String.valueOf turns a null message into the text "null" instead of
                        // passing null to the toast.
                        Toast.makeText(activity, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
