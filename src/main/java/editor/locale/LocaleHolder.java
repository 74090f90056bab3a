/*
 * Contract for holding a Locale and an enabled flag, each readable and settable.
 */
package editor.locale;

import java.util.Locale;

public interface LocaleHolder {

    Locale getLocale();
    void setLocale(Locale locale);
    boolean isEnabled();
    void setEnabled(boolean enabled);
}
