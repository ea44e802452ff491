/*
 * Stores the prize screen's binding and activity when viewModelController is called. The class
 * defines no other methods.
 */
package com.norlaria.mine_model.controller;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.mine_model.databinding.ActivityMinePrizeBinding;

public class MinePrizeController {

    private ActivityMinePrizeBinding minePrizeBinding = null;
    private BaseActivity minePrizeActivity = null;

    public void viewModelController(ActivityMinePrizeBinding minePrizeBinding, BaseActivity minePrizeActivity) {
        this.minePrizeBinding = minePrizeBinding;
        this.minePrizeActivity = minePrizeActivity;
    }
}
