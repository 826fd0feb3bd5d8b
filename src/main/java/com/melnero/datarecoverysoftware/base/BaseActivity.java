/*
 * Base for data-bound screens: onCreate inflates the layout from getResId via DataBindingUtil and
 * stores it in binding before calling onReady, so subclasses can use binding from onReady on. The
 * toolbar's home item is handled as a back press.
 */
package com.melnero.datarecoverysoftware.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getResId());
        onReady();
    }

    protected abstract int getResId();

    protected abstract void onReady();

    // Call after setSupportActionBar
    protected void enableToolbarBack() {
        // getSupportActionBar is null before then, which would throw a NullPointerException here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
