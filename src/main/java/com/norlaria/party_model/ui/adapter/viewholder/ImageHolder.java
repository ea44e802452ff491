/*
 * Wraps a row view and looks up its IvPicture image once, at construction, so binding code can use
 * the public field directly.
 */
package com.norlaria.party_model.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlaria.party_model.R;

/**
 * One banner page: the picture of item_party_image / item_party_image2.
 */
public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.IvPicture);
    }
}
