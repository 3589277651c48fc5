/*
 * Callbacks reporting a chosen trim range, finished output, cancellation and progress text.
 */
package test.taq.com.cropvideolibrary.interfaces;

public interface VideoTrimListener {

    void onStartTrim(float startPosition, float endPosition);

    void onFinishTrim(String url);

    void onCancel();

    void onProgress(String info);
}
