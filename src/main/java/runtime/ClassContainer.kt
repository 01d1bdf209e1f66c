package runtime

import reflect.DeclarationContainer

/**
 * A declaration container that exposes its backing Java class.
 */
interface ClassContainer : DeclarationContainer {
    fun jClass(): Class<*>
}
