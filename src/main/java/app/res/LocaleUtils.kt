package app.res

import java.util.Locale

object LocaleUtils {
    /**
     * Read on every call, so it follows changes to the default locale. Gives the language part only,
     * for example "en" and never "en-US".
     */
    fun getLanguage(): String = Locale.getDefault().language
}
