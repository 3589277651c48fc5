/*
 * Makes an ImageView that the user can drag inside its parent and that glides to the nearer side
 * edge when released. onTouchEvent keeps the last raw touch point and the parent size between
 * events. ACTION_DOWN records them, each ACTION_MOVE past a 10-dip threshold moves the view by the
 * raw delta clamped inside the parent, and ACTION_UP animates x to 0 or to parentWidth - width.
 * isScoll and isScollEnd are a separate pair for callers: the first slides the view half past its
 * current side edge and the second brings it back, with the isScoll flag blocking repeats in
 * between.
 */
package com.garrivik.cam.weidget;

import android.animation.ObjectAnimator;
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
public class DragFloatActionButtonJava extends ImageView {
    private boolean isDrag;
    /**
     * DataConst defaults are used until the first ACTION_DOWN reads the real parent size; later
     * move and release math uses whichever value was read last.
     */
    private int parentHeight = DataConst.PHONEHEIGHT;
    private int parentWidth = DataConst.PHONEWIDTH;
    /**
     * Overwritten with the raw touch coordinates on every ACTION_DOWN, so the value taken here
     * during construction matters only if a move arrives with no preceding down.
     */
    private int lastX =(int)getX();
    private int lastY = (int)getY();
    /**
     * Set by isScoll and cleared by isScollEnd, so repeated isScoll calls animate only once until
     * isScollEnd runs.
     */
    private boolean isScoll =false ;

    public DragFloatActionButtonJava(Context context) {
        super(context);
    }

    public DragFloatActionButtonJava(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionButtonJava(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        ViewGroup viewGroup;
        int deltaX;
        // Masking with 255 drops the pointer index bits, leaving the plain action code as
        // MotionEvent.getActionMasked would.
        switch (event.getAction() & 255) {
            case MotionEvent.ACTION_DOWN:
                this.setPressed(true);
                this.isDrag = false;
                // Stops ancestors such as scrolling containers from taking over the gesture once
                // it has started on this view.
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
                // Movement under the threshold on both axes goes to the ImageView handling without
                // moving the view or updating lastX/lastY, so small jitters add up from the last
                // accepted point until one axis reaches 10 dip.
                if (deltaX < distance && dy < distance) {
                    return super.onTouchEvent(event);
                }
                if (this.parentHeight <= 0 || this.parentWidth == 0) {
                    this.isDrag = false;
                    break;
                }
                this.isDrag = true;
                // rawY is a screen coordinate compared against the parent's height; when it is
                // larger, this event moves nothing and clears isDrag.
                if (rawY > this.parentHeight) {
                    this.isDrag = false;
                    break;
                }
                deltaX = rawX - this.lastX;
                int deltaY = rawY - this.lastY;
                distance = (int) Math.sqrt((double) (deltaX * deltaX + deltaY * deltaY));
                if (distance == 0) {
                    this.isDrag = false;
                    break;
                }
                float newX = this.getX() + (float) deltaX;
                float newY = this.getY() + (float) deltaY;
                // Keeps x in [0, parentWidth - width]; with parentWidth 1080 and width 120, a newX
                // of 1000 becomes 960 and -15 becomes 0.
                if (newX < 0f) {
                    newX = 0f;
                } else if (newX > (float) (this.parentWidth - this.getWidth())) {
                    newX = (float) (this.parentWidth - this.getWidth());
                }

                // Keeps y in [0, parentHeight - height] using the new position.
                if (newY < 0f) {
                    newY = 0f;
                } else if (newY + (float) this.getHeight() > (float) this.parentHeight) {
                    newY = (float) (this.parentHeight - this.getHeight());
                }
                this.setX(newX);
                this.setY(newY);
                // lastX/lastY advance only after a real move, so the next delta is measured from
                // this event's point.
                this.lastX = rawX;
                this.lastY = rawY;
                Log.i("aa", "isDrag=" + this.isDrag + "getX=" + this.getX() + ";getY=" + this.getY() + ";parentWidth=" + this.parentWidth);
                break;
            case MotionEvent.ACTION_UP:
                // Snaps only when the view was dragged or rests away from both edges; with
                // parentWidth 1080, width 120, x 500 and rawX 700, 700 >= 540, so xBy moves it by
                // 960 - 500 = 460 to the right edge.
                if (!this.isNotDrag()) {
                    this.setPressed(false);
                    ObjectAnimator animator;
                    if (rawX >= this.parentWidth / 2) {
                        this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(500L).xBy((float) (this.parentWidth - this.getWidth()) - this.getX()).start();
                    } else {
                        animator = ObjectAnimator.ofFloat(this, "x", this.getX(), 0f);
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.setDuration(500L);
                        animator.start();
                    }
                }
                break;
            default:
                break;
        }
        // Because || short-circuits, super.onTouchEvent runs here only when isNotDrag is true;
        // otherwise the event is consumed with true and the ImageView's own handling is skipped.
        return (!this.isNotDrag() || super.onTouchEvent(event)) && true;
    }

    /**
     * True when no drag happened in this gesture and x already equals one of the two resting
     * edges, 0 or parentWidth - width.
     */
    private boolean isNotDrag() {
        return !this.isDrag && (this.getX() == 0f || this.getX() == (float)(this.parentWidth - this.getWidth()));
    }

   public void isScoll(){
        if(isScoll){
            return;
        }
       isScoll = true;
        int x = (int)getX();
       LogUtil.log("isScoll","????"+x+";;"+parentWidth+";;"+getWidth());
       // The side is chosen from the parentWidth last read; for a view resting at an edge, the
       // right branch adds half the width (integer division) and the left branch moves x to minus
       // half the width, so half the view goes past the edge.
       if(x >= parentWidth/2)
       {
           ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", this.getX(), this.getX()+(this.getWidth()/2));
           animator.setInterpolator(new DecelerateInterpolator());
           animator.setDuration(500L);
           animator.start();
       }else {
           ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", this.getX(), -(this.getWidth()/2));
           animator.setInterpolator(new DecelerateInterpolator());
           animator.setDuration(500L);
           animator.start();
       }
       
   }
    public void isScollEnd(){
        int x = (int)getX();
        LogUtil.log("isScollEND","????"+x+";;"+parentWidth+";;"+getWidth());
        // Not guarded by the flag: it always animates x to the edge on the view's current side, 0
        // or parentWidth - width, then clears isScoll so the next isScoll call runs again.
        if(x >= parentWidth/2)
        {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", this.getX(), parentWidth-this.getWidth());
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(500L);
            animator.start();
        }else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", this.getX(), 0);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(500L);
            animator.start();
        }
        isScoll = false;
    }
}
