/*
 * Pairs an EventConstant code with an untyped payload that subscribers cast according to the code.
 */
package com.garrivik.cam.eventbus;

public  class MessageEvent {

    public int what = 0;
    public Object object = null;
    public  MessageEvent(int what, Object object){
        this.what = what;
        this.object = object;
    }
}
