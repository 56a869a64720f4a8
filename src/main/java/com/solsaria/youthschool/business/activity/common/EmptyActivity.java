/*
 * Shows a screen with no behaviour of its own: it inflates the empty-activity binding and passes
 * its root to BaseActivity's setLayout.
 */
package com.solsaria.youthschool.business.activity.common;

import android.os.Bundle;

import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.databinding.ActivityEmptyBinding;

public class EmptyActivity extends BaseActivity {

    ActivityEmptyBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityEmptyBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
    }
}
