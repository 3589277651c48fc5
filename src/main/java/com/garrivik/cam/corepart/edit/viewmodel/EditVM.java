/*
 * Marker interface with no methods.
 */
package com.garrivik.cam.corepart.edit.viewmodel;

public interface EditVM {
}
