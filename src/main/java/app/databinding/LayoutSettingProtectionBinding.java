/*
 * Wraps a protection settings layout whose root is a LinearLayout, exposing its ignore-list
 * container, the real-time protection switch and a content label. bind finds the three children by
 * id in order and throws a NullPointerException naming the first missing one. The private
 * constructor runs only when all three are found.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.clean.master.cleaner.cleanergo.R;

public final class LayoutSettingProtectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout ignoreListLayout;

  public final SwitchCompat realTimeProtectionSwitch;

  public final TextView tvContent;

  private LayoutSettingProtectionBinding(LinearLayout rootView, LinearLayout ignoreListLayout,
      SwitchCompat protectionRealTimeSwitch, TextView tvContent) {
    this.rootView = rootView;
    this.ignoreListLayout = ignoreListLayout;
    // The field name differs from the id it comes from, sw_protection_real_time.
    this.realTimeProtectionSwitch = protectionRealTimeSwitch;
    this.tvContent = tvContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutSettingProtectionBinding bind(View rootView) {
    // id holds the view being looked up, so the error below can name the missing one
    int id;
    // Any null lookup breaks out of this block to the error path, with id still naming the view
    // that failed. A root that is not a LinearLayout fails instead at the cast on the return.
    missingId: {
      id = R.id.ll_ignore_list;
      LinearLayout ignoreListLayout = ViewBindings.findChildViewById(rootView, id);
      if (ignoreListLayout == null) {
        break missingId;
      }

      id = R.id.sw_protection_real_time;
      SwitchCompat protectionRealTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (protectionRealTimeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutSettingProtectionBinding((LinearLayout) rootView, ignoreListLayout,
          protectionRealTimeSwitch, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
