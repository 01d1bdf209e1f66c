/*
 * Abstract data-binding base for the junk file screen layout. It holds typed references to the
 * toolbar and ad includes, the loading spinners, the progress views, the list and the clean-up
 * controls. The constructor only stores the views it is given, which JunkFileBindingImpl supplies
 * from its mapped slots. inflate goes through the default binding component to
 * ViewDataBinding.inflateInternal, which builds the binding for R.layout.activity_junk_file.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotec.task.ui.widget.AnimatedExpandableListView;
import com.lorvotec.task.ui.widget.CleanJunkFileView;
import com.lorvotec.task.ui.widget.RotateLoading;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class JunkFileBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout rather than a view; the same holds for
   * adView.
   */
  public final LayoutToolbarBinding toolbar;

  /**
   * Filled from the view with id av_progress; cleanUpButton comes from btnCleanUp.
   */
  public final LottieAnimationView animationView;

  public final Button cleanUpButton;

  public final CleanJunkFileView cleanJunkFileView;

  public final ImageView icTrash;

  public final TextView junkFileDes;

  public final LinearProgressIndicator junkProgressIndicator;

  public final AdContainerBinding adView;

  public final AnimatedExpandableListView recyclerView;

  public final RotateLoading rotateLoadingApks;

  public final RotateLoading rotateLoadingCache;

  public final RotateLoading rotateLoadingDownload;

  public final RotateLoading rotateLoadingLargeFiles;

  public final TextView tvCalculating;

  public final TextView tvNoJunk;

  public final TextView tvPkgName;

  public final TextView tvTotalCache;

  public final TextView tvType;

  public final TextView tvJunkSelected;

  public final LinearLayout viewLoading;

  /**
   * Parameters run in a different order from the field declarations: viewLoading comes before
   * tvJunkSelected. Callers must follow this parameter list, not the declaration order.
   */
  protected JunkFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbar, LottieAnimationView animationView, Button cleanUpButton,
      CleanJunkFileView cleanJunkFileView, ImageView icTrash, TextView junkFileDes,
      LinearProgressIndicator junkProgressIndicator, AdContainerBinding adView,
      AnimatedExpandableListView recyclerView, RotateLoading rotateLoadingApks,
      RotateLoading rotateLoadingCache, RotateLoading rotateLoadingDownload,
      RotateLoading rotateLoadingLargeFiles, TextView tvCalculating, TextView tvNoJunk,
      TextView tvPkgName, TextView tvTotalCache, TextView tvType, LinearLayout viewLoading,
      TextView tvJunkSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.animationView = animationView;
    this.cleanUpButton = cleanUpButton;
    this.cleanJunkFileView = cleanJunkFileView;
    this.icTrash = icTrash;
    this.junkFileDes = junkFileDes;
    this.junkProgressIndicator = junkProgressIndicator;
    this.adView = adView;
    this.recyclerView = recyclerView;
    this.rotateLoadingApks = rotateLoadingApks;
    this.rotateLoadingCache = rotateLoadingCache;
    this.rotateLoadingDownload = rotateLoadingDownload;
    this.rotateLoadingLargeFiles = rotateLoadingLargeFiles;
    this.tvCalculating = tvCalculating;
    this.tvNoJunk = tvNoJunk;
    this.tvPkgName = tvPkgName;
    this.tvTotalCache = tvTotalCache;
    this.tvType = tvType;
    this.viewLoading = viewLoading;
    this.tvJunkSelected = tvJunkSelected;
  }

  public static JunkFileBinding inflate(LayoutInflater inflater) {
    // Uses the application-wide default component from DataBindingUtil, which is null unless one
    // was set.
    return JunkFileBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JunkFileBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself. The cast depends on this layout id producing a JunkFileBinding.
    return (JunkFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_junk_file, null, false, bindingComponent);
  }
}
