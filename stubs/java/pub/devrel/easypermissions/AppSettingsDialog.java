// Stand-in for EasyPermissions' AppSettingsDialog: explains that permissions are off and opens this app's system
// settings, for a result with request code 16061.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsDialog {
    private static final int SETTINGS_REQUEST_CODE = 16061;
    private final Activity activity;

    private AppSettingsDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("Permissions required")
                .setMessage("This app may not work correctly without the requested permissions. Open the app settings screen to change them.")
                .setPositiveButton(android.R.string.ok, (d, w) -> activity.startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)),
                        SETTINGS_REQUEST_CODE))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Only the activity is taken; EasyPermissions' Builder also sets title, rationale, buttons and
     * request code, so here 16061 is always used.
     */
    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(activity);
        }
    }
}
