// Stand-in for FloatingEditor's layout description (cn.kevin.floatingeditor): the editor layout and its cancel, submit and text view ids.
package cn.kevin.floatingeditor;

public class EditorHolder {

    final int layoutResId;
    final int cancelViewId;
    final int submitViewId;
    final int editTextId;

    public EditorHolder(int layoutResId, int cancelViewId, int submitViewId, int editTextId) {
        this.layoutResId = layoutResId;
        this.cancelViewId = cancelViewId;
        this.submitViewId = submitViewId;
        this.editTextId = editTextId;
    }
}
