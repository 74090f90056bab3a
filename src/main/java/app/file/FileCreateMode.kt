package app.file

import com.anggrayudi.storage.file.CreateMode as a_2

enum class FileCreateMode {
    REPLACE,

    CREATE_NEW,

    SKIP;

    // SKIP maps to REUSE only when [reuse] is set, otherwise to CREATE_NEW.
    fun toCreateMode(reuse: Boolean = false) = when (this) {
        // REPLACE and CREATE_NEW map to the a_2 constants of the same name.
        REPLACE -> a_2.REPLACE
        CREATE_NEW -> a_2.CREATE_NEW
        SKIP -> if (reuse) a_2.REUSE else a_2.CREATE_NEW
    }
}
