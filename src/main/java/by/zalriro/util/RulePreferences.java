/*
 * Wraps a SharedPreferences file around one boolean, the key "rules accepted", which defaults to
 * false.
 */
package by.zalriro.util;

import android.content.SharedPreferences;

/**
 * Remembers whether the user accepted the rules.
 */
public class RulePreferences {
    private SharedPreferences prefs;

    public RulePreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isAccepted() {
        return prefs.getBoolean("rules accepted", false);
    }

    public void setAccepted() {
        prefs.edit().putBoolean("rules accepted", true).apply();
    }

    public void clear() {
        // Removes every key in the file, not just this flag.
        prefs.edit().clear().apply();
    }
}
