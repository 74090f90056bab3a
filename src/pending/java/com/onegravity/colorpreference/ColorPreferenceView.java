/*
 * A square color swatch view that paints a checkerboard background and draws a stroked border. Its
 * side starts at 31 dp, and after a layout or size change it becomes the smallest of that default,
 * the width and the height. Each new side rebuilds the checker drawable through drawCheckerboard,
 * which also resets the drawableBounds that onDraw applies.
 */
package com.onegravity.colorpreference;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.o_2;

import checkerboard.CheckerDrawable;

import colorpicker.DisplayUtil;

public class ColorPreferenceView extends o_2 {

    /**
     * Holds the bounds given to checkerDrawable in onDraw; drawCheckerboard sets them to a
     * size-by-size square at the origin.
     */
    public final Rect drawableBounds = new Rect();

    // pixel size of the created image
    public int defaultSize;

    // current size of the view
    public int currentSize;

    /**
     * Replaced by a new instance on each drawCheckerboard call; onDraw checks it for null before
     * use.
     */
    public CheckerDrawable checkerDrawable;

    /**
     * Only its style is set, so its color and stroke width keep the Paint defaults.
     */
    private final Paint borderPaint = new Paint();

    public ColorPreferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        borderPaint.setStyle(Paint.Style.STROKE);

        setTag("#IMAGE_VIEW_TAG#");

        setBackgroundColor(Color.TRANSPARENT);

        // Converts 31 dp to pixels and truncates. For example, at density 2.0 the side is 62 px,
        // and at 1.5 it is 46 (46.5 truncated).
        int size = (int) (31 * DisplayUtil.getDensity(context));
        defaultSize = size;
        currentSize = size;

        drawCheckerboard(context, size);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Creates a fresh CheckerDrawable and paints an alternating grid with its two paints into a
     * bitmap 2 px smaller than size. It then sets drawableBounds to size by size, and does so even
     * when size is 2 or less and no bitmap is made.
     */
    public final void drawCheckerboard(Context context, int size) {
        checkerDrawable = new CheckerDrawable(context);

        int bitmapSize = size - 2;
        if (bitmapSize > 0 && bitmapSize > 0) {
            Bitmap bitmap = null;
            // If allocation throws, it is tried once more after System.gc(); if that also throws,
            // bitmap stays null and the grid is skipped.
            try {
                bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
            } catch (Throwable e) {
                System.gc();
                try {
                    bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
                } catch (Throwable e2) {
                }
            }
            if (bitmap != null) {
                Canvas canvas = new Canvas(bitmap);
                int w = checkerDrawable.squareSize;
                // Cells may run past the bitmap edge. For example, with bitmapSize 60 and
                // squareSize 8, columns is ceil(7.5) = 8, and the <= loop draws 9 cells per row;
                // the canvas clips the extra ones.
                int columns = (int) Math.ceil((double) bitmapSize / w);
                int rows = (int) Math.ceil(bitmapSize / w);
                Rect rect = new Rect();
                boolean rowStartsWithFirst = true;
                for (int i = 0; i <= rows; i++) {
                    boolean useFirst = rowStartsWithFirst;
                    for (int j = 0; j <= columns; j++) {
                        rect.top = i * w;
                        rect.left = j * w;
                        rect.bottom = rect.top + w;
                        rect.right = rect.left + w;
                        canvas.drawRect(rect, useFirst ? checkerDrawable.firstPaint : checkerDrawable.secondPaint);
                        useFirst = !useFirst;
                    }
                    // Each row starts with the opposite paint from the row above, so neighbouring
                    // cells differ both across and down, as on a chessboard.
                    rowStartsWithFirst = !rowStartsWithFirst;
                }
            }
        }
        Rect rect = new Rect(0, 0, size, size);
        drawableBounds.set(rect);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bounds are set again on every draw because drawCheckerboard may have replaced the
        // drawable since the last one.
        if (checkerDrawable != null) {
            checkerDrawable.setBounds(drawableBounds);
            checkerDrawable.draw(canvas);
        }

        float left = 0;
        float top = 0;
        // The border spans 0 to currentSize rather than the full view, so it frames only the
        // swatch square.
        canvas.drawRect(left, top, currentSize, currentSize, borderPaint);
        canvas.drawLine(left, top, left + currentSize, top, borderPaint);
        canvas.drawLine(left, top, left, top + currentSize, borderPaint);
        canvas.drawLine(left + currentSize, top, left + currentSize, top + currentSize, borderPaint);
        canvas.drawLine(left, top + currentSize, left + currentSize, top + currentSize, borderPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Only on a changed layout, the side becomes min(defaultSize, width, height); for example,
        // 62, 50 and 80 give 50. The checkerboard is rebuilt only when that differs from
        // currentSize.
        if (changed) {
            int width = getWidth();
            int height = getHeight();
            int size = Math.min(Math.min(defaultSize, width), height);
            if (size != currentSize) {
                currentSize = size;
                drawCheckerboard(getContext(), currentSize);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Applies the same rule as onLayout using getWidth and getHeight. Because both methods can
        // run for one resize, the size != currentSize check stops a second rebuild for the same
        // side.
        if (w != oldw || h != oldh) {
            int width = getWidth();
            int height = getHeight();
            int size = Math.min(Math.min(defaultSize, width), height);
            if (size != currentSize) {
                currentSize = size;
                drawCheckerboard(getContext(), currentSize);
            }
        }
    }

}
