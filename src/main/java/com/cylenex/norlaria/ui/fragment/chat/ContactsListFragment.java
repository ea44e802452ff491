/*
 * The contact list screen, built on EaseContactListFragment. initData creates the
 * ContactsViewModel, then observes its contact list, its delete results and four LiveDataBus keys,
 * each of which triggers a reload, and finally starts the first load. Tapping a contact fetches
 * its profile, reads "uid" from the ext JSON and opens UserInfoActivity. The more button opens
 * BlackAndDeletetFirendDialog, whose EventBus result arrives in upDateMessageList and becomes a
 * blacklist, unblacklist or unfollow call. Menu clicks and EventBus results use mViewModel, so
 * they depend on initData having run first.
 */
package com.cylenex.norlaria.ui.fragment.chat;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.contact.EaseContactListFragment;
import com.hyphenate.easeui.modules.menu.EasePopupMenuHelper;
import com.hyphenate.easeui.widget.EaseSearchTextView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.bean.BlakcAndDeleteFriendBean;
import com.cylenex.norlaria.bean.user.UserinfoObserverBean;
import com.cylenex.norlaria.common.interfaceOrImplement.OnResourceParseCallback;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.common.net.Resource;
import com.cylenex.norlaria.http.api.UpUserApi;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.section.contact.viewmodels.ContactsViewModel;
import com.cylenex.norlaria.ui.activity.user.UserInfoActivity;
import com.cylenex.norlaria.ui.dialog.chat.BlackAndDeletetFirendDialog;
import com.cylenex.norlaria.util.DemoHelper;
import com.cylenex.norlaria.util.EventUtil;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactsListFragment extends EaseContactListFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{

    ContactsViewModel mViewModel;
    private EaseSearchTextView tvSearch;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registered here and unregistered in onDestroy, so results posted by the dialog reach
        // upDateMessageList while this fragment exists.
        EventUtil.register(this);
        contactLayout.getContactList().getListAdapter().setEmptyLayoutResource(R.layout.demo_layout_friends_empty_list);
        contactLayout.showSimple();
    }

    @Override
    public void onMenuPreShow(EasePopupMenuHelper popupMenuHelper, int position) {
        super.onMenuPreShow(popupMenuHelper, position);
        // Both items go in group 1 and are told apart by id in onMenuItemClick.
        popupMenuHelper.addItemMenu(1,R.id.action_friend_block,2,getString(R.string.em_friends_move_into_the_blacklist_new));
        popupMenuHelper.addItemMenu(1, R.id.action_friend_delete, 1, getString(R.string.ease_friends_delete_the_contact));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item, int position) {
        EaseUser easeUser = contactLayout.getContactList().getItem(position);
        switch (item.getItemId()) {
            case R.id.action_friend_block:
                // The popup menu blocks at once, with no dialog and no check of the current
                // blacklist state.
                mViewModel.addUserToBlackList(easeUser.getUsername(), false);
                return true;
            case R.id.action_friend_delete:
                // Returning true marks the item as handled, so the base class never sees it.
                showDeleteDialog(easeUser);
                return true;
        }
        // Any other id is left to the base class.
        return super.onMenuItemClick(item, position);
    }

    public void addHeader() {
        contactLayout.getContactList().addCustomItem(R.id.contact_header_item_new_chat, R.drawable.em_friends_new_chat, getString(R.string.em_friends_new_chat));
        contactLayout.getContactList().addCustomItem(R.id.contact_header_item_group_list, R.drawable.em_friends_group_chat, getString(R.string.em_friends_group_chat));
        contactLayout.getContactList().addCustomItem(R.id.contact_header_item_chat_room_list, R.drawable.em_friends_chat_room, getString(R.string.em_friends_chat_room));
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initData() {
        DemoHelper.getInstance().updateTimeoutUsers();
        // Scoped to this fragment. Every handler below and the EventBus subscriber use this
        // instance.
        mViewModel = new ViewModelProvider(this).get(ContactsViewModel.class);
        mViewModel.getContactObservable().observe(getViewLifecycleOwner(), response -> {
            parseResource(response, new OnResourceParseCallback<List<EaseUser>>() {
                @Override
                public void onSuccess(List<EaseUser> data) {
                    contactLayout.getContactList().setData(data);
                }
                @Override
                public void onLoading(List<EaseUser> data) {
                    super.onLoading(data);
                    // Cached data delivered during loading is shown at once, not left until
                    // success.
                    contactLayout.getContactList().setData(data);
                }
            });
        });
        mViewModel.deleteObservable().observe(getViewLifecycleOwner(), response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    // A successful delete triggers a reload, so the removed contact drops out of
                    // the list.
                    mViewModel.loadContactList(false);
                }
            });
        });
        // Four keys are observed: "contact_add" reloads with true, and the other three reload with
        // false. Null events and events that are not contact changes are ignored.
        mViewModel.messageChangeObservable().with("contact_change", EaseEvent.class).observe(getViewLifecycleOwner(),event -> {
            if (event == null) {
                return;
            }
            if(event.isContactChange()){
                mViewModel.loadContactList(false);
            }
        });

        mViewModel.messageChangeObservable().with("contact_add", EaseEvent.class).observe(getViewLifecycleOwner(),event -> {
            if (event == null) {
                return;
            }
            if(event.isContactChange()){
                mViewModel.loadContactList(true);
            }
        });

        mViewModel.messageChangeObservable().with("contact_delete", EaseEvent.class).observe(getViewLifecycleOwner(),event -> {
            if (event == null) {
                return;
            }
            if(event.isContactChange()){
                mViewModel.loadContactList(false);
            }
        });

        mViewModel.messageChangeObservable().with("contact_update", EaseEvent.class).observe(getViewLifecycleOwner(),event -> {
            if (event == null) {
                return;
            }
            if(event.isContactChange()){
                mViewModel.loadContactList(false);
            }
        });
        // The first load passes true, the same value onRefresh uses.
        mViewModel.loadContactList(true);
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        EaseUser item = contactLayout.getContactList().getItem(position);
        getUserinfo(item.getUsername());
    }

    private void getUserinfo(String userName) {
        // The lookup takes an array of ids, and the result map is keyed by the same username,
        // hence get(userName).
        String[] userIds = {userName};
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(userIds, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> userInfoMap) {
                EMUserInfo emUserInfo = userInfoMap.get(userName);
                // With no profile or no ext, the tap opens nothing and shows no message.
                if (emUserInfo == null || emUserInfo.getExt() == null) {
                    return;
                }
                try {
                    // ext must be JSON with a "uid" key. Otherwise no screen opens.
                    JSONObject ext = new JSONObject(emUserInfo.getExt());
                    String uid = ext.getString("uid");
                    UserInfoActivity.toUserInfoActivity(getContext(), uid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    @Override
    public void onItemMoreClick(View view, int position) {
        super.onItemMoreClick(view, position);
        EaseUser item = contactLayout.getContactList().getItem(position);
        Bundle bundle = new Bundle();
        // This key must match the one the dialog reads in init.
        bundle.putSerializable("EaseUser", item);
        BlackAndDeletetFirendDialog blackAndDeletetFirendDialog = new BlackAndDeletetFirendDialog();
        blackAndDeletetFirendDialog.setArguments(bundle);
        // The dialog is shown through the child fragment manager, so it is tied to this fragment.
        blackAndDeletetFirendDialog.show(getChildFragmentManager(), "black");
    }

    /**
     * Delivered on the main thread, because the handlers call the view model and post to LiveData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDateMessageList(BlakcAndDeleteFriendBean blakcAndDeleteFriendBean) throws JSONException {
        if (blakcAndDeleteFriendBean != null) {
            // Example: type 1 with isblack true calls removeUserFromBlackList, and type 1 with
            // isblack false calls addUserToBlackList. Type 2 unfollows. Type 0, when nothing was
            // picked, does nothing.
            if (blakcAndDeleteFriendBean.getSelectType() == 1) {
                //拉黑操作
                //取消拉黑
                if (blakcAndDeleteFriendBean.getIsblack()) {
                    mViewModel.removeUserFromBlackList(blakcAndDeleteFriendBean.getEaseUser().getUsername());
                } else {
                    mViewModel.addUserToBlackList(blakcAndDeleteFriendBean.getEaseUser().getUsername(), false);
                }
            } else if (blakcAndDeleteFriendBean.getSelectType() == 2) {
                //取消关注
                String ext = blakcAndDeleteFriendBean.getEaseUser().getExt();
                // If ext is not JSON, or has no "uid", a JSONException leaves this method, and no
                // request is sent.
                JSONObject jsonObject = new JSONObject(ext);
                // uid is parsed only for unfollow, so the blacklist choice does not need it.
                String uid = jsonObject.getString("uid");
                reqFouce(uid);
            }
        }
    }

    public void reqFouce(String focusUpUser) {
        // Sends the follow request with 0 for this user. Success is reported through LiveDataBus,
        // and no error handler is defined here.
        UpUserApi.instance().fouce(focusUpUser, 0, new HttpDisposable<BaseResponse<Integer>>() {
            @Override
            public void success(BaseResponse<Integer> stringBaseResponse) {
                UserinfoObserverBean userinfoObserverBean = new UserinfoObserverBean();
                userinfoObserverBean.setUserId(focusUpUser);
                // isFocus 0 matches the 0 sent in the request, so observers of "dynamic_actions"
                // can update their follow state for this uid.
                userinfoObserverBean.setIsFocus(0);
                LiveDataBus.get().with("dynamic_actions").postValue(EaseEvent.create("dynamic_actions", EaseEvent.TYPE.USER_INFO__CHANGE, userinfoObserverBean));
            }
        });
    }

    private void showDeleteDialog(EaseUser easeUser) {
    }

    private void addSearchView() {

    }

    @Override
    public void onClick(View view) {
    }

    public <T> void parseResource(Resource<T> response, OnResourceParseCallback<T> callback) {
        // Callbacks run only when the host is a BaseActivity. Under any other host, the list and
        // delete observers never update the screen.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).parseResource(response, callback);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads with the same flag as the first load.
        mViewModel.loadContactList(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initView. It is done in onDestroy, not when the view
        // goes, so events sent while the view is rebuilt still arrive.
        EventUtil.unregister(this);
    }
}
