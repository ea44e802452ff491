/*
 * Feedback screen where the user writes text and attaches up to nine photos before submitting
 * through MineFeedbackController. bindingXml inflates the layout first, and init then runs
 * initData and initView, which both read the binding. The controller receives the binding and the
 * activity and handles the actual work. It is asked to operate with false after each text edit and
 * after each photo-picker result, and with true when the submit button is tapped. Adding a photo
 * goes to the controller's picker, whose result returns through onActivityResult and is appended
 * to the photo grid.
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
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.mine_model.controller.MineFeedbackController;
import com.norlaria.mine_model.databinding.ActivityMineFeedbackBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MineFeedbackActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate{

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineFeedbackActivity.class);
        context.startActivity(intent);
    }


    /**
     * Created in initData; it stays null until init has run.
     */
    private MineFeedbackController controller;
    /**
     * Set in bindingXml, which the base class has to call before init, because every other method
     * here reads views through it.
     */
    private ActivityMineFeedbackBinding binding = null;


    @Override
    protected View bindingXml() {
        binding = ActivityMineFeedbackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void init() {
        // initData creates the controller, which the listeners set up in initView call when they
        // fire.
        initData();
        initView();
    }


    public void initData() {
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "反馈建议", binding.Head.tvTitle);
        controller = new MineFeedbackController();
        // The controller gets both the binding and the activity, so it can read and update this
        // screen's views itself.
        controller.viewModelController(binding, this);

        binding.snplMomentAddPhotos.setDelegate(this);

        // The grid never holds more than nine photos, so a picker result can only fill the
        // remaining slots.
        binding.snplMomentAddPhotos.setMaxItemCount(9);

    }


    public void initView() {

        // Submit is the only caller that passes true, and its callback ignores the result.
        binding.tvOk.setOnClickListener(v -> controller.operate(true, new ResultListener() {
            @Override
            public void Result(boolean isSuccess, Object object) {

            }
        }));

        binding.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs after every edit, one keystroke at a time, with false, the same flag used
                // after a photo result.
                controller.operate(false, new ResultListener() {
                    @Override
                    public void Result(boolean isSuccess, Object object) {

                    }
                });

            }
        });

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Tapping the add cell only opens the picker through the controller; the chosen files
        // arrive later in onActivityResult.
        controller.choicePhotoWrapper();

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

        // Removes the photo at the tapped position directly from the grid; the models list passed
        // in is not touched.
        binding.snplMomentAddPhotos.removeItem(position);

    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {


    }

    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }


    /**
     * 上传图片回调
     *
     * @param requestCode 请求code
     * @param resultCode  回调code
     * @param data        返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reads the selected media from the returned intent, and the loop below keeps each item's
        // compressed file path in selection order.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

        ArrayList<String> picList = new ArrayList<>();

        for (int i = 0; i < selectList.size(); i++) {
            picList.add(selectList.get(i).getCompressPath());
        }

        // Paths are added only for RESULT_OK with request code 1. For example, three picks with
        // four photos already shown give seven in the grid, in their picking order.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    binding.snplMomentAddPhotos.addMoreData(picList);
                    break;
            }
        }

        // Runs after every result, whatever the result or request code, and passes false as the
        // text watcher does.
        controller.operate(false, new ResultListener() {
            @Override
            public void Result(boolean isSuccess, Object object) {

            }
        });

    }


}
