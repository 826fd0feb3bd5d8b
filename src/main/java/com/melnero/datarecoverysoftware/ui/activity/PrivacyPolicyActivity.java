/*
 * Shows the policy screen with a titled toolbar and a back control. start needs only a Context,
 * since no result comes back.
 */
package com.melnero.datarecoverysoftware.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.base.BaseActivity;
import com.melnero.datarecoverysoftware.databinding.ActivityPrivacyPolicyBinding;

/**
 * The policy text comes from the layout (@string/privacy_policy_text).
 */
public class PrivacyPolicyActivity extends BaseActivity<ActivityPrivacyPolicyBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
    }

    @Override
    protected int getResId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void onReady() {
        binding.toolbar.setTitle(R.string.privacy_policy);
        setSupportActionBar(binding.toolbar);
        enableToolbarBack();
    }
}
