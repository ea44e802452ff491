/*
 * Hosts the complaint screen. initData relies on binding already being set by bindingXml: it
 * creates the controller, hands it the binding and this activity, assigns the card id from the
 * launch extra and asks for the card detail. Add and delete taps in the nine-photo grid come back
 * here through the delegate. Adds go to the controller's picker, and the picked files return
 * through onActivityResult into the grid. After every text change, photo removal or picker result,
 * operate(false, ...) is called, while the submit button calls operate(true, ...).
 */
package com.cylenex.norlaria.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.cylenex.norlaria.controller.PartyComPlainController;
import com.cylenex.norlaria.databinding.ActivityPartyComplainBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.party_model.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Complaint (or appeal) about a date invitation card: a text and up to nine photos; the controller
 * loads the card, uploads the photos and files the dispute.
 */
public class PartyComPlainActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Extra key shared by start and initData; both sides must use the same key or cardId arrives
     * as null.
     */
    private static final String CARD_ID = "cardId";

    /**
     * Launching entry point: the card id travels as the CARD_ID extra and is read back in
     * initData.
     */
    public static void start(Context context, String cardId) {
        Intent intent = new Intent();
        intent.setClass(context, PartyComPlainActivity.class);
        intent.putExtra(CARD_ID, cardId);
        context.startActivity(intent);
    }

    private ActivityPartyComplainBinding binding = null;
    private PartyComPlainController controller;

    @Override
    protected View bindingXml() {
        binding = ActivityPartyComplainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        controller = new PartyComPlainController();
        // The controller gets the binding and this activity first, and cardId is assigned before
        // inviteCardDetail runs, so that call sees the id from the intent.
        controller.viewModelController(binding, this);
        controller.cardId = getIntent().getStringExtra(CARD_ID);
        // 先取情书详情：提交时要知道自己是发出方还是接收方、是投诉还是申诉
        controller.inviteCardDetail();
        // The delegate callbacks below route add and delete taps in the grid back to this
        // activity.
        binding.snplMomentAddPhotos.setDelegate(this);
        binding.snplMomentAddPhotos.setMaxItemCount(9);
    }

    public void initView() {
        binding.rvReturn.setOnClickListener(v -> finish());
        // true asks the controller to submit; the listener's result is not used here.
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
                // 只刷新提交按钮的状态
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
        // Opening the picker is left to the controller; its result is matched on
        // PartyComPlainController.RC_CHOOSE_PHOTO in onActivityResult.
        controller.choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The item leaves the grid before operate is called, so the refresh runs after the grid
        // has changed.
        binding.snplMomentAddPhotos.removeItem(position);
        controller.operate(false, new ResultListener() {
            @Override
            public void Result(boolean isSuccess, Object object) {

            }
        });
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * 选好的图片加进九宫格
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the photo request code adds photos; any other result skips
        // straight to the refresh below.
        if (resultCode == RESULT_OK && requestCode == PartyComPlainController.RC_CHOOSE_PHOTO) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            ArrayList<String> picList = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                // The compressed file path is taken, not the original one, so the grid holds the
                // compressed copies.
                picList.add(selectList.get(i).getCompressPath());
            }
            // addMoreData appends, so photos picked earlier stay in the grid.
            binding.snplMomentAddPhotos.addMoreData(picList);
        }
        // Runs for every result, including cancelled or unrelated requests, so the submit state is
        // refreshed either way.
        controller.operate(false, new ResultListener() {
            @Override
            public void Result(boolean isSuccess, Object object) {

            }
        });
    }
}
