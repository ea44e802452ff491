/*
 * Empty view model for the splash screen, adding nothing to BaseViewModel.
 */
package com.cylenex.norlaria.ui.activity.login.model;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;

public class SplashViewModel extends BaseViewModel {

}
