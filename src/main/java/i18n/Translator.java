/*
 * Chooses between a row's English text and one column of its Translation, going by the default
 * locale's language code.
 */
package i18n;

import java.util.Locale;

import model.Translation;

/**
 * Picks a text in the app language: English is the text of the owning row; every other
 * model.Language key names a column of its Translation row.
 */
public final class Translator {
    private Translator() {
    }

    /**
     * The text for the language of the default locale; the English text when there is no row,
     * no column for that language, or an empty one.
     */
    public static String translate(String text, Translation translation) {
        if (translation == null) {
            return text;
        }
        String value;
        // Only pt, fr, gl, it, ru and hi have columns. For example, a French default locale reads
        // getFr, while en or any unlisted code falls to the default branch and gives the English
        // text.
        switch (Locale.getDefault().getLanguage()) {
            case "pt": value = translation.getPt(); break;
            case "fr": value = translation.getFr(); break;
            case "gl": value = translation.getGl(); break;
            case "it": value = translation.getIt(); break;
            case "ru": value = translation.getRu(); break;
            case "hi": value = translation.getHi(); break;
            default: value = null;
        }
        return value == null || value.isEmpty() ? text : value;
    }
}
