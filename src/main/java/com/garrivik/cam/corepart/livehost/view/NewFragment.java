/*
 * An empty class with no fields, methods or behavior of its own.
 */
package com.garrivik.cam.corepart.livehost.view;

public class NewFragment
{
}
