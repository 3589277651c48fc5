/*
 * Event that carries the error code of a network response as a mutable short.
 */
package com.garrivik.cam.base;

public class BaseNetEvent
{
    //当前响应的错误码

    private short retCode;

    public BaseNetEvent(short retCode)
    {
        this.retCode = retCode;
    }

    public void setRetCode(short retCode)
    {
        this.retCode = retCode;
    }

    public short getRetCode()
    {
        return retCode;
    }
}
