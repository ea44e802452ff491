/*
 * Bottom-anchored dialog for choosing background music, with two pages: a local music scanner and
 * a recording page. A pick from either page is posted to backgroundMusic on the shared
 * UploadViewModel and closes the dialog. MediaPreviewFragment observes that value and plays the
 * track. Deselecting in the scanner posts null. onStart sets the window to full width and 55% of
 * the screen height.
 */
package com.cylenex.norlaria.ui.fragment.upload;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager.widget.ViewPager;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseDialogFragment;
import com.cylenex.norlaria.bean.file.MusicScannerFileItem;
import com.cylenex.norlaria.databinding.FragmentMusicSelectBinding;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel;
import com.cylenex.norlaria.ui.adapter.FmPagerAdapter;
import com.cylenex.norlaria.ui.fragment.file.FileScanListener;
import com.cylenex.norlaria.ui.fragment.file.MusicScannerFragment;
import com.cylenex.norlaria.util.WindowManagerUtil;

import java.util.ArrayList;

public class MusicSelectDialogFragment extends BaseDialogFragment<FragmentMusicSelectBinding, UploadViewModel> {

    /**
     * The ViewModel is resolved against this owner rather than this dialog, so it shares
     * UploadViewModel with the upload screens. When re-created by the system without an owner,
     * the hosting activity is used.
     */
    private final ViewModelStoreOwner activity;

    public MusicSelectDialogFragment() {
        this.activity = null;
    }

    /**
     * MediaPreviewFragment passes requireActivity() here, so this dialog resolves the same
     * UploadViewModel instance as the upload screens.
     */
    public MusicSelectDialogFragment(ViewModelStoreOwner activity) {
        this.activity = activity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_music_select;
    }


    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(activity != null ? activity : requireActivity()).get(UploadViewModel.class);
    }


    @Override
    protected void bindViewModel() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens in onStart, once the dialog's window exists. For example, a screen height
        // of 2000 px gives 2000 × 0.55 = 1100 px.
        int screenHeight = WindowManagerUtil.getActivityScreenHeight(requireActivity());
        Window window = this.getDialog().getWindow();
        // Zero decor padding, together with width -1 (MATCH_PARENT), lets the sheet span the full
        // screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = -1;
        // The double result is truncated by the cast, so 1000 px × 0.55 gives 550 and 1001 px
        // gives 550 (from 550.55).
        layoutParams.height = (int) ((double) screenHeight * 0.55);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);

        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_color_ffffffff_top_22dp));
    }

    @Override
    protected void init() {
        ArrayList<String> pageTitleList = new ArrayList<>();
        ArrayList<Fragment> list = new ArrayList<>();
        mDataBinding.tabMusicSelectType.addTab(mDataBinding.tabMusicSelectType.newTab().setText("本地乐库"));
        pageTitleList.add("本地乐库");
        MusicScannerFragment localMusicScanFragment = new MusicScannerFragment();
        // A pick posts the item and closes the dialog. Inverting a selection posts null, which
        // MediaPreviewFragment's observer returns from without touching the player.
        localMusicScanFragment.addListener(new FileScanListener() {
            @Override
            public void onSelected(MusicScannerFileItem item, int size) {
                mViewModel.backgroundMusic.postValue(item);
                close();
            }

            @Override
            public void onSelectionInvert(MusicScannerFileItem item, int size) {
                mViewModel.backgroundMusic.postValue(null);
            }
        });
        list.add(localMusicScanFragment);

        mDataBinding.tabMusicSelectType.addTab(mDataBinding.tabMusicSelectType.newTab().setText("配音"));
        pageTitleList.add("配音");
        // Only results of type 1 become the background music and close the dialog; other types
        // leave the dialog open.
        SoundRecordFragment soundRecordFragment = new SoundRecordFragment((type, file) -> {
            if (type == 1) {
                mViewModel.backgroundMusic.postValue(file);
                close();
            }
        });
        list.add(soundRecordFragment);

        FmPagerAdapter pageAdapter = new FmPagerAdapter(getChildFragmentManager(), list, pageTitleList);
        mDataBinding.vpSelectMusic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Moving to the recording page stops any track the scanner is playing; going back
                // to page 0 does nothing.
                if (i == 1) {
                    localMusicScanFragment.stopPlay();
                }
            }


            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mDataBinding.vpSelectMusic.setAdapter(pageAdapter);
        mDataBinding.vpSelectMusic.setOffscreenPageLimit(1);
        mDataBinding.vpSelectMusic.setCurrentItem(0);
        // Called after the adapter is set, so the tabs are rebuilt from the adapter's titles.
        mDataBinding.tabMusicSelectType.setupWithViewPager(mDataBinding.vpSelectMusic);
        // Back closes the dialog without posting anything, so backgroundMusic keeps its last
        // value.
        mDataBinding.btnBack.setOnClickListener(v -> {
            close();
        });
    }


    private void close() {
        this.dismiss();
    }
}
