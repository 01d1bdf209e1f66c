package runtime

import reflect.TypeParam
import reflect.Variance

class TypeParameterReference : TypeParam {

    companion object {
        // Renders the type parameter's name with its variance prefix
        fun render(typeParameter: TypeParam): String = buildString {
            // Only IN and OUT add a prefix, so an invariant T renders as "T" and an OUT one as
            // "out T".
            when (typeParameter.variance) {
                Variance.IN -> append("in ")
                Variance.OUT -> append("out ")
                else -> {}
            }
            append(typeParameter.name)
        }
    }
}
