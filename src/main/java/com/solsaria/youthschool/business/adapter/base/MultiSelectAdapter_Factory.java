/*
 * Builds a new MultiSelectAdapter on every get() call, taking the Context and the image list from
 * their Providers at that moment rather than caching them.
 */
package com.solsaria.youthschool.business.adapter.base;

import android.content.Context;

import com.solsaria.youthschool.business.bean.base.StringBean;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MultiSelectAdapter_Factory implements Factory<MultiSelectAdapter> {
  /**
   * Queried on each get() call, so whatever the Provider returns at that moment is used.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<StringBean>> listProvider;

  public MultiSelectAdapter_Factory(Provider<Context> contextProvider,
      Provider<ArrayList<StringBean>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public MultiSelectAdapter get() {
    return new MultiSelectAdapter(contextProvider.get(), listProvider.get());
  }

  /**
   * Only wraps the two providers; neither is called until get() is.
   */
  public static Factory<MultiSelectAdapter> create(Provider<Context> contextProvider,
      Provider<ArrayList<StringBean>> listProvider) {
    return new MultiSelectAdapter_Factory(contextProvider, listProvider);
  }
}
