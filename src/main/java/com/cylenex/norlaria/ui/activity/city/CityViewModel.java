/*
 * Empty view model for the city picker; it holds no state.
 */
package com.cylenex.norlaria.ui.activity.city;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;

public class CityViewModel extends BaseViewModel {

    public CityViewModel() {

    }
}
