/*
 * Copies three provided values into fields of a MultiSelectView and then calls its onInjected
 * hook. injectMembers fetches each value from its Provider at call time and assigns the image
 * list, adapter and layout manager through the static helpers. It calls onInjected only after all
 * three are set, so that hook can rely on the fields being filled. Each static helper can also be
 * called alone to set one field.
 */
package com.solsaria.youthschool.view.img;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solsaria.youthschool.business.adapter.base.MultiSelectAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MultiSelectView_MembersInjector implements MembersInjector<MultiSelectView> {
  private final Provider<ArrayList<StringBean>> mImgListProvider;

  private final Provider<MultiSelectAdapter> mAdapterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  public MultiSelectView_MembersInjector(Provider<ArrayList<StringBean>> mImgListProvider,
      Provider<MultiSelectAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    this.mImgListProvider = mImgListProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<MultiSelectView> create(
      Provider<ArrayList<StringBean>> mImgListProvider,
      Provider<MultiSelectAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    return new MultiSelectView_MembersInjector(mImgListProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MultiSelectView instance) {
    // Provider.get() runs again on every injectMembers call, so whether two views share one list
    // or adapter depends on how each provider is scoped.
    injectMImgList(instance, mImgListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    // Must stay last: onInjected is called only once the three fields above hold their values.
    injectOnInjected(instance);
  }

  public static void injectMImgList(MultiSelectView instance, ArrayList<StringBean> mImgList) {
    instance.mImgList = mImgList;
  }

  public static void injectMAdapter(MultiSelectView instance, MultiSelectAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(MultiSelectView instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectOnInjected(MultiSelectView instance) {
    instance.onInjected();
  }
}
