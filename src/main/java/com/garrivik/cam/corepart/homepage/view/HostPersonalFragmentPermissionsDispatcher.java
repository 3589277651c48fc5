/*
 * Runs the permission checks for the fragment's camera and album actions and sends each outcome to
 * its annotated methods. Each WithPermissionCheck method calls the action at once when every
 * permission is held. If the system says a rationale should be shown, it passes the rationale
 * dialog a PermissionRequest; otherwise it asks the system with request code 6 for the camera or 7
 * for the album. onRequestPermissionsResult uses the same codes to choose between the action, the
 * denied dialog and the never-ask-again dialog.
 */
package com.garrivik.cam.corepart.homepage.view;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HostPersonalFragmentPermissionsDispatcher {
    /**
     * Camera capture needs all three permissions; its request code is 6.
     */
    private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
    private static final int REQUEST_GOTOCAMERATAKEPHOTO = 6;
    /**
     * Album picking needs both storage permissions; its request code is 7.
     */
    private static final String[] PERMISSION_GOTOPHOTOALBUM = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_GOTOPHOTOALBUM = 7;

    /**
     * Only static methods are used, so the class is never instantiated.
     */
    private HostPersonalFragmentPermissionsDispatcher() {
    }

    static void goToPhotoAlbumWithPermissionCheck(HostPersonalFragment target) {
        // Passes only when every permission in the array is already granted.
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GOTOPHOTOALBUM)) {
            target.goToPhotoAlbum();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
            target.photoAlbumNeedPermission(new HostPersonalFragmentPermissionsDispatcher.HostPersonalFragmentGoToPhotoAlbumPermissionRequest(target));
        } else {
            // The literal 7 must stay equal to REQUEST_GOTOPHOTOALBUM, because
            // onRequestPermissionsResult matches on it.
            target.requestPermissions(PERMISSION_GOTOPHOTOALBUM, 7);
        }

    }

    static void goToCameraTakePhotoWithPermissionCheck(HostPersonalFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GOTOCAMERATAKEPHOTO)) {
            target.goToCameraTakePhoto();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
            target.openCameraNeedPermission(new HostPersonalFragmentPermissionsDispatcher.HostPersonalFragmentGoToCameraTakePhotoPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_GOTOCAMERATAKEPHOTO, 6);
        }

    }

    /**
     * Codes other than 6 and 7 are ignored; each known code succeeds only when every entry in
     * grantResults is granted.
     */
    static void onRequestPermissionsResult(HostPersonalFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 6:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.goToCameraTakePhoto();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
                    target.openCameraPermissionNeverAskAgain();
                } else {
                    target.openCameraPermissionDenied();
                }
                break;
            case 7:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.goToPhotoAlbum();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
                    target.readExternalStoragePermissionNeverAskAgain();
                } else {
                    target.readWriteExternalStoragePermissionDenied();
                }
        }

    }

    /**
     * The rationale dialog holds this request through a weak reference, so it does not keep the
     * fragment alive; once the fragment is collected, proceed and cancel do nothing.
     */
    private static final class HostPersonalFragmentGoToPhotoAlbumPermissionRequest implements PermissionRequest {
        private final WeakReference<HostPersonalFragment> weakTarget;

        private HostPersonalFragmentGoToPhotoAlbumPermissionRequest(HostPersonalFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        public void proceed() {
            HostPersonalFragment target = this.weakTarget.get();
            if (target != null) {
                // Asks the system again with code 7, so the answer returns through
                // onRequestPermissionsResult.
                target.requestPermissions(HostPersonalFragmentPermissionsDispatcher.PERMISSION_GOTOPHOTOALBUM, 7);
            }

        }

        public void cancel() {
            HostPersonalFragment target = this.weakTarget.get();
            if (target != null) {
                // Declining the rationale leads to the same denied dialog as refusing the system
                // prompt.
                target.readWriteExternalStoragePermissionDenied();
            }

        }
    }

    /**
     * Camera counterpart of the album request, using code 6 and the camera denied dialog.
     */
    private static final class HostPersonalFragmentGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
        private final WeakReference<HostPersonalFragment> weakTarget;

        private HostPersonalFragmentGoToCameraTakePhotoPermissionRequest(HostPersonalFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        public void proceed() {
            HostPersonalFragment target = this.weakTarget.get();
            if (target != null) {
                target.requestPermissions(HostPersonalFragmentPermissionsDispatcher.PERMISSION_GOTOCAMERATAKEPHOTO, 6);
            }

        }

        public void cancel() {
            HostPersonalFragment target = this.weakTarget.get();
            if (target != null) {
                target.openCameraPermissionDenied();
            }

        }
    }
}
