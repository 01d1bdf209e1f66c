package runtime

import java.io.Serializable

/**
 * Base class for lambdas with a fixed arity.
 */
public abstract class Lambda<R>(override val arity: Int) : ArityFunction<R>, Serializable {

    /**
     * The text form is built by Reflections rather than by Any.toString().
     */
    public override fun toString(): String = Reflections.renderLambdaToString(this)
}
