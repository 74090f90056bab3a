/*
 * Forwards each typed query, unchanged, to the fragment's search service as its search text.
 */
package app.notes.list

internal class SearchQueryListener(private val fragment: NotesListFragment): (String) -> Unit {
    override fun invoke(query: String) {
        fragment.searchService.searchText = query
    }
}
