package locale

import android.annotation.SuppressLint
import editor.locale.LocaleHolder
import localeupdate.UninitializedMarker
import java.util.Locale

class LocaleManager(
    val localeStore: LocaleHolder,
    val contextWrapper: UninitializedMarker,
) {

    var locale: Locale = defaultLocale

    companion object {

        private var instance: LocaleManager? = null

        val holder = InstanceHolder()

        @SuppressLint("ConstantLocale")
        val defaultLocale: Locale = Locale.getDefault()
    }

    class InstanceHolder {
        val instance: LocaleManager
            get() {
                check(LocaleManager.instance != null) { "Lingver should be initialized first" }
                return LocaleManager.instance!!
            }
    }
}
