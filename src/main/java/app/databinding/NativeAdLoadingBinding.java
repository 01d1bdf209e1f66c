/*
 * Wraps a placeholder layout shown while a native ad loads: a ShimmerFrameLayout root holding an
 * ad choices container, an icon and two text views. It uses plain view binding rather than data
 * binding. bind looks up each child by id in a fixed order and builds the object, or throws an
 * exception naming the first id it cannot find. The root is stored twice, as rootView and
 * shimmerView, so both fields refer to the same ShimmerFrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import phone.clean.master.cleaner.cleanergo.R;

public final class NativeAdLoadingBinding implements androidx.viewbinding.ViewBinding {
  private final ShimmerFrameLayout rootView;

  public final LinearLayout adChoicesContainerLoad;

  public final ImageView nativeAdIconLoad;

  public final TextView nativeAdSponsoredLabelLoad;

  public final TextView nativeAdTitle;

  public final ShimmerFrameLayout shimmerView;

  private NativeAdLoadingBinding(ShimmerFrameLayout rootView,
      LinearLayout adChoicesContainerLoad, ImageView nativeAdIconLoad,
      TextView nativeAdSponsoredLabelLoad, TextView nativeAdTitle,
      ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.adChoicesContainerLoad = adChoicesContainerLoad;
    this.nativeAdIconLoad = nativeAdIconLoad;
    this.nativeAdSponsoredLabelLoad = nativeAdSponsoredLabelLoad;
    this.nativeAdTitle = nativeAdTitle;
    this.shimmerView = shimmerView;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static NativeAdLoadingBinding bind(View rootView) {
    // Each lookup leaves the block early when a required child view is absent.
    int id;
    // The label missingId and the String missingId below share a name but live in different
    // namespaces, so both compile.
    missingId: {
      // id is set before each lookup so that after a break it holds the id that was not found.
      id = R.id.ad_choices_container_load;
      LinearLayout adChoicesContainerLoad = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainerLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_load;
      ImageView nativeAdIconLoad = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIconLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label_load;
      TextView nativeAdSponsoredLabelLoad = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabelLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // Casts the root without a check, so a root of another type throws ClassCastException here
      // instead of the missing-view error.
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

      return new NativeAdLoadingBinding((ShimmerFrameLayout) rootView, adChoicesContainerLoad,
          nativeAdIconLoad, nativeAdSponsoredLabelLoad, nativeAdTitle, shimmerView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
