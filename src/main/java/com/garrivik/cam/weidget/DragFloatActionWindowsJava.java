/*
 * Makes a draggable ImageView that stays inside its parent and, when released, animates to the
 * nearer side edge, reporting each animation frame through its own AnimatorUpdateListener
 * callback. ACTION_DOWN stores the raw touch point and parent size, ACTION_MOVE past a 10-dip
 * threshold shifts the view by the raw delta with both axes clamped, and ACTION_UP starts the edge
 * animation. lastX, lastY, parentWidth, parentHeight and isDrag carry state from one touch event
 * to the next, and isNotDrag combines isDrag with the current x to decide whether events are
 * consumed.
 */
package com.garrivik.cam.weidget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.utils.DisplayUtils;
import com.garrivik.cam.utils.LogUtil;

@SuppressLint("AppCompatCustomView")
public class DragFloatActionWindowsJava extends ImageView implements ValueAnimator.AnimatorUpdateListener {
    private boolean isDrag;
    /**
     * DataConst defaults stand until the first ACTION_DOWN replaces them with the parent's
     * measured size.
     */
    private int parentHeight = DataConst.PHONEHEIGHT;
    private int parentWidth = DataConst.PHONEWIDTH;
    /**
     * Reset to the raw touch point on each ACTION_DOWN before any ACTION_MOVE reads it.
     */
    private int lastX =(int)getX();
    private int lastY = (int)getY();
   

    public DragFloatActionWindowsJava(Context context) {
        super(context);
    }

    public DragFloatActionWindowsJava(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionWindowsJava(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        ViewGroup viewGroup;
        int deltaX;
        // The 255 mask strips the pointer index so multi-touch events still match the action
        // constants.
        switch (event.getAction() & 255) {
            case MotionEvent.ACTION_DOWN:
                this.setPressed(true);
                this.isDrag = false;
                this.getParent().requestDisallowInterceptTouchEvent(true);
                this.lastX = rawX;
                this.lastY = rawY;
                if (this.getParent() != null) {
                    viewGroup = (ViewGroup) this.getParent();
                    this.parentHeight = viewGroup.getHeight();
                    this.parentWidth = viewGroup.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = Math.abs(rawX - this.lastX);
                int dy = Math.abs(rawY - this.lastY);
                int distance = DisplayUtils.dip2px(InitialApplication.context, 10f);
                // Small movements go to the ImageView handler and leave lastX/lastY unchanged, so
                // the offset keeps accumulating from the last accepted point until it reaches the
                // threshold on either axis.
                if (deltaX < distance && dy < distance) {
                    return super.onTouchEvent(event);
                }
                // A parent height or width of zero, as before layout, disables dragging for this
                // event.
                if (this.parentHeight <= 0 || this.parentWidth == 0) {
                    this.isDrag = false;
                    break;
                }
                this.isDrag = true;
                if (rawY > this.parentHeight) {
                    this.isDrag = false;
                    break;
                }
                deltaX = rawX - this.lastX;
                int deltaY = rawY - this.lastY;
                // The delta's Euclidean length is used only to skip zero moves; deltas 3 and 4
                // give 5, which passes.
                distance = (int) Math.sqrt((double) (deltaX * deltaX + deltaY * deltaY));
                if (distance == 0) {
                    this.isDrag = false;
                    break;
                }
                float newX = this.getX() + (float) deltaX;
                float newY = this.getY() + (float) deltaY;
                // Clamps x to [0, parentWidth - width]; the vertical check below clamps y to
                // [0, parentHeight - height].
                if (newX < 0f) {
                    newX = 0f;
                } else if (newX > (float) (this.parentWidth - this.getWidth())) {
                    newX = (float) (this.parentWidth - this.getWidth());
                }

                if (newY < 0f) {
                    newY = 0f;
                } else if (newY + (float) this.getHeight() > (float) this.parentHeight) {
                    newY = (float) (this.parentHeight - this.getHeight());
                }
                this.setX(newX);
                this.setY(newY);
                this.lastX = rawX;
                this.lastY = rawY;
                Log.i("aa", "isDrag=" + this.isDrag + "getX=" + this.getX() + ";getY=" + this.getY() + ";parentWidth=" + this.parentWidth);
                break;
            case MotionEvent.ACTION_UP:
                if (!this.isNotDrag()) {
                    this.setPressed(false);
                    ObjectAnimator animator;
                    if (rawX >= this.parentWidth / 2) {
                        // Right half: xBy adds (parentWidth - width) - x, e.g. 960 - 400 = 560 for
                        // parentWidth 1080, width 120 and x 400, landing at the right edge; the
                        // next line attaches this object as the update listener of the view's
                        // property animator.
                        this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(500L).xBy((float) (this.parentWidth - this.getWidth()) - this.getX()).start();
                        this.animate().setUpdateListener(this);
                    } else {
                        // Left half: animates the x property from its current value to 0 and
                        // registers this object for per-frame updates.
                        animator = ObjectAnimator.ofFloat(this, "x", this.getX(), 0f);
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.setDuration(500L);
                        animator.start();
                        animator.addUpdateListener(this);
                    }
                }
                break;
            default:
                break;
        }
        // super.onTouchEvent is reached only when isNotDrag returns true; any other case returns
        // true directly.
        return (!this.isNotDrag() || super.onTouchEvent(event)) && true;
    }

    private boolean isNotDrag() {
        // A gesture counts as not dragged only if isDrag stayed false and the view sits exactly at
        // x 0 or at parentWidth - width.
        return !this.isDrag && (this.getX() == 0f || this.getX() == (float)(this.parentWidth - this.getWidth()));
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        LogUtil.log("qiuqiu????","111111111111111111111111111");
    }
}
