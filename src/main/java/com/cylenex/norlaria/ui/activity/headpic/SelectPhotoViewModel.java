/*
 * Empty view model giving SelectPhotoActivity its BaseViewModel type.
 */
package com.cylenex.norlaria.ui.activity.headpic;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;

public class SelectPhotoViewModel extends BaseViewModel {

    public SelectPhotoViewModel() {

    }

}
