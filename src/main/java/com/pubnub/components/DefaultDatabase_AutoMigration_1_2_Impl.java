/*
 * Room migration from database version 1 to 2 whose migrate runs no statements, so only the
 * version number changes.
 */
package com.pubnub.components;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class DefaultDatabase_AutoMigration_1_2_Impl extends Migration {
    public DefaultDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
    }
}
