/*
 * Supplies what the image-picker components need: the Context given at construction, a list of
 * StringBean, and a grid layout.
 */
package com.solsaria.youthschool.di.module;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.di.anno.LocalView;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

/**
 * 多图选择控件的依赖：上下文、图片列表（同一组件内共用一个）和网格布局
 */
@Module
public class MultiModule {

    private final Context context;

    public MultiModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }

    @LocalView
    @Provides
    public ArrayList<StringBean> provideImgList() {
        return new ArrayList<>();
    }

    @Provides
    public GridLayoutManager provideLayoutManager() {
        // Grid with 4 columns, built from the stored Context; a new instance on every call.
        return new GridLayoutManager(context, 4);
    }
}
