/*
 * Room migration from version 4 to 5 that adds a published flag to messages and creates the
 * remote_timetoken table.
 */
package com.pubnub.components;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class DefaultDatabase_AutoMigration_4_5_Impl extends Migration {
    public DefaultDatabase_AutoMigration_4_5_Impl() {
        super(4, 5);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // SQLite needs a default when ALTER TABLE adds a NOT NULL column, so existing rows get
        // published = 0.
        database.execSQL("ALTER TABLE `message` ADD COLUMN `published` INTEGER NOT NULL DEFAULT 0");
        // The composite primary key allows one row per pair of table and channelId.
        database.execSQL("CREATE TABLE IF NOT EXISTS `remote_timetoken` (`table` TEXT NOT NULL, `channelId` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, PRIMARY KEY(`table`, `channelId`))");
    }
}
