/*
 * Dagger factory that builds a new MultiSelectBigAdapter on each get() call, using the Context and
 * image list from the providers given at construction. create() is the static entry point that
 * wraps the two providers in this factory.
 */
package com.solsaria.youthschool.business.adapter.base;

import android.content.Context;

import com.solsaria.youthschool.business.bean.base.StringBean;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MultiSelectBigAdapter_Factory implements Factory<MultiSelectBigAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<StringBean>> listProvider;

  public MultiSelectBigAdapter_Factory(Provider<Context> contextProvider,
      Provider<ArrayList<StringBean>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public MultiSelectBigAdapter get() {
    // Both providers are queried on each call, so every adapter receives whatever they return at
    // that moment.
    return new MultiSelectBigAdapter(contextProvider.get(), listProvider.get());
  }

  public static Factory<MultiSelectBigAdapter> create(Provider<Context> contextProvider,
      Provider<ArrayList<StringBean>> listProvider) {
    return new MultiSelectBigAdapter_Factory(contextProvider, listProvider);
  }
}
