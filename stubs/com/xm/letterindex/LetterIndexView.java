// Stand-in for LetterIndexView (com.xm.letterindex): an A-Z side bar; touching a letter reports it, a list can mark its current letter.
package com.xm.letterindex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class LetterIndexView extends View {

    static final int STATE_NONE = 0;
    static final int STATE_DOWN = 1;
    static final int STATE_MOVE = 2;
    static final int STATE_UP = 3;

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnStateChangeListener {
        void onStateChange(int state, int oldState, String letter, int selectIndex);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnStateChangeListener listener;
    private boolean drawCircleActionUp;
    private int state = STATE_NONE;
    private int selected = -1;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
        circlePaint.setColor(Color.parseColor("#FA2D48"));
        setFontSize(12);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    /** Whether the chosen letter keeps its circle after the finger lifts. */
    public void setDrawCircleActionUp(boolean drawCircleActionUp) {
        this.drawCircleActionUp = drawCircleActionUp;
        invalidate();
    }

    public void setFontSize(int sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    /** Marks the letter of the list's first visible row, without reporting it. */
    public void rvListen(String letter) {
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equalsIgnoreCase(letter)) {
                if (selected != i) {
                    selected = i;
                    invalidate();
                }
                return;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) (textPaint.getTextSize() * 1.6f);
        int width = (int) (textPaint.getTextSize() * 2f) + getPaddingLeft() + getPaddingRight();
        int height = rowHeight * LETTERS.length + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = rowHeight();
        float cx = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            float cy = getPaddingTop() + rowHeight * i + rowHeight / 2f;
            boolean marked = i == selected && (state == STATE_DOWN || state == STATE_MOVE || drawCircleActionUp);
            if (marked) {
                canvas.drawCircle(cx, cy, Math.min(rowHeight, getWidth()) / 2f, circlePaint);
                textPaint.setColor(Color.WHITE);
            } else {
                textPaint.setColor(Color.DKGRAY);
            }
            canvas.drawText(LETTERS[i], cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int newState;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                newState = STATE_DOWN;
                break;
            case MotionEvent.ACTION_MOVE:
                newState = STATE_MOVE;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                newState = STATE_UP;
                break;
            default:
                return super.onTouchEvent(event);
        }
        int index = (int) ((event.getY() - getPaddingTop()) / rowHeight());
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        int oldState = state;
        boolean changed = index != selected || newState != STATE_MOVE;
        state = newState;
        selected = index;
        if (changed && listener != null) {
            listener.onStateChange(newState, oldState, LETTERS[index], index);
        }
        invalidate();
        return true;
    }

    private float rowHeight() {
        float available = getHeight() - getPaddingTop() - getPaddingBottom();
        return available > 0 ? available / LETTERS.length : textPaint.getTextSize() * 1.6f;
    }
}
