/*
 * Runs a report screen where the user picks a reason from a list, types text and attaches photos,
 * then submits. initData creates the MineReportController, binds it to the layout and sets up the
 * photo grid; initView then attaches the listeners, which need that controller. Picking a reason,
 * typing, and adding or deleting a photo each call controller.reportOperate(false, …) with a
 * callback that does nothing. Only the OK button passes true, and when the callback reports true
 * it clears controller.urlList, shows loading and calls controller.publishUpload(0).
 */
package com.norlaria.mine_model.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.mine_model.controller.MineReportController;
import com.norlaria.mine_model.databinding.ActivityMineReportContrbutionBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报
 */

public class MineReportActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Created in initData, and every listener in initView reads it, which is why init runs
     * initData before initView.
     */
    MineReportController controller;

    /**
     * Null until bindingXml inflates the layout; initData dereferences it at once, so bindingXml
     * must have run before init.
     */
    ActivityMineReportContrbutionBinding binding = null;

    public static void start(Context context, String type, final String id) {
        // Returns without starting when StringUtil.isNotEmpty(id) is false, so nothing opens for
        // an id it rejects; going by the other screens, isNotEmpty returns true for non-blank
        // text.
        if (!StringUtil.isNotEmpty(id)) return;
        // Puts type and id under those extra keys and names this class explicitly as the target.
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.setClass(context, MineReportActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        controller = new MineReportController();
        controller.viewModelController(binding, this);
        // Registers this activity as the grid's delegate so the add, delete and click callbacks
        // below reach it, and caps the grid at nine photos.
        binding.snplMomentAddPhotos.setDelegate(this);
        binding.snplMomentAddPhotos.setMaxItemCount(9);
    }

    public void initView() {

        controller.reportContrbutionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped row is marked selected and its bean is stored in
                // controller.accusationBean before reportOperate runs, so that call already sees
                // the new choice.
                controller.reportContrbutionAdapter.setDefSelect(position);
                controller.accusationBean = controller.reportContrbutionAdapter.getData().get(position);
                // Passes false with an empty callback; edits, photo additions and removals make
                // the same call, and only the OK button acts on the result.
                controller.reportOperate(false, new ResultListener() {
                    @Override
                    public void Result(boolean state, Object object) {

                    }
                });
            }
        });

        binding.tvOk.setOnClickListener(v -> {
                // Only this call passes true; on a true state the old upload URL list is emptied,
                // loading is shown, and publishing starts at index 0.
                controller.reportOperate(true, new ResultListener() {
                    @Override
                    public void Result(boolean state, Object object) {
                        if (state) {
                            controller.urlList.clear();
                            showLoading();
                            controller.publishUpload(0);
                        }
                    }
                });
        });

        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every text change, calling the controller the same way a reason pick
                // does.
                controller.reportOperate(false, new ResultListener() {
                    @Override
                    public void Result(boolean state, Object object) {

                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The add slot opens nothing itself; choicePhotoWrapper on the controller does, and
        // onActivityResult below appends results that arrive under request code 1.
        controller.choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        binding.snplMomentAddPhotos.removeItem(position);
        controller.reportOperate(false, new ResultListener() {
            @Override
            public void Result(boolean state, Object object) {

            }
        });
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Collects the compressed path of each picked item; the grid receives them only for
        // RESULT_OK with request code 1, and the same reportOperate(false, …) call follows.
        List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
        ArrayList<String> medias = new ArrayList<>();
        for (int i = 0; i < select.size(); i++) {
            medias.add(select.get(i).getCompressPath());
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            binding.snplMomentAddPhotos.addMoreData(medias);
            controller.reportOperate(false, new ResultListener() {
                @Override
                public void Result(boolean state, Object object) {

                }
            });
        }
    }

    @Override
    protected View bindingXml() {
        // Inflates and stores the binding that initData and the listeners use, and returns its
        // root view to the base class.
        binding = ActivityMineReportContrbutionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
