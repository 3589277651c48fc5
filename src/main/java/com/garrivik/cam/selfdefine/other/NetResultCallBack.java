/*
 * Single callback passing a short result code, raw IP bytes and an untyped object.
 */
package com.garrivik.cam.selfdefine.other;

/*
* 搜索局域网设备的返回
* */

public interface NetResultCallBack {
    void result(short result, byte[] ip, Object obj);//返回的结果，ip地址， 对象
}
