/*
 * Declares the data binding type for the activity_notification_clean_permission layout: a button,
 * three dividers, eleven images, three linear layouts, two text views and a nested
 * LayoutToolbarBinding. All of them are final fields, filled by a subclass through the protected
 * constructor. The inflate methods build the view tree and its binding in one step, instead of
 * binding a view that already exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class NotificationCleanPermissionBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final ImageView layoutItem1;
    @NonNull
    public final ImageView layoutItem2;
    @NonNull
    public final ImageView layoutItem3;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final ImageView iconFive;
    @NonNull
    public final ImageView iconSix;
    @NonNull
    public final ImageView iconSeven;
    @NonNull
    public final ImageView iconEight;
    @NonNull
    public final ImageView iconNine;
    @NonNull
    public final ImageView iconTen;
    @NonNull
    public final ImageView iconEleven;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final LinearLayout layoutItems;
    /**
     * Holds a nested binding object rather than a View.
     */
    @NonNull
    public final LayoutToolbarBinding headerBinding;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvNotificationTip;

    /**
     * Several parameters are stored under other names: iconOne to iconThree go to layoutItem1 to
     * layoutItem3 (still ImageViews), layoutThree goes to layoutItems, and descriptionText goes to
     * tvNotificationTip. A subclass must follow the parameter order, not the field names.
     */
    protected NotificationCleanPermissionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button button, View firstDivider, View secondDivider,
            View thirdDivider, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
            ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven,
            ImageView iconEight, ImageView iconNine, ImageView iconTen, ImageView iconEleven,
            LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
            LayoutToolbarBinding headerBinding, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.layoutItem1 = iconOne;
        this.layoutItem2 = iconTwo;
        this.layoutItem3 = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.iconTen = iconTen;
        this.iconEleven = iconEleven;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutItems = layoutThree;
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.tvNotificationTip = descriptionText;
    }

    @NonNull
    public static NotificationCleanPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless the app has installed
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationCleanPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attach, so the returned root has no parent and the
        // caller must add it, for example with setContentView(binding.getRoot()). The cast assumes
        // the library maps this layout id to a NotificationCleanPermissionBinding.
        return (NotificationCleanPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_clean_permission, null, false, component);
    }
}
