/*
 * Typed static get and put helpers over the one SharedPreferences file held by
 * SharedPreferencesHelper. Each call that passes the null check first obtains that helper with the
 * given context, so the first call in the process fixes the application context for all later
 * ones. Getters return the default and putters do nothing when the context is null. Getters and
 * putters also swallow exceptions after logging them through LogTool.w, so callers get a default
 * or nothing instead of an exception. Writes go through the nested SharedPreferencesCompat, which
 * uses a reflectively found Editor.apply and falls back to a synchronous commit.
 */
package com.chuanglan.sdk.tools;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Method;

/**
 * 此类描述的是：SpTool
 */
public class SpTool {

    /**
     * 移除所有内容
     *
     * @param context context
     */
    public static void clear(Context context) {
        try {
            // The context is not null-checked here. If the helper already exists the context is
            // ignored; otherwise the NullPointerException from getInstance is caught and logged
            // below. Only this preferences file is cleared.
            SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().clear());
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG", "clear--Exception", e);
        }
    }

    /**
     * 获取值(Boolean)
     *
     * @param context      context
     * @param key          key
     * @param defaultValue defaultValue
     * @return Boolean
     */
    public static boolean getBoolean(Context context, final String key, boolean defaultValue) {
        if (null == context) {
            return defaultValue;
        }
        try {
            // The default comes back both when the key is absent and, through the catch, when the
            // stored value has another type, because SharedPreferences throws ClassCastException
            // on a type mismatch.
            return SharedPreferencesHelper.getInstance(context).getSp().getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG", "getBoolean--Exception__key", key, "defaultValue", defaultValue, "e", e);
        }
        return defaultValue;
    }

    /**
     * 获取值(Integer)
     *
     * @param context      context
     * @param key          key
     * @param defaultValue defaultValue
     * @return Integer
     */
    public static int getInt(Context context, final String key, int defaultValue) {
        if (null == context) {
            return defaultValue;
        }
        try {
            // Example: a key written with putLong and read here throws ClassCastException, so the
            // caller receives defaultValue.
            return SharedPreferencesHelper.getInstance(context).getSp().getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG", "getInt--Exception__key", key, "defaultValue", defaultValue, "e", e);
        }
        return defaultValue;
    }

    /**
     * 获取值(Long)
     *
     * @param context      context
     * @param key          key
     * @param defaultValue defaultValue
     * @return Long
     */
    public static long getLong(Context context, final String key, long defaultValue) {
        if (null == context) {
            return defaultValue;
        }
        try {
            return SharedPreferencesHelper.getInstance(context).getSp().getLong(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG", "getLong--Exception__key", key, "defaultValue", defaultValue, "e", e);
        }
        return defaultValue;
    }

    /**
     * 获取值(String)
     *
     * @param context      context
     * @param key          key
     * @param defaultValue defaultValue
     * @return String
     */
    public static String getString(Context context, final String key, String defaultValue) {
        if (null == context) {
            return defaultValue;
        }
        try {
            // A null defaultValue is passed straight through, so callers must expect null when the
            // key is missing.
            return SharedPreferencesHelper.getInstance(context).getSp().getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG", "getString--Exception__key", key, "defaultValue", defaultValue, "e", e);
        }
        return defaultValue;
    }

    /**
     * 存储值(Boolean)
     *
     * @param context context
     * @param key     key
     * @param value   value
     */
    public static void putBoolean(Context context, String key, boolean value) {
        if (null == context) {
            return;
        }
        try {
            // Each put is handed to SharedPreferencesCompat.apply at once, so every value is
            // written on its own rather than batched with others.
            SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().putBoolean(key, value));
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG", "putBoolean--Exception", key, "value", value, "e", e);
        }
    }

    /**
     * 存储值(Integer)
     *
     * @param context context
     * @param key     key
     * @param value   value
     */
    public static void putInt(Context context, String key, int value) {
        if (null == context) {
            return;
        }
        try {
            SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().putInt(key, value));
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG", "putInt--Exception", key, "value", value, "e", e);
        }
    }

    /**
     * 存储值(Long)
     *
     * @param context context
     * @param key     key
     * @param value   value
     */
    public static void putLong(Context context, String key, long value) {
        if (null == context) {
            return;
        }
        try {
            SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().putLong(key, value));
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG", "putLong--Exception", key, "value", value, "e", e);
        }
    }

    /**
     * 存储值(String)
     *
     * @param context context
     * @param key     key
     * @param value   value
     */
    public static void putString(Context context, String key, String value) {
        if (null == context) {
            return;
        }
        try {
            // Under SharedPreferences rules a null value removes the key, so a later getString
            // returns the caller's default.
            SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().putString(key, value));
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG", "putString--Exception", key, "value", value, "e", e);
        }
    }

    /**
     * 此类描述的是：SharedPreferencesCompat
     */
    private static class SharedPreferencesCompat {

        /**
         * Resolved once, when the nested class is first used. A null result means every later
         * write falls back to commit.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        private static Method findApplyMethod() {
            try {
                // A lookup failure is only printed, which leaves the field null.
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * 如果找到则每次使用该方法，反之使用commit
         */
        static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when no apply method was found or when invoke threw, so the edit is still
            // written synchronously instead of being dropped.
            editor.commit();
        }
    }
}
