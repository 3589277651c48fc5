/*
 * Interface for the edit screen's model; it declares no operations.
 */
package com.garrivik.cam.corepart.edit.model;

public interface EditM {
}
