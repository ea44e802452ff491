/*
 * Shows location items as a multi-type list. Type 0 uses the unselected layout, and types 1 and 2
 * share the selected layout, where type 1 shows a photo from its URL and type 2 shows a card with
 * its title. getIsSelected reports whether no item is still type 0, and a static helper returns a
 * string's MD5 digest as lowercase hex.
 */
package com.cylenex.norlaria.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.PartyLocationMessageBean;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DialogLocationImageAdapter extends BaseMultiItemQuickAdapter<PartyLocationMessageBean, BaseViewHolder> {


    /**
     * Type 0 rows get no binding in convert, so they show the unselected layout as inflated.
     */
    public DialogLocationImageAdapter() {
        addItemType(0, R.layout.item_choose_location_unselected);
        addItemType(1, R.layout.item_choose_location_selected);
        addItemType(2, R.layout.item_choose_location_selected);
    }

    /**
     * Returns true when no item has type 0, including for an empty list; one type-0 item anywhere
     * makes it false.
     */
    public boolean getIsSelected() {
        boolean flag1 = true;
        for (int i = 0; i < getData().size(); i++) {
            int itemType = getData().get(i).getItemType();
            if (itemType == 0) {
                flag1 = false;
            }
        }
        return flag1;
    }

    @Override
    protected void convert(BaseViewHolder holder, PartyLocationMessageBean bean) {
        int itemType = bean.getItemType();

        // Photo rows show ig_photo and hide the card; both visibilities are set because types 1
        // and 2 share one layout.
        if (itemType == 1) {
            //照片
            holder.getView(R.id.ig_photo).setVisibility(View.VISIBLE);

            Glide.with(getContext()).load(bean.getUrl())
                    .into((ImageView) holder.getView(R.id.ig_photo));

            holder.getView(R.id.card).setVisibility(View.GONE);
        } else if (itemType == 2) {
            //地图
            holder.getView(R.id.ig_photo).setVisibility(View.GONE);
            // Map rows show the card instead of the photo and fill its title.
            holder.getView(R.id.card).setVisibility(View.VISIBLE);

            ImageView view_map = (ImageView) holder.getView(R.id.view_map);

            TextView tv_map_title = (TextView) holder.getView(R.id.map_title);
            tv_map_title.setText(bean.getTitle());

        }

    }

    /**
     * 计算字符串的MD5十六进制值，为空或出错时返回空串
     */
    public static String encrypt2MD5(String value) {

        // Null or empty input returns "" without hashing.
        if (TextUtils.isEmpty(value)) {
            return "";
        }

        String location = value;
        byte[] secretBytes = null;
        try {
            // Hashes the UTF-8 bytes; if either exception is thrown, secretBytes stays null and
            // the method returns "".
            secretBytes = MessageDigest.getInstance("MD5").digest(
                    location.getBytes("utf-8"));
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (secretBytes == null) {
            return "";
        }

        // 把密文转换成十六进制的字符串形式
        StringBuilder sb = new StringBuilder(secretBytes.length * 2);
        for (byte secretByte : secretBytes) {
            // Masking maps each byte to 0..255, so byte -1 becomes 255 and prints "ff".
            int number = secretByte & 0xff;// 转为无符号值
            // Values below 16 get a leading zero, so 10 prints "0a" and every byte gives two
            // characters, 32 in all for MD5's 16 bytes.
            if (number < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(number));
        }

        return sb.toString();

    }

}
