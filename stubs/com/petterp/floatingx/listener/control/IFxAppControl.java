// Stand-in for FloatingX's app-wide control (com.petterp.floatingx).
package com.petterp.floatingx.listener.control;

import android.app.Activity;
import android.view.View;

public interface IFxAppControl {

    void show();

    void hide();

    boolean isShow();

    View getView();

    Activity getBindActivity();
}
