/*
 * Hosts a Navigation host and passes a user id, given to start, into an UpUserModel. start puts
 * the id in the intent, handleIntent copies it into mUid, and initViewModel passes mUid on to the
 * model. handleIntent therefore has to run before initViewModel, or the model gets a null id. The
 * Up button is routed to the nav controller of nav_for_up_user_principal.
 */
package com.cylenex.norlaria.ui.activity.user;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.databinding.ActivityUpUserPrincipalBinding;
import com.cylenex.norlaria.ui.fragment.user.UpUserModel;

public class UpUserPrincipalActivity extends BaseActivity<ActivityUpUserPrincipalBinding, UpUserModel> {

    private String mUid ;

    public static void start(Context context, String uId) {
        Intent intent = new Intent(context, UpUserPrincipalActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("uid", uId);
        context.startActivity(intent);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Read before super.handleIntent, so mUid is already set for anything that call triggers.
        mUid = intent.getStringExtra("uid");
        super.handleIntent(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_up_user_principal;
    }

    @Override
    protected void initViewModel() {
        // Scoped to this activity, so any owner that asks this activity's provider for UpUserModel
        // gets this same instance with its uid.
        mViewModel = new ViewModelProvider(this).get(UpUserModel.class);
        mViewModel.setmUid(mUid);
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns false when the nav controller has nothing to pop, leaving Up to the default
        // handling.
        return Navigation.findNavController(this, R.id.nav_for_up_user_principal).navigateUp();
    }
}
