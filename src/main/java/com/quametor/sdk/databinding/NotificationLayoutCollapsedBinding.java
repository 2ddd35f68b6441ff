/*
 * Binds the notification_layout_collapsed layout, a LinearLayout root with an icon image, a title
 * and a body text, and a TextView under the id ivAdIcon. inflate builds the tree and passes it to
 * bind. bind resolves the four children in order and throws with the resource name of the first
 * one that is absent. NotificationLayoutExpandedBinding has the same fields plus one more image.
 */
package com.quametor.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quametor.sdk.R;

public final class NotificationLayoutCollapsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as TextView, not ImageView. A view of any other type under this id fails
   * the cast when bind assigns it.
   */
  @NonNull
  public final TextView ivAdIcon;

  @NonNull
  public final ImageView ivNotificationIcon;

  @NonNull
  public final TextView tvNotificationBody;

  @NonNull
  public final TextView tvNotificationTitle;

  private NotificationLayoutCollapsedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivAdIcon, @NonNull ImageView ivNotificationIcon,
      @NonNull TextView tvNotificationBody, @NonNull TextView tvNotificationTitle) {
    // Every field is final and set once here, so a binding never points at views from another
    // tree.
    this.rootView = rootView;
    this.ivAdIcon = ivAdIcon;
    this.ivNotificationIcon = ivNotificationIcon;
    this.tvNotificationBody = tvNotificationBody;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build LinearLayout-compatible params for
    // it, or params for whatever type parent is. The explicit addView then needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_layout_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutCollapsedBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // id is overwritten before each lookup, so on a break it holds exactly the id that returned
    // null.
    missingId: {
      // The order is ivAdIcon, ivNotificationIcon, tvNotificationBody, tvNotificationTitle. If
      // only the title is missing, three lookups succeed and the fourth breaks with id set to
      // R.id.tvNotificationTitle.
      id = R.id.ivAdIcon;
      TextView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.ivNotificationIcon;
      ImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.tvNotificationBody;
      TextView tvNotificationBody = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBody == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root is not a LinearLayout.
      return new NotificationLayoutCollapsedBinding((LinearLayout) rootView, ivAdIcon,
          ivNotificationIcon, tvNotificationBody, tvNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the int, for example one ending in
    // id/ivNotificationIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
