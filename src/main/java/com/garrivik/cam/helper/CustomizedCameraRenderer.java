// A plain stand-in for the app's camera renderer (a GL view drawing the camera's frames): there is no
// camera nor GL here, so no frame is drawn. Once on screen it reports its surface created and its
// EGL context ready (null), so that the channel is joined; changeCamera swaps front and back.
package com.garrivik.cam.helper;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

public class CustomizedCameraRenderer extends SurfaceView {
    public interface OnRendererStatusListener {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        int onDrawFrame(int texId, EGLContext eglContext, int width, int height, float[] triMatrix);

        void onSurfaceDestroy();

        void onCameraChange(int currCameraID, int cameraID);
    }

    public interface OnEGLContextListener {
        void onEGLContextReady(EGLContext eglContext);
    }

    private OnRendererStatusListener statusListener;
    private OnEGLContextListener contextListener;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;

    public CustomizedCameraRenderer(Context context) {
        super(context);
    }

    public void setOnRendererStatusListener(OnRendererStatusListener listener) {
        statusListener = listener;
    }

    public void setOnEGLContextHandler(OnEGLContextListener listener) {
        contextListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (statusListener != null) {
            statusListener.onSurfaceCreated(null, null);
        }
        if (contextListener != null) {
            contextListener.onEGLContextReady(null);
        }
    }

    public void changeCamera() {
        int current = cameraId;
        cameraId = current == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        if (statusListener != null) {
            statusListener.onCameraChange(current, cameraId);
        }
    }

    public void onSurfaceDestroyed() {
        if (statusListener != null) {
            statusListener.onSurfaceDestroy();
        }
    }
}
