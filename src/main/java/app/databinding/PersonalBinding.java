/*
 * Abstract data-binding base for the personal tab layout. It holds the ad holder and the cards,
 * rows and titles for other applications, settings, sharing and rating. The constructor stores the
 * views that PersonalBindingImpl maps from R.layout.fragment_personal. bind attaches a binding to
 * a view that is already inflated instead of inflating one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class PersonalBinding extends ViewDataBinding {
  public final FrameLayout adPlaceHolder;

  public final ImageView otherApplicationIcon;

  /**
   * The other-application, settings and share entries are typed as CardView, while the rows stored
   * for rate-us, setting and share-with are RelativeLayouts.
   */
  public final CardView otherApplicationLayout;

  public final TextView otherApplicationTitle;

  public final RelativeLayout rateUsLayout;

  public final TextView rateUsTitle;

  public final RelativeLayout settingLayout;

  public final CardView settingsCardLayout;

  public final CardView shareWithCardLayout;

  public final RelativeLayout shareWithLayout;

  public final TextView shareWithTitle;

  public final TextView uninstallTitle;

  /**
   * Parameter order decides which view lands in which field. PersonalBindingImpl passes its slots
   * in exactly this sequence, starting with slot 12 for adPlaceHolder.
   */
  protected PersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adPlaceHolder, ImageView otherApplicationIcon, CardView otherApplicationLayout,
      TextView otherApplicationTitle, RelativeLayout rateUsLayout, TextView rateUsTitle,
      RelativeLayout settingLayout, CardView settingsCardLayout, CardView shareWithCardLayout,
      RelativeLayout shareWithLayout, TextView shareWithTitle, TextView uninstallTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlaceHolder = adPlaceHolder;
    this.otherApplicationIcon = otherApplicationIcon;
    this.otherApplicationLayout = otherApplicationLayout;
    this.otherApplicationTitle = otherApplicationTitle;
    this.rateUsLayout = rateUsLayout;
    this.rateUsTitle = rateUsTitle;
    this.settingLayout = settingLayout;
    this.settingsCardLayout = settingsCardLayout;
    this.shareWithCardLayout = shareWithCardLayout;
    this.shareWithLayout = shareWithLayout;
    this.shareWithTitle = shareWithTitle;
    this.uninstallTitle = uninstallTitle;
  }

  public static PersonalBinding bind(View view) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return PersonalBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalBinding bindWithComponent(View view,
      Object bindingComponent) {
    // The view must be the root of an inflated fragment_personal layout. The cast relies on the
    // binding created for that layout id being a PersonalBinding.
    return (PersonalBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_personal);
  }
}
