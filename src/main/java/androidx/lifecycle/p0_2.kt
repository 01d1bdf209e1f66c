package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

object p0_2 {
    @JvmStatic
    fun a(owner: ViewModelStoreOwner): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
}
