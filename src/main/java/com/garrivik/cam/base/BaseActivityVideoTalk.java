/*
 * Empty abstract class with no members for subclasses to extend.
 */
package com.garrivik.cam.base;

public abstract class BaseActivityVideoTalk {

}
