/*
 * Binds the views of the activity_get_job_manage layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up thirty child views by id, one after another, and builds the object only when every one is
 * found. Otherwise it throws, naming the first absent id. Once built, the fields never change, and
 * each refers to a view inside the root returned by getRoot.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds final references, fixed at construction, to the layout's root and thirty of its
 * descendants; instances come only from bind because the constructor is private.
 */
public final class ActivityGetJobManageBinding implements ViewBinding {
  /**
   * The object bind received, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is marked non-null, and that holds because bind never calls the constructor
   * while any lookup has returned null.
   */
  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final RecyclerView companyRecycler;

  @NonNull
  public final AppCompatEditText editSelfEmpAddress;

  @NonNull
  public final AppCompatEditText editSelfEmpDept;

  @NonNull
  public final AppCompatEditText editSelfEmpName;

  @NonNull
  public final AppCompatEditText editSelfEmpPosition;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final LinearLayout llTypeTitle;

  @NonNull
  public final RadioButton rbIntention1;

  @NonNull
  public final RadioButton rbIntention2;

  @NonNull
  public final RadioButton rbIntention3;

  @NonNull
  public final RadioButton rbIntention4;

  @NonNull
  public final RadioGroup rgIntention;

  @NonNull
  public final AppCompatTextView selectAddress;

  @NonNull
  public final AppCompatTextView selectSelfEmpNature;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView statusImg;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView titleAddress;

  @NonNull
  public final AppCompatTextView titleSelfEmpAddress;

  @NonNull
  public final AppCompatTextView titleSelfEmpDept;

  @NonNull
  public final AppCompatTextView titleSelfEmpName;

  @NonNull
  public final AppCompatTextView titleSelfEmpNature;

