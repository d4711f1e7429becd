/*
 * Checks where the main screen leads at start-up under Robolectric: with no stored sign-in token
 * it finishes itself and starts the sign-in screen, and with a token set it stays open with its
 * bottom tabs and the followed list; the base class starts a new API server before each test and
 * stops it after.
 */
package org.galrato.alphabrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.BottomNavigationView;

import org.galrato.alphabrowser.data.preferences.Account;
import org.galrato.alphabrowser.ui.account.SignInActivity;
import org.galrato.alphabrowser.ui.main.FollowedFragment;
import org.galrato.alphabrowser.ui.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends ScreenTestSupport {
    @Test
    public void loggedOutUserIsSentToSignIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Finishing alone does not show where the screen went, so next() then checks that the
        // started intent names SignInActivity.
        assertTrue(main.isFinishing());
        next(main, SignInActivity.class);
    }

    @Test
    public void loggedInUserSeesTheTabs() {
        Account.INSTANCE.setToken("some-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        assertEquals("Followed", navigation.getMenu().getItem(0).getTitle().toString());
        assertEquals("Me", navigation.getMenu().getItem(1).getTitle().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FollowedFragment);
    }
}
