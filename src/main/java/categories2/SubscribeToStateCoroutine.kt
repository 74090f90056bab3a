/*
 * Suspends while collecting categoryFlow, and StateCollector refreshes the picker lists on each
 * emission.
 */
package categories2

suspend fun subscribeToStateCoroutine(vm: CategoryEditViewModel) {
    vm.categoryFlow.collect(StateCollector(vm))
}
