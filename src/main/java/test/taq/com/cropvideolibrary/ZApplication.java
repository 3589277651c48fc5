/*
 * Initializes BaseUtils with the application instance when the process starts.
 */
package test.taq.com.cropvideolibrary;

import android.app.Application;

import iknow.android.utils.BaseUtils;

public class ZApplication extends Application{
    @Override
    public void onCreate() {
        super.onCreate();
        BaseUtils.init(this);
    }
}
