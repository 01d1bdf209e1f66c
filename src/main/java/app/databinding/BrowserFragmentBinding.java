/*
 * Provides view binding, without data binding, for fragment_browser. The layout is a
 * ConstraintLayout root holding two ConstraintLayouts, a search EditText, six ImageViews, a
 * TextView and a WebView. inflate always inflates the view detached, attaches it afterwards if
 * asked, and then delegates to bind. bind looks up every child by id and builds the binding only
 * if all eleven are present. Otherwise it throws a NullPointerException that names the first id it
 * could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.clean.master.cleaner.cleanergo.R;

public final class BrowserFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, as the ViewBinding interface requires. It is the
   * view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final ImageView googleHomeIcon;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView reloadIcon;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final WebView webView;

  private BrowserFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clSearch,
      @NonNull EditText searchText, @NonNull ImageView backIcon, @NonNull ImageView forwardIcon,
      @NonNull ImageView googleHomeIcon, @NonNull ImageView homeIcon, @NonNull ImageView moreIcon,
      @NonNull ImageView reloadIcon, @NonNull TextView noDataText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clSearch = clSearch;
    this.searchText = searchText;
    this.backIcon = backIcon;
    this.forwardIcon = forwardIcon;
    this.googleHomeIcon = googleHomeIcon;
    this.homeIcon = homeIcon;
    this.moreIcon = moreIcon;
    this.reloadIcon = reloadIcon;
    this.noDataText = noDataText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view to it. The view is added below only when attachToParent is true, and that case needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserFragmentBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id of the view that was
    // missing.
    int id;
    // The checks run in the order written and stop at the first null, so when several views are
    // missing only the earliest is reported. For example, if clBottom and clSearch exist but
    // etSearch does not, id is R.id.etSearch when the block exits.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.ivGoogleHome;
      ImageView googleHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleHomeIcon == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.ivReloadIcon;
      ImageView reloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (reloadIcon == null) {
        break missingId;
      }

      id = R.id.tvNoDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new BrowserFragmentBinding((ConstraintLayout) rootView, clBottom, clSearch, searchText,
          backIcon, forwardIcon, googleHomeIcon, homeIcon, moreIcon, reloadIcon, noDataText,
          webView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