  @NonNull
  public final AppCompatTextView titleSelfEmpPosition;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Only stores its arguments, with no checks of its own; all checking happens in bind. bind
   * passes the views in parameter order, so a new field must be added to the parameter list, the
   * assignments and the constructor call in bind together.
   */
  private ActivityGetJobManageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull RecyclerView companyRecycler,
      @NonNull AppCompatEditText editSelfEmpAddress, @NonNull AppCompatEditText editSelfEmpDept,
      @NonNull AppCompatEditText editSelfEmpName, @NonNull AppCompatEditText editSelfEmpPosition,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llOne, @NonNull LinearLayout llSelf,
      @NonNull LinearLayout llTypeTitle, @NonNull RadioButton rbIntention1,
      @NonNull RadioButton rbIntention2, @NonNull RadioButton rbIntention3,
      @NonNull RadioButton rbIntention4, @NonNull RadioGroup rgIntention,
      @NonNull AppCompatTextView selectAddress, @NonNull AppCompatTextView selectSelfEmpNature,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatImageView statusImg,
      @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView titleAddress,
      @NonNull AppCompatTextView titleSelfEmpAddress, @NonNull AppCompatTextView titleSelfEmpDept,
      @NonNull AppCompatTextView titleSelfEmpName, @NonNull AppCompatTextView titleSelfEmpNature,
      @NonNull AppCompatTextView titleSelfEmpPosition, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.companyRecycler = companyRecycler;
    this.editSelfEmpAddress = editSelfEmpAddress;
    this.editSelfEmpDept = editSelfEmpDept;
    this.editSelfEmpName = editSelfEmpName;
    this.editSelfEmpPosition = editSelfEmpPosition;
    this.llButton = llButton;
    this.llOne = llOne;
    this.llSelf = llSelf;
    this.llTypeTitle = llTypeTitle;
    this.rbIntention1 = rbIntention1;
    this.rbIntention2 = rbIntention2;
    this.rbIntention3 = rbIntention3;
    this.rbIntention4 = rbIntention4;
    this.rgIntention = rgIntention;
    this.selectAddress = selectAddress;
    this.selectSelfEmpNature = selectSelfEmpNature;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusImg = statusImg;
    this.statusText = statusText;
    this.titleAddress = titleAddress;
    this.titleSelfEmpAddress = titleSelfEmpAddress;
    this.titleSelfEmpDept = titleSelfEmpDept;
    this.titleSelfEmpName = titleSelfEmpName;
    this.titleSelfEmpNature = titleSelfEmpNature;
    this.titleSelfEmpPosition = titleSelfEmpPosition;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching; with no parent, LayoutInflater builds no
   * layout parameters for the root, so any set on the root in the layout are not applied.
   */
  @NonNull
  public static ActivityGetJobManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly. When it is false, parent serves only to let LayoutInflater produce layout
   * parameters for the root.
   */
  @NonNull
  public static ActivityGetJobManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent, which is the view bind has to search.
    View root = inflater.inflate(R.layout.activity_get_job_manage, parent, false);
    // Attaching is done here instead, with addView placing the root after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated root goes through the same checks as a view handed to bind directly.
    return bind(root);
  }

  /**
   * Finds each required view under rootView with ViewBindings.findChildViewById, which searches
   * the descendants of rootView and not rootView itself. rootView must be a LinearLayout, or the
   * cast before construction throws ClassCastException once all lookups have succeeded.
   */
  @NonNull
  public static ActivityGetJobManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump with break to one shared error path. Success
    // returns from inside the block, so the code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup, so at any break it still names the view just searched
      // for. For example, if btn_commit is found but company_recycler is not, id ends as
      // R.id.company_recycler.
      id = R.id.btn_commit;
      // The target type comes from the variable, so a view with this id but of another type fails
      // here with ClassCastException instead of giving null.
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.company_recycler;
      RecyclerView companyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (companyRecycler == null) {
        break missingId;
      }

      id = R.id.edit_selfEmpAddress;
      AppCompatEditText editSelfEmpAddress = ViewBindings.findChildViewById(rootView, id);
      if (editSelfEmpAddress == null) {
        break missingId;
      }

      id = R.id.edit_selfEmpDept;
      AppCompatEditText editSelfEmpDept = ViewBindings.findChildViewById(rootView, id);
      if (editSelfEmpDept == null) {
        break missingId;
      }

      id = R.id.edit_selfEmpName;
      AppCompatEditText editSelfEmpName = ViewBindings.findChildViewById(rootView, id);
      if (editSelfEmpName == null) {
        break missingId;
      }

      id = R.id.edit_selfEmpPosition;
      AppCompatEditText editSelfEmpPosition = ViewBindings.findChildViewById(rootView, id);
      if (editSelfEmpPosition == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_self;
      LinearLayout llSelf = ViewBindings.findChildViewById(rootView, id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.ll_type_title;
      LinearLayout llTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTitle == null) {
        break missingId;
      }

      id = R.id.rb_intention_1;
      RadioButton rbIntention1 = ViewBindings.findChildViewById(rootView, id);
      if (rbIntention1 == null) {
        break missingId;
      }

      id = R.id.rb_intention_2;
      RadioButton rbIntention2 = ViewBindings.findChildViewById(rootView, id);
      if (rbIntention2 == null) {
        break missingId;
      }

      id = R.id.rb_intention_3;
      RadioButton rbIntention3 = ViewBindings.findChildViewById(rootView, id);
      if (rbIntention3 == null) {
        break missingId;
      }

      id = R.id.rb_intention_4;
      RadioButton rbIntention4 = ViewBindings.findChildViewById(rootView, id);
      if (rbIntention4 == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, so the group comes after the four rb_intention
      // buttons; the order only decides which id is reported when several are absent.
      id = R.id.rg_intention;
      RadioGroup rgIntention = ViewBindings.findChildViewById(rootView, id);
      if (rgIntention == null) {
        break missingId;
      }

      id = R.id.select_address;
      AppCompatTextView selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.select_selfEmpNature;
      AppCompatTextView selectSelfEmpNature = ViewBindings.findChildViewById(rootView, id);
      if (selectSelfEmpNature == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.status_img;
      AppCompatImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.status_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title_address;
      AppCompatTextView titleAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.title_selfEmpAddress;
      AppCompatTextView titleSelfEmpAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleSelfEmpAddress == null) {
        break missingId;
      }

      id = R.id.title_selfEmpDept;
      AppCompatTextView titleSelfEmpDept = ViewBindings.findChildViewById(rootView, id);
      if (titleSelfEmpDept == null) {
        break missingId;
      }

      id = R.id.title_selfEmpName;
      AppCompatTextView titleSelfEmpName = ViewBindings.findChildViewById(rootView, id);
      if (titleSelfEmpName == null) {
        break missingId;
      }

      id = R.id.title_selfEmpNature;
      AppCompatTextView titleSelfEmpNature = ViewBindings.findChildViewById(rootView, id);
      if (titleSelfEmpNature == null) {
        break missingId;
      }

      id = R.id.title_selfEmpPosition;
      AppCompatTextView titleSelfEmpPosition = ViewBindings.findChildViewById(rootView, id);
      if (titleSelfEmpPosition == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewOne and viewTwo are typed as plain View, so a view of any type with these ids passes
      // the check.
      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all thirty lookups have returned non-null views.
      return new ActivityGetJobManageBinding((LinearLayout) rootView, btnCommit, companyRecycler,
          editSelfEmpAddress, editSelfEmpDept, editSelfEmpName, editSelfEmpPosition, llButton, llOne,
          llSelf, llTypeTitle, rbIntention1, rbIntention2, rbIntention3, rbIntention4, rgIntention,
          selectAddress, selectSelfEmpNature, smartRefreshLayout, statusImg, statusText,
          titleAddress, titleSelfEmpAddress, titleSelfEmpDept, titleSelfEmpName, titleSelfEmpNature,
          titleSelfEmpPosition, tvTip, tvTitle, viewOne, viewTwo);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message shows which entry was not found, such as id/company_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and inflate never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
