// Stand-in for jaaksi pickerview (org.jaaksi:pickerview): the two lines framing the selected row.
package org.jaaksi.pickerview.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class DefaultCenterDecoration {
    /** Line width in px. */
    public static float sDefaultLineWidth = 1;
    public static int sDefaultLineColor = Color.LTGRAY;
    /** Margins of the framed box around the selected row; negative values widen it. */
    public static Rect sDefaultMarginRect;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultCenterDecoration() {
        mPaint.setColor(sDefaultLineColor);
        mPaint.setStrokeWidth(sDefaultLineWidth);
    }

    public void drawIndicator(Canvas canvas, int left, int top, int right, int bottom) {
        Rect margin = sDefaultMarginRect != null ? sDefaultMarginRect : new Rect();
        float l = left + margin.left;
        float r = right - margin.right;
        float t = top + margin.top;
        float b = bottom - margin.bottom;
        canvas.drawLine(l, t, r, t, mPaint);
        canvas.drawLine(l, b, r, b, mPaint);
    }
}
