/*
 * Exposes the views of the activity_clean_notification layout, which shows a list of
 * notifications. The views are a content layout, a nested toolbar binding, a nested empty-state
 * binding, a RecyclerView and a clean text view. inflate creates the layout through
 * inflateInternal, which yields the concrete subclass that passes these objects to the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class ActivityCleanNotificationBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final LayoutToolbarBinding toolbar;

  /**
   * Null when the concrete binding finds no view for the empty state, so callers must check before
   * use.
   */
  public final ImageOnlyBinding emptyLayout;

  public final RecyclerView notificationList;

  public final TextView tvClean;

  protected ActivityCleanNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, LayoutToolbarBinding toolbar,
      ImageOnlyBinding emptyLayout, RecyclerView rcvNotification, TextView tvClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.emptyLayout = emptyLayout;
    // The rcvNotification argument is stored as notificationList.
    this.notificationList = rcvNotification;
    this.tvClean = tvClean;
  }

  public static ActivityCleanNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleanNotificationBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityCleanNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_clean_notification, null, false, component);
  }
}
