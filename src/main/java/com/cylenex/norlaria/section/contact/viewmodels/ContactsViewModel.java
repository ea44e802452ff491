/*
 * Holds contact-list screen state: the friend list and the result of blacklist changes.
 * loadContactList fills contactObservable either at once from the local user table or, for a
 * server fetch, with a loading state followed by success or error from the repository callback.
 * Adding to or removing from the blacklist goes through the chat SDK, whose callback posts success
 * or error to deleteObservable.
 */
package com.cylenex.norlaria.section.contact.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.cylenex.norlaria.common.db.DemoDbHelper;
import com.cylenex.norlaria.common.interfaceOrImplement.ResultCallBack;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.common.net.Resource;
import com.cylenex.norlaria.common.repositories.EMContactManagerRepository;
import com.cylenex.norlaria.config.App;

import java.util.List;

/**
 * 联系人列表：从服务器或本地库取好友，加入、移出黑名单
 */
public class ContactsViewModel extends ViewModel {
    private final EMContactManagerRepository repository = new EMContactManagerRepository();
    private final MutableLiveData<Resource<List<EaseUser>>> contactObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> deleteObservable = new MutableLiveData<>();

    public LiveData<Resource<List<EaseUser>>> getContactObservable() {
        return contactObservable;
    }

    /**
     * 删除好友、改变黑名单的结果；成功后联系人列表要重新取
     */
    public LiveData<Resource<Boolean>> deleteObservable() {
        return deleteObservable;
    }

    public LiveDataBus messageChangeObservable() {
        return LiveDataBus.get();
    }

    /**
     * fetchServer 为 true 时从服务器取，否则取本地库里的好友
     */
    public void loadContactList(boolean fetchServer) {
        if (!fetchServer) {
            // The local path sets a success value directly, with no loading state, and calls
            // setValue, so this must run on the main thread.
            contactObservable.setValue(Resource.success(DemoDbHelper.getInstance(App.getContext()).getUserDao().loadContacts()));
            return;
        }
        // Observers see a loading state before the repository answers.
        contactObservable.setValue(Resource.loading(null));
        repository.getLoginContactList(new ResultCallBack<List<EaseUser>>() {
            @Override
            public void onSuccess(List<EaseUser> value) {
                contactObservable.setValue(Resource.success(value));
            }

            @Override
            public void onError(int code, String error) {
                contactObservable.setValue(Resource.error(code, error));
            }
        });
    }

    public void addUserToBlackList(String username, boolean both) {
        // The both flag is passed straight to the SDK call.
        EMClient.getInstance().contactManager().asyncAddUserToBlackList(username, both, blackListCallBack());
    }

    public void removeUserFromBlackList(String username) {
        EMClient.getInstance().contactManager().asyncRemoveUserFromBlackList(username, blackListCallBack());
    }

    /**
     * Builds a new callback for each request; all of them report into the same deleteObservable.
     */
    private EMCallBack blackListCallBack() {
        return new EMCallBack() {
            @Override
            public void onSuccess() {
                // postValue is used because LiveData allows it from any thread, and the SDK
                // callback thread is not assumed to be the main one.
                deleteObservable.postValue(Resource.success(true));
            }

            @Override
            public void onError(int code, String error) {
                deleteObservable.postValue(Resource.error(code, error));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        };
    }
}
