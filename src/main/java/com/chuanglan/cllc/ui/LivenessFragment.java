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
        listener.onCreate(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        listener.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        listener.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        listener.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        listener.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener.onDestroy();
    }

}
