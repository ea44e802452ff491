/*
 * ARouter provider contract with one call, onLine, which takes the current BaseActivity.
 */
package com.norlaria.party_model.kservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.norlaria.party_model.base.BaseActivity;

public interface SingletonService extends IProvider {
    public void onLine(BaseActivity baseActivity);
}
