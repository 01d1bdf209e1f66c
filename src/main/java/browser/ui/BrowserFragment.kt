/*
 * Hosts a WebView browser screen. onCreateView inflates the view binding, then onViewCreated
 * enables JavaScript, loads the starting page and wires the listeners, so both setup steps rely on
 * the binding already existing. A WebViewClient copies each page URL into the search field, and
 * pressing Enter in that field loads its trimmed text. Toolbar clicks are routed through onClick
 * by view id, and the more button opens a bottom sheet whose buttons copy or share the WebView's
 * current URL. The WebView is paused and resumed along with the fragment.
 */
package browser.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.BrowserFragmentBinding
import phone.clean.master.cleaner.cleanergo.R
import app.utils.ToastUtils

class BrowserFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BrowserFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater, not the inflater passed in; attachToParent is
        // false because the fragment manager adds the returned root to container itself.
        binding = BrowserFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Pauses the WebView before the fragment's own pause runs; onResume reverses this order.
     */
    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupWebView runs before setupListeners, so the first loadUrl is issued before the
        // WebViewClient and chrome client are attached.
        setupWebView()
        setupListeners()
    }

    private fun setupListeners() {
        binding.webView.webChromeClient = ProgressChromeClient()

        // All three page callbacks write the same url into searchText, so the field follows
        // redirects as pages start, become visible and finish; a null url leaves the field empty.
        binding.webView.webViewClient = object :WebViewClient(){
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                binding.searchText.setText(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.searchText.setText(url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.searchText.setText(url)
            }
        }
        binding.reloadIcon.setOnClickListener {
            binding.webView.reload()
        }
        // Consumes only an Enter key-down; other keys and the Enter key-up return false, so the
        // EditText handles them normally.
        binding.searchText.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                // Trimming drops every char at or below a space, so whitespace-only input loads
                // nothing although Enter is still consumed; for example, "  example.com " loads
                // "example.com".
                if (binding.searchText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    loadUrlAndHideKeyboard(binding.searchText.text.toString().trim { it <= ' ' })
                }
                true
            } else {
                false
            }
        }
        binding.backIcon.setOnClickListener(this)
        binding.forwardIcon.setOnClickListener(this)
        binding.homeIcon.setOnClickListener(this)
        binding.googleHomeIcon.setOnClickListener(this)
        binding.moreIcon.setOnClickListener(this)
    }

    /**
     * Passes the text straight to loadUrl, then hides the soft keyboard using the root view's
     * window token.
     */
    private fun loadUrlAndHideKeyboard(url: String) {
        if (binding.webView != null) {
            binding.webView.loadUrl(url)
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // Starts at the data URI of the Intent that launched the host activity, and falls back to
        // the Google home page when there is no activity, intent or data.
        binding.webView.loadUrl(activity?.intent?.dataString ?: "https://www.google.com/")
    }

    override fun onClick(v: View?) {
        // v is asserted non-null, so a null view throws NullPointerException; ids with no branch
        // are ignored.
        when (v!!.id) {
            R.id.ivBack -> binding.webView.goBack()
            R.id.ivForward -> binding.webView.goForward()
            // Closes the whole host activity rather than navigating inside the WebView.
            R.id.ivHome -> activity?.finish()
            R.id.ivGoogleHome -> binding.webView.loadUrl("https://www.google.com/")
            R.id.ivMore -> showBrowserOptions()
        }
    }

    private fun showBrowserOptions() {
        // Does nothing when context is null. If a button id is missing from the sheet layout,
        // findViewById returns null and that action is left unbound.
        context?.let { context ->
            val dialog = BottomSheetDialog(context)

            dialog.setContentView(R.layout.bottom_sheet_browser_options)
            dialog.show()

            val btnCopyLink = dialog.findViewById<Button>(R.id.btnCopyLink)
            btnCopyLink?.setOnClickListener {
                // Each button dismisses the sheet before acting, so one tap both closes it and
                // runs the action.
                dialog.dismiss()
                copyLinkToClipboard()
            }

            val btnShareLink = dialog.findViewById<Button>(R.id.btnShareLink)
            btnShareLink?.setOnClickListener {
                dialog.dismiss()
                shareLink()
            }
        }
    }


    /**
     * Copies the current URL as plain text labelled "link" and shows a toast; nothing happens when
     * the URL is null or empty.
     */
    private fun copyLinkToClipboard() {
        if (binding.webView != null) {
            if (!binding.webView.url.isNullOrEmpty()) {
                val clipboard =
                    activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("link", binding.webView.url)
                clipboard.setPrimaryClip(clip)
                ToastUtils.showToast("Link copied")
            }
        }
    }

    /**
     * Sends the current URL as EXTRA_TEXT in a text/plain ACTION_SEND intent, launched directly
     * without a chooser; it is skipped when the URL is null or empty.
     */
    private fun shareLink() {
        if (binding.webView != null) {
            if (!binding.webView.url.isNullOrEmpty()) {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, binding.webView.url)
                startActivity(sendIntent)
            }
        }
    }

    /**
     * Only forwards progress updates to the base WebChromeClient.
     */
    private class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, progressValue: Int) {
            super.onProgressChanged(view, progressValue)
        }
    }
}
