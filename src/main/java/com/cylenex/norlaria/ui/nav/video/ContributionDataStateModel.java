/*
 * View model with no state or behavior beyond BaseViewModel.
 */
package com.cylenex.norlaria.ui.nav.video;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;

public class ContributionDataStateModel extends BaseViewModel {
    public ContributionDataStateModel() {
    }
}
