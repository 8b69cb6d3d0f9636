/*
 * Robolectric tests for the global screen, which drive GlobalViewActivity and GlobalListActivity
 * against a QuizServer that is created for each test and stopped after it. Session.signIn sets the
 * user and friends that the next Facebook login returns, and Request.getPostedStatuses records
 * what was posted. Results arrive asynchronously, so the tests poll with waitUntil, which also
 * drains the main looper, and then read the newest dialog. upload fills the server's ranking
 * directly before the screen asks for it.
 */
package com.privania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.privania.logic.Answers;
import com.privania.logic.CoreItem;
import com.privania.logic.PreferencesController;
import com.privania.logic.Quiz;
import com.privania.logic.UploadResult;
import com.privania.logic.User;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import javax.net.ssl.SSLContext;

import quizserver.QuizServer;

@RunWith(RobolectricTestRunner.class)
public class GlobalScreenTest {
    /**
     * The ids 1001 and 1002 also appear in upload calls, which lets ranking rows match the
     * signed-in user and friends.
     */
    private static final GraphUser ANA = new GraphUser("1001", "Ana");
    private static final GraphUser BOJAN = new GraphUser("1002", "Bojan");

    private final Context context = RuntimeEnvironment.getApplication();
    private QuizServer server;
    private GlobalViewActivity activity;

