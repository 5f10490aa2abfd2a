// Stand-in for PubNub Chat Components' DefaultDatabase (com.pubnub.components:chat-android, not served
// here): only its UnifiedPayloadMigration, the AutoMigrationSpec that the tree's copy of the 3 to 4
// migration runs after rebuilding the tables; it has nothing more to do afterwards.
package com.pubnub.components

import androidx.room.migration.AutoMigrationSpec

class DefaultDatabase private constructor() {
    class UnifiedPayloadMigration : AutoMigrationSpec
}
