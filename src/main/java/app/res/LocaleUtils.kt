package app.res

import java.util.Locale

/**
 * Read on every access, so it follows changes to the default locale. Gives the language part only,
 * for example "en" and never "en-US".
 */
val language: String
    get() = Locale.getDefault().language
