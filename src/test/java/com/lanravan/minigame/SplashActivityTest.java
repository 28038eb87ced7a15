/*
 * Checks the splash screen's first-run privacy dialog. Agreeing stores consent, finishes the
 * splash and opens LoginActivity. Disagreeing stores nothing and finishes the splash with no other
 * screen opened.
 */
package com.lanravan.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanravan.minigame.utils.SettingUtils;
import com.lanravan.minigame.view.activity.LoginActivity;
import com.lanravan.minigame.view.activity.SplashActivity;
import com.lanravan.minigame.widget.PrivacyDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final Device device = new Device();

    @Test
    public void firstRunAsksForPrivacyConsentThenOpensLogin() {
        SplashActivity splash = device.launch(SplashActivity.class);
        // On the first launch, PrivacyDialog shows before any tap.
        assertTrue(device.dialog() instanceof PrivacyDialog);

        device.click("agree");

        assertTrue(SettingUtils.isAgreePrivacy());
        assertTrue(splash.isFinishing());
        assertEquals(LoginActivity.class, device.foreground().getClass());
    }

    @Test
    public void disagreeingClosesTheAppWithoutConsent() {
        SplashActivity splash = device.launch(SplashActivity.class);

        device.click("disagree");

        assertFalse(SettingUtils.isAgreePrivacy());
        assertTrue(splash.isFinishing());
        // The finishing SplashActivity is still in the foreground, since nothing else was started.
        assertEquals(SplashActivity.class, device.foreground().getClass());
    }
}
