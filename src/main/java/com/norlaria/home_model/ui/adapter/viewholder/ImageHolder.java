/*
 * Holds the rounded cover image view, looked up once per item view, so an adapter can bind a
 * picture into each recycled row.
 */
package com.norlaria.home_model.ui.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.home_model.R;

public class ImageHolder extends RecyclerView.ViewHolder {

    public RoundImageView imageView;

    public ImageHolder(View view) {
        super(view);
        imageView = (RoundImageView) view.findViewById(R.id.rvCover);
    }
}
