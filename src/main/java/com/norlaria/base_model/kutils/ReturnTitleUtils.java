/*
 * Sets up a return bar: the title goes into centerTv only when isCenter is true, and clicking
 * returnRl finishes the activity.
 */
package com.norlaria.base_model.kutils;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ReturnTitleUtils {
    public static void MineReturnTitle( Activity activity, RelativeLayout returnRl, boolean isCenter, String title, TextView centerTv) {
        if (isCenter){
            centerTv.setText(title);
        }

        returnRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }
}
