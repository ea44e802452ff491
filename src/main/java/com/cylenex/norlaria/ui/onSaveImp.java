/*
 * One-method listener; implement it where code must react once a save finishes.
 */
package com.cylenex.norlaria.ui;

/**
 * 保存或删除完成的回调
 */
public interface onSaveImp {
    void onSaveSucess();
}
