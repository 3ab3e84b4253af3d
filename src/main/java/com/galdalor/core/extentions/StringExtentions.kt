package com.galdalor.core.extentions

/**
 * Replaces Arabic-Indic (٠-٩) and Persian (۰-۹) digits with the ASCII ones, and the Arabic
 * decimal separator (٫) with a dot, so "١٢٫٥" gives "12.5". Everything else is kept.
 */
fun String.toEnglishNumbers(): String {
    val result = StringBuilder(length)
    for (c in this) {
        result.append(
            when (c) {
                in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
                '\u066B' -> '.'
                else -> c
            }
        )
    }
    return result.toString()
}
