/*
 * Empty ARouter provider contract that adds no methods beyond IProvider.
 */
package com.norlaria.im_model.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SingletonService extends IProvider {

}
