package com.norlaria.base_model.kutils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.norlaria.base_model.base.ActivityCollector;

/**
 * Access to the application for code that has no Context at hand.
 */
public class UIKit {

    private static Application application;

    /** The running application (found through the framework's activity thread). */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    public static Application getApplication() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (application == null && !ActivityCollector.activities.isEmpty()) {
                application = ActivityCollector.activities.get(0).getApplication();
            }
        }
        return application;
    }

    public static Resources getResources() {
        return getApplication().getResources();
    }

    /** Makes the view square: once laid out, its width is set to its height. */
    public static void setViewWidthByHeight(final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params != null && view.getHeight() > 0) {
                    params.width = view.getHeight();
                    view.setLayoutParams(params);
                }
            }
        });
    }
}
