/*
 * Wraps the course-evaluation layout, whose root is a LinearLayout, in an object holding typed
 * references to its children: a commit button and its container, a reason edit box, three
 * RadioGroups with nine RadioButtons, and title and content text views. A caller either inflates
 * the layout through one of the inflate methods, which finish by calling bind, or hands an already
 * inflated root straight to bind. bind looks up each child by resource id in a fixed order and
 * builds the object only when all eighteen are found. Otherwise it throws, naming the first id
 * that was missing. Every field is final, so a binding keeps pointing at the views it was built
 * from.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityCourseEvaluateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is cast in bind rather than looked up, so
   * it needs no id of its own.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatEditText editReason;

  @NonNull
  public final LinearLayout llMine;

  /**
   * The digits in the nine RadioButton names copy their layout ids, for example rb12 is read from
   * rb_1_2 and rb31 from rb_3_1.
   */
  @NonNull
  public final RadioButton rb11;

  @NonNull
  public final RadioButton rb12;

  @NonNull
  public final RadioButton rb13;

  @NonNull
  public final RadioButton rb21;

  @NonNull
  public final RadioButton rb22;

  @NonNull
  public final RadioButton rb23;

  @NonNull
  public final RadioButton rb31;

  @NonNull
  public final RadioButton rb32;

  @NonNull
  public final RadioButton rb33;

  @NonNull
  public final RelativeLayout reCommit;

  @NonNull
  public final RadioGroup topRg1;

  @NonNull
  public final RadioGroup topRg2;

  @NonNull
  public final RadioGroup topRg3;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityCourseEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatEditText editReason,
      @NonNull LinearLayout llMine, @NonNull RadioButton rb11, @NonNull RadioButton rb12,
      @NonNull RadioButton rb13, @NonNull RadioButton rb21, @NonNull RadioButton rb22,
      @NonNull RadioButton rb23, @NonNull RadioButton rb31, @NonNull RadioButton rb32,
      @NonNull RadioButton rb33, @NonNull RelativeLayout reCommit, @NonNull RadioGroup topRg1,
      @NonNull RadioGroup topRg2, @NonNull RadioGroup topRg3, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editReason = editReason;
    this.llMine = llMine;
    this.rb11 = rb11;
    this.rb12 = rb12;
    this.rb13 = rb13;
    this.rb21 = rb21;
    this.rb22 = rb22;
    this.rb23 = rb23;
    this.rb31 = rb31;
    this.rb32 = rb32;
    this.rb33 = rb33;
    this.reCommit = reCommit;
    this.topRg1 = topRg1;
    this.topRg2 = topRg2;
    this.topRg3 = topRg3;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachToRoot is false
    // and the add is done by hand below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown after the root has
    // already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseEvaluateBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, when a lookup breaks out of the block, id still holds
    // the resource that was not found.
    int id;
    // A labeled block used as a forward jump: any break skips the return and falls through to the
    // error path after the block.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id; the result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException here.
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edit_reason;
      AppCompatEditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.rb_1_1;
      RadioButton rb11 = ViewBindings.findChildViewById(rootView, id);
      if (rb11 == null) {
        break missingId;
      }

      id = R.id.rb_1_2;
      RadioButton rb12 = ViewBindings.findChildViewById(rootView, id);
      if (rb12 == null) {
        break missingId;
      }

      id = R.id.rb_1_3;
      RadioButton rb13 = ViewBindings.findChildViewById(rootView, id);
      if (rb13 == null) {
        break missingId;
      }

      id = R.id.rb_2_1;
      RadioButton rb21 = ViewBindings.findChildViewById(rootView, id);
      if (rb21 == null) {
        break missingId;
      }

      id = R.id.rb_2_2;
      RadioButton rb22 = ViewBindings.findChildViewById(rootView, id);
      if (rb22 == null) {
        break missingId;
      }

      id = R.id.rb_2_3;
      RadioButton rb23 = ViewBindings.findChildViewById(rootView, id);
      if (rb23 == null) {
        break missingId;
      }

      id = R.id.rb_3_1;
      RadioButton rb31 = ViewBindings.findChildViewById(rootView, id);
      if (rb31 == null) {
        break missingId;
      }

      id = R.id.rb_3_2;
      RadioButton rb32 = ViewBindings.findChildViewById(rootView, id);
      if (rb32 == null) {
        break missingId;
      }

      id = R.id.rb_3_3;
      RadioButton rb33 = ViewBindings.findChildViewById(rootView, id);
      if (rb33 == null) {
        break missingId;
      }

      id = R.id.re_commit;
      RelativeLayout reCommit = ViewBindings.findChildViewById(rootView, id);
      if (reCommit == null) {
        break missingId;
      }

      id = R.id.top_rg_1;
      RadioGroup topRg1 = ViewBindings.findChildViewById(rootView, id);
      if (topRg1 == null) {
        break missingId;
      }

      id = R.id.top_rg_2;
      RadioGroup topRg2 = ViewBindings.findChildViewById(rootView, id);
      if (topRg2 == null) {
        break missingId;
      }

      id = R.id.top_rg_3;
      RadioGroup topRg3 = ViewBindings.findChildViewById(rootView, id);
      if (topRg3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException only after all eighteen children were found.
      return new ActivityCourseEvaluateBinding((LinearLayout) rootView, btnCommit, editReason,
          llMine, rb11, rb12, rb13, rb21, rb22, rb23, rb31, rb32, rb33, reCommit, topRg1, topRg2,
          topRg3, tvContent, tvTitle);
    }
    // getResourceName turns the recorded int id into its package:type/name form for the message,
    // for example ending in id/btn_commit when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time as a NullPointerException, so a returned binding never
    // holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
