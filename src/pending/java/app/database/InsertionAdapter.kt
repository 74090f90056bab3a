package app.database

import query.f_2

/**
 * Binds values to a shared statement and executes it once per value,
 * releasing the statement afterwards.
 */
abstract class InsertionAdapter<in Value>(database: Database) : SharedStatement(database) {

    fun insert(value: Value) {
        val statement = createQuery()
        try {
            bind(statement, value)
            statement.E()
        } finally {
            // In finally, so the statement is released even when bind or execution throws.
            release(statement)
        }
    }

    /**
     * One statement serves every value. An empty list executes nothing, and rows executed before a
     * failure stay.
     */
    fun insertAll(entities: List<Value>) {
        val statement = createQuery()
        try {
            for (value in entities) {
                bind(statement, value)
                statement.E()
            }
        } finally {
            release(statement)
        }
    }

    abstract fun bind(statement: f_2, value: Value)

}