    @Before
    public void setUp() throws Exception {
        // The session, pending sign-in and posted statuses are static and outlive a test, so they
        // are reset before each one.
        Session.setActiveSession(null);
        Session.signIn(null, null);
        Request.getPostedStatuses().clear();
        Quiz.getInstance().loadAllData(context);
        // A new server per test keeps rankings uploaded by one test out of the next.
        server = new QuizServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 15 s with a failing assertion instead of hanging.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            // Draining the main looper between polls lets callbacks posted by background work run;
            // without it the condition could never become true.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits for a dialog other than the progress dialog, and gives its message. */
    private static String awaitMessage() throws InterruptedException {
        // ProgressDialog is itself an AlertDialog, so it is skipped in order to wait for the real
        // result or error dialog.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static void press(int button) {
        // Clicks a button on the newest dialog, then drains the looper so the click's effects land
        // before the next assertion.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openGlobalScreen() {
        // setup runs create, start, resume and visible, so the views are ready to click.
        activity = Robolectric.buildActivity(GlobalViewActivity.class).setup().get();
    }

    private Button button(int id) {
        return activity.findViewById(id);
    }

    private boolean logoutEnabled() {
        // A fresh menu is built and both callbacks run on it, so the logout item's enabled state
        // reflects the current sign-in.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        return menu.findItem(R.id.mnuLogout).isEnabled();
    }

    private void signIn(GraphUser user, GraphUser... friends) {
        // The user and friends are set before the screen opens and login is clicked; a null user
        // makes the login fail.
        Session.signIn(user, Arrays.asList(friends));
        openGlobalScreen();
        button(R.id.btnFacebookLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void saveGuesses(int level, String... guesses) {
        // Writes guesses through the game's own preferences class; level is 1-based here, logo
        // indexes are 0-based and follow the argument order.
        PreferencesController preferences = new PreferencesController(Quiz.getInstance(), context);
        for (int i = 0; i < guesses.length; i++) {
            preferences.setLastGuess(Quiz.getInstance().getLevel(level - 1).getLogo(i), guesses[i]);
        }
    }

    private static void upload(long facebookId, String name, int solvedGuesses) throws Exception {
        // The payload's solved count equals solvedGuesses: one item per id from 1, each named "-",
        // the guess the tests treat as correct.
        Answers answers = new Answers(facebookId, "token", name, "1");
        for (int id = 1; id <= solvedGuesses; id++) {
            CoreItem item = new CoreItem(id, 1, "", null, null);
            item.setName("-");
            answers.addItem(item);
        }
        // Posts directly to the test server, bypassing the app, to place other players in the
        // ranking.
        HttpURLConnection connection = (HttpURLConnection) new URL("https://quiz-server.example:9090/users/upload").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new ObjectMapper().writeValueAsBytes(answers));
        }
        // A non-200 status fails right here rather than later in a ranking assertion.
        assertEquals(200, connection.getResponseCode());
    }

    @Test
    public void signInAndOut() {
        signIn(ANA);

        // Login disables both login controls and enables sending and logout; logout below restores
        // the reverse.
        assertEquals("Prijavljeni ste kao Ana", button(R.id.btnFacebookLogin).getText().toString());
        assertFalse(button(R.id.btnFacebookLogin).isEnabled());
        assertFalse(activity.findViewById(R.id.imgFacebookLogin).isEnabled());
        assertTrue(button(R.id.btnSendResults).isEnabled());
        assertTrue(logoutEnabled());

        // Logout goes through the options menu, and the looper is drained so the screen updates
        // before the checks.
        shadowOf(activity).clickMenuItem(R.id.mnuLogout);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Prijava preko Facebooka", button(R.id.btnFacebookLogin).getText().toString());
        assertTrue(button(R.id.btnFacebookLogin).isEnabled());
        assertTrue(activity.findViewById(R.id.imgFacebookLogin).isEnabled());
        assertFalse(button(R.id.btnSendResults).isEnabled());
        assertFalse(logoutEnabled());

        // The login image is a second way in; Bojan is queued as the next login before it is
        // clicked.
        Session.signIn(BOJAN, null);
        activity.findViewById(R.id.imgFacebookLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Prijavljeni ste kao Bojan", button(R.id.btnFacebookLogin).getText().toString());
    }

    @Test
    public void failedSignInLeavesScreenSignedOut() {
        // A null user leaves the session closed and the screen fully signed out.
        signIn(null);

        assertTrue(Session.getActiveSession().isClosed());
        assertEquals("Prijava preko Facebooka", button(R.id.btnFacebookLogin).getText().toString());
        assertTrue(button(R.id.btnFacebookLogin).isEnabled());
        assertFalse(button(R.id.btnSendResults).isEnabled());
        assertFalse(logoutEnabled());
    }

    @Test
    public void sendResultsUploadsGuessesShowsScoreAndPosts() throws Exception {
        // Logos 1, 2 and 4 of level 1 get the correct "-" and logo 3 a wrong guess, giving 3 hits.
        saveGuesses(1, "-", "-", "Pogrešno", "-");
        // Vesna's 5 hits rank above Ana's 3, which puts Ana in 2nd place.
        upload(2002, "Vesna", 5);
        signIn(ANA);

        button(R.id.btnSendResults).performClick();
        assertEquals("Imate 3 pogotka. Vi ste na 2. mestu. Da li želite da to objavite na Facebooku?", awaitMessage());
        // The wrong guess went out without changing the logo that the game checks against.
        assertFalse(Quiz.getInstance().getLevel(0).getLogo(2).isSolved());

        // The first Yes only requests publish_actions and posts nothing; a second send is needed
        // before anything is posted.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Session.getActiveSession().getPermissions().contains("publish_actions"));
        assertTrue(Request.getPostedStatuses().isEmpty());

        button(R.id.btnSendResults).performClick();
        awaitMessage();
        // Kept so it can be checked as closed once the confirmation dialog has replaced it.
        AlertDialog results = ShadowAlertDialog.getLatestAlertDialog();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Rezultat je objavljen na Facebooku.", awaitMessage());
        assertEquals(Collections.singletonList("Imam 3 pogotka i 2. mesto u kvizu logotipa!"), Request.getPostedStatuses());
        assertFalse(results.isShowing());
    }

    @Test
    public void noClosesResultsDialog() throws Exception {
        signIn(ANA);
        button(R.id.btnSendResults).performClick();
        // With no saved guesses and an empty ranking, Ana ranks first with 0 hits.
        assertEquals("Imate 0 pogodaka. Vi ste na 1. mestu. Da li želite da to objavite na Facebooku?", awaitMessage());

        press(DialogInterface.BUTTON_NEGATIVE);

        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(Request.getPostedStatuses().isEmpty());
    }

    @Test
    public void sendResultsSignedOutAsksForLogin() throws Exception {
        openGlobalScreen();
        button(R.id.btnSendResults).performClick();
        assertEquals("Prvo se prijavite preko Facebooka.", awaitMessage());
    }

    @Test
    public void sendResultsWithServerUnreachableShowsError() throws Exception {
        // With nothing listening the connection fails, and the screen shows the same error text as
        // for a server error.
        server.stop();
        signIn(ANA);
        button(R.id.btnSendResults).performClick();
        assertEquals("Greška pri slanju rezultata.", awaitMessage());
    }

    @Test
    public void sendResultsWithServerErrorShowsError() throws Exception {
        server.stop();
        // Binds QuizServer's port so the app reaches this server, which answers every path with
        // 500; -1 means no body is sent.
        HttpsServer failing = HttpsServer.create(new InetSocketAddress("127.0.0.1", QuizServer.PORT), 0);
        failing.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            signIn(ANA);
            button(R.id.btnSendResults).performClick();
            assertEquals("Greška pri slanju rezultata.", awaitMessage());
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            failing.stop(0);
        }
    }

    @Test
    public void refreshListShowsRankingWithFriendsMarked() throws Exception {
        // Uploaded out of score order to show the list sorts by score: Ana 6, Bojan 4, Zoran 2.
        upload(1002, "Bojan", 4);
        upload(1001, "Ana", 6);
        upload(3003, "Zoran", 2);
        // Ana signs in with Bojan as a friend, so the first two rows are marked red and bold.
        signIn(ANA, BOJAN);

        button(R.id.btnRefreshList).performClick();
        // The screen starts GlobalListActivity once the data arrives; Robolectric only records
        // that intent, so it is used to build the list activity here.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        GlobalListActivity list = Robolectric.buildActivity(GlobalListActivity.class, intent).setup().get();
        ListView users = list.findViewById(R.id.lstUsers);

        assertEquals(3, users.getAdapter().getCount());
        String[][] rows = {{"1.", "Ana", "6"}, {"2.", "Bojan", "4"}, {"3.", "Zoran", "2"}};
        for (int i = 0; i < rows.length; i++) {
            View row = users.getAdapter().getView(i, null, users);
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.lblOrdinal)).getText().toString());
            TextView name = row.findViewById(R.id.lblUser);
            assertEquals(rows[i][1], name.getText().toString());
            assertEquals(rows[i][2], ((TextView) row.findViewById(R.id.lblScore)).getText().toString());
            assertEquals(i < 2 ? Color.RED : Color.BLACK, name.getCurrentTextColor());
            assertEquals(i < 2 ? Typeface.BOLD : Typeface.NORMAL, name.getTypeface().getStyle());
        }

        CheckBox friends = list.findViewById(R.id.chkFriends);
        assertTrue(friends.isEnabled());
        // The friends filter keeps the two marked rows, Ana and Bojan; a second click restores all
        // three.
        friends.performClick();
        assertEquals(2, users.getAdapter().getCount());
        friends.performClick();
        assertEquals(3, users.getAdapter().getCount());
    }

    @Test
    public void refreshListSignedOutMarksNobody() throws Exception {
        upload(1001, "Ana", 6);
        openGlobalScreen();

        button(R.id.btnRefreshList).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        GlobalListActivity list = Robolectric.buildActivity(GlobalListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();

        // Signed out there is no friend set, so the filter is disabled and no row is colored.
        assertFalse(list.<CheckBox>findViewById(R.id.chkFriends).isEnabled());
        ListView users = list.findViewById(R.id.lstUsers);
        assertEquals(Color.BLACK, ((TextView) users.getAdapter().getView(0, null, users).findViewById(R.id.lblUser)).getCurrentTextColor());
    }

    @Test
    public void refreshListWithServerUnreachableShowsError() throws Exception {
        server.stop();
        openGlobalScreen();
        button(R.id.btnRefreshList).performClick();
        // Fetching the list uses its own error text, separate from the one for sending results.
        assertEquals("Greška pri preuzimanju podataka.", awaitMessage());
    }

    @Test
    public void resultsAndPostUseThePluralFormOfEachCount() throws Exception {
        signIn(ANA);
        // publish_actions is granted up front so each Yes posts at once instead of first asking
        // for permission.
        Session.getActiveSession().requestNewPublishPermissions(
                new Session.NewPermissionsRequest(activity, Collections.singletonList("publish_actions")));
        shadowOf(Looper.getMainLooper()).idle();
        // showResults is private; reflection lets the test feed chosen counts without a server.
        Method showResults = GlobalViewActivity.class.getDeclaredMethod("showResults", UploadResult.class);
        showResults.setAccessible(true);

        // Each row holds hits, the number of other players sharing 4th place, the expected dialog
        // text and the expected post. Serbian count forms: 1 and 21 take "pogodak", 3 and 22
        // "pogotka", 5, 11 and 12 "pogodaka"; sharing with 1 or 21 players uses "igračem".
        Object[][] cases = {
                {1, 0, "Imate 1 pogodak. Vi ste na 4. mestu.", "Imam 1 pogodak i 4. mesto u kvizu logotipa!"},
                {3, 1, "Imate 3 pogotka. Vi ste na 4. mestu, koje delite sa još 1 igračem.", "Imam 3 pogotka i 4. mesto u kvizu logotipa!"},
                {5, 3, "Imate 5 pogodaka. Vi ste na 4. mestu, koje delite sa još 3 druga igrača.", "Imam 5 pogodaka i 4. mesto u kvizu logotipa!"},
                {11, 5, "Imate 11 pogodaka. Vi ste na 4. mestu, koje delite sa još 5 drugih igrača.", "Imam 11 pogodaka i 4. mesto u kvizu logotipa!"},
                {21, 11, "Imate 21 pogodak. Vi ste na 4. mestu, koje delite sa još 11 drugih igrača.", "Imam 21 pogodak i 4. mesto u kvizu logotipa!"},
                {12, 21, "Imate 12 pogodaka. Vi ste na 4. mestu, koje delite sa još 21 igračem.", "Imam 12 pogodaka i 4. mesto u kvizu logotipa!"},
                {22, 22, "Imate 22 pogotka. Vi ste na 4. mestu, koje delite sa još 22 druga igrača.", "Imam 22 pogotka i 4. mesto u kvizu logotipa!"}};
        for (Object[] c : cases) {
            // Cleared each round so the assertion sees only this round's post.
            Request.getPostedStatuses().clear();
            showResults.invoke(activity, new UploadResult((Integer) c[0], 4, (Integer) c[1], null));
            String message = awaitMessage();
            assertEquals(c[2] + " Da li želite da to objavite na Facebooku?", message);
            press(DialogInterface.BUTTON_POSITIVE);
            assertEquals(Collections.singletonList((String) c[3]), Request.getPostedStatuses());
        }
    }

    @Test
    public void friendsFilterShowsOnlyMarkedUsers() {
        User[] users = {new User(1L, "Ana", 9), new User(2L, "Bojan", 7), new User(3L, "Ceca", 5)};
        // The list intent is built by hand with the extras the activity reads; friend ids are
        // strings and may include ids absent from the list, such as 99.
        Intent intent = new Intent(context, GlobalListActivity.class)
                .putExtra("com.privania.GlobalList", users)
                .putExtra("com.privania.Friends", new HashSet<>(Arrays.asList("3", "99")));
        GlobalListActivity list = Robolectric.buildActivity(GlobalListActivity.class, intent).setup().get();
        ListView shown = list.findViewById(R.id.lstUsers);

        list.<CheckBox>findViewById(R.id.chkFriends).setChecked(true);

        // Filtering keeps each user's original rank, so Ceca still shows as 3rd.
        assertEquals(1, shown.getAdapter().getCount());
        View row = shown.getAdapter().getView(0, null, shown);
        assertEquals("3.", ((TextView) row.findViewById(R.id.lblOrdinal)).getText().toString());
        assertEquals("Ceca", ((TextView) row.findViewById(R.id.lblUser)).getText().toString());
    }
}
