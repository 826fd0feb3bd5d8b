/*
 * Robolectric tests of the home screen on a fresh MainActivity: its cards, privacy link and
 * version label show, it asks for the media read permissions at start, and the privacy link opens
 * the policy text.
 */
package com.melnero.datarecoverysoftware.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.melnero.datarecoverysoftware.BuildConfig;
import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.databinding.ActivityMainBinding;
import com.melnero.datarecoverysoftware.ui.activity.MainActivity;
import com.melnero.datarecoverysoftware.ui.activity.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Unlike the MediaTest tests, this sets up no media provider and grants no permission.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own started MainActivity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startShowsCardsLinkAndVersion() {
        // The content view's first child carries the data binding of activity_main.
        ActivityMainBinding binding = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        // The settings card sits in the included contentMain layout and is the very view found by
        // id.
        assertSame(main.findViewById(R.id.cvSetting), binding.contentMain.cvSetting);
        for (int id : new int[]{R.id.cvImage, R.id.cvVideo, R.id.cvAudio, R.id.cvSetting, R.id.privacyPolicy}) {
            // isShown needs the view and every one of its ancestors to be visible.
            assertTrue(main.findViewById(id).isShown());
        }
        assertEquals(BuildConfig.VERSION_NAME, ((TextView) main.findViewById(R.id.tvVersion)).getText().toString());
        // Nothing granted yet: the media read permissions are asked for
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void privacyLinkOpensPolicyText() {
        main.findViewById(R.id.privacyPolicy).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        // The policy screen shows the full privacy_policy_text string.
        assertEquals(policy.getString(R.string.privacy_policy_text), ((TextView) policy.findViewById(R.id.tvPolicy)).getText().toString());
    }
}
