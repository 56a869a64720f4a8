/*
 * Binds a row from R.layout.recycler_my_class that holds a class name, a pie chart, a nested
 * RecyclerView and a schedule text view. inflate creates the tree and defers to bind, which looks
 * up the four views by ID and builds the binding only once all are found. Otherwise it throws,
 * naming the first absent ID. getRoot returns the LinearLayout root that the row is laid out in.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.github.mikephil.charting.charts.PieChart;

public final class RecyclerMyClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView schedule;

  private RecyclerMyClassBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView className, @NonNull PieChart pieChart,
      @NonNull RecyclerView recycler, @NonNull TextView schedule) {
    this.rootView = rootView;
    this.className = className;
    this.pieChart = pieChart;
    this.recycler = recycler;
    this.schedule = schedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below rather than the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_my_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMyClassBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, and id still holds the ID of the failed
    // lookup. For example, if class_name and pieChart were found but recycler was not, id is
    // R.id.recycler.
    missingId: {
      id = R.id.class_name;
      AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.schedule;
      TextView schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      return new RecyclerMyClassBinding((LinearLayout) rootView, className, pieChart, recycler,
          schedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
