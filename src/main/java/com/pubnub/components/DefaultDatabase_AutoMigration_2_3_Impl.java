/*
 * Room migration from version 2 to 3 that rebuilds the message table in four steps: create a
 * replacement table, copy every row, drop the old table and rename the new one.
 */
package com.pubnub.components;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class DefaultDatabase_AutoMigration_2_3_Impl extends Migration {
    public DefaultDatabase_AutoMigration_2_3_Impl() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The rebuild is needed because SQLite's ALTER TABLE cannot change column constraints or
        // the primary key, which here is id.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_message` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `text` TEXT, `attachment` TEXT, `custom` TEXT, `publisher` TEXT NOT NULL, `channel` TEXT NOT NULL, `timetoken` INTEGER NOT NULL, `isSent` INTEGER NOT NULL, `exception` TEXT, PRIMARY KEY(`id`))");
        // All ten columns are copied by name, so no row data is lost.
        database.execSQL("INSERT INTO `_new_message` (`exception`,`attachment`,`custom`,`channel`,`publisher`,`timetoken`,`isSent`,`id`,`text`,`type`) SELECT `exception`,`attachment`,`custom`,`channel`,`publisher`,`timetoken`,`isSent`,`id`,`text`,`type` FROM `message`");
        database.execSQL("DROP TABLE `message`");
        database.execSQL("ALTER TABLE `_new_message` RENAME TO `message`");
        // The index was dropped along with the old table, so it is recreated on the renamed table.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_message_publisher` ON `message` (`publisher`)");
    }
}
