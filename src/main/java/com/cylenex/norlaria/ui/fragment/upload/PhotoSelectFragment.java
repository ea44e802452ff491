/*
 * First page of the pick step: a pager with a panoramic gallery and a normal gallery, limited
 * through limitPick to 1 and 4 picks. Selecting page i posts mediaType i + 1 to the shared
 * UploadViewModel. MediaPickUpFragment observes that value and clears the selection on every
 * switch. The pager opens on the normal page, and type 2 is posted directly as well.
 */
package com.cylenex.norlaria.ui.fragment.upload;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.databinding.FragmentPhotoSelectBindingImpl;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel;
import com.cylenex.norlaria.ui.adapter.FmPagerAdapter;
import com.cylenex.norlaria.ui.nav.file.FileScannerFragment;

import java.util.ArrayList;

/**
 * 选择照片(全景/普通)
 */
public class PhotoSelectFragment extends BaseFragment<FragmentPhotoSelectBindingImpl, UploadViewModel> {
    private FmPagerAdapter pageAdapter;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_photo_select;
    }

    @Override
    public void setTargetFragment(Fragment fragment, int requestCode) {
        super.setTargetFragment(fragment, requestCode);
    }


    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(requireActivity()).get(UploadViewModel.class);
    }


    @Override
    protected void bindViewModel() {

    }


    @Override
    protected void init() {
        // initView
        initTabFragment();
        initEvent();

    }

    private void initEvent() {
        mDataBinding.forwardBackButton.setOnClickListener(v -> {
            // Back finishes the whole host activity, not just this page.
            requireActivity().finish();
        });
    }

    /**
     * 选择
     */
    private void initTabFragment() {
        ArrayList<String> pageTitleList = new ArrayList<>();
        ArrayList<Fragment> list = new ArrayList<>();
        mDataBinding.tabPhotoType.addTab(mDataBinding.tabPhotoType.newTab().setText("全景"));
        pageTitleList.add("全景");
        // Each gallery's constructor argument is the mediaType its page stands for: 1 here, 2 for
        // the normal page.
        FileScannerFragment panoramicGallery = new FileScannerFragment(1);
        panoramicGallery.limitPick(1, true);
        list.add(panoramicGallery);


        mDataBinding.tabPhotoType.addTab(mDataBinding.tabPhotoType.newTab().setText("普通"));
        pageTitleList.add("普通");
        FileScannerFragment cylindricalGallery = new FileScannerFragment(2);
        cylindricalGallery.limitPick(4, false);
        list.add(cylindricalGallery);

        this.pageAdapter = new FmPagerAdapter(getChildFragmentManager(), list, pageTitleList);
        mDataBinding.pagePhoto.setAdapter(this.pageAdapter);
        mDataBinding.pagePhoto.setOffscreenPageLimit(1);
        mDataBinding.pagePhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Maps page index to media type: page 0 gives 1, page 1 gives 2.
                mViewModel.mediaType.postValue(i + 1);
            }


            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mDataBinding.pagePhoto.setCurrentItem(1);
        // Posted directly as well, so type 2 is set at open whether or not the listener fires for
        // the first jump to page 1.
        mViewModel.mediaType.postValue(2);
        mDataBinding.tabPhotoType.setupWithViewPager(mDataBinding.pagePhoto);

    }
}
