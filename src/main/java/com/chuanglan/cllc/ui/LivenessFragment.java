/*
 * Forwards each of its own lifecycle events to an optional LifecycleCallback, after the framework
 * super call, so another object can follow the host's lifecycle.
 */
package com.chuanglan.cllc.ui;

import android.app.Fragment;
import android.os.Bundle;

import com.chuanglan.cllc.listener.LifecycleCallback;

public class LivenessFragment extends Fragment {

    private LifecycleCallback listener;

    public void setListener(LifecycleCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener must be set before onCreate runs to receive this event, and it gets the
        // hosting activity from getActivity().
        if (listener != null) {
            listener.onCreate(getActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            listener.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (listener != null) {
            listener.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener.onDestroy();
        }
    }

}
