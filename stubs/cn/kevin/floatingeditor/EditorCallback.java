// Stand-in for FloatingEditor's callback (cn.kevin.floatingeditor).
package cn.kevin.floatingeditor;

import android.view.ViewGroup;

public interface EditorCallback {

    void onCancel();

    void onSubmit(String content);

    void onAttached(ViewGroup rootView);
}
