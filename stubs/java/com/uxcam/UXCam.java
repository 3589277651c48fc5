// Stand-in for UXCam session recording: records nothing.
package com.uxcam;

public class UXCam {
    public static void startWithKey(String appKey) {
    }
}
