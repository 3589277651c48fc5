/*
 * Counts whole seconds of a running session on a java.util.Timer and reports each count to a
 * shared TimeCallBack. startTime sets the session flags and begins ticking once per second.
 * stopTime clears the flags, calls finishCall, cancels the timer and zeroes the counters. All
 * state is static. The lazily created instance is only needed to reach setTimeCallBack.
 */
package com.garrivik.cam.utils;

import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.initial.InitialApplication;

import java.util.Timer;
import java.util.TimerTask;

public class QiuTimeUtils {

    /**
     * The timer of the current session. A tick from any other Timer sees a mismatch and exits
     * without counting.
     */
    public static Timer timer;
    private static long period;
    private static int scends;
    private static QiuTimeUtils instanse;
    public static TimeCallBack timeCallBack;
    /**
     * False outside a started session, set together with DataConst.isHunting.
     */
    public static  boolean isStopHuting=true;
    public interface TimeCallBack {
        public void timeGo(int scends);
        public void finishCall();
    }


    public static int getScends() {
        return scends;
    }


    /**
     * The first tick comes 1000 ms after the call, then one every 1000 ms.
     */
    public static  void startTime() {
        DataConst.isHunting = true;
        isStopHuting=false;
        period = 0;
        final Timer current = new Timer();
        timer = current;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Uses the same class lock as stopTime, so a tick cannot interleave with a stop.
                // After a stop, timer is null, so a late tick returns here.
                synchronized (QiuTimeUtils.class) {
                    if (timer != current) {
                        return;
                    }
                    period += 1000;
                    LogUtil.log(true, "开始多少时间" + period);
                    // period grows 1000, 2000, …, so it equals 10000 exactly once per session, on
                    // the tenth tick, and the event is sent once.
                    if (period == 10000) {
                        EventStatistics.onEvent(InitialApplication.context, "hunttingover10");
                    }
                    // For example, period 7000 gives 7 seconds.
                    scends = (int)(period / 1000);
                    if (timeCallBack != null) {
                        // Runs on the Timer's own background thread, not the UI thread, so a
                        // callback that updates views must post to the main thread.
                        timeCallBack.timeGo(scends);
                    }
                }
            }

        }, 1000, 1000);
    }

    /**
     * Expects startTime to have run since the last stop, because timer is dereferenced directly.
     * finishCall runs before the counters are reset, so getScends still returns the final count
     * inside it.
     */
    public static void stopTime() {
        synchronized (QiuTimeUtils.class) {
            DataConst.isHunting = false;
            isStopHuting=true;
            if(timeCallBack!=null){
                timeCallBack.finishCall();
            }
            timer.cancel();
            timer=null;
            period = 0;
            scends=0;
        }
    }

    public static  TimeCallBack getTimeCallBack() {
        return timeCallBack;
    }

    /**
     * An instance method that writes the static field, which is why callers go through
     * getInstince.
     */
    public void setTimeCallBack(TimeCallBack callBack) {
        timeCallBack = callBack;
    }

    public static QiuTimeUtils getInstince() {
        if (instanse == null) {
            instanse = new QiuTimeUtils();

        }
        return instanse;
    }

    public static Timer getTimer() {
        return timer;
    }

    public static void setTimer(Timer timer) {
        QiuTimeUtils.timer = timer;
    }

    public static long getPeriod() {
        return period;
    }

    public static void setPeriod(long period) {
        QiuTimeUtils.period = period;
    }
}
