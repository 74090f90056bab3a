package app.database

import query.f_2

/**
 * Binds values to a shared statement and inserts them, returning the new row ids
 * when inserting a list.
 */
abstract class InsertionAdapterWithIds<Value>(database: Database) : SharedStatement(database) {
    fun insert(value: Value) {
        val statement = createQuery()
        try {
            bind(statement, value)
            statement.z0()
        } finally {
            release(statement)
        }
    }

    /**
     * Ids come back in the same order as entities, and an empty list gives an empty list.
     */
    fun insertAndReturnIds(entities: List<Value>): List<Long> {
        val statement = createQuery()
        try {
            return buildList {
                for (value in entities) {
                    bind(statement, value)
                    add(statement.z0())
                }
            }
        } finally {
            // Released even on failure, while rows inserted before the failure are not undone
            // here.
            release(statement)
        }
    }

    abstract fun bind(statement: f_2, value: Value)
}
