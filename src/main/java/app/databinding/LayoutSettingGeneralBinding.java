/*
 * Binds the general settings layout to typed fields by looking up six child views by id under a
 * LinearLayout root. bind() checks each lookup in turn and builds the binding only when all six
 * are found. The first missing view makes it throw a NullPointerException naming that id, and the
 * ids after it are not looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.clean.master.cleaner.cleanergo.R;

public final class LayoutSettingGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAppProtected;

  @NonNull
  public final LinearLayout llCreateShortcut;

  @NonNull
  public final LinearLayout llDoNotDisturb;

  /**
   * Filled from the view with id sw_notificaiton_toggle; the field name and the id name differ.
   */
  @NonNull
  public final SwitchCompat notificationToggle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimeDnd;

  private LayoutSettingGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAppProtected, @NonNull LinearLayout llCreateShortcut,
      @NonNull LinearLayout llDoNotDisturb, @NonNull SwitchCompat swNotificationToggle,
      @NonNull TextView tvContent, @NonNull TextView tvTimeDnd) {
    this.rootView = rootView;
    this.llAppProtected = llAppProtected;
    this.llCreateShortcut = llCreateShortcut;
    this.llDoNotDisturb = llDoNotDisturb;
    this.notificationToggle = swNotificationToggle;
    this.tvContent = tvContent;
    this.tvTimeDnd = tvTimeDnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingGeneralBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labelled block: any break skips the return and goes to the throw, with id still set to the
    // lookup that failed. For example, if ll_do_not_disturb is absent, the first two lookups pass
    // and the message names ll_do_not_disturb.
    missingId: {
      id = R.id.ll_app_protected;
      LinearLayout llAppProtected = ViewBindings.findChildViewById(rootView, R.id.ll_app_protected);
      if (llAppProtected == null) {
        break missingId;
      }

      id = R.id.ll_create_shortcut;
      LinearLayout llCreateShortcut = ViewBindings.findChildViewById(rootView, R.id.ll_create_shortcut);
      if (llCreateShortcut == null) {
        break missingId;
      }

      id = R.id.ll_do_not_disturb;
      LinearLayout llDoNotDisturb = ViewBindings.findChildViewById(rootView, R.id.ll_do_not_disturb);
      if (llDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.sw_notificaiton_toggle;
      SwitchCompat swNotificationToggle = ViewBindings.findChildViewById(rootView, R.id.sw_notificaiton_toggle);
      if (swNotificationToggle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time_dnd;
      TextView tvTimeDnd = ViewBindings.findChildViewById(rootView, R.id.tv_time_dnd);
      if (tvTimeDnd == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; this line is reached only after all six
      // lookups succeed.
      return new LayoutSettingGeneralBinding((LinearLayout) rootView, llAppProtected, llCreateShortcut,
          llDoNotDisturb, swNotificationToggle, tvContent, tvTimeDnd);
    }
    // getResourceName gives the id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
