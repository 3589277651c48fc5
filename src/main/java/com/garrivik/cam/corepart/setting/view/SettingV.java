/*
 * Declares the settings-screen actions that SettingActivity implements, together with the
 * SwitchButton listener callback it inherits.
 */
package com.garrivik.cam.corepart.setting.view;

import com.suke.widget.SwitchButton;

public interface SettingV extends SwitchButton.OnCheckedChangeListener
{
    void sendEmail();
    void goToGooglePlay();
    String getEmail();
    void closePosition();
    void openPosition();
    void closeNewMessageRemind();
    void openNewMessageRemind();
    void signOut();
    void signOutSuccess();
    void signOutFailed(short errorCode);
    void setLanguage();
    void close();
}
