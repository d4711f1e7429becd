/*
 * Exercises the main screen through Robolectric: the followed tab's list, opening a user's
 * articles and then an article page, going back, the error shown for an unknown token, and the web
 * view's local-template and plain-URL modes.
 */
package org.galrato.alphabrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import java.util.Arrays;
import org.galrato.alphabrowser.data.preferences.Account;
import org.galrato.alphabrowser.ui.main.ArticlesFragment;
import org.galrato.alphabrowser.ui.main.MainActivity;
import org.galrato.vectorsigma.mvvm.view.WebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ScreenTestSupport {
    @Test
    public void followedTabListsTheUsersFollowingsAndTheirArticles() {
        MainActivity main = signIn("ada@example.com", "ada-pass");
        View followed = main.findViewById(R.id.container);
        waitFor(() -> lines(followed).size() > 0);
        assertEquals(Arrays.asList("Brook", "Cyd"), lines(followed));

        ListView users = followed.findViewById(R.id.list);
        // Clicking the first followed user must replace the container with an ArticlesFragment.
        // The wait checks both the fragment type and a filled list, since the old list alone would
        // already satisfy a line count.
        users.performItemClick(users, 0, 0);
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ArticlesFragment
                && lines(main.findViewById(R.id.container)).size() > 0);
        assertEquals(Arrays.asList("Notes from a Slow Morning", "Why I Walk to Work"),
                lines(main.findViewById(R.id.container)));

        ListView articles = main.findViewById(R.id.container).findViewById(R.id.list);
        // The second row, at position 1, must open WebViewActivity with that article's title, its
        // page path under the api's base URL, and the local flag set.
        articles.performItemClick(articles, 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Why I Walk to Work", intent.getStringExtra(WebViewActivity.Companion.getPARA_TITLE()));
        assertEquals(api.baseUrl() + "/pages/2", intent.getStringExtra(WebViewActivity.Companion.getPARA_URL()));
        assertTrue(intent.getBooleanExtra(WebViewActivity.Companion.getPARA_LOCAL(), false));

        // Back must return the container to the followed list.
        main.onBackPressed();
        waitFor(() -> lines(main.findViewById(R.id.container)).contains("Brook"));
    }

    @Test
    public void unknownTokenShowsTheError() {
        // The server does not accept this token, so the main screen must show the message view
        // with the error text and an empty list.
        Account.INSTANCE.setToken("unknown");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View message = main.findViewById(R.id.message);
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("not signed in", text(main.findViewById(R.id.container), R.id.message));
        assertEquals(0, lines(main.findViewById(R.id.container)).size());
    }

    @Test
    public void webViewPutsALocalPageIntoTheTemplate() {
        WebView webView = webViewFor(api.baseUrl() + "/pages/3", true);
        waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        // In local mode the page content is loaded as data into the template, so the HTML must
        // contain the article element with the page's text.
        assertTrue(html.contains("<article>Most houseplants die from too much water"));
    }

    @Test
    public void webViewLoadsAnotherPageByItsUrl() {
        String url = api.baseUrl() + "/pages/3";
        // Without the local flag, the URL is loaded exactly as given.
        assertEquals(url, shadowOf(webViewFor(url, false)).getLastLoadedUrl());
    }

    private static WebView webViewFor(String url, boolean local) {
        Intent intent = new Intent()
                .putExtra(WebViewActivity.Companion.getPARA_TITLE(), "A Short Guide to Houseplants")
                .putExtra(WebViewActivity.Companion.getPARA_URL(), url)
                .putExtra(WebViewActivity.Companion.getPARA_LOCAL(), local);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The title extra must become the activity title.
        assertEquals("A Short Guide to Houseplants", activity.getTitle().toString());
        return activity.findViewById(R.id.webView);
    }
}
