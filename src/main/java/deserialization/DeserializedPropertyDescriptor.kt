package deserialization

import pd.a1_2
import pd.y_2
import pd.z0_2
import sd.g0_2
import sd.p_2

/**
 * Copies reuse this proto and these tables as the same references, so nothing is read again.
 */
class DeserializedPropertyDescriptor(
    containingDeclaration: pd.m_2,
    original: z0_2?,
    annotations: qd.g_2,
    name: oe.f_2,
    kind: pd.b_2.a_2,
    private val propertyProto: je.i_2,
    private val nameResolver: le.c_2,
    private val typeTable: le.g_2,
    private val versionRequirementTable: le.h_2,
    private val outerContext: ef.f_2?,
    source: a1_2? = null
) : g0_2(
    containingDeclaration,
    original,
    annotations,
    name,
    kind,
    source ?: a1_2.a
), ef.b_2 {

    // Copies this descriptor for a new owner, keeping the current name unless a new one is given
    override fun X0(
        newOwner: pd.m_2,
        original: y_2?,
        kind: pd.b_2.a_2,
        newName: oe.f_2?,
        annotations: qd.g_2,
        source: a1_2
    ): p_2 {
        // newOwner needs no cast because the constructor accepts any pd.m_2. A null original is
        // allowed; anything else that is not a z0_2 throws.
        val originalDescriptor = original as z0_2?
        return DeserializedPropertyDescriptor(
            newOwner,
            originalDescriptor,
            annotations,
            newName ?: a(),
            kind,
            getProto(),
            getNameResolver(),
            getTypeTable(),
            getVersionRequirementTable(),
            getContainerSource(),
            source
        ).apply {
            k1(this@DeserializedPropertyDescriptor.c1())
        }
    }

    override fun getProto(): je.i_2 {
        return this.propertyProto
    }

    fun getVersionRequirementTable(): le.h_2 {
        return versionRequirementTable
    }

    override fun getTypeTable(): le.g_2 {
        return typeTable
    }

    override fun getNameResolver(): le.c_2 {
        return nameResolver
    }

    /**
     * This is null when the property was created without an outer context, and copies pass the
     * same value on.
     */
    override fun getContainerSource(): ef.f_2? {
        return outerContext
    }

}
