/*
 * Lists the callback methods for a share screen, including platform-specific sharing.
 */
package com.garrivik.cam.corepart.share.view;

public interface ShareV
{
    void share();
    void doubt();
    void turnOut();
    void back();
    void faceBookShare();
    void instagramShare();
}
