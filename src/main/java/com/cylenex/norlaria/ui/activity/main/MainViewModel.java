/*
 * View model for MainActivity; its reloadData hook does nothing.
 */
package com.cylenex.norlaria.ui.activity.main;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;

public class MainViewModel extends BaseViewModel {

    @Override
    public void reloadData() {
    }
}
