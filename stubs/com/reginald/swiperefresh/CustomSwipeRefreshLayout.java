// Stand-in for CustomSwipeRefreshLayout (com.reginald.swiperefresh), which Maven Central does not
// serve: a plain pull-to-refresh layout. Pulling its content down (when the content cannot scroll
// up) reveals a custom header above it; the content follows the finger, slowed by the resistance
// factor; released past the trigger distance it refreshes and calls the listener, and
// refreshComplete() slides it back. The header is told of each state: NORMAL (pulling, not far
// enough), READY (release to refresh), REFRESHING, COMPLETE.
// The tree reached two members under its build's short names: CustomSwipeRefreshHeadLayout as m_2
// (its onStateChange as a) and State as r_2 (getRefreshState() as the field a).
package com.reginald.swiperefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * Touches pass through onInterceptTouchEvent and onTouchEvent into one offset and one State.
 * onMeasure and onLayout turn these into the header's height and the content's shift. setOffset
 * reports each change of offset to the header, and setState reports each change of state. While a
 * refresh runs or the animator is set, no touch is taken, so only refreshComplete() ends a
 * refresh.
 */
public class CustomSwipeRefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /** Tells whether the content can still scroll up, in which case a pull scrolls it instead. */
    public interface ScrollUpHandler {
        boolean canScrollUp(View view);
    }

    /** The header view set with setCustomHeadview implements this to follow the pull. */
    public interface CustomSwipeRefreshHeadLayout {
        void onStateChange(State currentState, State lastState);
    }

    public static final class State {
        public static final int STATE_NORMAL = 0;
        public static final int STATE_READY = 1;
        public static final int STATE_REFRESHING = 2;
        public static final int STATE_COMPLETE = 3;

        private final int refreshState;
        private final float percent;

        public State(int refreshState, float percent) {
            this.refreshState = refreshState;
            this.percent = percent;
        }

        public int getRefreshState() {
            return refreshState;
        }

        /** How far the pull is, as a part of the trigger distance (1 = at the trigger). */
        public float getPercent() {
            return percent;
        }
    }

    private static final long ANIMATION_MS = 200;

    private final int touchSlop;
    private View header;
    private OnRefreshListener onRefreshListener;
    private ScrollUpHandler scrollUpHandler;
    private int triggerDistancePx;
    private float resistanceFactor;
    private int offset;
    private State state = new State(State.STATE_NORMAL, 0f);
    private float downY;
    private boolean beingDragged;
    private ValueAnimator animator;

    public CustomSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistancePx = dpToPx(100);
    }

    /** Puts the header above the content, replacing an earlier one. */
    public void setCustomHeadview(View view) {
        if (header != null) {
            removeView(header);
        }
        header = view;
        if (view != null) {
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setScroolUpHandler(ScrollUpHandler handler) {
        scrollUpHandler = handler;
    }

    /** Distance in dp that a pull must reach to refresh. */
    public void setTriggerDistance(int distanceDp) {
        triggerDistancePx = Math.max(1, dpToPx(distanceDp));
    }

    /** 0 lets the content follow the finger; 0.5 moves it half as far. */
    public void setResistanceFactor(float factor) {
        resistanceFactor = Math.max(0f, Math.min(1f, factor));
    }

    public boolean isRefreshing() {
        return state.getRefreshState() == State.STATE_REFRESHING;
    }

    /** Ends a refresh: the header reports COMPLETE and the content slides back. */
    public void refreshComplete() {
        if (state.getRefreshState() != State.STATE_REFRESHING) {
            return;
        }
        setState(State.STATE_COMPLETE);
        animateOffsetTo(0, () -> setState(State.STATE_NORMAL));
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header) {
                return child;
            }
        }
        return null;
    }

    private boolean canChildScrollUp() {
        View content = content();
        if (content == null) {
            return false;
        }
        if (scrollUpHandler != null) {
            return scrollUpHandler.canScrollUp(content);
        }
        return content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || isRefreshing() || animator != null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged && ev.getY() - downY > touchSlop && !canChildScrollUp()) {
                    beingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || isRefreshing() || animator != null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                beingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float pulled = ev.getY() - downY - touchSlop;
                if (!beingDragged && pulled > 0 && !canChildScrollUp()) {
                    beingDragged = true;
                }
                if (beingDragged) {
                    int moved = (int) (Math.max(0f, pulled) * (1f - resistanceFactor));
                    setOffset(Math.min(moved, triggerDistancePx * 3));
                    setState(offset >= triggerDistancePx ? State.STATE_READY : State.STATE_NORMAL);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (state.getRefreshState() == State.STATE_READY) {
            setState(State.STATE_REFRESHING);
            animateOffsetTo(triggerDistancePx, null);
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
        } else {
            animateOffsetTo(0, () -> setState(State.STATE_NORMAL));
        }
    }

    private void animateOffsetTo(int target, Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        ValueAnimator a = ValueAnimator.ofInt(offset, target);
        a.setDuration(ANIMATION_MS);
        a.setInterpolator(new DecelerateInterpolator());
        a.addUpdateListener(anim -> setOffset((Integer) anim.getAnimatedValue()));
        a.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (animator == animation) {
                    animator = null;
                }
                if (!canceled) {
                    setOffset(target);
                    if (end != null) {
                        end.run();
                    }
                }
            }
        });
        animator = a;
        a.start();
    }

    private void setOffset(int newOffset) {
        if (newOffset != offset) {
            offset = newOffset;
            notifyHeader(state);
            requestLayout();
        }
    }

    private void setState(int refreshState) {
        if (refreshState != state.getRefreshState()) {
            State last = state;
            state = new State(refreshState, (float) offset / triggerDistancePx);
            if (header instanceof CustomSwipeRefreshHeadLayout) {
                ((CustomSwipeRefreshHeadLayout) header).onStateChange(state, last);
            }
        }
    }

    private void notifyHeader(State last) {
        State current = new State(state.getRefreshState(), (float) offset / triggerDistancePx);
        state = current;
        if (header instanceof CustomSwipeRefreshHeadLayout) {
            ((CustomSwipeRefreshHeadLayout) header).onStateChange(current, last);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View content = content();
        if (content != null) {
            content.measure(
                    MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
        if (header != null) {
            header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(offset, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (header != null) {
            header.layout(0, 0, width, offset);
        }
        View content = content();
        if (content != null) {
            int top = getPaddingTop() + offset;
            content.layout(getPaddingLeft(), top, getPaddingLeft() + content.getMeasuredWidth(),
                    top + content.getMeasuredHeight());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
