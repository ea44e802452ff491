// Stand-in for FloatingEditor (cn.kevin.floatingeditor): a screen with the given editor layout; submit hands the text to the callback.
package cn.kevin.floatingeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

public class FloatEditorActivity extends Activity {

    private static EditorCallback sCallback;
    private static EditorHolder sHolder;

    private EditorCallback callback;
    private boolean answered;

    public static void openEditor(Context context, EditorCallback callback, EditorHolder holder) {
        sCallback = callback;
        sHolder = holder;
        Intent intent = new Intent(context, FloatEditorActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = sCallback;
        EditorHolder holder = sHolder;
        if (callback == null || holder == null) {
            finish();
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(holder.layoutResId);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        final EditText editText = findViewById(holder.editTextId);
        View cancel = findViewById(holder.cancelViewId);
        View submit = findViewById(holder.submitViewId);
        if (cancel != null) {
            cancel.setOnClickListener(v -> cancel());
        }
        if (submit != null) {
            submit.setOnClickListener(v -> {
                answered = true;
                callback.onSubmit(editText == null ? "" : editText.getText().toString());
                finish();
            });
        }
        callback.onAttached((ViewGroup) window.getDecorView());
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    private void cancel() {
        if (!answered) {
            answered = true;
            callback.onCancel();
        }
        finish();
    }
}
