/*
 * Binds the activity_personal_info_setting layout, a LinearLayout root with 24 required views:
 * four AppCompatTextViews, a LinearLayout named llButton, ten radio buttons, five radio groups and
 * four recyclers. The radio buttons come in private/public pairs for all, base, certificate,
 * portfolio and vitae, and each of those five names has a radio group. Base, certificate,
 * portfolio and vitae also have a recycler. inflate builds the tree and passes it to bind, which
 * resolves every view in one fixed order and throws on the first missing one, so a binding never
 * has a null field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityPersonalInfoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCertificate, btnCommit, btnPortfolio and tvTitle share the AppCompatTextView type, so only
   * their ids keep them apart in bind.
   */
  @NonNull
  public final AppCompatTextView btnCertificate;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView btnPortfolio;

  @NonNull
  public final LinearLayout llButton;

  /**
   * Each private/public pair is bound as two separate fields. The binding holds references only
   * and keeps no checked state of its own.
   */
  @NonNull
  public final RadioButton rbAllPrivate;

  @NonNull
  public final RadioButton rbAllPublic;

  @NonNull
  public final RadioButton rbBasePrivate;

  @NonNull
  public final RadioButton rbBasePublic;

  @NonNull
  public final RadioButton rbCertificatePrivate;

  @NonNull
  public final RadioButton rbCertificatePublic;

  @NonNull
  public final RadioButton rbPortfolioPrivate;

  @NonNull
  public final RadioButton rbPortfolioPublic;

  @NonNull
  public final RadioButton rbVitaePrivate;

  @NonNull
  public final RadioButton rbVitaePublic;

  @NonNull
  public final RecyclerView recyclerBase;

  @NonNull
  public final RecyclerView recyclerCertificate;

  @NonNull
  public final RecyclerView recyclerPortfolio;

  @NonNull
  public final RecyclerView recyclerVitae;

  /**
   * rgAll is the only radio group with no matching recycler field. The other four groups each pair
   * by name with a recycler field.
   */
  @NonNull
  public final RadioGroup rgAll;

  @NonNull
  public final RadioGroup rgBase;

  @NonNull
  public final RadioGroup rgCertificate;

  @NonNull
  public final RadioGroup rgPortfolio;

  @NonNull
  public final RadioGroup rgVitae;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * All 24 views are passed positionally, and many share a type (ten RadioButtons, five
   * RadioGroups, four RecyclerViews, four AppCompatTextViews). A reordered parameter therefore
   * still compiles but wires the wrong view. The call in bind follows this exact order.
   */
  private ActivityPersonalInfoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCertificate, @NonNull AppCompatTextView btnCommit,
      @NonNull AppCompatTextView btnPortfolio, @NonNull LinearLayout llButton,
      @NonNull RadioButton rbAllPrivate, @NonNull RadioButton rbAllPublic,
      @NonNull RadioButton rbBasePrivate, @NonNull RadioButton rbBasePublic,
      @NonNull RadioButton rbCertificatePrivate, @NonNull RadioButton rbCertificatePublic,
      @NonNull RadioButton rbPortfolioPrivate, @NonNull RadioButton rbPortfolioPublic,
      @NonNull RadioButton rbVitaePrivate, @NonNull RadioButton rbVitaePublic,
      @NonNull RecyclerView recyclerBase, @NonNull RecyclerView recyclerCertificate,
      @NonNull RecyclerView recyclerPortfolio, @NonNull RecyclerView recyclerVitae,
      @NonNull RadioGroup rgAll, @NonNull RadioGroup rgBase, @NonNull RadioGroup rgCertificate,
      @NonNull RadioGroup rgPortfolio, @NonNull RadioGroup rgVitae,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCertificate = btnCertificate;
    this.btnCommit = btnCommit;
    this.btnPortfolio = btnPortfolio;
    this.llButton = llButton;
    this.rbAllPrivate = rbAllPrivate;
    this.rbAllPublic = rbAllPublic;
    this.rbBasePrivate = rbBasePrivate;
    this.rbBasePublic = rbBasePublic;
    this.rbCertificatePrivate = rbCertificatePrivate;
    this.rbCertificatePublic = rbCertificatePublic;
    this.rbPortfolioPrivate = rbPortfolioPrivate;
    this.rbPortfolioPublic = rbPortfolioPublic;
    this.rbVitaePrivate = rbVitaePrivate;
    this.rbVitaePublic = rbVitaePublic;
    this.recyclerBase = recyclerBase;
    this.recyclerCertificate = recyclerCertificate;
    this.recyclerPortfolio = recyclerPortfolio;
    this.recyclerVitae = recyclerVitae;
    this.rgAll = rgAll;
    this.rgBase = rgBase;
    this.rgCertificate = rgCertificate;
    this.rgPortfolio = rgPortfolio;
    this.rgVitae = rgVitae;
    this.tvTitle = tvTitle;
  }

  /**
   * getRoot returns the same LinearLayout that bind received, so the binding's root and the
   * inflated tree are one object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent with attachToParent false. The root therefore
   * gets no parent-derived layout params and is left unattached for the caller.
   */
  @NonNull
  public static ActivityPersonalInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind casts. Parent only
    // supplies layout params, and addView below requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_personal_info_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The 24 lookups run in alphabetical field order, and each overwrites id before searching, so
    // on a break id identifies exactly the lookup that failed.
    missingId: {
      id = R.id.btn_certificate;
      AppCompatTextView btnCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnCertificate == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_portfolio;
      AppCompatTextView btnPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (btnPortfolio == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // If several views are absent, only the earliest in this sequence is reported. For example,
      // missing rb_all_private and tv_title yields a message naming rb_all_private alone.
      id = R.id.rb_all_private;
      RadioButton rbAllPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rbAllPrivate == null) {
        break missingId;
      }

      id = R.id.rb_all_public;
      RadioButton rbAllPublic = ViewBindings.findChildViewById(rootView, id);
      if (rbAllPublic == null) {
        break missingId;
      }

      id = R.id.rb_base_private;
      RadioButton rbBasePrivate = ViewBindings.findChildViewById(rootView, id);
      if (rbBasePrivate == null) {
        break missingId;
      }

      id = R.id.rb_base_public;
      RadioButton rbBasePublic = ViewBindings.findChildViewById(rootView, id);
      if (rbBasePublic == null) {
        break missingId;
      }

      id = R.id.rb_certificate_private;
      RadioButton rbCertificatePrivate = ViewBindings.findChildViewById(rootView, id);
      if (rbCertificatePrivate == null) {
        break missingId;
      }

      id = R.id.rb_certificate_public;
      RadioButton rbCertificatePublic = ViewBindings.findChildViewById(rootView, id);
      if (rbCertificatePublic == null) {
        break missingId;
      }

      id = R.id.rb_portfolio_private;
      RadioButton rbPortfolioPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rbPortfolioPrivate == null) {
        break missingId;
      }

      id = R.id.rb_portfolio_public;
      RadioButton rbPortfolioPublic = ViewBindings.findChildViewById(rootView, id);
      if (rbPortfolioPublic == null) {
        break missingId;
      }

      id = R.id.rb_vitae_private;
      RadioButton rbVitaePrivate = ViewBindings.findChildViewById(rootView, id);
      if (rbVitaePrivate == null) {
        break missingId;
      }

      id = R.id.rb_vitae_public;
      RadioButton rbVitaePublic = ViewBindings.findChildViewById(rootView, id);
      if (rbVitaePublic == null) {
        break missingId;
      }

      // These lookups only confirm that the recyclers exist. Adapters and layout managers are not
      // set anywhere in this class.
      id = R.id.recyclerBase;
      RecyclerView recyclerBase = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBase == null) {
        break missingId;
      }

      id = R.id.recyclerCertificate;
      RecyclerView recyclerCertificate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCertificate == null) {
        break missingId;
      }

      id = R.id.recyclerPortfolio;
      RecyclerView recyclerPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPortfolio == null) {
        break missingId;
      }

      id = R.id.recyclerVitae;
      RecyclerView recyclerVitae = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVitae == null) {
        break missingId;
      }

      // Radio groups are looked up separately from their radio buttons, so the binding records no
      // link between a button and its group.
      id = R.id.rg_all;
      RadioGroup rgAll = ViewBindings.findChildViewById(rootView, id);
      if (rgAll == null) {
        break missingId;
      }

      id = R.id.rg_base;
      RadioGroup rgBase = ViewBindings.findChildViewById(rootView, id);
      if (rgBase == null) {
        break missingId;
      }

      id = R.id.rg_certificate;
      RadioGroup rgCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rgCertificate == null) {
        break missingId;
      }

      id = R.id.rg_portfolio;
      RadioGroup rgPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (rgPortfolio == null) {
        break missingId;
      }

      id = R.id.rg_vitae;
      RadioGroup rgVitae = ViewBindings.findChildViewById(rootView, id);
      if (rgVitae == null) {
        break missingId;
      }

      // tv_title is the last lookup, so reaching the return below means all 24 views were found.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root type. A different root throws
      // ClassCastException, but only after all lookups succeed.
      return new ActivityPersonalInfoSettingBinding((LinearLayout) rootView, btnCertificate,
          btnCommit, btnPortfolio, llButton, rbAllPrivate, rbAllPublic, rbBasePrivate, rbBasePublic,
          rbCertificatePrivate, rbCertificatePublic, rbPortfolioPrivate, rbPortfolioPublic,
          rbVitaePrivate, rbVitaePublic, recyclerBase, recyclerCertificate, recyclerPortfolio,
          recyclerVitae, rgAll, rgBase, rgCertificate, rgPortfolio, rgVitae, tvTitle);
    }
    // getResourceName converts the failing id into a name of the form package:id/entry, which
    // concat appends to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
