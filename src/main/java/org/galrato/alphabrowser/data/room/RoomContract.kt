/*
 * Gathers the database file name, table names and SQL strings for Room annotations, which need
 * compile-time constants. Each query is a statement prefix joined to a table name.
 */
package org.galrato.alphabrowser.data.room

class RoomContract {
    companion object {
        // Database
        const val DATABASE_ATK = "atk.db"

        // Table
        const val TABLE_PERSONAL = "personal"
        const val TABLE_USER = "user"
        const val TABLE_ADDR = "Addr"

        // Use Room
        private const val SELECT_FROM = "SELECT * FROM "
        private const val DELETE_FROM = "DELETE FROM "
        private const val SELECT_COUNT = "SELECT COUNT(*) FROM "

        /**
         * Evaluates to "DELETE FROM personal" with no WHERE clause, so every row is removed.
         */
        const val DELETE_LOGIN = DELETE_FROM + TABLE_PERSONAL

        const val SELECT_LOGIN = SELECT_FROM + TABLE_PERSONAL

        const val DELETE_USER = DELETE_FROM + TABLE_USER

        const val SELECT_USER = SELECT_FROM + TABLE_USER
    }
}
