package deserialization

import pd.a1_2
import pd.y_2

/**
 * Keeps the class proto and its tables so that copies carry the same instances. When source is
 * omitted, a1_2.a is passed to the superclass.
 */
class DeserializedConstructorDescriptor(
    containingDeclaration: pd.e_2,
    original: pd.l_2?,
    annotations: qd.g_2,
    isPrimary: Boolean,
    kind: pd.b_2.a_2,
    private val classProto: je.d_2,
    private val nameResolver: le.c_2,
    private val typeTable: le.g_2,
    private val versionRequirementTable: le.h_2,
    private val outerContext: ef.f_2?,
    source: a1_2? = null
) : sd.f_2(
    containingDeclaration,
    original,
    annotations,
    isPrimary,
    kind,
    source ?: a1_2.a
), ef.b_2 {

    override fun E(): Boolean {
        return false
    }

    override fun getProto(): je.d_2 {
        return this.classProto
    }

    override fun H0(): Boolean {
        return false
    }

    // Copies this descriptor for a new owner, keeping the deserialized proto data
    override fun X0(
        newOwner: pd.m_2,
        original: y_2?,
        kind: pd.b_2.a_2,
        newName: oe.f_2?,
        annotations: qd.g_2,
        source: a1_2
    ): DeserializedConstructorDescriptor {
        // The new owner must be a pd.e_2, or the cast throws. newName is not used, since this
        // constructor takes no name.
        val owner = newOwner as pd.e_2
        // A null original passes. Any other value that is not a pd.l_2 throws ClassCastException.
        val originalDescriptor = original as pd.l_2?
        return DeserializedConstructorDescriptor(
            owner,
            originalDescriptor,
            annotations,
            T,
            kind,
            getProto(),
            getNameResolver(),
            getTypeTable(),
            getVersionRequirementTable(),
            getContainerSource(),
            source
        ).apply {
            k1(this@DeserializedConstructorDescriptor.c1())
        }
    }

    fun getVersionRequirementTable(): le.h_2 {
        return versionRequirementTable
    }

    override fun W(): Boolean {
        return false
    }

    override fun getTypeTable(): le.g_2 {
        return typeTable
    }

    override fun getNameResolver(): le.c_2 {
        return nameResolver
    }

    /**
     * This is the outerContext given at construction. It is null if none was given, and copies
     * keep the same value.
     */
    override fun getContainerSource(): ef.f_2? {
        return outerContext
    }

    override fun z(): Boolean {
        return false
    }

}
