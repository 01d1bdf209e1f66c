/*
 * Holds the title and summary text views of a header layout; the protected constructor passes the
 * binding component, root and local field count to ViewDataBinding, then stores the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppManagerHeaderBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView summaryText;

  protected AppManagerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.summaryText = summaryText;
  }
}
