package coroutines

private class ChildNode(
    parent: Job
) : JobNode(parent) {
    /**
     * Returns false for every cause the child reports, regardless of type.
     */
    override fun childCancelled(cause: Throwable): Boolean = false
}
