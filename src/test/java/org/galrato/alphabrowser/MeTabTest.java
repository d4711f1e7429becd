/*
 * Tests the Me tab after sign-in: the stored profile fields, signing out, the energy list and the
 * feedback mail intent.
 */
package org.galrato.alphabrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import org.galrato.alphabrowser.data.preferences.Account;
import org.galrato.alphabrowser.data.room.AppDataSource;
import org.galrato.alphabrowser.ui.account.SignInActivity;
import org.galrato.alphabrowser.ui.main.MainActivity;
import org.galrato.alphabrowser.ui.me.EnergyActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends ScreenTestSupport {
    private View openMeTab(MainActivity main) {
        main.findViewById(R.id.navigation_me).performClick();
        View me = main.findViewById(R.id.container);
        // The name arrives only after MeVM's background read posts the personal row, so the wait
        // needs both the view and a non-empty name.
        waitFor(() -> me.findViewById(R.id.personalName) != null && !text(me, R.id.personalName).isEmpty());
        return me;
    }

    @Test
    public void showsTheStoredNameEmailAndVersion() {
        View me = openMeTab(signIn("ada@example.com", "ada-pass"));
        assertEquals("Ada", text(me, R.id.personalName));
        assertEquals("ada@example.com", text(me, R.id.personalEmail));
        assertEquals("Version 1.0", text(me, R.id.textView5));
    }

    @Test
    public void signOutLeavesNoTokenAndNoPersonalRow() {
        MainActivity main = signIn("ada@example.com", "ada-pass");
        // Signing out must finish the main screen, clear both the token and the personal row, and
        // open the sign-in screen.
        openMeTab(main).findViewById(R.id.actionSignOut).performClick();
        waitFor(main::isFinishing);
        assertNull(Account.INSTANCE.getToken());
        AppDataSource db = database();
        assertNull(db.personalDao().getPersonal());
        db.close();
        next(main, SignInActivity.class);
    }

    @Test
    public void energyListsTheFollowedUsersEnergy() {
        MainActivity main = signIn("ada@example.com", "ada-pass");
        openMeTab(main).findViewById(R.id.energy).performClick();
        EnergyActivity energy = next(main, EnergyActivity.class);
        View root = energy.getWindow().getDecorView();
        waitFor(() -> lines(root).size() > 0);
        // Each line comes from the energy_item string, filled with the user's name and alpha value
        // as EnergyActivity formats it.
        assertEquals(Arrays.asList("Brook: 75", "Cyd: 30"), lines(root));
    }

    @Test
    public void feedbackOpensAMailApp() {
        MainActivity main = signIn("ada@example.com", "ada-pass");
        openMeTab(main).findViewById(R.id.feedback).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The started intent is the chooser; the mail intent sits inside it as EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getData().toString().startsWith("mailto:"));
        // The subject is the app name, matching what MeVM puts in EXTRA_SUBJECT.
        assertEquals("Alpha Browser", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
