/*
 * Saves the player's last guess for each item in private SharedPreferences under keys of the form
 * logo_<level>-<item id>. On load it restores each guess into its Item and recomputes whether the
 * item is solved.
 */
package com.privania.logic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

@SuppressLint("DefaultLocale")
public class PreferencesController {
    private static final String PREFS_LOGO_PREFIX_KEY = "logo_%d-%d";

    private static final String PREFS_NAME = "SerbianLogoPrefs";

    private Quiz quiz;
    private SharedPreferences settings;

    public PreferencesController(Quiz quiz, Context context) {
        this.quiz = quiz;

        this.settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void loadAllData() {
        for (int lvl = 0; lvl < quiz.getLevelCount(); lvl++)
            for (int i = 0; i < quiz.getLevel(lvl).getLogosCount(); i++) {
                Level level = quiz.getLevel(lvl);
                Item item = level.getLogo(i);
                CoreItem logo = item.getCoreItem();

                // The level part here is the index plus one, while setLastGuess uses
                // Level.getNumber(), so a saved guess is found only if each level's number equals
                // its index plus one.
                String prefKey = String.format(PREFS_LOGO_PREFIX_KEY, lvl + 1, logo.getId());
                // With no saved guess this is "", which getGuessType treats as NOT_GUESSED, so the
                // item loads unsolved.
                String guessed = settings.getString(prefKey, "");
                item.setLastGuessed(guessed);
                item.setSolved(GuessController.isSolved(logo, guessed));
            }
    }

    public void setLastGuess(Item item, String guess) {
        SharedPreferences.Editor editor = settings.edit();

        String prefKey = String.format(PREFS_LOGO_PREFIX_KEY, item.getLevel().getNumber(), item.getCoreItem().getId());
        editor.putString(prefKey, guess);

        editor.commit();
    }
}
