/*
 * A 3x3 pattern lock drawn and hit-tested on a square grid. Each touch adds the cell under the
 * finger to the ordered list selected, if the touch is inside the cell's circle and the cell was
 * not already chosen. On release, the cells' indices (numbered row by row from 0 at the top left)
 * are joined into a digit string, and the list is cleared. With a key set, the listener learns
 * whether the string equals the key. Without a key, it learns whether at least limitNum cells were
 * joined. In both cases the listener also gets the string.
 */
package com.zennebex.gongfubao.view.lockpatter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格手势锁：手指连过的点按顺序记为"0"-"8"组成的字符串。
 * 设了key时回报画的是否与key相同；没设key时回报画的手势（连的点不少于limitNum个才算成功）。
 */
public class GestureLockView extends View {

    public interface GestureFinishListener {
        void onGestureChecked(boolean match, String key);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The chosen cell indices in drawing order, with no repeats.
     */
    private final List<Integer> selected = new ArrayList<>();
    private GestureFinishListener listener;
    private String key;
    /**
     * The minimum number of cells for a new pattern. It is not used when a key is set.
     */
    private int limitNum = 4;
    /**
     * The last touch point, which is the loose end of the line being drawn.
     */
    private float touchX;
    private float touchY;

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOnGestureFinishListener(GestureFinishListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The square's side is the smaller of the two sizes the parent allows.
        int size = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int index) {
        return cellSize() * (index % 3 + 0.5f);
    }

    private float centerY(int index) {
        return cellSize() * (index / 3 + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selected.clear();
                addCellAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                addCellAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                finishGesture();
                break;
            case MotionEvent.ACTION_CANCEL:
                selected.clear();
                break;
        }
        invalidate();
        return true;
    }

    private void addCellAt(float x, float y) {
        float size = cellSize();
        if (size <= 0 || x < 0 || y < 0 || x >= size * 3 || y >= size * 3) {
            return;
        }
        // The index is the row times 3 plus the column. For example, in a 300px view each cell is
        // 100px, so a touch at (150,40) gives index 1, whose centre is (150,50).
        int index = (int) (y / size) * 3 + (int) (x / size);
        float dx = x - centerX(index);
        float dy = y - centerY(index);
        // 只有落在圆内才算连上
        if (dx * dx + dy * dy <= size * size / 9 && !selected.contains(index)) {
            selected.add(index);
        }
    }

    private void finishGesture() {
        // A release with no cell picked reports nothing.
        if (selected.isEmpty()) {
            return;
        }
        StringBuilder pattern = new StringBuilder();
        for (int index : selected) {
            pattern.append(index);
        }
        // The list is cleared before the callback, so the next frame shows an empty grid.
        selected.clear();
        if (listener == null) {
            return;
        }
        String drawn = pattern.toString();
        if (TextUtils.isEmpty(key)) {
            listener.onGestureChecked(drawn.length() >= limitNum, drawn);
        } else {
            listener.onGestureChecked(key.equals(drawn), drawn);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cellSize() / 3;
        for (int i = 0; i < 9; i++) {
            // Chosen cells are drawn as filled dots at half the radius, and the others as outline
            // rings.
            paint.setStyle(selected.contains(i) ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(centerX(i), centerY(i), selected.contains(i) ? radius / 2 : radius, paint);
        }
        for (int i = 0; i < selected.size(); i++) {
            int from = selected.get(i);
            // The final segment runs from the last chosen cell to the finger.
            float endX = i + 1 < selected.size() ? centerX(selected.get(i + 1)) : touchX;
            float endY = i + 1 < selected.size() ? centerY(selected.get(i + 1)) : touchY;
            canvas.drawLine(centerX(from), centerY(from), endX, endY, paint);
        }
    }
}
