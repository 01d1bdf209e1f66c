package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

object o0_2 {
    init {
        // Touches the factory companion so it is initialized together with this class.
        ViewModelProvider.Factory.Companion
    }

    /**
     * Always throws; factories must override the create that takes CreationExtras.
     */
    @JvmStatic
    fun <T : ViewModel> a(factory: ViewModelProvider.Factory, modelClass: Class<T>): T =
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " +
                "`CreationExtras` to be passed into `create` method.",
        )

    /**
     * Ignores extras and delegates to the one-argument create of the same factory.
     */
    @JvmStatic
    fun <T : ViewModel> b(
        factory: ViewModelProvider.Factory,
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T = factory.create(modelClass)
}
