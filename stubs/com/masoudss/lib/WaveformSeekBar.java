// Stand-in for WaveformSeekBar (com.masoudss.lib), which Maven Central does not serve: a seek bar
// drawn as the bars of an audio waveform. Progress runs from 0 to 100; the part before it is drawn
// in the progress colour. Touching it moves the progress, and the touch state is published as a
// StateFlow. The tree reached that flow under its build's short name I (here isTouching).
package com.masoudss.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class WaveformSeekBar extends View {

    /** True while a finger is on the bar. */
    public final MutableStateFlow<Boolean> isTouching = StateFlowKt.MutableStateFlow(false);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int[] samples = new int[0];
    private float progress;
    private int waveBackgroundColor = Color.LTGRAY;
    private int waveProgressColor = Color.DKGRAY;
    private final float barWidth;
    private final float barGap;
    private Function0<Unit> onProgressChanged;
    private Function3<Boolean, Float, Boolean, Unit> onProgressChange;

    public WaveformSeekBar(Context context) {
        this(context, null);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        barWidth = 2 * density;
        barGap = 2 * density;
    }

    public void setSampleFrom(int[] newSamples) {
        samples = newSamples != null ? newSamples.clone() : new int[0];
        invalidate();
    }

    public int[] getSample() {
        return samples.clone();
    }

    public void setWaveBackgroundColor(int color) {
        waveBackgroundColor = color;
        invalidate();
    }

    public void setWaveProgressColor(int color) {
        waveProgressColor = color;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /** Progress kept within 0..100. */
    public float getProgressCorrected() {
        return Math.max(0f, Math.min(100f, progress));
    }

    /** Sets the progress (kept within 0..100) and tells the change listener. */
    public void setProgress(float newProgress) {
        progress = Math.max(0f, Math.min(100f, newProgress));
        invalidate();
        if (onProgressChanged != null) {
            onProgressChanged.invoke();
        }
    }

    /** Called after every change of the progress. */
    public void setOnProgressChanged(Function0<Unit> listener) {
        onProgressChanged = listener;
    }

    /**
     * Called when a touch starts (true, progress, fromUser) and when it ends (false, progress,
     * fromUser), with the progress at that moment.
     */
    public void setOnProgressChange(Function3<Boolean, Float, Boolean, Unit> listener) {
        onProgressChange = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                isTouching.setValue(true);
                setProgress(progressAt(event.getX()));
                if (onProgressChange != null) {
                    onProgressChange.invoke(true, getProgressCorrected(), true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(progressAt(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setProgress(progressAt(event.getX()));
                }
                isTouching.setValue(false);
                if (onProgressChange != null) {
                    onProgressChange.invoke(false, getProgressCorrected(), true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float progressAt(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return progress;
        }
        return (x - getPaddingLeft()) / width * 100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0 || samples.length == 0) {
            return;
        }
        int bars = Math.max(1, (int) ((width + barGap) / (barWidth + barGap)));
        int max = 1;
        for (int s : samples) {
            max = Math.max(max, Math.abs(s));
        }
        float centerY = getPaddingTop() + height / 2f;
        float progressX = left + width * getProgressCorrected() / 100f;
        for (int i = 0; i < bars; i++) {
            // Each bar shows the loudest sample of its share of the samples.
            int from = (int) ((long) i * samples.length / bars);
            int to = Math.max(from + 1, (int) ((long) (i + 1) * samples.length / bars));
            int peak = 0;
            for (int j = from; j < to && j < samples.length; j++) {
                peak = Math.max(peak, Math.abs(samples[j]));
            }
            float barHeight = Math.max(barWidth, height * peak / max);
            float x = left + i * (barWidth + barGap);
            bar.set(x, centerY - barHeight / 2f, x + barWidth, centerY + barHeight / 2f);
            paint.setColor(x < progressX ? waveProgressColor : waveBackgroundColor);
            canvas.drawRoundRect(bar, barWidth / 2f, barWidth / 2f, paint);
        }
    }
}
