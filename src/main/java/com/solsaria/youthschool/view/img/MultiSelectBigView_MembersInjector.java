/*
 * Copies three provider-supplied values into a MultiSelectBigView's fields and then runs that
 * view's onInjected hook. injectMembers takes one value from each provider and sets the image
 * list, then the adapter, then the layout manager. It calls onInjected last, so the hook can rely
 * on all three fields being set. The static inject methods let a caller set one field at a time,
 * or run the hook alone, without the providers.
 */
package com.solsaria.youthschool.view.img;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solsaria.youthschool.business.adapter.base.MultiSelectBigAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * The three providers are fixed at construction. A new value is fetched from each one on every
 * injectMembers call.
 */
public final class MultiSelectBigView_MembersInjector implements MembersInjector<MultiSelectBigView> {
  private final Provider<ArrayList<StringBean>> mImgListProvider;

  private final Provider<MultiSelectBigAdapter> mAdapterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  public MultiSelectBigView_MembersInjector(
      Provider<ArrayList<StringBean>> mImgListProvider,
      Provider<MultiSelectBigAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    this.mImgListProvider = mImgListProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<MultiSelectBigView> create(
      Provider<ArrayList<StringBean>> mImgListProvider,
      Provider<MultiSelectBigAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    return new MultiSelectBigView_MembersInjector(mImgListProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MultiSelectBigView instance) {
    // The providers are called in this order. Whether each get returns a new or a shared object
    // depends on how the providers are bound.
    injectMImgList(instance, mImgListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectOnInjected(instance);
  }

  public static void injectMImgList(MultiSelectBigView instance, ArrayList<StringBean> mImgList) {
    instance.mImgList = mImgList;
  }

  public static void injectMAdapter(MultiSelectBigView instance, MultiSelectBigAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(MultiSelectBigView instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Calls the view's package-visible hook directly. It must run after the field setters, as
   * injectMembers does.
   */
  public static void injectOnInjected(MultiSelectBigView instance) {
    instance.onInjected();
  }
}
