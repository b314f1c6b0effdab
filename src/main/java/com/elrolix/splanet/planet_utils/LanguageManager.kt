/*
 * Stores the user's language choice as an integer in the default shared preferences and applies it
 * to a Context's resources. getNativeLocale maps the stored value to simplified Chinese or US
 * English; DEFAULT and any other number fall back to the system locale. attachBaseContext and
 * initWebViewActivity feed that locale into setLanguage. saveNativeLocale only records the choice,
 * which takes effect when a context next passes through setLanguage. The Build checks choose
 * between the locale-list and single-locale configuration APIs.
 */
package com.elrolix.splanet.planet_utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager
import android.webkit.WebView
import java.util.Locale

/**
 * App语言管理类
 */
object LanguageManager {

    const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    /**
     * The value is what gets persisted, so renumbering would reinterpret choices already saved.
     */
    enum class LocaleEnum(val value: Int) {
        DEFAULT(0), CHINESE(1), ENGLISH(2)
    }

    @JvmStatic
    fun getLocaleEnum(locale: Locale): LocaleEnum {
        // Only the language code is compared, so zh-TW maps to CHINESE and en-GB to ENGLISH.
        return when (locale.language) {
            Locale.CHINA.language -> LocaleEnum.CHINESE
            Locale.US.language -> LocaleEnum.ENGLISH
            else -> LocaleEnum.DEFAULT
        }
    }

    @JvmStatic
    fun getAppLocale(context: Context): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Index 0 is the highest-priority locale in the list.
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
    }

    @JvmStatic
    fun getSystemLocale(): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
    }

    @JvmStatic
    fun getNativeLocale(context: Context): Locale {
        // A missing key yields DEFAULT, which makes the app follow the system locale.
        val language = PreferenceManager.getDefaultSharedPreferences(context)
            .getInt(SELECTED_LANGUAGE, LocaleEnum.DEFAULT.value)
        return if (language == LocaleEnum.CHINESE.value) {
            Locale.SIMPLIFIED_CHINESE
        } else if (language == LocaleEnum.ENGLISH.value) {
            Locale.US
        } else {
            getSystemLocale()
        }
    }

    @JvmStatic
    fun saveNativeLocale(localeEnum: LocaleEnum, context: Context) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        editor.putInt(SELECTED_LANGUAGE, localeEnum.value)
        // apply writes to disk in the background, but the in-memory preferences update at once, so
        // a following getNativeLocale sees the new value.
        editor.apply()
    }

    /**
     * Applies the given locale to the context's resources
     */
    @JvmStatic
    fun setLanguage(context: Context, locale: Locale): Context {
        var configContext = context
        // The configuration is edited in place and pushed back through updateConfiguration, so the
        // passed context's resources change too. From API 17 a new configured context is returned;
        // below that, the same context comes back.
        val config = context.resources.configuration
        config.locale = locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale)
        }
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configContext =  context.createConfigurationContext(config)
        }

        return configContext
    }

    @JvmStatic
    fun initWebViewActivity(activity: Activity) {
        val webview = WebView(activity)
        webview.destroy()
        setLanguage(activity, getNativeLocale(activity))
        setLanguage(activity, getNativeLocale(activity))
    }

    @JvmStatic
    fun attachBaseContext(context: Context?): Context? {
        // A null context returns null without touching preferences.
        return context?.let { setLanguage(it, getNativeLocale(context)) }
    }
}
