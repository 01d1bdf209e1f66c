/*
 * View binding for the item_notification_clean layout. inflate creates the item view, and bind
 * looks up an icon and three text views by id, stopping at the first one missing. It keeps no
 * state beyond these final references and the root, so each item view needs its own binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import phone.clean.master.cleaner.cleanergo.R;

public final class ItemNotificationCleanBinding implements ViewBinding {

    public final RoundedImageView imIconApp;
    private final LinearLayout rootView;
    public final TextView tvContent;
    public final TextView tvTime;
    public final TextView tvTitle;

    public static ItemNotificationCleanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is not attached during inflation, so the layout params come from viewGroup
        // while attaching is done explicitly. When z is true, viewGroup must be non-null, or
        // addView throws.
        View inflate = layoutInflater.inflate(R.layout.item_notification_clean, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemNotificationCleanBinding bind(View view) {
        // i always holds the id being looked up, so on failure it names the first missing view and
        // the later lookups are skipped.
        int i = R.id.im_iconApp;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.im_iconApp);
        if (roundedImageView != null) {
            i = R.id.tv_content;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
            if (textView != null) {
                i = R.id.tv_time;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                if (textView2 != null) {
                    i = R.id.tv_title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (textView3 != null) {
                        // Casts the root to LinearLayout; a root of another type throws
                        // ClassCastException instead of the message below.
                        return new ItemNotificationCleanBinding((LinearLayout) view, roundedImageView, textView, textView2, textView3);
                    }
                }
            }
        }
        // Example: the icon and tv_content are found but tv_time is not, so i is R.id.tv_time and
        // the message names that resource while tv_title is never searched.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private ItemNotificationCleanBinding(LinearLayout linearLayout, RoundedImageView roundedImageView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = linearLayout;
        this.imIconApp = roundedImageView2;
        this.tvContent = textView3;
        this.tvTime = textView4;
        this.tvTitle = textView5;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
