/*
 * Holds the views of the activity_select_app layout, a screen that lists apps: a progress bar, a
 * nested toolbar binding, a RecyclerView and a description text. inflate builds the layout with
 * inflateInternal and no parent. The concrete subclass passes the views it finds into the
 * protected constructor, which only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class ActivitySelectAppBinding extends ViewDataBinding {
  public final GoogleProgressBar progressBar;

  public final LayoutToolbarBinding toolbar;

  public final RecyclerView recyclerView;

  public final TextView tvDescription;

  protected ActivitySelectAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoogleProgressBar googleProgress, LayoutToolbarBinding toolbar, RecyclerView rcvApp,
      TextView tvContent) {
    // The googleProgress, rcvApp and tvContent arguments are stored as progressBar, recyclerView
    // and tvDescription.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = googleProgress;
    this.toolbar = toolbar;
    this.recyclerView = rcvApp;
    this.tvDescription = tvContent;
  }

  public static ActivitySelectAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAppBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivitySelectAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_app, null, false, component);
  }
}
