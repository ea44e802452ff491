/*
 * Presents a bottom-docked dialog where the user fills three meeting-place slots, each with a
 * cropped photo or a map location, and picks one question from a list loaded from the server. Each
 * slot's child buttons open a picker dialog, the gallery, the map screen or a preview. Results
 * come back through setResult and setLocation, which write into the slot remembered in
 * imagePosition. On OK, nextStep walks the slots in order, uploading photos and appending entries
 * to addressJsonBeans. After the last slot it hands a ChatLocationPhotoBean to the listener given
 * to showOnClick.
 */
package com.cylenex.norlaria.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hyphenate.easeui.bean.AskQuestionBean;
import com.hyphenate.easeui.bean.ChatLocationPhotoBean;
import com.hyphenate.easeui.bean.ChatLocationPhotoBean.AddressJsonBean;
import com.hyphenate.easeui.bean.LocationBean;
import com.hyphenate.easeui.callback.ResultListener;
import com.hyphenate.easeui.ui.EaseGaoDeMapActivity;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.ui.activity.MainMapActivity;
import com.norlaria.http_model.bean.system.CoupleActivityDictByNameBean;
import com.norlaria.http_model.bean.user.PublishUploadBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UploadLocationPhotoModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.PartyLocationMessageBean;
import com.cylenex.norlaria.databinding.DialogChooseInvitationLocationBinding;
import com.cylenex.norlaria.ui.adapter.DialogLocationImageAdapter;
import com.cylenex.norlaria.ui.adapter.DialogQuestionMessageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChooseInvitationLocationDialog extends AlertDialog {

    private DialogChooseInvitationLocationBinding binding;
    private DialogQuestionMessageAdapter questionMessageAdapter;
    private DialogLocationImageAdapter imageAdapter;
    private Context mContext;
    private UserRequest userRequest;
    private SystemRequest systemRequest;
    /**
     * Index of the slot whose child view was last tapped; setResult and setLocation write their
     * result into this slot.
     */
    private int imagePosition = 0;
    private String uId;

    public File cameraFile;

    /**
     * Entries for the three slots in slot order, rebuilt on each OK tap and serialized to JSON as
     * the message's address list.
     */
    public ArrayList<AddressJsonBean> addressJsonBeans = new ArrayList<>();

    /**
     * uId is sent as the recipient id with every photo upload in publishUpload.
     */
    public ChooseInvitationLocationDialog(@NonNull Context context, String uId) {
        super(context);
        mContext = context;
        userRequest = new UserRequest();
        systemRequest = new SystemRequest();
        this.uId = uId;
    }


    /**
     * show() triggers onCreate, which inflates the binding and creates both adapters, so this must
     * run before showOnClick touches them. The window is then docked at the bottom and stretched
     * to the display width, with a transparent background.
     */
    private void configurationShow() {
        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        this.show();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        attributes.width = manager.getDefaultDisplay().getWidth();
        window.setAttributes(attributes);
    }

    /**
     * The listener receives (false, null) on cancel and (true, ChatLocationPhotoBean) once all
     * three slots are processed; the dialog does not dismiss itself in either case.
     */
    public void showOnClick(ResultListener onItemClickListener) {
        configurationShow();
        questionMessageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Only one question is marked at a time; the full refresh redraws the old and new
                // selection.
                questionMessageAdapter.setSelectedPosition(position);
                questionMessageAdapter.notifyDataSetChanged();
            }
        });

        // Child clicks only fire for view ids registered here, so each id handled below must be in
        // this list.
        imageAdapter.addChildClickViewIds(R.id.ig_unselected, R.id.ig_close, R.id.ig_photo, R.id.view_map);
        imageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The context is cast to Activity below, so the dialog must be built with an
                // Activity context or these branches throw ClassCastException.
                imagePosition = i;
                if (view.getId() == R.id.ig_unselected) {
                    // 底部dialog选择 相册 或 地图
                    ChoosePictureOrMapDialog choosePictureOrMapDialog = new ChoosePictureOrMapDialog(mContext);
                    choosePictureOrMapDialog.showOnClick(view, new com.norlaria.base_model.callback.ResultListener() {
                        @Override
                        public void Result(boolean b, Object o) {
                            if (b) {
                                Log.e("choose", "Result: " + o);
                                choosePictureOrMapDialog.dismiss();
                                    // "0" and "1" are the strings sent by the picture and map
                                    // buttons of ChoosePictureOrMapDialog. The gallery returns one
                                    // image cropped to 1:1 and compressed under request code 188;
                                    // the map screen uses 3333. Both results reach the Activity,
                                    // which feeds the returned Intent to setResult or setLocation.
                                    if (o.equals("0")) {
                                        // 相册
                                        PictureSelector.create((Activity) mContext)
                                                .openGallery(PictureMimeType.ofImage())
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .selectionMode(PictureConfig.SINGLE)
                                                .enableCrop(true)
                                                .withAspectRatio(1, 1)
                                                .showCropGrid(false)
                                                .showCropFrame(false)
                                                .scaleEnabled(true)
                                                .isCamera(false)
                                                .compress(true)
                                                .cutOutQuality(50)
                                                .isSingleDirectReturn(true)
                                                .forResult(188);
                                    } else if (o.equals("1")) {
                                        // 地图
                                        EaseGaoDeMapActivity.toMapActivityResult((Activity) mContext, 3333, 1);
                                    }


                            }
                        }
                    });
                } else if (view.getId() == R.id.ig_close) {
                    // 关闭 选择的照片或是地点
                    imageAdapter.setData(i, new PartyLocationMessageBean(0, null));
                } else if (view.getId() == R.id.ig_photo) {
                    // 放大查看照片
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    // The slot's url is the crop path stored by setResult, so this preview works
                    // for photo slots.
                    localMedia.setPath(imageAdapter.getData().get(i).getUrl());
                    list.add(localMedia);
                    // Previews the single wrapped image, starting at index 0 of the one-item list.
                    PictureSelector.create((Activity) mContext)
                            .themeStyle(R.style.picture_default_style)
                            .isWeChatStyle(true)
                            .compress(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, list);  // 预览图片
                } else if (view.getId() == R.id.view_map) {
                    // 查看地点
                    PartyLocationMessageBean partyLocationMessageBean = imageAdapter.getData().get(i);
                    // The slot's title, city and coordinates are copied into a LocationBean and
                    // passed under "parm_data" to the map screen.
                    Intent intent = new Intent(mContext, MainMapActivity.class);
                    LocationBean locationBean = new LocationBean();
                    locationBean.setAddress(partyLocationMessageBean.getTitle());
                    locationBean.setCity(partyLocationMessageBean.getCity());
                    locationBean.setLatitude(partyLocationMessageBean.getLatitude());
                    locationBean.setLatLonPoint(partyLocationMessageBean.getLatLonPoint());
                    intent.putExtra("parm_data", locationBean);
                    mContext.startActivity(intent);
                }
            }
        });

        // Cancel only reports false; closing the dialog is left to the listener, since back and
        // outside touches are disabled in onCreate.
        binding.tvCancel.setOnClickListener(v -> {
            onItemClickListener.Result(false, null);
        });

        binding.tvOk.setOnClickListener(v -> {
            // 三个地点都选好后才依次上传
            if (!imageAdapter.getIsSelected()) {
                KToast.showToast(0,"请选择三个见面地点");
                return;
            }
            // Any index outside the loaded list is refused, including every tap before the
            // question list has arrived.
            int selected = questionMessageAdapter.getSelectedPosition();
            if (selected < 0 || selected >= questionMessageAdapter.getData().size()) {
                KToast.showToast(0,"请选择一个问题");
                return;
            }
            addressJsonBeans.clear();
            nextStep(0, onItemClickListener);
        });
    }

    /**
     * Processes slot position, then continues with the next one. Location slots recurse at once,
     * while photo slots continue only from the upload callback, so the chain runs across network
     * callbacks. Example with slots [photo, location, photo]: 0 uploads, then on success stores
     * index 0; 1 stores the location at 1; 2 uploads, then stores index 2; 3 builds the message.
     */
    private void nextStep(int position, ResultListener onItemClickListener) {

        // 如果三个地点都请选择好了，执行最后一步
        if (position >= 3) {
            // The message combines the fixed category, the chosen question, a fixed lead-in
            // sentence followed by the question's value, and the three entries as a JSON array in
            // slot order.
            ChatLocationPhotoBean chatLocationPhotoBean = new ChatLocationPhotoBean();
            chatLocationPhotoBean.setCategory("chat_want_meet_address_msg");
            chatLocationPhotoBean.setAskQuestionBean(questionMessageAdapter.getData().get(questionMessageAdapter.getSelectedPosition()));
            chatLocationPhotoBean.setShowContent("我先找了三个地方，你看看哪个感兴趣呀？"+questionMessageAdapter.getData().get(questionMessageAdapter.getSelectedPosition()).getValue());
            chatLocationPhotoBean.setAddressJsonString(new Gson().toJson(addressJsonBeans));

            onItemClickListener.Result(true, chatLocationPhotoBean);
            return;
        }
        // 如果不是最后一个地点，则继续上传地点
        if (imageAdapter.getData().get(position).getItemType() == 1) {
            // 上传图片，成功后处理下一个地点
            publishUpload(position, onItemClickListener);

        } else if (imageAdapter.getData().get(position).getItemType() == 2) {
            // Location slots need no upload, so their entry is built from the slot's stored fields
            // directly.
            AddressJsonBean addressJsonBean= new AddressJsonBean();
            addressJsonBean.setType("location");
            addressJsonBean.setLatitude(String.valueOf(imageAdapter.getData().get(position).getLatitude()));
            addressJsonBean.setLongitude(String.valueOf(imageAdapter.getData().get(position).getLatLonPoint()));
            addressJsonBean.setAddress(imageAdapter.getData().get(position).getTitle());

            // add(index) only works while the list has exactly "position" entries. Each tap on
            // OK clears the list before the sequence starts again.
            addressJsonBeans.add(position, addressJsonBean);
            nextStep(position + 1, onItemClickListener);
        }
    }


    /**
     * Uploads the slot's cropped image file with the recipient id. On a failed request nothing
     * further runs, so the listener is not called for that tap and a new OK tap starts over from
     * slot 0.
     */
    public void publishUpload(int position, ResultListener onItemClickListener) {
        UploadLocationPhotoModel model = new UploadLocationPhotoModel();
        model.setSourceFile(new File(imageAdapter.getData().get(position).getUrl()));
        model.setToUserId(uId);
        userRequest.publishUploadLocation(model, new RequestResultListener<PublishUploadBean>() {
            @Override
            public void onRequestResult(boolean b, int i, PublishUploadBean publishUploadBean) {
                if (b) {
                    AddressJsonBean addressJsonBean = new AddressJsonBean();
                    addressJsonBean.setType("img");
                    addressJsonBean.setImgUrl(publishUploadBean.getData().getUrl());
                    addressJsonBean.setImgThumbUrl(publishUploadBean.getData().getThumbUrl());

                    // Inserted at the slot index so the final JSON keeps slot order even though
                    // photo entries arrive asynchronously.
                    addressJsonBeans.add(position, addressJsonBean);
                    nextStep(position + 1, onItemClickListener);
                }
            }
        });
    }


    /**
     * An empty selection returns early and leaves the slot unchanged. The crop path is used
     * because the gallery is opened with cropping enabled, and the slot becomes type 1.
     */
    public void setResult(Intent data) {
        List<LocalMedia> selectData = PictureSelector.obtainMultipleResult(data);
        if (selectData.size() == 0) {
            return;
        }
        PartyLocationMessageBean partyLocationMessageBean = new PartyLocationMessageBean(1, selectData.get(0).getCutPath());
        imageAdapter.setData(imagePosition, partyLocationMessageBean);
    }


    /**
     * Reads the map screen's "locationBean" extra and turns the remembered slot into a type 2
     * entry with city, address and coordinates.
     */
    public void setLocation(Intent data) {
        LocationBean locationBean = (LocationBean) data.getSerializableExtra("locationBean");
        PartyLocationMessageBean partyLocationMessageBean = new PartyLocationMessageBean(2, locationBean.getCity(), locationBean.getAddress(), locationBean.getLatitude(), locationBean.getLatLonPoint());
        imageAdapter.setData(imagePosition, partyLocationMessageBean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and adapters exist only after this runs, which happens on the first show().
        binding = DialogChooseInvitationLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The dialog cannot be closed by the back key or an outside touch; leaving goes through
        // the cancel button's listener.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        initAdapter();
        initData();
    }

    private void initData() {
        List<AskQuestionBean> list = new ArrayList<>();
        //把三个空的地点占位添加进adapter
        List<PartyLocationMessageBean> messageBeans = new ArrayList<>();
        // Each of the three slots starts as a type 0 placeholder with no url, the same state a
        // close tap restores.
        messageBeans.add(new PartyLocationMessageBean(0, null));
        messageBeans.add(new PartyLocationMessageBean(0, null));
        messageBeans.add(new PartyLocationMessageBean(0, null));
        imageAdapter.setNewData(messageBeans);

        // The question list loads asynchronously. Until it arrives the question adapter has no
        // data, so OK is refused until a question is available.
        systemRequest.getDictByName("QUESTION_INVITER_ASK_ADDRESS", new RequestResultListener<CoupleActivityDictByNameBean>() {
            @Override
            public void onRequestResult(boolean b, int i, CoupleActivityDictByNameBean coupleActivityDictByNameBean) {
                if (b) {
                    List<CoupleActivityDictByNameBean.DataDTO.DictVaMapDTO> dictValueMap = coupleActivityDictByNameBean.getData().getDictValueMap();
                    // Each dictionary entry becomes one selectable question carrying its num,
                    // value and usable flag, kept in server order.
                    for (int j = 0; j < dictValueMap.size(); j++) {
                        AskQuestionBean askQuestionBean = new AskQuestionBean();
                        askQuestionBean.setNum(dictValueMap.get(j).getNum());
                        askQuestionBean.setValue(dictValueMap.get(j).getValue());
                        askQuestionBean.setUsable(dictValueMap.get(j).getUsable());
                        list.add(askQuestionBean);
                    }
                    // On a failed request the question list stays empty, and OK stays refused.
                    questionMessageAdapter.setNewData(list);
                    questionMessageAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Called from onCreate before initData, since initData fills both adapters.
     */
    private void initAdapter() {
        questionMessageAdapter = new DialogQuestionMessageAdapter();
        binding.rvOtherChoose.setAdapter(questionMessageAdapter);
        binding.rvOtherChoose.setLayoutManager(new LinearLayoutManager(getContext()));

        imageAdapter = new DialogLocationImageAdapter();
        binding.rvPhoto.setAdapter(imageAdapter);
    }
}
