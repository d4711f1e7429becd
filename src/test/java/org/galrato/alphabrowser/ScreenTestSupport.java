package org.galrato.alphabrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import apistub.ApiStub;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.galrato.alphabrowser.data.remote.RemoteContract;
import org.galrato.alphabrowser.data.room.AppDataSource;
import org.galrato.alphabrowser.data.room.RoomContract;
import org.galrato.alphabrowser.ui.account.SignInActivity;
import org.galrato.alphabrowser.ui.main.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts a fresh API stand-in for each test and points the app at it; drives screens in Robolectric. */
public abstract class ScreenTestSupport {
    protected ApiStub api;

    @Before
    public void startApi() throws Exception {
        // Port 0 takes a free port, so every test gets its own server and fresh state.
        api = ApiStub.start(0);
        // Set again for each test because the port changes.
        System.setProperty(RemoteContract.BASE_URL_PROPERTY, api.baseUrl());
    }

    @After
    public void stopApi() {
        // Stopped after every test so no server or thread outlives its test.
        api.stop();
    }

    /** Runs the main looper until done holds, while the network and disk threads work. */
    protected static void waitFor(BooleanSupplier done) {
        // Wall-clock deadline of 10 seconds, whatever Robolectric's clock says.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs what the background threads posted to the main thread before done is checked,
            // so a result posted just now counts.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // With 20 ms pauses, a wait makes at most about 500 polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that from asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Robolectric hands each started intent out once, so a second call sees the next one, or
        // null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        // Comparing the class first fails with a clear message rather than a wrong screen.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Signs in through the sign-in screen and returns the main screen it opens. */
    protected static MainActivity signIn(String email, String password) {
        // Only works while no token is saved; a signed-in launcher starts no sign-in screen.
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity signIn = next(launcher, SignInActivity.class);
        ((TextView) signIn.findViewById(R.id.email)).setText(email);
        ((TextView) signIn.findViewById(R.id.password)).setText(password);
        signIn.findViewById(R.id.signIn).performClick();
        // A refused sign-in leaves the screen open, so this fails after the 10-second timeout.
        waitFor(() -> signIn.isFinishing());
        return next(signIn, MainActivity.class);
    }

    /** The lines a list of fragment_list shows under root. */
    protected static List<String> lines(View root) {
        ListView list = root.findViewById(R.id.list);
        List<String> lines = new ArrayList<>();
        // Reads the adapter, so items not laid out on screen are included.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            lines.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return lines;
    }

    /** The text of the TextView with that id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A second handle on the app's database file, for checking what the screens stored. */
    protected static AppDataSource database() {
        // Room refuses main-thread queries unless allowed, and tests query on the main thread.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDataSource.class, RoomContract.DATABASE_ATK)
                .allowMainThreadQueries().build();
    }
}
