/*
 * Shows the recovery-history screen, where photo, video and audio buttons each first show an
 * interstitial ad through InterstitialHelper and open the matching recovered-files screen only
 * from the ad's close callback. The layout binding gets a ClickHandler that holds this activity so
 * those callbacks can launch screens from it. Pressing back always goes to MainActivity and clears
 * the task.
 */
package com.melnero.datarecoverysoftware.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.base.BaseActivity;
import com.melnero.datarecoverysoftware.databinding.ActivityHistoryBinding;
import com.melnero.datarecoverysoftware.utilts.InterstitialHelper;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, HistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_history;
    }

    @Override
    protected void onReady() {
        setSupportActionBar(binding.toolbar);
        enableToolbarBack();
        binding.setClickHandler(new ClickHandler(this));
    }

    @Override
    public void onBackPressed() {
        // Starting MainActivity before finishAffinity leaves it as the only screen, since
        // finishAffinity closes this activity and those below it in the task.
        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();
    }

    public static class ClickHandler {
        private HistoryActivity activity;

        ClickHandler(HistoryActivity activity) {
            this.activity = activity;
        }

        public void onPhotoClick() {
            // Navigation sits inside onExit, so the next screen opens only once the helper reports
            // the ad closed.
            InterstitialHelper.showAd(activity, new InterstitialHelper.OnCloseListener() {
                @Override
                public void onExit() {
                    RecoveredPhotoActivity.start(activity);
                }
            });
        }

        public void onVideoClick() {
            InterstitialHelper.showAd(activity, new InterstitialHelper.OnCloseListener() {
                @Override
                public void onExit() {
                    RecoveredVideoActivity.start(activity);
                }
            });
        }

        public void onAudioClick() {
            InterstitialHelper.showAd(activity, new InterstitialHelper.OnCloseListener() {
                @Override
                public void onExit() {
                    RecoveredAudioActivity.start(activity);
                }
            });
        }
    }
}
