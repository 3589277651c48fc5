/*
 * Drives the app through its real screens to sign up and to log in with an email address, checking
 * toasts, dialogs and the stored account values along the way. Each test grants permissions,
 * launches the start screen through the AppDriver helpers, and then follows each expected activity
 * by name with next, which returns the activity to act on. Steps that wait on a server reply are
 * wrapped in until instead of being asserted at once.
 */
package com.garrivik.cam.corepart.loginoregister.view;

import static com.garrivik.cam.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.garrivik.cam.R;
import com.garrivik.cam.utils.AgeChooseUtil;
import com.garrivik.cam.utils.StoreUtil;
import com.garrivik.cam.weidget.AgreeDialog;
import com.garrivik.cam.weidget.MyWheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import Protoco.Account;

/** Sign up with email, log in with email. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    /**
     * This is the shared entry point. With permissions granted before launch, the start screen is
     * expected to move on to LoginRegisterActivity, which is returned for the test to click on.
     */
    private Activity loginRegister() {
        grantPermissions();
        launch();
        return next(".corepart.loginoregister.view.LoginRegisterActivity");
    }

    @Test
    public void signUpTakesThreeStepsThenRegistersStoresAndLogsIn() {
        click(loginRegister(), R.id.register_btn);
        Activity register = next(".corepart.loginoregister.view.RegisterActivity");
        type(register, R.id.email_edtv, "zoe@example");
        type(register, R.id.password_edtv, "zoe2024");
        tap(register, "Done");
        // An address with no domain suffix is refused with the ERROREMAIL toast. Only the email is
        // retyped next; the password typed above stays.
        assertEquals(register.getString(R.string.ERROREMAIL), lastToast());

        type(register, R.id.email_edtv, "zoe@example.com");
        tap(register, "Done");
        assertTrue("the server's email check passes", until(() -> showing(register, R.id.boyLyt)));
        click(register, R.id.done_bt);
        assertTrue(until(() -> showing(register, R.id.nickname_edtv)));
        // The nickname step arrives already filled with "zoe", the text before the @ in the
        // address typed above.
        assertEquals("zoe", ((android.widget.TextView) register.findViewById(R.id.nickname_edtv)).getText().toString());
        click(register, R.id.age_edtv);
        MyWheelView wheel = AgeChooseUtil.agePicker;
        // The picker must be laid out before the scroll below, whose distance is a third of its
        // height. At height zero the wheel would not move.
        until(() -> wheel.getHeight() > 0);
        assertEquals("22", wheel.getDisplayedValues()[wheel.getValue()]);
        // Starting from the default 22, this scroll is expected to move the wheel to 23, which
        // done_tv then copies into age_edtv.
        wheel.scrollBy(0, -wheel.getHeight() / 3);
        touch(wheel.getRootView().findViewById(R.id.done_tv));
        assertEquals("23", ((android.widget.TextView) register.findViewById(R.id.age_edtv)).getText().toString());
        tap(register, "Done");

        // Finishing the last step lands on WelcomeActivity, and the email is then found under the
        // "account" store.
        next(".ui.WelcomeActivity");
        assertEquals("zoe@example.com", StoreUtil.getStoreData(app(), "account", "email"));
    }

    @Test
    public void logInWithAWrongPasswordShowsTheErrorThenLogsInToTheHomeScreen() throws Exception {
        Activity loginRegister = loginRegister();
        click(loginRegister, R.id.toshowweb);
        Dialog terms = ShadowDialog.getLatestDialog();
        // The terms link opens an AgreeDialog, and close_btn must dismiss it before the login flow
        // goes on.
        assertTrue(terms instanceof AgreeDialog && terms.isShowing());
        touch(terms.findViewById(R.id.close_btn));
        assertFalse(terms.isShowing());

        click(loginRegister, R.id.login_btn);
        Activity login = next(".corepart.loginoregister.view.LoginActivity");
        // another app's "Login" broadcast with a success code is not taken for a login
        PackageInfo other = new PackageInfo();
        other.packageName = "org.example.other";
        // Installing the package lets createPackageContext succeed, so the broadcast comes from a
        // different package than the app.
        shadowOf(app().getPackageManager()).installPackage(other);
        app().createPackageContext(other.packageName, 0).sendBroadcast(new Intent("Login").putExtra("Logincode", (short) 0)
                .putExtra("Login", Account.LoginRsp.newBuilder().setRoleType(2).build().toByteArray()));
        // Idling the main looper delivers the broadcast before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());

        type(login, R.id.login_email_edtv, "lena@example.com");
        type(login, R.id.login_password_edtv, "lena2025");
        click(login, R.id.done_bt);
        // A wrong password yields the isincorrect toast with its suffix. until keeps checking
        // while the reply arrives.
        assertTrue(until(() -> lastToast().equals(login.getString(R.string.isincorrect) + "-32")));

        type(login, R.id.login_password_edtv, "lena2024");
        click(login, R.id.done_bt);
        next(".corepart.homepage.view.HomePageActivity");
        // After the retyped password succeeds, HomePageActivity opens and the accepted password is
        // the one stored.
        assertEquals("lena2024", StoreUtil.getStoreData(app(), "account", "password"));
    }
}
