/*
 * Fragment counterpart of the text activity, loading the same two pages into a WebView chosen by
 * the "type" argument. It also offers an asset reader and a back action that the bound layout can
 * call. Its view model is scoped to the host activity, so it shares one TextViewModel instance
 * with other views on that activity.
 */
package com.cylenex.norlaria.ui.nav.text;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.lifecycle.ViewModelProviders;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.databinding.FragmentTextBinding;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class TextFragment extends BaseFragment<FragmentTextBinding, TextViewModel> {
    public static final String ENCODING = "UTF-8";
    private int type = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_text;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        // Defaults to 1, so a missing argument shows the privacy page rather than nothing.
        type = arguments.getInt("type", 1);
    }

    @Override
    protected void initViewModel() {
        // Scoped to getActivity() rather than to this fragment, so the instance outlives the
        // fragment and is shared with the host.
        mViewModel = ViewModelProviders.of(getActivity()).get(TextViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setFragment(this);
    }

    @Override
    protected void init() {
        WebSettings webSettings = mDataBinding.textWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        if (type == 2) {
            mDataBinding.textWebView.loadUrl("https://app.example/policy_public.html");
            mDataBinding.agreePrivacy.setVisibility(View.GONE);
            mDataBinding.rejectPrivacy.setVisibility(View.GONE);
            mDataBinding.tvTitle.setText("用户协议");
        } else if (type == 1) {
            mDataBinding.textWebView.loadUrl("https://app.example/privacy_public.html");
            mDataBinding.agreePrivacy.setVisibility(View.GONE);
            mDataBinding.rejectPrivacy.setVisibility(View.GONE);
        }
    }

    /**
     * Reads a whole asset as UTF-8 text, or returns an empty string if opening, reading or
     * decoding throws.
     */
    public String getFromAssets(String fileName) {
        String input;
        try (InputStream inputReader = getResources().getAssets().open(fileName)) {
            // The buffer is sized from available() and filled by one read call, so the text is
            // complete only when both report the full asset length.
            byte[] buffer = new byte[inputReader.available()];
            inputReader.read(buffer);
            input = EncodingUtils.getString(buffer, ENCODING);
        } catch (Exception e) {
            e.printStackTrace();
            input = "";
        }
        return input;
    }

    /**
     * Hands back navigation to the host activity instead of popping this fragment directly.
     */
    public void finish(){
        getActivity().onBackPressed();
    }
}
