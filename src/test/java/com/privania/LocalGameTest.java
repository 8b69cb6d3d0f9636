/*
 * Robolectric tests of the offline game: the levels list, one level's logo grid and the
 * single-logo screen, all reading the shared Quiz singleton. Guesses go through ItemActivity's
 * field and check button, are judged into one of four toasts, and are saved to SerbianLogoPrefs,
 * so the other screens show them after they resume. Because one test swaps in its own first level,
 * tearDown puts the original one back.
 */
package com.privania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.privania.logic.CoreItem;
import com.privania.logic.Item;
import com.privania.logic.Level;
import com.privania.logic.PreferencesController;
import com.privania.logic.Quiz;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LocalGameTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Quiz quiz = Quiz.getInstance();
    private Level firstLevel;

    /**
     * The first level is kept so restoreFirstLevel can put it back at index 0 after a test
     * replaces it.
     */
    @Before
    public void loadFreshProgress() {
        firstLevel = quiz.getLevel(0);
        quiz.loadAllData(context);
    }

    @After
    public void restoreFirstLevel() {
        quiz.addLevel(firstLevel, 0);
    }

    /**
     * Level is 1-based and logo 0-based, the same form LevelActivity puts in its intent (level 3,
     * logo 4 in the grid test).
     */
    private static Intent logoIntent(int level, int logo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemActivity.class);
        intent.putExtra("level", level);
        intent.putExtra("logo", logo);
        return intent;
    }

    private static ItemActivity openLogo(int level, int logo) {
        return Robolectric.buildActivity(ItemActivity.class, logoIntent(level, logo)).setup().get();
    }

    /**
     * Fills the field and presses check, the same path a player takes.
     */
    private static void guess(ItemActivity activity, String text) {
        ((TextView) activity.findViewById(R.id.txtLogoGuess)).setText(text);
        activity.findViewById(R.id.btnCheck).performClick();
    }

    private static String toastText() {
        // Toasts use a custom view, so text and icon are read from its txtToast and imgToast
        // children.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtToast)).getText().toString();
    }

    private static int toastIcon() {
        ImageView icon = ShadowToast.getLatestToast().getView().findViewById(R.id.imgToast);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /**
     * The levels layout alternates rows: an even child holds two buttons and the next odd child
     * holds their two stats labels. Index 5 is child 4, column 1, and its stats are child 5,
     * column 1.
     */
    private static Button levelButton(Activity levels, int index) {
        LinearLayout main = levels.findViewById(R.id.layoutMainLevels);
        return (Button) ((ViewGroup) main.getChildAt(index / 2 * 2)).getChildAt(index % 2);
    }

    private static String levelStats(Activity levels, int index) {
        LinearLayout main = levels.findViewById(R.id.layoutMainLevels);
        return ((TextView) ((ViewGroup) main.getChildAt(index / 2 * 2 + 1)).getChildAt(index % 2)).getText().toString().trim();
    }

    @Test
    public void levelsScreenShowsLevelsAndUnlocksOnReturn() {
        ActivityController<LevelsActivity> controller = Robolectric.buildActivity(LevelsActivity.class).setup();
        LevelsActivity levels = controller.get();

        // 32 levels in pairs make 16 button rows and 16 stats rows, 32 children in all.
        assertEquals(32, ((LinearLayout) levels.findViewById(R.id.layoutMainLevels)).getChildCount());
        assertEquals("Nivo 1", levelButton(levels, 0).getText().toString());
        assertEquals("Nivo 32", levelButton(levels, 31).getText().toString());
        assertEquals("0/21 (0%)", levelStats(levels, 0));
        assertTrue(levelButton(levels, 0).isEnabled());
        assertFalse(levelButton(levels, 1).isEnabled());
        // A locked level's button is disabled and drawn grey.
        assertEquals(Color.GRAY, levelButton(levels, 1).getCurrentTextColor());

        levelButton(levels, 0).performClick();
        Intent opened = shadowOf(levels).getNextStartedActivity();
        assertEquals(LevelActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("level", 0));

        // Pausing and stopping before the guesses and then restarting is what makes the levels
        // screen recount its stats on return.
        controller.pause().stop();
        // 11 correct out of 21 is 52.38%, shown as 52%, and unlocks level 2 but not level 3.
        for (int logo = 0; logo < 11; logo++) {
            guess(openLogo(1, logo), "-");
        }
        controller.restart().resume();

        assertEquals("11/21 (52%)", levelStats(levels, 0));
        assertTrue(levelButton(levels, 1).isEnabled());
        assertEquals(Color.BLACK, levelButton(levels, 1).getCurrentTextColor());
        assertFalse(levelButton(levels, 2).isEnabled());
    }

    @Test
    public void levelGridShowsLogosInOrderAndMarksSolvedOnReturn() {
        Intent intent = new Intent(context, LevelActivity.class).putExtra("level", 3);
        ActivityController<LevelActivity> controller = Robolectric.buildActivity(LevelActivity.class, intent).setup();
        GridView grid = controller.get().findViewById(R.id.gridLogos);
        Level level = quiz.getLevel(2);

        assertEquals(21, grid.getAdapter().getCount());
        for (int i = 0; i < 21; i++) {
            // Each cell is built with a null convertView; an unsolved cell has only its picture.
            ViewGroup cell = (ViewGroup) grid.getAdapter().getView(i, null, grid);
            ImageView picture = (ImageView) cell.getChildAt(0);
            assertEquals((int) level.getLogo(i).getPictureSmall(), shadowOf(picture.getDrawable()).getCreatedFromResId());
            assertEquals(1, cell.getChildCount());
        }

        // Clicking cell 4 opens logo 4 with the grid's 1-based level number.
        grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 4);
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(3, opened.getIntExtra("level", 0));
        assertEquals(4, opened.getIntExtra("logo", -1));

        controller.pause().stop();
        guess(Robolectric.buildActivity(ItemActivity.class, opened).setup().get(), "-");
        controller.restart().resume();

        ViewGroup solvedCell = (ViewGroup) grid.getAdapter().getView(4, null, grid);
        // A solved cell gains the overlay as its second child.
        assertEquals(2, solvedCell.getChildCount());
        assertEquals(R.drawable.overlay_success,
                shadowOf(((ImageView) solvedCell.getChildAt(1)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void logoScreenJudgesSavesAndClosesOnGuess() {
        ItemActivity activity = openLogo(2, 6);
        Item logo = quiz.getLevel(1).getLogo(6);
        assertEquals((int) logo.getPicture(),
                shadowOf(((ImageView) activity.findViewById(R.id.imgLogo)).getDrawable()).getCreatedFromResId());

        // An empty guess is judged wrong like any other miss.
        guess(activity, "");
        assertEquals("Netačno", toastText());

        guess(activity, "Pogrešno");
        assertEquals("Netačno", toastText());
        assertEquals(R.drawable.not_guessed, toastIcon());
        assertFalse(activity.isFinishing());
        // A wrong guess is kept and shown again on reopening, and the screen stays open.
        assertEquals("Pogrešno", openLogo(2, 6).<TextView>findViewById(R.id.txtLogoGuess).getText().toString());

        TextView field = activity.findViewById(R.id.txtLogoGuess);
        field.setText("-");
        // The keyboard's Done action checks the guess the same way the button does.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Tačno!", toastText());
        assertTrue(logo.isSolved());
        assertTrue(activity.isFinishing());
        // The key uses the 1-based level and the 1-based logo: level 2, logo index 6 gives
        // logo_2-7.
        assertEquals("-", context.getSharedPreferences("SerbianLogoPrefs", 0).getString("logo_2-7", null));

        ItemActivity reopened = openLogo(2, 6);
        TextView lockedField = reopened.findViewById(R.id.txtLogoGuess);
        assertFalse(lockedField.isEnabled());
        // A solved logo reopens with the field locked and green and the check button disabled.
        assertEquals(Color.GREEN, ((ColorDrawable) lockedField.getBackground()).getColor());
        assertFalse(reopened.findViewById(R.id.btnCheck).isEnabled());
    }

    @Test
    public void eachResultShowsItsToastAndIcon() {
        // Every logo of this level has the answer Coca Cola, and it goes first, so the results do
        // not depend on the shipped data.
        Level named = new Level(1, "Nivo 1");
        for (int id = 1; id <= 21; id++) {
            named.addLogo(new Item(new CoreItem(id, 1, "Coca Cola", null, null), named, R.drawable.l1_1, R.drawable.l1_1_small));
        }
        quiz.addLevel(named, 0);
        ItemActivity activity = openLogo(1, 0);

        // Four grades in order: an unrelated word, a close misspelling, one of the two words, and
        // both words in another order and case.
        String[][] cases = {
                {"Pepsi", "Netačno"}, {"Coca Kola", "Blizu ste!"}, {"Cola", "Tačno, ali nepotpuno"}, {"cola coca", "Tačno!"}};
        int[] icons = {R.drawable.not_guessed, R.drawable.similar, R.drawable.correct_but_not_full, R.drawable.guessed};
        for (int i = 0; i < cases.length; i++) {
            guess(activity, cases[i][0]);
            assertEquals(cases[i][0], cases[i][1], toastText());
            assertEquals(icons[i], toastIcon());
        }
    }

    @Test
    public void savedGuessesReloadOnStartAndCountInStatsAndUnlocking() {
        PreferencesController preferences = new PreferencesController(quiz, context);
        for (int logo = 0; logo < 11; logo++) {
            preferences.setLastGuess(quiz.getLevel(0).getLogo(logo), "-");
        }
        preferences.setLastGuess(quiz.getLevel(0).getLogo(11), "Pogrešno");
        // Clearing the in-memory state of two logos shows that LevelsActivity restores it from
        // preferences when it starts.
        for (Item item : Arrays.asList(quiz.getLevel(0).getLogo(0), quiz.getLevel(0).getLogo(11))) {
            item.setLastGuessed(null);
            item.setSolved(false);
        }

        LevelsActivity levels = Robolectric.buildActivity(LevelsActivity.class).setup().get();

        assertEquals("11/21 (52%)", levelStats(levels, 0));
        assertTrue(levelButton(levels, 1).isEnabled());
        assertTrue(quiz.getLevel(0).getLogo(0).isSolved());
        assertFalse(quiz.getLevel(0).getLogo(11).isSolved());
        assertEquals("Pogrešno", openLogo(1, 11).<TextView>findViewById(R.id.txtLogoGuess).getText().toString());
        // logo_1-13 is logo index 12, which nothing saved, so the key stays absent.
        assertNull(context.getSharedPreferences("SerbianLogoPrefs", 0).getString("logo_1-13", null));
    }
}
