package runtime

/**
 * Reference to a Java class, used where Kotlin reflection is not available.
 */
class ClassReference(private val jClass: Class<*>, private val moduleName: String) : ClassContainer {
    override fun jClass(): Class<*> {
        return jClass
    }

    /**
     * Equality and hash use only the Java class, so moduleName never affects them.
     */
    override fun equals(other: Any?): Boolean {
        return other is ClassReference && jClass() == other.jClass()
    }

    override fun hashCode(): Int {
        return jClass().hashCode()
    }

    override fun toString(): String {
        return jClass().toString() + " (Kotlin reflection is not available)"
    }
}
