/*
 * Binds the main activity layout: a LinearLayout root holding a bottom navigation bar, an update
 * label and a ViewPager2. Both inflate overloads create the view from R.layout.activity_main and
 * pass it to bind. bind looks up the three children by id and either constructs the binding or
 * throws a NullPointerException naming the missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import phone.clean.master.cleaner.cleanergo.R;

public final class MainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BottomNavigationView bottomControlView;

  public final TextView tvUpdate;

  public final ViewPager2 viewPagerHome;

  private MainBinding(LinearLayout rootView,
      BottomNavigationView bottomControlView, TextView tvUpdate,
      ViewPager2 viewPagerHome) {
    this.rootView = rootView;
    this.bottomControlView = bottomControlView;
    this.tvUpdate = tvUpdate;
    this.viewPagerHome = viewPagerHome;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MainBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so bind receives the
    // inflated root itself rather than the parent the inflater returns when attaching. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainBinding bind(View rootView) {
    // id holds the view being looked up, so the error below can name the missing one
    int id;
    // Stops at the first missing child, leaving its resource id in id for the message below.
    missingId: {
      id = R.id.bottom_control_view;
      BottomNavigationView bottomControlView = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlView == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.viewpager_home;
      ViewPager2 viewPagerHome = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHome == null) {
        break missingId;
      }

      return new MainBinding((LinearLayout) rootView, bottomControlView, tvUpdate, viewPagerHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
