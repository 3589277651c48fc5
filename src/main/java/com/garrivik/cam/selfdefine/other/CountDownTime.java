/*
 * Polls the server through NetManager on a repeating timer held as one static instance. Each tick
 * calls update, and also calls pingServerUpdate while the ping flag is on. getInstance only builds
 * the timer, so callers must start it. onFinish restarts the shared instance until clear drops it.
 */
package com.garrivik.cam.selfdefine.other;

import android.os.CountDownTimer;

import com.garrivik.cam.network.NetManager;

/*
* 定时器，每隔一段时间就向服务器获取数据，保持和服务器的数据同步
* */
public class CountDownTime extends CountDownTimer {

    static CountDownTime countDownTime;
    private boolean onPingServer = false;// 是否ping服务器

    public CountDownTime(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        NetManager.getInstance().update();
        if (onPingServer) {
            NetManager.getInstance().pingServerUpdate();
        }
    }

    @Override
    public void onFinish() {
        if (countDownTime != null) {
            countDownTime.start();
        }
    }

    public static CountDownTime getInstance() {
        if (null == countDownTime) {
            // A round lasts 60000 ms at 100 ms per tick, which gives roughly 600 update calls per
            // round.
            countDownTime = new CountDownTime(60000, 100);// 每轮60s，每100ms触发一次onTick
        }
        return countDownTime;
    }

    public static void clear() {
        // The running round is not cancelled here. It is only left unrestarted when it finishes.
        countDownTime = null;
    }

    public void beginPingServer() {
        onPingServer = true;
    }

    public void stopPingServer() {
        onPingServer = false;
    }
}
