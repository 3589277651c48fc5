// Stand-in for the iknow utils library's BaseUtils: keeps the application context for the video-crop library.
package iknow.android.utils;

import android.app.Application;
import android.content.Context;

public final class BaseUtils {
    private static Context context;

    private BaseUtils() {
    }

    public static void init(Application application) {
        context = application.getApplicationContext();
    }
}
