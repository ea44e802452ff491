/*
 * Runs the first upload step: a two-page pager for picking photos from the gallery or capturing
 * them, plus a grid preview of the current picks. All state lives in the activity-scoped
 * UploadViewModel shared with the child pages. Captures and deletions rewrite selectedPhotos, and
 * its observer redraws the preview strip and the next-step button. A change of mediaType throws
 * away the whole selection and posts each dropped item to revokePhoto. The next-step button posts
 * format and, when enough photos are picked, calls preUploadPhotos and posts stepFinished 1.
 */
package com.cylenex.norlaria.ui.fragment.upload;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.MediaMaterialBean;
import com.cylenex.norlaria.databinding.FragmentMediaPickUpBinding;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadActivity;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel;
import com.cylenex.norlaria.ui.adapter.FmPagerAdapter;
import com.cylenex.norlaria.ui.adapter.GridRecyclerLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材选择/快拍/
 */
public class MediaPickUpFragment extends BaseFragment<FragmentMediaPickUpBinding, UploadViewModel> {

    /**
     * Holds the photo-select and quick-snap pages, in the same order as their tabs.
     */
    private FmPagerAdapter pageAdapter;
    /**
     * Preview grid adapter; its items are replaced on each selectedPhotos change, but only while
     * mediaType is 2.
     */
    private GridRecyclerLayoutAdapter<MediaMaterialBean> recyclePhotoPreviewAdapter;


    @Override
    public void setTargetFragment(Fragment fragment, int requestCode) {
        super.setTargetFragment(fragment, requestCode);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_media_pick_up;
    }


    @Override
    protected void initViewModel() {
        // Resolved against the activity, so this fragment, its child pages and the later upload
        // steps all read and write the same selectedPhotos, mediaType and stepFinished.
        mViewModel = new ViewModelProvider(requireActivity()).get(UploadViewModel.class);
    }


    /**
     * Nothing goes through data binding here; views are updated by the observers set up in
     * initDataObserver.
     */
    @Override
    protected void bindViewModel() {

    }

    public void onResume() {

        // Registers this fragment with the host on each resume; the host must be an
        // UploadActivity, or the cast throws ClassCastException.
        if (getActivity() != null) {
            ((UploadActivity) getActivity()).setActiveFragment(this);
        }
        super.onResume();

    }


    @Override
    protected void init() {
        // initView
        initTabFragment();
        this.initDataObserver();
        this.initRecycleView();
        this.initEvent();
    }

    /**
     * 选择
     */
    private void initTabFragment() {

        // Titles and pages are added in the same order, so index 0 is the photo picker and index 1
        // the quick-snap page.
        ArrayList<String> pageTitleList = new ArrayList<>();
        ArrayList<Fragment> list = new ArrayList<>();
        mDataBinding.tabMaterialWay.addTab(mDataBinding.tabMaterialWay.newTab().setText("照片"));
        pageTitleList.add("照片");
        list.add(new PhotoSelectFragment());
        mDataBinding.tabMaterialWay.addTab(mDataBinding.tabMaterialWay.newTab().setText("快拍"));
        pageTitleList.add("快拍");
        PhotoSnapFragment snapFragment = new PhotoSnapFragment();
        // Each capture becomes a MediaMaterialBean. It is appended to the list already held in
        // selectedPhotos, and that same list is posted again, so the selection observer runs and
        // updates the preview and the button label.
        snapFragment.setCaptureListener((path, name) -> {
            MediaMaterialBean photo = new MediaMaterialBean();
            photo.setPath(path);
            photo.setName(name);
            List<MediaMaterialBean> photoMaterialBeanList = this.mViewModel.selectedPhotos.getValue();
            photoMaterialBeanList.add(photo);
            mViewModel.selectedPhotos.postValue(photoMaterialBeanList);
        });
        list.add(snapFragment);
        this.pageAdapter = new FmPagerAdapter(getChildFragmentManager(), list, pageTitleList);
        mDataBinding.materialPickViewPaper.setAdapter(this.pageAdapter);
        // With two pages, a limit of one keeps both fragments alive while the user switches
        // between them.
        mDataBinding.materialPickViewPaper.setOffscreenPageLimit(1);
        mDataBinding.materialPickViewPaper.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mDataBinding.materialPickViewPaper.setCurrentItem(0);
        // Called after the adapter is set; setupWithViewPager removes the tabs added by hand and
        // rebuilds them from the adapter's page titles.
        mDataBinding.tabMaterialWay.setupWithViewPager(mDataBinding.materialPickViewPaper);

    }


