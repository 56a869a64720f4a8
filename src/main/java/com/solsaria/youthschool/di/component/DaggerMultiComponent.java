/*
 * Wires the image-picker views to MultiModule. build() requires a module, and the constructor
 * turns the module's three factory methods into Providers. Each inject call creates a
 * MembersInjector for that view type from those Providers plus an adapter factory built from the
 * same context and list Providers, and applies it to the view. The image-list Provider is the only
 * one that caches its result.
 */
package com.solsaria.youthschool.di.component;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solsaria.youthschool.business.adapter.base.MultiSelectAdapter_Factory;
import com.solsaria.youthschool.business.adapter.base.MultiSelectBigAdapter_Factory;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.di.module.MultiModule;
import com.solsaria.youthschool.view.img.MultiSelectBigView;
import com.solsaria.youthschool.view.img.MultiSelectBigView_MembersInjector;
import com.solsaria.youthschool.view.img.MultiSelectView;
import com.solsaria.youthschool.view.img.MultiSelectView_MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * 多图选择控件的注入组件，按Dagger生成代码的形式手写：由MultiModule提供依赖，
 * 通过已有的Factory和MembersInjector注入。图片列表在一个组件内只创建一次，
 * 控件和适配器拿到的是同一个列表
 */
public final class DaggerMultiComponent {

    /**
     * Unscoped lambda: each get() calls provideContext again, which returns the one Context stored
     * in the module.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ArrayList<StringBean>> imgListProvider;
    private final Provider<GridLayoutManager> layoutManagerProvider;

    private DaggerMultiComponent(MultiModule multiModule) {
        contextProvider = multiModule::provideContext;
        // Bare method reference that builds a new list on every call; it is only used wrapped in
        // the caching Provider on the next line.
        Provider<ArrayList<StringBean>> imgList = multiModule::provideImgList;
        // DoubleCheck calls provideImgList at most once per component and returns that same list
        // on every later get(). The view's list and the adapter's list are therefore one object.
        imgListProvider = DoubleCheck.provider(imgList);
        // Unscoped: every get() calls provideLayoutManager and so creates a new GridLayoutManager.
        layoutManagerProvider = multiModule::provideLayoutManager;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The same imgListProvider instance is passed to the injector and to the adapter factory,
     * which is what gives both one shared list.
     */
    public void inject(MultiSelectView view) {
        MultiSelectView_MembersInjector.create(imgListProvider,
                MultiSelectAdapter_Factory.create(contextProvider, imgListProvider), layoutManagerProvider)
                .injectMembers(view);
    }

    /**
     * Same wiring as the other inject method, but with the big-view injector and the big adapter
     * factory. It shares this component's one image list.
     */
    public void inject(MultiSelectBigView view) {
        MultiSelectBigView_MembersInjector.create(imgListProvider,
                MultiSelectBigAdapter_Factory.create(contextProvider, imgListProvider), layoutManagerProvider)
                .injectMembers(view);
    }

    public static final class Builder {
        private MultiModule multiModule;

        private Builder() {
        }

        public Builder multiModule(MultiModule multiModule) {
            this.multiModule = multiModule;
            return this;
        }

        /**
         * Fails with IllegalStateException when multiModule() was never called or was given null,
         * so a component always has a module to read from.
         */
        public DaggerMultiComponent build() {
            if (multiModule == null) {
                throw new IllegalStateException(MultiModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMultiComponent(multiModule);
        }
    }
}
