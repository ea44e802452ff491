/*
 * Empty ViewModel; the screen's inputs live in the activity instead.
 */
package com.cylenex.norlaria.ui.activity.nameandhobby;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;

public class NameAndHobbyViewModel extends BaseViewModel {
    public NameAndHobbyViewModel() {
    }
}