    private void initRecycleView() {
        // The integer 5 is handed to the adapter as is; each bound cell gets a delete handler.
        recyclePhotoPreviewAdapter = new GridRecyclerLayoutAdapter<MediaMaterialBean>(R.layout.item_photo_selected, new ArrayList<>(), 5) {
            @Override
            public void afterItemBind(View view, MediaMaterialBean item, int position) {
                // Delete removes the item from selectedPhotos and posts the list again so the
                // preview and label refresh. It then clears the item's selected flag and posts the
                // item to revokePhoto.
                view.findViewById(R.id.iv_delete).setOnClickListener(v -> {
                    List<MediaMaterialBean> photoMaterialBeanList = mViewModel.selectedPhotos.getValue();
                    if (null != photoMaterialBeanList) {
                        photoMaterialBeanList.remove(item);
                        mViewModel.selectedPhotos.postValue(photoMaterialBeanList);
                        item.setSelected(false);
                        // 取消选中
                        mViewModel.revokePhoto.postValue(item);
                    }
                });
            }
        };
        mDataBinding.recyclePhotoPreview.setAdapter(recyclePhotoPreviewAdapter);
        mDataBinding.recyclePhotoPreview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a 10 px gap above and to the left of every cell; the right and bottom
                // offsets stay 0.
                outRect.top = 10;
                outRect.left = 10;
            }
        });
        // Four columns, so a row holds as many photos as the (n/4) count in the button label.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mDataBinding.recyclePhotoPreview.setLayoutManager(layoutManager);
    }


    private void initDataObserver() {
        // 监听素材的选择,并预览
        mViewModel.selectedPhotos.observe(this, photoMaterialBeans -> {
            // Selection changes are ignored until some media type has been posted.
            if (this.mViewModel.mediaType.getValue() == null) {
                return;
            }
            // Type 1 comes from the panoramic page. The first pick fires the next-step click at
            // once, which runs the type 1 branch in initEvent and posts stepFinished 1.
            if (this.mViewModel.mediaType.getValue() == 1 && photoMaterialBeans.size() >= 1) {
                mDataBinding.btnNextStep.performClick();
            } else if (this.mViewModel.mediaType.getValue() == 2) {
                // In type 2 the strip appears and grows to 380 px when the first photo arrives.
                // The mediaType observer hides it again and sets it back to 36 px.
                if (photoMaterialBeans.size() == 1) {
                    mDataBinding.layoutPhotoSelected.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = mDataBinding.layoutPhotoSelected.getLayoutParams();
                    layoutParams.height = 380;
                    mDataBinding.layoutPhotoSelected.setLayoutParams(layoutParams);
                }
                // One background is used from two photos up and another below two, the same
                // threshold initEvent checks before moving on.
                if (photoMaterialBeans.size() >= 2) {
                    mDataBinding.btnNextStep.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_color_7459ff_22dp, null));
                } else {
                    mDataBinding.btnNextStep.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_color_ccc2ff_22dp, null));
                }
                recyclePhotoPreviewAdapter.onDataChange(photoMaterialBeans);
            }
            // For example, three picks give the next_step text followed by (3/4); this runs for
            // every non-null type, including type 1.
            String nextLabel = getString(R.string.next_step) + "(" + photoMaterialBeans.size() + "/4)";
            mDataBinding.btnNextStep.setText(nextLabel);
        });
        // 类型切换
        mViewModel.mediaType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Any type switch clears the whole selection. The strip is hidden and reset to 36
                // px, each bean is unflagged and posted to revokePhoto, and selectedPhotos is
                // replaced.
                mDataBinding.layoutPhotoSelected.setVisibility(View.INVISIBLE);
                ViewGroup.LayoutParams layoutParams = mDataBinding.layoutPhotoSelected.getLayoutParams();
                layoutParams.height = 36;
                mDataBinding.layoutPhotoSelected.setLayoutParams(layoutParams);
                List<MediaMaterialBean> photoMaterialBeanList = mViewModel.selectedPhotos.getValue();
                if (null != photoMaterialBeanList) {
                    for (MediaMaterialBean photoMaterialBean : photoMaterialBeanList) {
                        photoMaterialBean.setSelected(false);
                        // 取消选中
                        mViewModel.revokePhoto.postValue(photoMaterialBean);
                    }
                }
                // The new empty list fires the selection observer, which resets the label to (0/4)
                // and, in type 2, empties the grid.
                mViewModel.selectedPhotos.postValue(new ArrayList<>());
            }
        });
    }

    private void initEvent() {
        // Clicks before any media type is set do nothing.
        mDataBinding.btnNextStep.setOnClickListener(v -> {
            if (mViewModel.mediaType.getValue() == null) {
                return;
            }
            if (mViewModel.mediaType.getValue() == 2) {
                // 普通类型至少需要两张图片
                mViewModel.format.postValue("2");
                // format has already been posted as "2" at this point, so it changes even when the
                // step is refused for having fewer than two photos.
                if (mViewModel.selectedPhotos.getValue() == null || mViewModel.selectedPhotos.getValue().size() < 2) {
                    return;
                }
                // The upload is prepared first, then stepFinished 1 tells the host to move on.
                this.mViewModel.preUploadPhotos();
                this.mViewModel.stepFinished.postValue(1);
            } else if (mViewModel.mediaType.getValue() == 1) {
                // Type 1 moves on without checking how many photos are picked.
                mViewModel.format.postValue("1");
                this.mViewModel.preUploadPhotos();
                this.mViewModel.stepFinished.postValue(1);
            }
        });

    }
}
