/*
 * Binds the work file layout. It exposes a button-like text view, a RecyclerView for the file list
 * and a message text view, under a LinearLayout root. The inflate overloads build
 * R.layout.view_work_file and delegate to bind. bind requires all three children and throws a
 * NullPointerException naming the first missing id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ViewWorkFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnFile;

  @NonNull
  public final RecyclerView recyclerFile;

  @NonNull
  public final AppCompatTextView tvMsg;

  private ViewWorkFileBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnFile,
      @NonNull RecyclerView recyclerFile, @NonNull AppCompatTextView tvMsg) {
    this.rootView = rootView;
    this.btnFile = btnFile;
    this.recyclerFile = recyclerFile;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind needs; attaching, if
    // requested, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_work_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order btn_file, recyclerFile, tv_msg, and id is set before each one so a
    // break reports exactly the view that was not found.
    missingId: {
      id = R.id.btn_file;
      AppCompatTextView btnFile = ViewBindings.findChildViewById(rootView, id);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.recyclerFile;
      RecyclerView recyclerFile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFile == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different outer element would throw
      // ClassCastException.
      return new ViewWorkFileBinding((LinearLayout) rootView, btnFile, recyclerFile, tvMsg);
    }
    // Resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
