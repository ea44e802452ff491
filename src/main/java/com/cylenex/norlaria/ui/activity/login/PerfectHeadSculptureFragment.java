/*
 * Lets the user pick an avatar during profile setup, preview the cropped image and upload it
 * before moving to the gender page. Tapping the image opens SelectPhotoActivity, and the crop
 * comes back as an EventBus InfoEvent, handled on the main thread, that reloads the preview from
 * ConfigManager.CROP_HEAD_PIC. The OK button uploads through the shared MeViewModel, and any value
 * on upHead then moves the pager on. The fragment registers for events in init and unregisters in
 * onDestroy, so the two calls must stay paired.
 */
package com.cylenex.norlaria.ui.activity.login;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.InfoEvent;
import com.cylenex.norlaria.config.ConfigManager;
import com.cylenex.norlaria.databinding.FragmentPerfectHeadSculptureBinding;
import com.cylenex.norlaria.ui.activity.headpic.SelectPhotoActivity;
import com.cylenex.norlaria.ui.activity.main.model.MeViewModel;
import com.cylenex.norlaria.util.EventUtil;
import com.cylenex.norlaria.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PerfectHeadSculptureFragment extends BaseFragment<FragmentPerfectHeadSculptureBinding, MeViewModel> {

    public PerfectHeadSculptureFragment() {
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(getActivity()).get(MeViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setActivity((PerfectInformationActivity) getActivity());
        mViewModel.setActivity(getActivity());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_perfect_head_sculpture;
    }

    @Override
    protected void init() {
        EventUtil.register(this);
        setisBaseBg(true);
        initEvent();
        initObserve();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InfoEvent event) {
        // Only id 0 refreshes the preview. Memory and disk caching are both off, so each event
        // reloads the image rather than showing a cached copy.
        if (event.id== 0){
            Glide.with(this)
                    .load(ConfigManager.CROP_HEAD_PIC)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mDataBinding.rivHead);
        }
    }

    private void initObserve() {
        mViewModel.name.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mDataBinding.tvName.setText(mViewModel.name.getValue());
            }
        });
        mViewModel.upHead.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any upHead value moves to pager index 3, the gender page.
                mDataBinding.getActivity().goToSex();
            }
        });
    }

    private void initEvent() {
        mDataBinding.btnOk.setOnClickListener(v->{
           // Upload is blocked with a prompt while no cropped picture has been set.
           if (ConfigManager.CROP_HEAD_PIC==null){
               ToastUtil.showMessage("请选择一个喜欢的照片当头像吧~");
               return;
           }
           mViewModel.putUserAvatar();
        });
        mDataBinding.rivHead.setOnClickListener(v->{
            goToHeadPic();
        });
    }

    public void goToHeadPic(){
        SelectPhotoActivity.start(getActivity());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtil.unregister(this);
    }
}
