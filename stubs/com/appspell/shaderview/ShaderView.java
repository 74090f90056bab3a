// Stand-in for ShaderView (com.appspell:shaderview), which Maven Central does not serve. The real
// view renders a fragment shader with OpenGL ES, which Robolectric does not have: this plain View
// draws nothing, but keeps the shader resource and parameters and produces frames as the real one
// does, on the main thread: one after each requestRender(), and one every 16 ms while it updates
// continuously and is shown, calling the draw-frame listener with the parameters for each.
package com.appspell.shaderview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class ShaderView extends View {

    /** Called before each frame, to update the parameters the frame is drawn with. */
    public interface OnDrawFrameListener {
        void onDrawFrame(ShaderParams params);
    }

    private static final long FRAME_MS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::drawFrame;
    private int fragmentShaderRawResId;
    private ShaderParams shaderParams = new ShaderParams();
    private OnDrawFrameListener onDrawFrameListener;
    private boolean updateContinuously;
    private boolean framePending;

    public ShaderView(Context context) {
        super(context);
    }

    public ShaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFragmentShaderRawResId(int resId) {
        fragmentShaderRawResId = resId;
        requestRender();
    }

    public int getFragmentShaderRawResId() {
        return fragmentShaderRawResId;
    }

    public void setShaderParams(ShaderParams params) {
        shaderParams = params;
        requestRender();
    }

    public ShaderParams getShaderParams() {
        return shaderParams;
    }

    public void setOnDrawFrameListener(OnDrawFrameListener listener) {
        onDrawFrameListener = listener;
    }

    public void setUpdateContinuously(boolean continuously) {
        updateContinuously = continuously;
        if (continuously) {
            requestRender();
        }
    }

    public boolean getUpdateContinuously() {
        return updateContinuously;
    }

    /** Asks for one frame; requests made before it is drawn are served by the same frame. */
    public void requestRender() {
        scheduleFrame(0);
    }

    private void scheduleFrame(long delayMs) {
        if (!framePending) {
            framePending = true;
            handler.postDelayed(frame, delayMs);
        }
    }

    private void drawFrame() {
        framePending = false;
        if (!isAttachedToWindow()) {
            return;
        }
        OnDrawFrameListener listener = onDrawFrameListener;
        if (listener != null) {
            listener.onDrawFrame(shaderParams);
        }
        invalidate();
        if (updateContinuously && isShown()) {
            scheduleFrame(FRAME_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestRender();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(frame);
        framePending = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // handler is still null when the View constructor applies android:visibility.
        if (handler != null && visibility == VISIBLE && updateContinuously) {
            requestRender();
        }
    }
}
