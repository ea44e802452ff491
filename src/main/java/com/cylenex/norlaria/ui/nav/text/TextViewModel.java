/*
 * View model type for the text screens; adds nothing beyond its base.
 */
package com.cylenex.norlaria.ui.nav.text;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;

public class TextViewModel extends BaseViewModel {
    public TextViewModel() {
        super();
    }

}
