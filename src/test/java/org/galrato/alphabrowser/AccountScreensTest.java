/*
 * Drives the sign-in, sign-up and password-reset screens through Robolectric against the api
 * fixture from ScreenTestSupport. Each outcome is checked through toasts, whether the activity is
 * finishing, the stored Account token and the personal database row.
 */
package org.galrato.alphabrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.galrato.alphabrowser.data.preferences.Account;
import org.galrato.alphabrowser.data.room.AppDataSource;
import org.galrato.alphabrowser.data.room.Personal;
import org.galrato.alphabrowser.ui.account.SignInActivity;
import org.galrato.alphabrowser.ui.account.SignUpActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends ScreenTestSupport {
    @Test
    public void signInStoresTheUserAndTheToken() {
        // After sign-in, the stored personal row and the Account token must carry the same token.
        signIn("ada@example.com", "ada-pass");
        AppDataSource db = database();
        Personal personal = db.personalDao().getPersonal();
        assertEquals("Ada", personal.getName());
        assertEquals(personal.getToken(), Account.INSTANCE.getToken());
        db.close();
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStoresNothing() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(signIn, R.id.email, "ada@example.com");
        type(signIn, R.id.password, "wrong");
        signIn.findViewById(R.id.signIn).performClick();
        // Waits for the server's error text to appear as a toast, then checks that the screen
        // stays open and that neither a token nor a personal row was saved.
        waitFor(() -> "wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signIn.isFinishing());
        assertNull(Account.INSTANCE.getToken());
        AppDataSource db = database();
        assertNull(db.personalDao().getPersonal());
        db.close();
    }

    @Test
    public void signUpWithTheIssuedCodeLetsTheAccountSignIn() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.signUp).performClick();
        // The sign-up button on the sign-in screen must start SignUpActivity; signing in with the
        // new account afterwards proves that it was created.
        SignUpActivity signUp = next(signIn, SignUpActivity.class);
        submitForm(signUp, "eve@example.com", "eve-pass");
        waitFor(signUp::isFinishing);
        assertEquals("signed up", ShadowToast.getTextOfLatestToast());
        signIn("eve@example.com", "eve-pass");
        assertNotNull(Account.INSTANCE.getToken());
    }

    @Test
    public void signUpWithAWrongCodeShowsAnError() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp, R.id.email, "eve@example.com");
        type(signUp, R.id.password, "eve-pass");
        // Any code other than the issued one must be rejected with the error toast and leave the
        // form open.
        type(signUp, R.id.code, "000000x");
        signUp.findViewById(R.id.submit).performClick();
        waitFor(() -> "wrong code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signUp.isFinishing());
    }

    @Test
    public void resetWithTheIssuedCodeLetsTheNewPasswordSignIn() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.forgotPassword).performClick();
        Intent intent = org.robolectric.Shadows.shadowOf(signIn).peekNextStartedActivity();
        // The forgot-password path reuses SignUpActivity, marked by the PARA_FORGET extra, so the
        // same form helper drives it.
        assertTrue(intent.getBooleanExtra(SignUpActivity.PARA_FORGET, false));
        SignUpActivity reset = next(signIn, SignUpActivity.class);
        submitForm(reset, "brook@example.com", "new-pass");
        waitFor(reset::isFinishing);
        assertEquals("password changed", ShadowToast.getTextOfLatestToast());
        // Signing in with the new password is the check that the reset took effect.
        signIn("brook@example.com", "new-pass");
    }

    /** Asks for a code for the email, then submits it with the password. */
    private void submitForm(SignUpActivity form, String email, String password) {
        // The email must be typed before the code is requested, because the issued code is then
        // looked up by that email.
        type(form, R.id.email, email);
        form.findViewById(R.id.getCode).performClick();
        // Both waits must pass before the fields are filled: one for a code to exist for the
        // email, and one for a toast after the request.
        waitFor(() -> api.lastCode(email) != null);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        type(form, R.id.password, password);
        type(form, R.id.code, api.lastCode(email));
        form.findViewById(R.id.submit).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
