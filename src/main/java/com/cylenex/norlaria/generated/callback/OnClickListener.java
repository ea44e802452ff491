/*
 * Lets one Listener serve many click sites: each wrapper carries a fixed integer chosen when it is
 * created, and the receiver branches on that integer to tell which site fired.
 */
package com.cylenex.norlaria.generated.callback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Forwards clicks to the listener together with the source id.
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(@NonNull Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(@Nullable View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
