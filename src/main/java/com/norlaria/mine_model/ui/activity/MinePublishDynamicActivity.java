/*
 * Screen for writing a post with text and up to nine photos. The photo grid calls this activity as
 * its delegate: add opens the controller's picker, delete removes from the grid and from
 * controller.result, and a tap opens a full-screen preview. Picked media come back through
 * onActivityResult, where the LocalMedia go into controller.result and their compressed paths go
 * into the grid. After each text or photo change, reportOperate(false) is called with its result
 * ignored. The publish button calls reportOperate(true) and starts the upload only when that
 * reports success.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.controller.MinePublishController;
import com.norlaria.mine_model.databinding.ActivityMinePublishDynamicBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

public class MinePublishDynamicActivity  extends BaseActivity implements BGASortableNinePhotoLayout.Delegate{

    private ActivityMinePublishDynamicBinding binding;
    private MinePublishController controller;

    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, MinePublishDynamicActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    private void initData() {
        controller = new MinePublishController();
        controller.viewModelController(binding,this);
        // The delegate must be set before the grid is used, or its add, delete and tap events
        // reach no handler.
        binding.snplMomentAddPhotos.setDelegate(this);
        // The grid allows at most nine photos.
        binding.snplMomentAddPhotos.setMaxItemCount(9);
    }

    private void initView() {
        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Called on every text change with false. The callback is empty, so any effect
                // comes from the controller itself.
                controller.reportOperate(false, new ResultListener() {
                    @Override
                    public void Result(boolean b, Object o) {

                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.rvReturn.setOnClickListener( view -> {
            finish();
        });

        binding.tvOk.setOnClickListener(view -> {
            // A second tap in quick succession is ignored, so the upload does not start twice.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            controller.reportOperate(true, new ResultListener() {
                @Override
                public void Result(boolean b, Object o) {
                    if (b){
                        // urlList is emptied so each publish starts from index 0 with no URLs left
                        // from a previous try.
                        controller.urlList.clear();
                        controller.publishUpload(0);
                        showLoading();
                    }
                }
            });
        });
    }

    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        controller.choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The photo leaves the grid first. controller.result loses the same index only if that
        // index exists there: with two results, deleting position 2 leaves result unchanged.
        binding.snplMomentAddPhotos.removeItem(position);
        if (controller.result.size() != 0 && position >= 0 && position < controller.result.size()) {
            controller.result.remove(position);
        }
        controller.reportOperate(false, new ResultListener() {
            @Override
            public void Result(boolean b, Object o) {

            }
        });
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        List<LocalMedia> selectList =new ArrayList<>();
        // The preview list is built from the grid's paths, not from controller.result, so it shows
        // exactly what the grid shows and in the same order.
        List<String> data = binding.snplMomentAddPhotos.getData();
        for (int i = 0; i < data.size(); i++) {
            LocalMedia media =new LocalMedia();
            media.setPath(data.get(i));
            selectList.add(media);
        }
        PictureSelector.create (this)
                .themeStyle(R.style.picture_default_style)
                .isWeChatStyle(true)
                .compress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, selectList);



    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked media are added to controller.result before resultCode and requestCode are
        // checked.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        controller.result.addAll(selectList);
        ArrayList<String> urls =new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            // The grid is given each item's compressed path.
            urls.add(selectList.get(i).getCompressPath());
        }
        if (resultCode == RESULT_OK) {
            // Only request code 1 with RESULT_OK adds the new paths to the grid and reports the
            // change.
            if (requestCode == 1) {
                binding.snplMomentAddPhotos.addMoreData(urls);
                controller.reportOperate(false, new ResultListener() {
                    @Override
                    public void Result(boolean b, Object o) {

                    }
                });
            }
        }
    }

    @Override
    protected View bindingXml() {
        binding = ActivityMinePublishDynamicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
