package deserialization

import pd.d0_2
import qe.q_2

/**
 * Gives access to the proto together with the resolver and tables passed alongside it.
 */
interface ProtoMemberDescriptor : pd.m_2, d0_2 {
    fun getContainerSource(): ef.f_2?
    fun getNameResolver(): le.c_2
    fun getProto(): q_2
    fun getTypeTable(): le.g_2
}
