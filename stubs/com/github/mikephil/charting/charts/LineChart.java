// Stand-in for MPAndroidChart's LineChart (not served here): draws the lines of its LineData over a
// value grid with axis labels, shows at most setVisibleXRangeMaximum x-units at once, and scrolls
// sideways by drag or moveViewToX. No zoom.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final float dp;
    private Description description;
    private LineData data;
    private float visibleXRangeMaximum;
    private float viewLeft; // the x value at the left edge
    private float lastTouchX;
    // value ranges of the last drawing
    private float xMin, window, yMin, yMax;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Stored but never drawn in this stub; MPAndroidChart draws the description's text in a corner
     * of the chart.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    /** This chart never zooms, so there is nothing to turn on or off. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Scrolls so that xValue is at the left edge (as far as the data reaches). */
    public void moveViewToX(float xValue) {
        viewLeft = xValue;
        invalidate();
    }

    /**
     * Drags only scroll here; MPAndroidChart's chart also highlights the tapped value by default,
     * flings, and zooms by pinch or double tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && content.width() > 0) {
            viewLeft -= (event.getX() - lastTouchX) / content.width() * window;
            invalidate();
        }
        lastTouchX = event.getX();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws nothing at all without data; MPAndroidChart shows its no-data text instead.
        if (data == null) {
            return;
        }
        float dataXMin = Float.MAX_VALUE, dataXMax = -Float.MAX_VALUE;
        float dataYMin = Float.MAX_VALUE, dataYMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                dataXMin = Math.min(dataXMin, e.getX());
                dataXMax = Math.max(dataXMax, e.getX());
                dataYMin = Math.min(dataYMin, e.getY());
                dataYMax = Math.max(dataYMax, e.getY());
            }
        }
        if (dataXMin > dataXMax) {
            return; // no entries
        }
        xMin = xAxis.minimumOr(dataXMin);
        float full = Math.max(dataXMax - xMin, 0f);
        window = visibleXRangeMaximum > 0 ? Math.min(visibleXRangeMaximum, full) : full;
        if (window <= 0) {
            window = 1f;
        }
        viewLeft = Math.max(xMin, Math.min(viewLeft, xMin + full - window));
        yMin = axisLeft.minimumOr(dataYMin);
        // This stub leaves 10% headroom above the top point and none below; MPAndroidChart's YAxis
        // by default pads 10% above and 10% below, unless a minimum is fixed.
        yMax = dataYMax > yMin ? dataYMax + (dataYMax - yMin) * 0.1f : yMin + 1f; // room above the top point

        float pad = 8 * dp;
        paint.setTextSize(Math.max(xAxis.getTextSize(), axisLeft.getTextSize()) * dp);
        float textHeight = paint.getTextSize();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        content.set(pad + labelWidth(axisLeft), pad + (xLabels && !xBottom ? textHeight + pad : 0),
                getWidth() - pad - labelWidth(axisRight),
                getHeight() - pad - (xLabels && xBottom ? textHeight + pad : 0)
                        - (legend.isEnabled() ? textHeight + pad : 0));

        drawYAxis(canvas, axisLeft, content.left, Paint.Align.RIGHT, -pad / 2);
        drawYAxis(canvas, axisRight, content.right, Paint.Align.LEFT, pad / 2);
        drawXAxis(canvas, xBottom ? content.bottom : content.top, xBottom ? textHeight + pad / 2 : -pad / 2);

        canvas.save();
        canvas.clipRect(content.left - pad, content.top - pad, content.right + pad, content.bottom);
        for (LineDataSet set : data.getDataSets()) {
            drawLine(canvas, set);
        }
        canvas.restore();

        if (legend.isEnabled()) {
            paint.setTextSize(legend.getTextSize() * dp);
            paint.setTextAlign(Paint.Align.LEFT);
            float x = content.left, y = getHeight() - pad;
            for (LineDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, y - textHeight * 0.8f, x + textHeight * 0.8f, y, paint);
                x += textHeight;
                paint.setColor(legend.getTextColor());
                canvas.drawText(set.getLabel(), x, y, paint);
                x += paint.measureText(set.getLabel()) + pad;
            }
        }
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        paint.setTextSize(axis.getTextSize() * dp);
        return paint.measureText(axis.getFormattedLabel(yMax)) + 4 * dp;
    }

    private float px(float x) {
        return content.left + (x - viewLeft) / window * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float lineX, Paint.Align align, float labelOffset) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStrokeWidth(dp);
        paint.setTextSize(axis.getTextSize() * dp);
        paint.setTextAlign(align);
        // Labels sit at six evenly split values from yMin to yMax, unrounded (e.g. 0 to 11 gives
        // 0, 2.2, 4.4 …); the library picks rounded intervals instead.
        for (int i = 0; i <= 5; i++) {
            float value = yMin + (yMax - yMin) * i / 5;
            float y = py(value);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setColor(axis.getTextColor());
                canvas.drawText(axis.getFormattedLabel(value), lineX + labelOffset, y + paint.getTextSize() / 3, paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(lineX, content.top, lineX, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, float lineY, float labelOffset) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setStrokeWidth(dp);
        paint.setTextSize(xAxis.getTextSize() * dp);
        paint.setTextAlign(Paint.Align.CENTER);
        // Ticks fall only on whole x values, one every ceil(window / 6): a 20-unit window gives a
        // step of 4.
        int step = Math.max(1, (int) Math.ceil(window / 6));
        for (int x = (int) Math.ceil(viewLeft); x <= viewLeft + window; x += step) {
            float at = px(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(at, content.top, at, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(xAxis.getFormattedLabel(x), at, lineY + labelOffset, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(content.left, lineY, content.right, lineY, paint);
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * dp);
        Entry previous = null;
        for (Entry e : set.getEntries()) {
            if (previous != null) {
                canvas.drawLine(px(previous.getX()), py(previous.getY()), px(e.getX()), py(e.getY()), paint);
            }
            previous = e;
        }
        float radius = set.getCircleRadius() * dp;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(axisLeft.getTextSize() * dp);
        for (Entry e : set.getEntries()) {
            float x = px(e.getX()), y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, radius / 2, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getColor());
                canvas.drawText(String.format("%.1f", e.getY()), x, y - radius - 2 * dp, paint);
            }
        }
    }
}
