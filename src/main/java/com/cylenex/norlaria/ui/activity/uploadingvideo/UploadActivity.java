/*
 * Runs the upload flow as three steps sharing one container: pick media, preview, then edit and
 * commit. It reads optional theme and topic names from the launching intent and posts them into
 * the UploadViewModel that the steps share. Only after the storage and camera permissions are
 * granted does it create the three fragments, show the picker and watch stepFinished, whose value
 * 0, 1 or 2 picks the step; a refusal closes the activity. A location picked on the map screen
 * comes back through onActivityResult into the same view model.
 */
package com.cylenex.norlaria.ui.activity.uploadingvideo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.easeui.bean.LocationBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.databinding.FragmentSelectVideoBinding;
import com.cylenex.norlaria.ui.fragment.upload.EditAndCommitFragment;
import com.cylenex.norlaria.ui.fragment.upload.MediaPickUpFragment;
import com.cylenex.norlaria.ui.fragment.upload.MediaPreviewFragment;

import io.reactivex.functions.Consumer;

public class UploadActivity extends BaseActivity<FragmentSelectVideoBinding, UploadViewModel> {
    /**
     * Request code for the map screen; onActivityResult reads a location only for results carrying
     * it.
     */
    public static final int REQUEST_CODE_MAP = 100;
    /**
     * Intent extra keys; start adds neither, so both names stay null when the activity is launched
     * through it.
     */
    public static final String TOPIC_NAME = "topic_name";

    public static final String THEME_NAME = "theme_name";

    private String themeName;

    private String topicName;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        if (getIntent().hasExtra(THEME_NAME)) {
            themeName = getIntent().getStringExtra(THEME_NAME);
        }
        if (getIntent().hasExtra(TOPIC_NAME)) {
            topicName = getIntent().getStringExtra(TOPIC_NAME);
        }
    }

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, UploadActivity.class));
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(UploadViewModel.class);
        mViewModel.setActivity(this);
    }

    /**
     * These stay null until the permission grant creates them.
     */
    private Fragment selectMediaFragment;

    private Fragment mediaPreviewFragment;

    private Fragment editAndCommitFragment;

    /**
     * The fragment hideAndShow hides on its next call; null until the first step is shown.
     */
    private Fragment currentFragment;

    @Override
    protected void init() {
        // RxPermissions emits one Boolean here, true only when all three permissions are granted.
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            selectMediaFragment = new MediaPickUpFragment();
                            mediaPreviewFragment = new MediaPreviewFragment();
                            editAndCommitFragment = new EditAndCommitFragment();
                            hideAndShow(selectMediaFragment);
                            initDataObserver();
                        } else {
                            finish();
                        }
                    }
                });
        // Runs right after the request is made, whatever the answer; a topic "travel" becomes the
        // content "#travel".
        if (themeName != null) {
            mViewModel.themeName.postValue(themeName);
        }
        if (topicName != null) {
            mViewModel.mContent.postValue("#" + topicName);
        }
    }

    private void initDataObserver() {
        mViewModel.stepFinished.observe(this, type -> {
            switch (type) {
                // Going back to picking discards the preview: it is removed at once and replaced
                // by a new, not yet added instance, so the next preview starts from scratch.
                case 0:
                    hideAndShow(selectMediaFragment);
                    getSupportFragmentManager().beginTransaction().remove(mediaPreviewFragment).commitNowAllowingStateLoss();
                    mediaPreviewFragment = new MediaPreviewFragment();
                    break;
                case 1:
                    hideAndShow(mediaPreviewFragment);
                    break;
                case 2:
                    hideAndShow(editAndCommitFragment);
                    break;
                default:
                    break;
            }
        });
    }

    private void hideAndShow(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // The check keeps a fragment from being added twice; later calls only show it again.
        if (!fragment.isAdded()) {
            transaction.add(R.id.upload_fragment_container, fragment).show(fragment);
        } else {
            transaction.show(fragment);
        }
        currentFragment = fragment;
        // Committing now makes isAdded true before the next step change, and allows the commit
        // even after state was saved.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_select_video;
    }

    @Override
    protected void bindViewModel() {
    }

    /**
     * The back key does nothing on any step, since super is not called.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_MAP) {
                if (data.hasExtra("locationBean")) {
                    // The map screen returns a LocationBean under "locationBean"; address and name
                    // are joined with a space, e.g. "1 Main St" and "Cafe" give "1 Main St Cafe".
                    LocationBean locationBean = (LocationBean) data.getSerializableExtra("locationBean");
                    if (locationBean == null) return;
                    mViewModel.appointmentLocation.postValue(locationBean.getAddress() + " " + locationBean.getName());
                    mViewModel.appointmentLocationBean.postValue(locationBean);
                }
            }
        }
    }

    /**
     * 当前显示的步骤页
     */
    public void setActiveFragment(Fragment fragment) {
        // Only records the fragment; no transaction runs, so it just changes what the next
        // hideAndShow hides.
        currentFragment = fragment;
    }
}
