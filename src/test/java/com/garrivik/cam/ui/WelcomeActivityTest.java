package com.garrivik.cam.ui;

import static com.garrivik.cam.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.garrivik.cam.R;
import com.garrivik.cam.utils.StoreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log out: the server logs the account out, the stored account is cleared, back to LoginRegisterActivity. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void signOutLogsOutClearsTheAccountAndGoesBackToLoginRegister() {
        grantPermissions();
        saveAccount("tom@example.com", "tom2024");
        launch();
        Activity welcome = next(".ui.WelcomeActivity");

        click(welcome, R.id.close_btn);
        // only the server's logout reply leads on
        next(".corepart.loginoregister.view.LoginRegisterActivity");
        assertTrue(welcome.isFinishing());
        assertEquals("", StoreUtil.getStoreData(app(), "account", "email"));
    }
}
