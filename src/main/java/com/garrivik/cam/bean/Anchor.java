/*
 * Empty public class with no fields or methods, so it carries no state.
 */
package com.garrivik.cam.bean;

public class Anchor {
}
