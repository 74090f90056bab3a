/*
 * Returns its fixed SQL string, and apply leaves the continuation untouched.
 */
package query

class QueryImpl(val query: String) : Queryable {
    override fun sql(): String = query

    override fun apply(continuation: Continuation) {
    }
}
