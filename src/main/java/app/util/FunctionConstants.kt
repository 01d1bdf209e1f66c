/*
 * Shared lambda instances, so callers reuse one object for identity, constant or no-op functions.
 */
package app.util

private val identityFunction: (Any?) -> Any? = { x: Any? -> x }
private val trueFunction: (Any?) -> Boolean = { x: Any? -> true }
private val nullFunction: (Any?) -> Any? = { x: Any? -> null }
private val unitFunction1: (Any?) -> Unit = { x: Any? -> }
private  val unitFunction2: (Any?, Any?) -> Unit = { x: Any?, y: Any? -> }
private  val unitFunction3: (Any?, Any?, Any?) -> Unit = { x: Any?, y: Any?, z: Any? -> }

/**
 * The lambda ignores its argument, so one instance serves any T.
 */
@Suppress("UNCHECKED_CAST")
fun <T> alwaysTrue(): (T) -> Boolean = trueFunction

fun unitConsumer3(): (Any?, Any?, Any?) -> Unit = unitFunction3
