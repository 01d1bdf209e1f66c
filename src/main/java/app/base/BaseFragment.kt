/*
 * Base fragment that inflates the given layout, builds its view binding from the created view and
 * drops the binding when the view is destroyed. onViewCreated calls initListeners before
 * initViews.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import locale.LocaleHelper

abstract class BaseFragment<T : ViewBinding>(layout: Int) : Fragment(layout) {

    private var _binding: T? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    protected val binding: T
        get() = _binding!!

    protected abstract fun createBinding(view: View): T
    abstract fun initViews()
    abstract fun initListeners()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = createBinding(view)
        initListeners()
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Returns without updating the locale when no activity is attached.
        LocaleHelper.update(activity ?: return)
    }
}
