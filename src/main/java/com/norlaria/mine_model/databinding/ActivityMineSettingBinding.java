/*
 * Binds the settings layout to typed view references. inflate builds the tree from the layout
 * resource, and bind resolves fifteen setting rows, the header include and the exit label by id
 * before the private constructor stores them. Each row view is wrapped in its own
 * ItemMineSettingBinding, while Head uses ItemMineHeadBinding and tvExit stays a plain TextView.
 * Lookups run in a fixed order, and the first missing id aborts the whole bind with an exception,
 * so a partly filled binding is never returned.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ActivityMineSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemMineSettingBinding AboutConnection;

    @NonNull
    public final ItemMineSettingBinding Alipay;

    @NonNull
    public final ItemMineSettingBinding Blacklist;

    @NonNull
    public final ItemMineSettingBinding Clear;

    @NonNull
    public final ItemMineSettingBinding Feedback;

    @NonNull
    public final ItemMineSettingBinding Greeting;

    @NonNull
    public final ItemMineHeadBinding Head;

    @NonNull
    public final ItemMineSettingBinding LogOff;

    @NonNull
    public final ItemMineSettingBinding Minors;

    @NonNull
    public final ItemMineSettingBinding Privacy;

    @NonNull
    public final ItemMineSettingBinding PrivacyPolicy;

    @NonNull
    public final ItemMineSettingBinding Revertant;

    @NonNull
    public final ItemMineSettingBinding ShareInformation;

    @NonNull
    public final ItemMineSettingBinding WXPay;

    @NonNull
    public final ItemMineSettingBinding internetContentProvider;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final ItemMineSettingBinding userAgreement;

    /**
     * Private, so only bind creates instances. Fifteen parameters share the ItemMineSettingBinding
     * type, so swapping two of them, say Privacy and PrivacyPolicy, would compile and silently
     * cross the rows. The order must match the call at the end of bind.
     */
    private ActivityMineSettingBinding(@NonNull LinearLayout rootView,
            @NonNull ItemMineSettingBinding AboutConnection, @NonNull ItemMineSettingBinding Alipay,
            @NonNull ItemMineSettingBinding Blacklist, @NonNull ItemMineSettingBinding Clear,
            @NonNull ItemMineSettingBinding Feedback, @NonNull ItemMineSettingBinding Greeting,
            @NonNull ItemMineHeadBinding Head, @NonNull ItemMineSettingBinding LogOff,
            @NonNull ItemMineSettingBinding Minors, @NonNull ItemMineSettingBinding Privacy,
            @NonNull ItemMineSettingBinding PrivacyPolicy,
            @NonNull ItemMineSettingBinding Revertant,
            @NonNull ItemMineSettingBinding ShareInformation, @NonNull ItemMineSettingBinding WXPay,
            @NonNull ItemMineSettingBinding internetContentProvider, @NonNull TextView tvExit,
            @NonNull ItemMineSettingBinding userAgreement) {
        this.rootView = rootView;
        this.AboutConnection = AboutConnection;
        this.Alipay = Alipay;
        this.Blacklist = Blacklist;
        this.Clear = Clear;
        this.Feedback = Feedback;
        this.Greeting = Greeting;
        this.Head = Head;
        this.LogOff = LogOff;
        this.Minors = Minors;
        this.Privacy = Privacy;
        this.PrivacyPolicy = PrivacyPolicy;
        this.Revertant = Revertant;
        this.ShareInformation = ShareInformation;
        this.WXPay = WXPay;
        this.internetContentProvider = internetContentProvider;
        this.tvExit = tvExit;
        this.userAgreement = userAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attaching, so the root has no parent layout params until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the layout's own root is returned rather than the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, otherwise this throws before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineSettingBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.AboutConnection;
            // Lookups go from AboutConnection through userAgreement in this order, and that order
            // decides which missing id an error reports.
            View AboutConnection = ViewBindings.findChildViewById(rootView, id);
            if (AboutConnection == null) {
                break missingId;
            }
            // Each nested row bind checks the row's own children. A missing child inside
            // AboutConnection is therefore reported by that inner bind, ahead of any later outer
            // id.
            ItemMineSettingBinding binding_AboutConnection = ItemMineSettingBinding.bind(AboutConnection);

            id = R.id.Alipay;
            View Alipay = ViewBindings.findChildViewById(rootView, id);
            if (Alipay == null) {
                break missingId;
            }
            ItemMineSettingBinding binding_Alipay = ItemMineSettingBinding.bind(Alipay);

            id = R.id.Blacklist;
            View Blacklist = ViewBindings.findChildViewById(rootView, id);
            if (Blacklist == null) {
                break missingId;
            }
            ItemMineSettingBinding binding_Blacklist = ItemMineSettingBinding.bind(Blacklist);

            id = R.id.Clear;
            View Clear = ViewBindings.findChildViewById(rootView, id);
            if (Clear == null) {
                break missingId;
            }
            ItemMineSettingBinding binding_Clear = ItemMineSettingBinding.bind(Clear);

            id = R.id.Feedback;
            View Feedback = ViewBindings.findChildViewById(rootView, id);
            if (Feedback == null) {
                break missingId;
            }
            ItemMineSettingBinding binding_Feedback = ItemMineSettingBinding.bind(Feedback);

            id = R.id.Greeting;
            View Greeting = ViewBindings.findChildViewById(rootView, id);
            if (Greeting == null) {
                break missingId;
            }
            ItemMineSettingBinding binding_Greeting = ItemMineSettingBinding.bind(Greeting);

            id = R.id.Head;
            View Head = ViewBindings.findChildViewById(rootView, id);
            if (Head == null) {
                break missingId;
            }
            // Head comes seventh, so a missing Head is reported only if the six rows before it
            // were all found.
            ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

            id = R.id.LogOff;
            View LogOff = ViewBindings.findChildViewById(rootView, id);
            if (LogOff == null) {
                break missingId;
            }
            ItemMineSettingBinding binding_LogOff = ItemMineSettingBinding.bind(LogOff);

            id = R.id.Minors;
            View Minors = ViewBindings.findChildViewById(rootView, id);
            if (Minors == null) {
                break missingId;
            }
            ItemMineSettingBinding binding_Minors = ItemMineSettingBinding.bind(Minors);

            id = R.id.Privacy;
            View Privacy = ViewBindings.findChildViewById(rootView, id);
            if (Privacy == null) {
                break missingId;
            }
            ItemMineSettingBinding binding_Privacy = ItemMineSettingBinding.bind(Privacy);

            id = R.id.PrivacyPolicy;
            View PrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (PrivacyPolicy == null) {
                break missingId;
            }
            ItemMineSettingBinding binding_PrivacyPolicy = ItemMineSettingBinding.bind(PrivacyPolicy);

            id = R.id.Revertant;
            View Revertant = ViewBindings.findChildViewById(rootView, id);
            if (Revertant == null) {
                break missingId;
            }
            ItemMineSettingBinding binding_Revertant = ItemMineSettingBinding.bind(Revertant);

            id = R.id.ShareInformation;
            View ShareInformation = ViewBindings.findChildViewById(rootView, id);
            if (ShareInformation == null) {
                break missingId;
            }
            ItemMineSettingBinding binding_ShareInformation = ItemMineSettingBinding.bind(ShareInformation);

            id = R.id.WXPay;
            View WXPay = ViewBindings.findChildViewById(rootView, id);
            if (WXPay == null) {
                break missingId;
            }
            ItemMineSettingBinding binding_WXPay = ItemMineSettingBinding.bind(WXPay);

            id = R.id.internetContentProvider;
            View internetContentProvider = ViewBindings.findChildViewById(rootView, id);
            if (internetContentProvider == null) {
                break missingId;
            }
            ItemMineSettingBinding binding_internetContentProvider = ItemMineSettingBinding.bind(internetContentProvider);

            id = R.id.tvExit;
            // The only lookup here with no nested bind; the TextView is passed on exactly as
            // found.
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.userAgreement;
            View userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }
            ItemMineSettingBinding binding_userAgreement = ItemMineSettingBinding.bind(userAgreement);

            // Reached only after all seventeen lookups succeed. The cast needs a LinearLayout
            // root, and binding_Head sits seventh to match the constructor's parameter order.
            return new ActivityMineSettingBinding((LinearLayout) rootView, binding_AboutConnection,
                    binding_Alipay, binding_Blacklist, binding_Clear, binding_Feedback,
                    binding_Greeting, binding_Head, binding_LogOff, binding_Minors, binding_Privacy,
                    binding_PrivacyPolicy, binding_Revertant, binding_ShareInformation,
                    binding_WXPay, binding_internetContentProvider, tvExit, binding_userAgreement);
        }
        // id holds the first missing id. For example, if Feedback and WXPay are both absent, the
        // message names Feedback in its package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
