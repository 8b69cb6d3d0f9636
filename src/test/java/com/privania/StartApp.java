/*
 * Drives the app by hand under Robolectric with a stack of activity controllers, whose top is the
 * screen that taps act on. start brings up the QuizServer and a signed-in user. For each tap it
 * runs tap, which clicks or types into the top screen or a showing dialog, and then settle. settle
 * pumps the main looper until the tap's effect appears, then pushes, pops or prints. shownDialog
 * and shownToast remember what was last printed, so each dialog and toast is printed once.
 */
package com.privania;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.Session;
import com.facebook.model.GraphUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;

import quizserver.QuizServer;

/**
 * The start (see README): opens the main menu under Robolectric with the quiz server stand-in
 * running and the Facebook stand-in signing in -Dplayer, then follows -Dtaps, comma-separated:
 * a button's text taps it, "#n" taps cell n of a grid or list, "=text" types into the field,
 * "back" leaves the screen. Each screen and dialog is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Controllers of the open screens, newest on top. settle pushes one when a screen starts
     * another and pops one when the top screen finishes; tap and print always act on the top one.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Last dialog printed by settle, compared by identity so a dialog that is still showing is not
     * printed again. While it shows, tap looks for buttons in it first.
     */
    private AlertDialog shownDialog;
    /**
     * Last toast printed, so settle prints a toast only when ShadowToast reports a different one;
     * it is null until the first toast.
     */
    private Toast shownToast;

    @Test
    public void start() throws Exception {
        QuizServer server = new QuizServer();
        // Signs in player id 1 with no friends, named by -Dplayer or by the default when that is
        // unset, before any screen exists.
        Session.signIn(new GraphUser("1", System.getProperty("player", "Igrač")), null);
        // The finally stops the server even when a tap throws, so its port is freed.
        try {
            // setup runs create, start and resume and makes the screen visible, so the first print
            // sees laid-out views.
            screens.push(Robolectric.buildActivity(MainActivity.class).setup());
            print();
            // Splitting an empty or unset -Dtaps gives one empty string, and ",," gives empty
            // pieces; the isEmpty check skips both.
            for (String tap : System.getProperty("taps", "").split(",")) {
                if (!tap.isEmpty()) {
                    System.out.println("> " + tap);
                    tap(screens.peek().get(), tap);
                    // Each tap waits for its outcome before the next one, so the next tap goes to
                    // whatever screen is then on top.
                    settle();
                }
            }
        } finally {
            server.stop();
        }
    }

    private void tap(Activity activity, String tap) {
        if (tap.equals("back")) {
            // finish only marks the activity as finishing; settle then sees isFinishing, destroys
            // it and resumes the screen below.
            activity.finish();
        } else if (tap.startsWith("=")) {
            // Types into the first visible EditText in depth-first order, so with several fields
            // only the first one in the tree can be filled.
            find(activity.getWindow().getDecorView(), EditText.class, null).setText(tap.substring(1));
        } else if (tap.startsWith("#")) {
            AdapterView<?> list = find(activity.getWindow().getDecorView(), AdapterView.class, null);
            int position = Integer.parseInt(tap.substring(1));
            // getView with a null convert view builds a fresh cell to pass as the clicked view,
            // and the position doubles as the row id; "#2" clicks the third cell.
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        } else {
            // A showing dialog is searched first, so its "OK" wins over a screen view with the
            // same text; with no match there, the screen is searched.
            View dialogView = shownDialog != null && shownDialog.isShowing() ? shownDialog.getWindow().getDecorView() : null;
            View view = dialogView != null ? find(dialogView, TextView.class, tap) : null;
            (view != null ? view : find(activity.getWindow().getDecorView(), TextView.class, tap)).performClick();
        }
    }

    /** Runs the main thread until the background work of a tap has shown its result. */
    private void settle() throws InterruptedException {
        // Taken before looping, so a started or finishing activity is checked on the screen that
        // got the tap.
        Activity current = screens.peek().get();
        // Up to 300 rounds with a 20 ms sleep each, so a tap waits about six seconds for work off
        // the main thread, such as a server call, before the screen is printed as it stands.
        for (int i = 0; i < 300; i++) {
            // Runs everything posted to the main looper, including session and request callbacks
            // posted through a Handler.
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.getLatestToast() != shownToast) {
                shownToast = ShadowToast.getLatestToast();
                // Toasts use a custom view, so the text is read from its txtToast TextView.
                System.out.println("[toast] " + ((TextView) shownToast.getView().findViewById(R.id.txtToast)).getText());
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                // The covered screen is paused and stopped but kept on the stack, so a later back
                // can restart it.
                screens.peek().pause().stop();
                // The intent goes to buildActivity so the new screen receives its extras.
                screens.push(Robolectric.buildActivity(classOf(next), next).setup());
                print();
                return;
            }
            if (current.isFinishing()) {
                screens.pop().pause().stop().destroy();
                screens.peek().restart().resume();
                print();
                return;
            }
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // ProgressDialog is an AlertDialog too; skipping it keeps a waiting spinner from
            // ending settle before the result arrives.
            if (dialog != null && dialog != shownDialog && dialog.isShowing() && !(dialog instanceof ProgressDialog)) {
                shownDialog = dialog;
                System.out.println("[dialog] " + shadowOf(dialog).getMessage());
                // Only the dialog's message is printed; the screen beneath is not printed again.
                return;
            }
            Thread.sleep(20);
        }
        // Reached when no new screen, finish or dialog came within the 300 rounds, for example
        // after typing, so the top screen is printed once more.
        print();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Loads the class named by the intent's component, which an explicit intent sets.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void print() {
        Activity activity = screens.peek().get();
        System.out.println("== " + activity.getClass().getSimpleName());
        // Every view gets the same two-space indent, because the recursion never deepens it, so
        // the tree prints flat.
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // && binds before ||: an EditText is printed even when empty, so fields show up, while
        // other TextViews, buttons included, are printed only when they have text.
        if (view instanceof EditText || view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\""
                    + (view.isEnabled() ? "" : " (disabled)"));
        } else if (view instanceof AdapterView) {
            System.out.println(indent + view.getClass().getSimpleName() + " with " + ((AdapterView<?>) view).getAdapter().getCount() + " cells");
            // Cells are counted, not walked; they are reached with "#n".
            return;
        } else if (view.getContentDescription() != null) {
            System.out.println(indent + view.getClass().getSimpleName() + " [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Searches depth-first, parent before children, and the first match wins. Text must equal
        // the whole view text, and callers pass text only with TextView, so the cast holds.
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE
                && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
