/*
 * Room migration from version 3 to 4 that adds a status column to membership and rebuilds the
 * member, channel and message tables by create, copy, drop and rename. The UnifiedPayloadMigration
 * hook runs last.
 */
package com.pubnub.components;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class DefaultDatabase_AutoMigration_3_4_Impl extends Migration {
    private final AutoMigrationSpec callback;

    public DefaultDatabase_AutoMigration_3_4_Impl() {
        super(3, 4);
        // The spec object's onPostMigrate is called at the end of migrate.
        this.callback = new DefaultDatabase.UnifiedPayloadMigration();
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `membership` ADD COLUMN `status` TEXT DEFAULT NULL");
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_member` (`memberId` TEXT NOT NULL, `name` TEXT, `email` TEXT, `externalId` TEXT, `profileUrl` TEXT, `type` TEXT NOT NULL DEFAULT 'default', `status` TEXT, `custom` TEXT, `eTag` TEXT, `updated` TEXT, PRIMARY KEY(`memberId`))");
        // Only eight columns are copied: type takes its default 'default' and status is left NULL
        // for existing members.
        database.execSQL("INSERT INTO `_new_member` (`profileUrl`,`custom`,`name`,`externalId`,`eTag`,`updated`,`email`,`memberId`) SELECT `profileUrl`,`custom`,`name`,`externalId`,`eTag`,`updated`,`email`,`memberId` FROM `member`");
        database.execSQL("DROP TABLE `member`");
        database.execSQL("ALTER TABLE `_new_member` RENAME TO `member`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_channel` (`channelId` TEXT NOT NULL, `name` TEXT, `description` TEXT, `type` TEXT NOT NULL DEFAULT 'default', `status` TEXT, `custom` TEXT, `profileUrl` TEXT, `eTag` TEXT, `updated` TEXT, PRIMARY KEY(`channelId`))");
        // The old avatarURL values move into profileUrl, and status starts as NULL.
        database.execSQL("INSERT INTO `_new_channel` (`profileUrl`,`custom`,`name`,`description`,`eTag`,`type`,`updated`,`channelId`) SELECT `avatarURL`,`custom`,`name`,`description`,`eTag`,`type`,`updated`,`channelId` FROM `channel`");
        database.execSQL("DROP TABLE `channel`");
        database.execSQL("ALTER TABLE `_new_channel` RENAME TO `channel`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_message` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `contentType` TEXT, `content` TEXT, `createdAt` TEXT NOT NULL DEFAULT '', `custom` TEXT, `publisher` TEXT NOT NULL, `channel` TEXT NOT NULL, `timetoken` INTEGER NOT NULL, `isSent` INTEGER NOT NULL, `exception` TEXT, PRIMARY KEY(`id`))");
        // The old type values move into contentType. The old attachment column is not carried
        // over. content becomes NULL and createdAt becomes the empty string default for existing
        // rows.
        database.execSQL("INSERT INTO `_new_message` (`exception`,`custom`,`channel`,`publisher`,`timetoken`,`isSent`,`id`,`text`,`contentType`) SELECT `exception`,`custom`,`channel`,`publisher`,`timetoken`,`isSent`,`id`,`text`,`type` FROM `message`");
        database.execSQL("DROP TABLE `message`");
        database.execSQL("ALTER TABLE `_new_message` RENAME TO `message`");
        // The publisher index disappeared with the dropped table, so it must be rebuilt.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_message_publisher` ON `message` (`publisher`)");
        // This runs after every table has its final shape, so the hook sees the new columns.
        this.callback.onPostMigrate(database);
    }
}
