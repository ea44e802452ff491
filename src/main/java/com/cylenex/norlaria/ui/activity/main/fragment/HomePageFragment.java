/*
 * Home screen holding two contribution feeds, following and recommended; both are
 * ContributionVerticalScrollFragment instances that receive their scene through arguments. The
 * recommended feed is added first. The following feed is added on its first selection, and from
 * then on the two are switched with hide and show in one container, with currentFragment tracking
 * the visible feed. Static helpers launch MainActivity, and the pause and resume methods let the
 * host stop or restart playback when this page is hidden or shown.
 */
package com.cylenex.norlaria.ui.activity.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.databinding.FragmentHomeBinding;
import com.cylenex.norlaria.ui.activity.main.MainActivity;
import com.cylenex.norlaria.ui.activity.main.MainViewModel;
import com.cylenex.norlaria.ui.activity.search.SearchActivity;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionVerticalScrollFragment;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionViewScene;

/**
 * @Description: 主页面
 */
public class HomePageFragment extends BaseFragment<FragmentHomeBinding, MainViewModel> {
  private FragmentManager manager;
  private Fragment currentFragment;  //当前加载展示的Fragment
  private FragmentTransaction transaction;
  private ContributionVerticalScrollFragment attentcontributionFragment;
  private ContributionVerticalScrollFragment contributionFragment;

  /**
   * Launches MainActivity rather than this fragment, passing the flag under param_1.
   */
  public static void start(Context context, Boolean flag) {
    context.startActivity(new Intent(context, MainActivity.class)
        .putExtra("param_1", flag));
  }

  /**
   * Same as above, adding jumpQueue as an extra.
   */
  public static void start(Context context, Boolean flag, String jumpQueue) {
    context.startActivity(new Intent(context, MainActivity.class)
        .putExtra("param_1", flag)
        .putExtra("jumpQueue", jumpQueue));
  }

  @Override
  protected void initViewModel() {
    mViewModel = ViewModelProviders.of(HomePageFragment.this).get(MainViewModel.class);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_home;
  }

  @Override
  protected void bindViewModel() {

  }

  @Override
  protected void init() {
    Bundle bundle = new Bundle();
    bundle.putSerializable("scene", ContributionViewScene.CONCERN);
    attentcontributionFragment = new ContributionVerticalScrollFragment();
    attentcontributionFragment.setArguments(bundle);

    // A fresh Bundle is needed here; reusing the first one would overwrite its scene and give both
    // feeds the same arguments.
    bundle = new Bundle();
    bundle.putSerializable("scene", ContributionViewScene.RECOMMEND);
    contributionFragment = new ContributionVerticalScrollFragment();
    contributionFragment.setArguments(bundle);

    mDataBinding.rbAttent.setOnClickListener(view -> FragmentHideShow(attentcontributionFragment));
    mDataBinding.rbTuijian.setOnClickListener(view -> FragmentHideShow(contributionFragment));
    // Checks the recommended tab so the radio state matches initFragment, which shows the
    // recommended feed.
    mDataBinding.rgTab.check(mDataBinding.rbTuijian.getId());

    initOnAgreePrivacy();
  }

  private void initOnAgreePrivacy() {
    initFragment();
    searchIconListenerBinding();
  }

  /**
   * Adds and shows the recommended feed and records it as current. This must run before any tab
   * click, because FragmentHideShow hides currentFragment.
   */
  public void initFragment() {
    manager = getChildFragmentManager();
    transaction = manager.beginTransaction();
    transaction.add(R.id.main_container, contributionFragment).show(contributionFragment);
    transaction.hide(attentcontributionFragment);
    transaction.commit();
    currentFragment = contributionFragment;
  }

  /**
   * Hides the current feed and shows the chosen one, adding it to the container the first time it
   * is selected. Feeds are hidden rather than replaced, so each keeps its state. Tapping the
   * already visible tab hides and shows the same fragment in one transaction.
   */
  private void FragmentHideShow(Fragment showFragment) {
    manager = getChildFragmentManager();
    transaction = manager.beginTransaction();
    if (!showFragment.isAdded()) {
      transaction.hide(currentFragment);
      transaction.add(R.id.main_container, showFragment).show(showFragment);
    } else {
      transaction.hide(currentFragment);
      transaction.show(showFragment);
    }
    currentFragment = showFragment;
    transaction.commit();
  }

  private void searchIconListenerBinding() {
    mDataBinding.search.setOnClickListener(view -> {
      Intent intent = new Intent(getContext(), SearchActivity.class);
      intent.putExtra("fragmentStartUp", "receiving");
      startActivity(intent);
    });
  }

  /**
   * Pauses both feeds whichever one is visible, by calling their onPause directly.
   */
  public void pausePlayOnHidden() {
    contributionFragment.onPause();
    attentcontributionFragment.onPause();
  }

  public void resumePlayOnShow() {
    // The tab of the feed currently shown is checked first, so the branch follows the visible
    // feed.
    mDataBinding.rgTab.check(currentFragment == attentcontributionFragment
        ? mDataBinding.rbAttent.getId() : mDataBinding.rbTuijian.getId());
    // Only the feed that matches the checked tab is resumed.
    if (mDataBinding.rgTab.getCheckedRadioButtonId() == mDataBinding.rbTuijian.getId()) {
      contributionFragment.resumePlayOnShow();
    } else {
      attentcontributionFragment.resumePlayOnShow();
    }
  }
}
