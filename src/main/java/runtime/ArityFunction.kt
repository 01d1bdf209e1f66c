package runtime

/**
 * Function that knows how many parameters it takes.
 */
interface ArityFunction<R> : Function<R> {
    /**
     * The number of parameters the function takes.
     */
    val arity: Int
}
