/*
 * Checks the data layer and library glue without any screen: the user DAO against an in-memory
 * Room database, icon font lookup, a parcel round trip, date formatting and parsing, the web
 * service's default scheme and the header interceptor. LiveData results are read through a helper
 * that idles the main looper until a value arrives.
 */
package org.galrato.alphabrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Looper;
import android.os.Parcel;

import com.mikepenz.iconics.Iconics;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import org.galrato.alphabrowser.data.preferences.Account;
import org.galrato.alphabrowser.data.remote.RemoteContract;
import org.galrato.alphabrowser.data.remote.HeadersInterceptorKt;
import org.galrato.alphabrowser.data.room.AppDataSource;
import org.galrato.alphabrowser.data.room.AutherProfile;
import org.galrato.alphabrowser.data.room.User;
import org.galrato.alphabrowser.data.room.UserDao;
import org.galrato.alphabrowser.di.AppModule;
import org.galrato.vectorsigma.iconics.FontAwesomePro;
import org.galrato.vectorsigma.mvvm.widget.DateUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataAndLibraryTest {
    private static User user(int id, String name) {
        // Only the id and the name vary; the id is the value the DAO test treats as the key, which
        // is why a second user with id 1 conflicts.
        return new User(0, name, 0, name + "@example.com", 10, 0, 0, 0, 0.0, id, "");
    }

    private static <T> T valueOf(LiveData<T> live) {
        AtomicReference<T> seen = new AtomicReference<>();
        live.observeForever(seen::set);
        // The loop runs at most 200 rounds of idling the main looper and sleeping 10 ms, about two
        // seconds in all. A non-null value ends it early, an empty list counts as one, and null is
        // returned if nothing arrived.
        for (int i = 0; i < 200 && seen.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return seen.get();
    }

    @Test
    public void userDaoInsertsReplacesAndDeletes() {
        AppDataSource db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataSource.class)
                .allowMainThreadQueries().build();
        UserDao dao = db.userDao();
        dao.insertAll(user(1, "Ada"), user(2, "Brook"));
        try {
            // insertAll must fail on an existing id, while insert below replaces the row with that
            // id, so the count stays at two.
            dao.insertAll(user(1, "Again"));
            fail("a plain insert of a taken id must fail");
        } catch (SQLiteConstraintException expected) {
        }
        dao.insert(user(1, "Ada Two"));
        List<User> all = valueOf(dao.getAll());
        assertEquals(2, all.size());
        assertEquals("Ada Two", all.get(0).getName());

        // Delete matches by key only: a user with id 1 but a different name still removes the
        // first row.
        dao.delete(user(1, "whatever"));
        all = valueOf(dao.getAll());
        assertEquals(1, all.size());
        assertEquals("Brook", valueOf(dao.getUser()).getName());

        dao.deleteAll();
        assertTrue(valueOf(dao.getAll()).isEmpty());
        db.close();
    }

    @Test
    public void iconicsFindsTheFontByItsPrefix() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(Iconics.findFont(context, "fap") instanceof FontAwesomePro);
        assertSame(FontAwesomePro.Icon.fap_bell, Iconics.findFont(context, "fap").getIcon("fap_bell"));
        assertNotNull(new FontAwesomePro().getTypeface(context));
    }

    @Test
    public void autherProfileSurvivesAParcel() {
        AutherProfile profile = new AutherProfile(1, "Ada", 2, "ada@example.com", 3, 4, 5, 6, 7.5, 8, null);
        Parcel parcel = Parcel.obtain();
        profile.writeToParcel(parcel, 0);
        // Reading starts at the current position, so the parcel is rewound after writing; the null
        // last argument must survive the round trip as well.
        parcel.setDataPosition(0);
        assertEquals(profile, AutherProfile.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void dateUtilFormatsAndParses() {
        long time = DateUtil.INSTANCE.parseDateTime("2018-05-04 21:41:05").getTime();
        assertEquals("2018-05-04 21:41:05", DateUtil.INSTANCE.formatRecordDate(time));
        assertEquals("2018-05-04-Friday", DateUtil.INSTANCE.formatDate(time));
        assertEquals("201805042141", DateUtil.INSTANCE.formatDateStamp(time));
        assertEquals("21:41:05", DateUtil.INSTANCE.formatDateyyMMddHHmm(time));
        assertEquals("21:41", DateUtil.INSTANCE.formatDateHHmm(time));
        assertEquals("05/04 21:41", DateUtil.INSTANCE.formatDateMMddHHmm(time));
        assertEquals("20180504214105000", DateUtil.INSTANCE.formatDateyyyyMMddHHmmssSSS(time));
        // parseDate takes a date with no time part, so only the first ten characters of the
        // formatted result are compared.
        assertEquals("2018-05-04", DateUtil.INSTANCE.formatRecordDate(DateUtil.INSTANCE.parseDate("2018-05-04").getTime()).substring(0, 10));
        long beforeBadParse = System.currentTimeMillis();
        // Unparsable input must yield a time no earlier than the call, so it falls back to the
        // current time instead of throwing.
        assertTrue(DateUtil.INSTANCE.parseDate("not a date").getTime() >= beforeBadParse);
    }

    @Test
    public void dateUtilFormatsOnTwoThreadsAtOnce() throws Exception {
        long time = DateUtil.INSTANCE.parseDateTime("2018-05-04 21:41:05").getTime();
        AtomicReference<String> wrong = new AtomicReference<>();
        // Two threads use different formatters at the same time for up to 20000 rounds each; the
        // first wrong string is recorded and stops both loops.
        Thread other = new Thread(() -> {
            for (int i = 0; i < 20000 && wrong.get() == null; i++) {
                String stamp = DateUtil.INSTANCE.formatDateStamp(time);
                if (!stamp.equals("201805042141")) {
                    wrong.set(stamp);
                }
            }
        });
        other.start();
        for (int i = 0; i < 20000 && wrong.get() == null; i++) {
            String date = DateUtil.INSTANCE.formatDate(time);
            if (!date.equals("2018-05-04-Friday")) {
                wrong.set(date);
            }
        }
        other.join();
        assertNull(wrong.get());
    }

    @Test
    public void webServiceGoesOverHttpsUnlessPointedElsewhere() {
        // clearProperty returns the previous value, which is restored in finally only when one was
        // set, so other tests keep their override.
        String pointed = System.clearProperty(RemoteContract.BASE_URL_PROPERTY);
        try {
            AppModule module = new AppModule();
            // With no override property, the module's base URL must use HTTPS.
            assertTrue(module.provideRetrofit(module.provideGson(), new OkHttpClient()).baseUrl().isHttps());
        } finally {
            if (pointed != null) {
                System.setProperty(RemoteContract.BASE_URL_PROPERTY, pointed);
            }
        }
    }

    @Test
    public void passTimeNamesEachRange() {
        // The pass-time helper takes seconds, so milliseconds are divided by 1000 here and
        // multiplied back for the fallback formatter.
        long now = System.currentTimeMillis() / 1000;
        assertEquals("刚刚", DateUtil.INSTANCE.getFormatPassTime(now + 60));
        // A time in the future and a time 30 seconds ago must get the same label.
        assertEquals("刚刚", DateUtil.INSTANCE.getFormatPassTime(now - 30));
        // The offsets are 310 and 7390 seconds, each 10 seconds past a whole minute.
        assertEquals("5分钟前", DateUtil.INSTANCE.getFormatPassTime(now - 5 * 60 - 10));
        assertEquals("2小时 3分钟前", DateUtil.INSTANCE.getFormatPassTime(now - (2 * 60 + 3) * 60 - 10));
        long twoDaysAgo = now - 2 * 24 * 3600;
        // Two days back, the label falls back to the month-day formatter, fed the same instant in
        // milliseconds.
        assertEquals(DateUtil.INSTANCE.formatDateMMddHHmm(twoDaysAgo * 1000), DateUtil.INSTANCE.getFormatPassTime(twoDaysAgo));
    }

    private static Request sentWith(String token) throws Exception {
        Account.INSTANCE.setToken(token);
        Request original = new Request.Builder().url("http://127.0.0.1/users/balance").build();
        AtomicReference<Request> sent = new AtomicReference<>();
        // A proxy stands in for the chain: request() returns the prepared request, and any other
        // call is treated as proceed, recording its argument and answering 200.
        Interceptor.Chain chain = (Interceptor.Chain) Proxy.newProxyInstance(
                Interceptor.Chain.class.getClassLoader(), new Class<?>[] {Interceptor.Chain.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("request")) {
                        return original;
                    }
                    sent.set((Request) args[0]);
                    return new Response.Builder().request(sent.get()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").build();
                });
        HeadersInterceptorKt.headersInterceptor().intercept(chain);
        return sent.get();
    }

    @Test
    public void headersInterceptorSendsTheTokenOnlyWhenLoggedIn() throws Exception {
        // A set token must produce a Basic Authorization header with exactly this value.
        assertEquals("Basic TTphYmM=", sentWith("abc").header("Authorization"));
        // A null token must send no Authorization header and leave the account logged out.
        assertNull(sentWith(null).header("Authorization"));
        assertFalse(Account.INSTANCE.isLogin());
    }
}
