/*
 * Holds the Room migrations that step the notes database from schema version 1 to 20, one version
 * at a time. Each public constant is a Migration whose constructor takes the start and end
 * versions, and whose migrate body runs raw SQL against the SupportSQLiteDatabase. Room chains
 * them in version order, so each step assumes exactly the schema the previous step left behind.
 * Over the chain, separate text and checklist tables are merged into `notes`, `note_colors`
 * becomes `categories`, and the single category foreign key becomes a text list of ids.
 */
package app.seed;

import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room database migrations.
 */
public final class DatabaseMigrations {

    /**
     * Adds the favourite flag to text notes. DEFAULT 0 is needed because SQLite rejects adding a
     * NOT NULL column to a table with rows unless a non-null default is given, and it makes every
     * existing note start as not favourite.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            dB.execSQL("ALTER TABLE `text_notes`"
                    + " ADD COLUMN `is_favourite` INTEGER DEFAULT 0 NOT NULL");
        }
    };

    /**
     * Creates the checklist table. `checklist_items` holds the whole checklist as one TEXT value,
     * not as rows in another table.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            dB.execSQL("CREATE TABLE IF NOT EXISTS `checklist_notes` ("
                    + "`note_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`time_created` INTEGER NOT NULL, "
                    + "`time_updated` INTEGER NOT NULL, "
                    + "`title` TEXT NOT NULL, "
                    + "`is_favourite` INTEGER NOT NULL, "
                    + "`checklist_items` TEXT NOT NULL)");
        }
    };

    /**
     * The empty body still gives Room a step from 3 to 4, so databases at version 3 can keep
     * upgrading without any schema change.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            // From version 3 to 4 - nothing happened
        }
    };

    /**
     * Adds the options column to both note tables. Existing rows get the text '[]', and later
     * steps copy this column forward unchanged.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            dB.execSQL("ALTER TABLE `text_notes`"
                    + " ADD COLUMN `note_options` TEXT DEFAULT '[]' NOT NULL");
            dB.execSQL("ALTER TABLE `checklist_notes`"
                    + " ADD COLUMN `note_options` TEXT DEFAULT '[]' NOT NULL");
        }
    };

    /**
     * Creates the colour table that notes will point to. `color_id` is set explicitly as the
     * primary key and is not AUTOINCREMENT.
     */
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            dB.execSQL("CREATE TABLE IF NOT EXISTS `note_colors` ("
                    + "`color_id` INTEGER NOT NULL, "
                    + "`color` INTEGER NOT NULL, "
                    + "`title` TEXT NOT NULL, "
                    + "`description` TEXT NOT NULL, PRIMARY KEY(`color_id`))");
        }
    };

    /**
     * Rebuilds both note tables so that `color_id` is declared with a foreign key to
     * `note_colors`. Deleting a colour then sets the note's `color_id` to NULL instead of failing
     * or deleting the note.
     */
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            // Existing colours get `is_default` = 0, so after this step no colour is marked as the
            // default.
            dB.execSQL("ALTER TABLE `note_colors`"
                    + " ADD COLUMN `is_default` INTEGER DEFAULT 0 NOT NULL");

            // create new tables with a foreign key to note_colors
            dB.execSQL("CREATE TABLE IF NOT EXISTS `text_notes_new` ("
                    + "`note_id` INTEGER NOT NULL, "
                    + "`time_created` INTEGER NOT NULL, "
                    + "`time_updated` INTEGER NOT NULL, "
                    + "`title` TEXT NOT NULL, "
                    + "`is_favourite` INTEGER NOT NULL, "
                    + "`note_options` TEXT NOT NULL, "
                    + "`color_id` INTEGER DEFAULT NULL, "
                    + "`text` TEXT NOT NULL, "
                    + "PRIMARY KEY(`note_id`), "
                    + "FOREIGN KEY(`color_id`) REFERENCES `note_colors`(`color_id`) "
                    + "ON UPDATE NO ACTION ON DELETE SET NULL )");

            // Same layout as the new text table, with `checklist_items` in place of `text`.
            dB.execSQL("CREATE TABLE IF NOT EXISTS `checklist_notes_new` ("
                    + "`note_id` INTEGER NOT NULL, "
                    + "`time_created` INTEGER NOT NULL, "
                    + "`time_updated` INTEGER NOT NULL, "
                    + "`title` TEXT NOT NULL, "
                    + "`is_favourite` INTEGER NOT NULL, "
                    + "`note_options` TEXT NOT NULL, "
                    + "`color_id` INTEGER DEFAULT NULL, "
                    + "`checklist_items` TEXT NOT NULL, "
                    + "PRIMARY KEY(`note_id`), "
                    + "FOREIGN KEY(`color_id`) REFERENCES `note_colors`(`color_id`) "
                    + "ON UPDATE NO ACTION ON DELETE SET NULL )");

            // copy data from old tables to new without color id
            dB.execSQL("INSERT INTO `text_notes_new` (`note_id`, `time_created`, `time_updated`, "
                    + "`title`, `is_favourite`, `note_options`, `text`) "
                    + "SELECT `note_id`, `time_created`, `time_updated`, `title`, "
                    + "`is_favourite`, `note_options`, `text` "
                    + "FROM `text_notes`");

            // `color_id` is left out of both copies, so every migrated note falls back to DEFAULT
            // NULL, meaning no colour. `note_id` is copied as is, so existing ids stay the same.
            dB.execSQL("INSERT INTO `checklist_notes_new` (`note_id`, `time_created`, `time_updated`, `title`, "
                    + "`is_favourite`, `note_options`, `checklist_items`) "
                    + "SELECT `note_id`, `time_created`, `time_updated`, `title`, "
                    + "`is_favourite`, `note_options`, `checklist_items` "
                    + "FROM `checklist_notes`");

            // remove old tables
            dB.execSQL("DROP TABLE `text_notes`");
            // The old tables must be dropped before the renames, because the target names are
            // still in use until then.
            dB.execSQL("DROP TABLE `checklist_notes`");

            // move new tables to proper names
            dB.execSQL("ALTER TABLE `text_notes_new` RENAME TO `text_notes`");
            // After the rename the new tables sit under the old names, so later migrations and
            // queries address `text_notes` and `checklist_notes` as before.
            dB.execSQL("ALTER TABLE `checklist_notes_new` RENAME TO `checklist_notes`");
        }
    };

    /**
     * Adds the status column to both note tables. Every existing note becomes 'NORMAL'.
     */
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            dB.execSQL("ALTER TABLE `text_notes`"
                    + " ADD COLUMN `note_status` TEXT DEFAULT 'NORMAL' NOT NULL");
            dB.execSQL("ALTER TABLE `checklist_notes`"
                    + " ADD COLUMN `note_status` TEXT DEFAULT 'NORMAL' NOT NULL");
        }
    };

    /**
     * Creates the merged `notes` table but leaves it empty. Rows are copied in by the next
     * migration, and the old tables are dropped in the one after that.
     */
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            dB.execSQL("CREATE TABLE IF NOT EXISTS `notes` ("
                    + "`note_id` INTEGER NOT NULL, "
                    + "`time_created` INTEGER NOT NULL, "
                    + "`time_updated` INTEGER NOT NULL, "
                    + "`is_favourite` INTEGER NOT NULL, "
                    + "`note_options` TEXT NOT NULL, "
                    + "`color_id` INTEGER DEFAULT NULL, "
                    + "`note_status` TEXT NOT NULL DEFAULT 'NORMAL', "
                    + "`note_type` TEXT NOT NULL DEFAULT 'TEXT_NOTE', "
                    + "`title` TEXT NOT NULL, "
                    + "`content` TEXT NOT NULL, "
                    + "PRIMARY KEY(`note_id`), "
                    + "FOREIGN KEY(`color_id`) REFERENCES `note_colors`(`color_id`) "
                    + "ON UPDATE NO ACTION ON DELETE SET NULL )");
        }
    };

    /**
     * Fills `notes` from both old tables. The type column is added to each old table first, with a
     * different default per table, so each existing row carries its own type into the SELECT.
     */
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            // Every existing text note gets 'TEXT_NOTE', and every checklist note gets
            // 'CHECKLIST_NOTE' from the next statement.
            dB.execSQL("ALTER TABLE `text_notes`"
                    + " ADD COLUMN `note_type` TEXT DEFAULT 'TEXT_NOTE' NOT NULL");
            dB.execSQL("ALTER TABLE `checklist_notes`"
                    + " ADD COLUMN `note_type` TEXT DEFAULT 'CHECKLIST_NOTE' NOT NULL");

            // Can be combined since column names are all identical
            String commonColumnNames = "`note_id`, `time_created`, `time_updated`, "
                    + "`is_favourite`, `note_options`, `color_id`, `note_status`, "
                    + "`title`, ";

            // The shared list ends with a comma and a space, so `content` and `note_type` can be
            // appended directly. The text note's `text` goes into `content`.
            dB.execSQL("INSERT INTO `notes` (" + commonColumnNames + "`content`, `note_type`) \n"
                    + "SELECT " + commonColumnNames + "`text`, `note_type` "
                    + "FROM `text_notes`");

            // Checklist rows go into the same table, with `checklist_items` stored as `content`.
            // Rows keep their original `note_id` values as the primary key.
            dB.execSQL("INSERT INTO `notes` (" + commonColumnNames + "`content`, `note_type`) \n"
                    + "SELECT " + commonColumnNames + "`checklist_items`, `note_type` "
                    + "FROM `checklist_notes`");
        }
    };

    /**
     * Drops the old tables only after 9→10 has copied their rows into `notes`. This depends on the
     * two steps running in order.
     */
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            dB.execSQL("DROP TABLE `text_notes`");
            dB.execSQL("DROP TABLE `checklist_notes`");
        }
    };

    /**
     * Adds the colour options column. Existing colours get '[]', and it later becomes
     * `category_options`.
     */
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            dB.execSQL("ALTER TABLE `note_colors`"
                    + " ADD COLUMN `note_color_options` TEXT DEFAULT '[]' NOT NULL");
        }
    };

    /**
     * Creates the attachment table and a join table linking notes to attachments. The join table's
     * composite primary key allows each note–attachment pair at most once.
     */
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            dB.execSQL("CREATE TABLE IF NOT EXISTS `attachments` ("
                    + "`attachment_id` INTEGER NOT NULL, "
                    + "`time_created` INTEGER NOT NULL, "
                    + "`name` TEXT NOT NULL, "
                    + "`size` INTEGER NOT NULL, "
                    + "`mime_type` TEXT NOT NULL, "
                    + "PRIMARY KEY(`attachment_id`))");

            dB.execSQL("CREATE TABLE IF NOT EXISTS `note_attachment_cross_ref` ("
                    + "`note_id` INTEGER NOT NULL, "
                    + "`attachment_id` INTEGER NOT NULL, "
                    + "`is_deleted` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`note_id`, `attachment_id`))");
        }
    };

    /**
     * Adds the attachment URI column. Its default is built from Uri.EMPTY's string form, quoted
     * into the SQL, so existing attachments get that value.
     */
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            dB.execSQL("ALTER TABLE `attachments`"
                    + " ADD COLUMN `uri_string` TEXT DEFAULT '" + Uri.EMPTY + "' NOT NULL");
        }
    };

    /**
     * Renames colours to categories and drops `is_deleted` from the join table. To do this, it
     * renames each old table aside, recreates the table under its current name with the new
     * layout, copies the rows, and then drops the aside copy.
     */
    public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            // Rename old tables
            dB.execSQL("ALTER TABLE `notes` RENAME TO `notes_old`");
            // Renaming first frees `note_colors` as a name. Only the `categories` table is created
            // from it, so after this step no table is called `note_colors`.
            dB.execSQL("ALTER TABLE `note_colors` RENAME TO `note_colors_old`");
            // Renaming the join table first lets the new table reuse the name
            // `note_attachment_cross_ref`.
            dB.execSQL("ALTER TABLE `note_attachment_cross_ref` RENAME TO `note_attachment_cross_ref_old`");

            // recreate new tables
            dB.execSQL("CREATE TABLE IF NOT EXISTS `notes` ("
                    + "`note_id` INTEGER NOT NULL, "
                    + "`time_created` INTEGER NOT NULL, "
                    + "`time_updated` INTEGER NOT NULL, "
                    + "`is_favourite` INTEGER NOT NULL, "
                    + "`note_options` TEXT NOT NULL, "
                    + "`category_id` INTEGER DEFAULT NULL, "
                    + "`note_status` TEXT NOT NULL DEFAULT 'NORMAL', "
                    + "`note_type` TEXT NOT NULL DEFAULT 'TEXT_NOTE', "
                    + "`title` TEXT NOT NULL, "
                    + "`content` TEXT NOT NULL, "
                    + "PRIMARY KEY(`note_id`), "
                    + "FOREIGN KEY(`category_id`) REFERENCES `categories`(`category_id`) "
                    + "ON UPDATE NO ACTION ON DELETE SET NULL )");

            // `notes` is created above with a foreign key to `categories`, which only exists from
            // here. The copies below run after both tables exist.
            dB.execSQL("CREATE TABLE IF NOT EXISTS `categories` ("
                    + "`category_id` INTEGER NOT NULL, "
                    + "`color` INTEGER NOT NULL, "
                    + "`category_options` TEXT NOT NULL, "
                    + "`title` TEXT NOT NULL, "
                    + "`description` TEXT NOT NULL, "
                    + "PRIMARY KEY(`category_id`))");

            // cross ref table without the is_deleted column
            dB.execSQL("CREATE TABLE IF NOT EXISTS `note_attachment_cross_ref` ("
                    + "`note_id` INTEGER NOT NULL, "
                    + "`attachment_id` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`note_id`, `attachment_id`))");

            // Old `color_id` values are copied into `category_id`. The category rows below keep
            // the same ids, so each note still points at the same row.
            dB.execSQL("INSERT INTO `notes` (`note_id`, `time_created`, `time_updated`, `is_favourite`, "
                    + "`note_options`, `category_id`, `note_status`, `title`, `content`, `note_type`) \n"
                    + "SELECT `note_id`, `time_created`, `time_updated`, `is_favourite`, "
                    + "`note_options`, `color_id`, `note_status`, `title`, `content`, `note_type` "
                    + "FROM `notes_old`");

            // `color_id` becomes `category_id` and `note_color_options` becomes
            // `category_options`, so existing ids and options carry over one to one.
            dB.execSQL("INSERT INTO `categories` (`category_id`, `color`, "
                    + "`category_options`, `title`, `description`) \n"
                    + "SELECT `color_id`, `color`, "
                    + "`note_color_options`, `title`, `description` "
                    + "FROM `note_colors_old`");

            // note attachments cross ref join table
            dB.execSQL("INSERT INTO `note_attachment_cross_ref` (`note_id`, `attachment_id`) \n"
                    + "SELECT `note_id`, `attachment_id` "
                    + "FROM `note_attachment_cross_ref_old`");

            // remove old tables
            dB.execSQL("DROP TABLE `notes_old`");
            // The old colour table is dropped only after its rows have gone into `categories`.
            dB.execSQL("DROP TABLE `note_colors_old`");
            // Every old join row is copied whatever its `is_deleted` value was, because that
            // column no longer exists and its value is discarded.
            dB.execSQL("DROP TABLE `note_attachment_cross_ref_old`");
        }
    };

    /**
     * Adds attachment duration in milliseconds. Existing attachments get 0.
     */
    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            dB.execSQL("ALTER TABLE `attachments`"
                    + " ADD COLUMN `duration_ms` INTEGER DEFAULT 0 NOT NULL");
        }
    };

    /**
     * Adds ordering data to notes. Existing notes get the text '{}'.
     */
    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            dB.execSQL("ALTER TABLE `notes`"
                    + " ADD COLUMN `order_data` TEXT DEFAULT '{}' NOT NULL");
        }
    };

    /**
     * Adds timestamps to categories. Existing categories get 0 for both created and updated times.
     */
    public static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            dB.execSQL("ALTER TABLE `categories`"
                    + " ADD COLUMN `time_created` INTEGER DEFAULT 0 NOT NULL");
            dB.execSQL("ALTER TABLE `categories`"
                    + " ADD COLUMN `time_updated` INTEGER DEFAULT 0 NOT NULL");
        }
    };

    /**
     * Adds an icon name to categories. Existing categories get 'LABEL'.
     */
    public static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            dB.execSQL("ALTER TABLE `categories`"
                    + " ADD COLUMN `icon` TEXT DEFAULT 'LABEL' NOT NULL");
        }
    };

    /**
     * Replaces the single `category_id` foreign key with a TEXT list of ids. The notes table is
     * renamed aside, rebuilt without any foreign key, and refilled.
     */
    public static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase dB) {
            // The rename frees the name `notes` for the rebuilt table. The copy then reads from
            // `notes_old`.
            dB.execSQL("ALTER TABLE `notes` RENAME TO `notes_old`");

            // Create the notes table
            dB.execSQL("CREATE TABLE IF NOT EXISTS `notes` ("
                    + "`note_id` INTEGER NOT NULL, "
                    + "`time_created` INTEGER NOT NULL, "
                    + "`time_updated` INTEGER NOT NULL, "
                    + "`is_favourite` INTEGER NOT NULL, "
                    + "`note_options` TEXT NOT NULL DEFAULT '[]', "
                    + "`order_data` TEXT NOT NULL DEFAULT '{}', "
                    + "`category_ids` TEXT NOT NULL DEFAULT '[]', "
                    + "`note_status` TEXT NOT NULL DEFAULT 'NORMAL', "
                    + "`note_type` TEXT NOT NULL DEFAULT 'TEXT_NOTE', "
                    + "`title` TEXT NOT NULL, "
                    + "`content` TEXT NOT NULL, "
                    + "PRIMARY KEY(`note_id`))");

           // The old id is wrapped as a one-element list. For example, `category_id` 5 gives
           // '[5]', and NULL becomes '' through ifnull, so it gives '[]'. Without ifnull,
           // concatenating NULL would yield NULL and break the NOT NULL rule.
           dB.execSQL("INSERT INTO `notes` (`note_id`, `time_created`, `time_updated`, "
                    + "`is_favourite`, `note_options`, `order_data`, `category_ids`, "
                    + "`note_status`, `title`, `content`, `note_type`) \n"
                    + "SELECT `note_id`, `time_created`, `time_updated`, "
                    + "`is_favourite`, `note_options`, `order_data`, '[' || ifnull(`category_id`, '') || ']', "
                    + "`note_status`, `title`, `content`, `note_type` "
                    + "FROM `notes_old`");

           // remove old table
           dB.execSQL("DROP TABLE `notes_old`");
        }
    };
}
