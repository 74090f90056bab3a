package path

/**
 * Splits path ("/parent/child") to a list of tokens (["parent", "child"]).
 * @param path path in filesystem
 */
internal fun splitPath(path: String): List<String> {
    // Empty tokens from leading, trailing or doubled slashes are dropped, so "//a///b/" gives
    // ["a", "b"].
    return path
        .split('/')
        .map { component -> component.trimSlashes() }
        .filter { it.isNotEmpty() }
}


/**
 * Checks whether this path is a child path of [parentPath].
 * @param parentPath parent path
 */
fun String.isChildPath(parentPath: String): Boolean {
    val parentComponents = splitPath(parentPath)
    val childComponents = splitPath(this)

    if (parentComponents.size > childComponents.size) return false

    val subsetOfChildEqualsParentComponents = childComponents.take(parentComponents.size)

    // A path counts as its own child, and every path is a child of "/" because that has no
    // components.
    return subsetOfChildEqualsParentComponents == parentComponents
}


/**
 * Trims '/' from the start and the end.
 */
internal fun String.trimSlashes(): String {
    return trim('/')
}
