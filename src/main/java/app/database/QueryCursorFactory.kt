// The served library marks the classes and members used here internal; they are public in its bytecode.
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE"
)

package app.database

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import kotlin.jvm.functions.Function4

// kind 0 binds the wrapped query's arguments; any other kind delegates to the wrapped factory function
class QueryCursorFactory(val target: Any, val kind: Int) :
    SQLiteDatabase.CursorFactory {

    override fun newCursor(
        db: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        query: String?,
        sqLiteQuery: SQLiteQuery?
    ): Cursor {
        return when (kind) {
            0 -> {
                // Kind 0 requires a SupportSQLiteQuery target, or this cast throws.
                val q = target as SupportSQLiteQuery
                // Arguments must be bound before the cursor is built so the query runs with them.
                // A null query throws here.
                q.bindTo(FrameworkSQLiteProgram(sqLiteQuery!!))
                SQLiteCursor(driver, query, sqLiteQuery)
            }

            else -> {
                // Unchecked: a target with another signature fails only when invoked.
                @Suppress("UNCHECKED_CAST")
                val function =
                    target as Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Cursor>
                function.invoke(db, driver, query, sqLiteQuery)
            }
        }
    }
}
