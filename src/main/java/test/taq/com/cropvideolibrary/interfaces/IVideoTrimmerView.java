/*
 * Declares one teardown callback for views that implement this interface.
 */
package test.taq.com.cropvideolibrary.interfaces;

public interface IVideoTrimmerView {
     void onDestroy();
}
