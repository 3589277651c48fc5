// Stand-in for LeanCloud's LogUtil: writes to the Android log.
package com.avos.avoscloud;

public class LogUtil {
    public static class log {
        public static void e(String text) {
            android.util.Log.e("LeanCloud", text);
        }
    }
}
