/*
 * Opens a vertically scrolling viewer over a list of contributions, starting at a given index.
 * toContributionVertica packs the list, start index, page number, user id, entrance type, scene
 * and parameter bean into intent extras. init reads each one back and repacks it into the
 * arguments of a ContributionVerticalScrollFragment. It then commits that fragment at once as the
 * primary navigation fragment. Transition animations are turned off on open and on close.
 */
package com.cylenex.norlaria.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.ContrbutionParamBean;
import com.cylenex.norlaria.bean.DataTransfer;
import com.cylenex.norlaria.databinding.ActivityContributionVerticaBinding;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionVerticalScrollFragment;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionViewScene;

import java.io.Serializable;
import java.util.List;

public class ContributionVerticalActivity extends BaseActivity<ActivityContributionVerticaBinding, BaseViewModel> {

    /**
     * These fields hold the launch extras. They are filled in init and used only to build the
     * fragment's arguments.
     */
    private List<ContentBean> contributionBeanList;
    private int position;
    private int pageNo;
    private String uid;
    private int entrance_type;
    private ContrbutionParamBean contrbutionParamBean;
    private ContributionViewScene scene;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Zero resources turn off the enter animation. Here the call comes before super.onCreate.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
    }

    /**
     * @param contributionBeanList 数据列表
     * @param position             起始位置
     */
    public static void toContributionVertica(Context context, int entrance, List<ContentBean> contributionBeanList, int position, int pageno, String uid, ContributionViewScene scene, ContrbutionParamBean contrbutionParamBean) {
        Intent intent = new Intent(context, ContributionVerticalActivity.class);
        // NEW_TASK allows a launch from a non-activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("entrance", entrance);
        // The cast needs a List that is itself Serializable, such as an ArrayList, and its
        // ContentBean elements must serialize too. Otherwise the cast or the writing of the intent
        // fails.
        intent.putExtra("original_data", (Serializable) contributionBeanList);
        intent.putExtra("start_index", position);
        intent.putExtra("pageNo", pageno);
        intent.putExtra("complex", contrbutionParamBean);
        intent.putExtra("u_id", uid);
        // The scene and parameter bean are stored as Serializable, which matches the
        // getSerializableExtra reads in init.
        intent.putExtra("scene", scene);
        context.startActivity(intent);
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contribution_vertica;
    }

    @Override
    protected void init() {
        // The cast is unchecked. The result is null when the extra is absent, and the null is then
        // wrapped and passed on unchanged.
        contributionBeanList = (List<ContentBean>) getIntent().getSerializableExtra("original_data");
        // Missing int extras default to 0, so a launch without them starts at the first item.
        position = getIntent().getIntExtra("start_index", 0);
        pageNo = getIntent().getIntExtra("pageNo", 0);
        uid = getIntent().getStringExtra("u_id");
        entrance_type = getIntent().getIntExtra("entrance", 0);
        contrbutionParamBean = (ContrbutionParamBean) getIntent().getSerializableExtra("complex");
        scene = (ContributionViewScene) getIntent().getSerializableExtra("scene");
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // Here the list goes in wrapped in a DataTransfer, not as the bare list that the intent
        // carried.
        bundle.putSerializable("original_data", new DataTransfer(contributionBeanList));
        bundle.putSerializable("scene", scene);
        bundle.putSerializable("complex", contrbutionParamBean);
        bundle.putInt("start_index", position);
        bundle.putInt("pageNo", pageNo);
        bundle.putString("u_id", uid);
        bundle.putInt("entrance", entrance_type);
        ContributionVerticalScrollFragment for_viewing = new ContributionVerticalScrollFragment();
        for_viewing.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().replace(R.id.result_view_fragment, for_viewing);
        // As the primary navigation fragment, its child fragment manager is asked first when back
        // navigation pops fragments.
        fragmentTransaction.setPrimaryNavigationFragment(for_viewing);
        fragmentTransaction.show(for_viewing);
        for_viewing.setUserVisibleHint(true);
        // The commit runs at once, so the fragment is attached before init returns, and a state
        // already saved does not make it throw.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so that the exit animation is suppressed.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void bindViewModel() {

    }

}
