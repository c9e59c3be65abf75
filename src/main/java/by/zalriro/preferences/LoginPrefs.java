package by.zalriro.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginPrefs {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private static LoginPrefs instance = null;

    private LoginPrefs(Context conext) {
        prefs = conext.getSharedPreferences("app shared preference", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Получаем инстанс
     *
     * @param context контекст
     * @return инстанс
     */
    public static LoginPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new LoginPrefs(context);
        }
        return instance;
    }

    /**
     * Из настроек забираем сохранённый логин
     *
     * @return логин
     */
    public String getLogin() {
        return prefs.getString("login", "");
    }

    /**
     * Записываем режим отображения
     *
     * @param mode режим отображения
     */
    public void setDisplayMode(int mode) {
        editor.putInt("display mode key", mode);
        editor.apply();
    }

    /**
     * Записываем логин
     *
     * @param loginValue логин пользователя
     */
    public void setLogin(String loginValue) {
        editor.putString("login", loginValue);
        editor.apply();
    }

    /**
     * Из настроек забираем сохранённый пароль
     *
     * @return пароль
     */
    public String getPassword() {
        return prefs.getString("password", "");
    }

    /**
     * Записываем пароль
     *
     * @param passwordValue пароль пользователя
     */
    public void setPassword(String passwordValue) {
        editor.putString("password", passwordValue);
        editor.apply();
    }

    /**
     * Очищаем все сохранённые настройки
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    /**
     * Проверяем, сохранены ли логин и пароль
     *
     * @return есть ли и логин, и пароль
     */
    public boolean hasCredentials() {
        String login = prefs.getString("login", "");
        String password = prefs.getString("password", "");
        return !login.isEmpty() && !password.isEmpty();
    }

    /**
     * Получаем режим отображения списка
     *
     * @return режим отображение
     */
    public int getDisplayMode() {
        return prefs.getInt("display mode key", 3);
    }

    /**
     * Удаляем сохранённый режим отображения
     */
    public void clearDisplayMode() {
        editor.remove("display mode key");
        editor.apply();
    }

}
