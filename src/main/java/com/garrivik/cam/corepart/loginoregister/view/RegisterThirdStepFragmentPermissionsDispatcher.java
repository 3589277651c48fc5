/*
 * Gates the camera and photo-album actions of RegisterThirdStepFragment behind Android runtime
 * permission checks, using the PermissionsDispatcher library's PermissionUtils. Each
 * WithPermissionCheck method does one of three things: it runs the action at once when every
 * permission in its set is held, hands the fragment a PermissionRequest so it can show a
 * rationale, or asks the system directly. The fragment must forward its own
 * onRequestPermissionsResult here. That method uses the request code to find the right set, then
 * either runs the action or reports "never ask again" or a plain denial back to the fragment.
 */
package com.garrivik.cam.corepart.loginoregister.view;

import android.Manifest;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class RegisterThirdStepFragmentPermissionsDispatcher {
  /**
   * Request code for the camera set. It must differ from 11 and from any other code the fragment
   * uses, because onRequestPermissionsResult picks the branch by this number alone.
   */
  private static final int REQUEST_GOTOCAMERATAKEPHOTO = 10;

  /**
   * The camera action needs all three of these permissions; hasSelfPermissions passes only if each
   * one is granted.
   */
  private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = {
      Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

  private static final int REQUEST_GOTOPHOTOALBUM = 11;

  private static final String[] PERMISSION_GOTOPHOTOALBUM = {
      Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  /**
   * Holds only static members and is never instantiated.
   */
  private RegisterThirdStepFragmentPermissionsDispatcher() {
  }

  static void goToPhotoAlbumWithPermissionCheck(RegisterThirdStepFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GOTOPHOTOALBUM)) {
      target.goToPhotoAlbum();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
      target.photoAlbumNeedPermission(new RegisterThirdStepFragmentGoToPhotoAlbumPermissionRequest(target));
    } else {
      target.requestPermissions(PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
    }
  }

  static void goToCameraTakePhotoWithPermissionCheck(RegisterThirdStepFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GOTOCAMERATAKEPHOTO)) {
      target.goToCameraTakePhoto();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
      target.openCameraNeedPermission(new RegisterThirdStepFragmentGoToCameraTakePhotoPermissionRequest(target));
    } else {
      target.requestPermissions(PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
    }
  }

  /**
   * The fragment must call this from its own onRequestPermissionsResult. Any code other than 10 or
   * 11 falls to default and is ignored.
   */
  static void onRequestPermissionsResult(RegisterThirdStepFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GOTOCAMERATAKEPHOTO:
        // verifyPermissions is true only when every result is granted. An empty array counts as
        // not granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.goToCameraTakePhoto();
        } else {
          // After a denial, a false rationale flag means the system will no longer show the prompt
          // ("don't ask again"). Without this check, the fragment could not tell a final refusal
          // from one it may retry.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
            target.openCameraPermissionNeverAskAgain();
          } else {
            target.openCameraPermissionDenied();
          }
        }
        break;
      case REQUEST_GOTOPHOTOALBUM:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.goToPhotoAlbum();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
            target.readExternalStoragePermissionNeverAskAgain();
          } else {
            target.readWriteExternalStoragePermissionDenied();
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Keeps only a weak reference to the fragment, so a pending rationale dialog does not keep a
   * destroyed fragment alive. proceed asks for the camera set again; cancel reports a denial. Both
   * do nothing once the fragment has been collected.
   */
  private static final class RegisterThirdStepFragmentGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
    private final WeakReference<RegisterThirdStepFragment> weakTarget;

    private RegisterThirdStepFragmentGoToCameraTakePhotoPermissionRequest(RegisterThirdStepFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      RegisterThirdStepFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
    }

    @Override
    public void cancel() {
      RegisterThirdStepFragment target = weakTarget.get();
      if (target == null) return;
      target.openCameraPermissionDenied();
    }
  }

  /**
   * Album counterpart of the camera request: proceed asks again with code 11, cancel reports the
   * storage denial, and both are skipped if the fragment is gone.
   */
  private static final class RegisterThirdStepFragmentGoToPhotoAlbumPermissionRequest implements PermissionRequest {
    private final WeakReference<RegisterThirdStepFragment> weakTarget;

    private RegisterThirdStepFragmentGoToPhotoAlbumPermissionRequest(RegisterThirdStepFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      RegisterThirdStepFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
    }

    @Override
    public void cancel() {
      RegisterThirdStepFragment target = weakTarget.get();
      if (target == null) return;
      target.readWriteExternalStoragePermissionDenied();
    }
  }
}
