// Stand-in for warkiz's indicatorseekbar IndicatorSeekBar (not served here): a horizontal bar filled up
// to progress out of max, with tick marks spread evenly along it and a thumb at the progress.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private float max = 100f;
    private float progress;
    private int tickCount;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public float getMax() {
        return max;
    }

    /**
     * Progress changes only through this setter: the stub handles no touch, while the library's
     * bar can be dragged by the user and reports through its own listener.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize((int) (24 * dp), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 6 * dp;
        float left = radius, right = getWidth() - radius, y = getHeight() / 2f;
        float at = left + (right - left) * (max > 0 ? progress / max : 0f);
        paint.setStrokeWidth(2 * dp);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, right, y, paint);
        int accent = Color.rgb(0x21, 0x96, 0xF3);
        paint.setColor(accent);
        canvas.drawLine(left, y, at, y, paint);
        for (int i = 0; i < tickCount; i++) {
            float x = tickCount > 1 ? left + (right - left) * i / (tickCount - 1) : left;
            paint.setColor(x <= at ? accent : Color.GRAY);
            canvas.drawCircle(x, y, 2.5f * dp, paint);
        }
        paint.setColor(accent);
        canvas.drawCircle(at, y, radius, paint);
    }
}
