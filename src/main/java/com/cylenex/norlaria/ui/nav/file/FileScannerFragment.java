/*
 * Scans local media on a background executor, shows the results in a three-column grid and lets
 * the user select items up to a limit. The media code chosen in the constructor decides both the
 * scan and the filter: codes 1 and 2 scan images, keeping VR or panorama images for 1 and vertical
 * ones for 2, while other codes scan videos. Selections live in the activity-scoped upload view
 * model's selectedPhotos list, so other screens of the same activity see them. Those screens can
 * post an item to revokePhoto, and this fragment then redraws that item at its stored position.
 * The media code, scan type and pick limit are saved across recreation.
 */
package com.cylenex.norlaria.ui.nav.file;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.base.BindingAdapterUtil;
import com.cylenex.norlaria.bean.MediaFile;
import com.cylenex.norlaria.bean.MediaFolder;
import com.cylenex.norlaria.bean.MediaMaterialBean;
import com.cylenex.norlaria.databinding.FragmentFileScannerBinding;
import com.cylenex.norlaria.navinterface.MediaLoadCallback;
import com.cylenex.norlaria.room.task.CommonExecutor;
import com.cylenex.norlaria.room.task.ImageLoadTask;
import com.cylenex.norlaria.room.task.MediaLoadTask;
import com.cylenex.norlaria.room.task.VideoLoadTask;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel;
import com.cylenex.norlaria.ui.adapter.GridRecyclerLayoutAdapter;
import com.cylenex.norlaria.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class FileScannerFragment extends BaseFragment<FragmentFileScannerBinding, UploadViewModel> {

    /**
     * Media code that drives both filtering and the label on each cell; the no-argument
     * constructor keeps 2.
     */
    private int FOR_MEDIA_TYPE = 2;
    /**
     * The constructor only ever sets IMAGE or VIDEO; any other value would make scanFile fall
     * through to the general media task.
     */
    private ScanningMediaType scanningMediaType = ScanningMediaType.VIDEO;
    private GridRecyclerLayoutAdapter<MediaMaterialBean> recyclerLayoutAdapter;
    /**
     * Largest number of items that may be selected at once.
     */
    private int allowMaxPicks = 1;

    public FileScannerFragment() {

    }

    public FileScannerFragment(int fileScanningMedia) {
        FOR_MEDIA_TYPE = fileScanningMedia;
        // For example code 1 or 2 gives IMAGE, while 3 or 0 gives VIDEO.
        scanningMediaType = (fileScanningMedia == 2 || fileScanningMedia == 1) ? ScanningMediaType.IMAGE : ScanningMediaType.VIDEO;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates comes through the no-arg constructor; its type and pick
        // limit come back from the saved state.
        if (savedInstanceState != null) {
            FOR_MEDIA_TYPE = savedInstanceState.getInt("forMediaType");
            scanningMediaType = (ScanningMediaType) savedInstanceState.getSerializable("scanningMediaType");
            allowMaxPicks = savedInstanceState.getInt("allowMaxPicks");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("forMediaType", FOR_MEDIA_TYPE);
        outState.putSerializable("scanningMediaType", scanningMediaType);
        outState.putInt("allowMaxPicks", allowMaxPicks);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_file_scanner;
    }

    @Override
    protected void initViewModel() {
        // Scoped to the activity rather than this fragment, so the selection list is shared with
        // other screens of that activity.
        mViewModel = new ViewModelProvider(this.requireActivity()).get(UploadViewModel.class);
    }

    @Override
    protected void bindViewModel() {

    }

    public void limitPick(int picker, boolean from) {
        // A limit of 0 becomes 1; any other value is stored as given.
        allowMaxPicks = picker == 0 ? 1 : picker;
    }

    @Override
    protected void init() {
        // The adapter must exist before initRefreshLayout, which attaches it to the grid.
        recyclerLayoutAdapter = initializeGridRecyclerLayoutAdapter();
        initRefreshLayout();
        initDataObserver();
    }

    /**
     * 初始化刷新UI
     */
    private void initRefreshLayout() {
        mDataBinding.fileScannerRefreshLayout.setPrimaryColorsId(android.R.color.white, R.color.colorPrimary);
        mDataBinding.fileScannerRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setLastUpdateText(null).setEnableLastTime(false));
        mDataBinding.fileScannerRecycleView.setAdapter(recyclerLayoutAdapter);
        mDataBinding.fileScannerRecycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);

            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each cell gets a 10 pixel gap above it and to its left.
                outRect.top = 10;
                outRect.left = 10;
            }
        });
        // Three columns per row in the grid.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mDataBinding.fileScannerRecycleView.setLayoutManager(layoutManager);
        //扫描文件
        scanFile();
    }

    private GridRecyclerLayoutAdapter<MediaMaterialBean> initializeGridRecyclerLayoutAdapter() {

        return new GridRecyclerLayoutAdapter<MediaMaterialBean>(R.layout.item_local_video, new ArrayList<>(), 8) {
            @Override
            public void afterItemBind(View itemView, MediaMaterialBean bean, int position) {
                // Stores the bound position on the bean so a later revoke can redraw the right
                // cell.
                bean.setLayoutPosition(position);
                TextView imageType = itemView.findViewById(R.id.image_type);
                // Code 2 hides the cell label and code 1 shows the panorama label; for other codes
                // the label is not touched on bind.
                if (FOR_MEDIA_TYPE == 2) {
                    imageType.setVisibility(View.INVISIBLE);
                    imageType.setText("");
                } else if (FOR_MEDIA_TYPE == 1) {
                    imageType.setVisibility(View.VISIBLE);
                    imageType.setText("手机全景");
                }

                itemView.setOnClickListener(view -> {
                    // The current list is changed in place and posted again, so every screen
                    // observing it sees the same list object.
                    List<MediaMaterialBean> currentSelectList = mViewModel.selectedPhotos.getValue();
                    // A null or empty selection starts a new list holding just this item; the
                    // limit is at least 1, so this first pick never exceeds it.
                    if (currentSelectList == null || currentSelectList.size() == 0) {
                        List<MediaMaterialBean> newList = new ArrayList<>();
                        bean.setSelected(true);
                        newList.add(bean);
                        mViewModel.selectedPhotos.postValue(newList);
                    } else {
                        boolean hasExistence = false;
                        for (MediaMaterialBean existence : currentSelectList) {
                            // Items are matched by file path, so tapping an already selected item
                            // deselects it.
                            if (existence.getPath().equals(bean.getPath())) {
                                hasExistence = true;
                                bean.setSelected(false);
                                currentSelectList.remove(existence);
                                mViewModel.selectedPhotos.postValue(currentSelectList);
                                // Leaving the loop right after the removal avoids continuing to
                                // iterate a list that has just been modified.
                                break;
                            }
                        }
                        if (!hasExistence) {
                            // A new pick is ignored once the limit is reached, e.g. with a limit
                            // of 1 and one item selected, tapping a second item changes nothing
                            // until the first is deselected.
                            if (currentSelectList.size() < allowMaxPicks) {
                                bean.setSelected(true);
                                currentSelectList.add(bean);
                                mViewModel.selectedPhotos.postValue(currentSelectList);
                            }
                        }
                    }
                    ImageView imageView = itemView.findViewById(R.id.iv_check);
                    // The check mark is redrawn from the bean's flag whether the tap selected,
                    // deselected or was ignored.
                    BindingAdapterUtil.setCheckImage(imageView, bean.isSelected());
                });
            }
        };
    }

    private void initDataObserver() {
        mViewModel.revokePhoto.observe(this, new Observer<MediaMaterialBean>() {
            @Override
            public void onChanged(MediaMaterialBean data) {
                // Relies on the position recorded in afterItemBind; the bean is passed along as
                // the change payload.
                recyclerLayoutAdapter.notifyItemChanged(data.getLayoutPosition(), data);
            }
        });
    }

    private void scanFile() {
        Runnable scanTask;
        // The scan task follows the scan type, and all of them report to a new receiver that fills
        // the grid.
        if (scanningMediaType == ScanningMediaType.VIDEO) {
            scanTask = new VideoLoadTask(getContext(), new ScanningReceiver());
        } else if (scanningMediaType == ScanningMediaType.IMAGE) {
            scanTask = new ImageLoadTask(getContext(), new ScanningReceiver());
        } else {
            scanTask = new MediaLoadTask(getContext(), new ScanningReceiver());
        }

        // The scan runs off the main thread through the shared executor.
        CommonExecutor.getInstance().execute(scanTask);
    }

    class ScanningReceiver implements MediaLoadCallback {
        @Override
        public void loadMediaSuccess(List<MediaFolder> folders) {
            // The callback may run on the executor thread, so the adapter is updated on the UI
            // thread. If the fragment is detached by then, the result is dropped.
            FragmentActivity activity = getActivity();
            if (activity == null) return;
            activity.runOnUiThread(() -> {
                // Only the first folder the task returns is shown; a null or empty result leaves
                // the grid unchanged.
                if (folders != null && folders.size() >= 1) {
                    List<MediaMaterialBean> items = new ArrayList<>();
                    for (MediaFile data : folders.get(0).getMediaFileList()) {
                        // Code 1 keeps only images whose size counts as VR or panorama, code 2
                        // keeps only vertical ones, and any other code keeps every file.
                        if (FOR_MEDIA_TYPE == 1) {
                            if (!ImageUtil.isVRPhoto(data.getWidth(), data.getHeight()) &&
                                    !ImageUtil.isPanoramaPhoto(data.getWidth(), data.getHeight()))
                                continue;
                        } else if (FOR_MEDIA_TYPE == 2) {
                            if (!ImageUtil.isVerticalPhoto(data.getWidth(), data.getHeight()))
                                continue;
                        }
                        // Each kept file becomes an unselected grid item carrying its size and
                        // path.
                        MediaMaterialBean bean = new MediaMaterialBean();
                        bean.setSelected(false);
                        bean.setWidth(data.getWidth());
                        bean.setHeight(data.getHeight());
                        bean.setPath(data.getPath());
                        items.add(bean);
                    }
                    // Hands the filtered list to the adapter in one call after the loop.
                    recyclerLayoutAdapter.onDataChange(items);
                }
            });
        }
    }

    /**
     * Scan kinds used to choose the load task.
     */
    public enum ScanningMediaType {
        IMAGE, VIDEO, FILE, OVERLOAD
    }
}
