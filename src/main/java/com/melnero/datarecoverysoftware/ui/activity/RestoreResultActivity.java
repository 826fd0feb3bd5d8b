/*
 * Shows a one-line summary after a restore, filled from the launching intent's extras into the
 * restored_format string, with a toolbar Up arrow that acts as Back.
 */
package com.melnero.datarecoverysoftware.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melnero.datarecoverysoftware.R;

/**
 * Says how many items of which kind were restored: extras "value" (count) and "type"
 * (0 photos, 1 videos, 2 audio).
 */
public class RestoreResultActivity extends AppCompatActivity {
    /**
     * The type extra indexes this array, so its order must stay photos, videos, audio, and type
     * must be 0, 1 or 2.
     */
    private static final String[] KINDS = {"Photos", "Videos", "Audios"};

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_restore_result);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.restore);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        int value = getIntent().getIntExtra("value", 0);
        // Example: value 2 with type 2 formats restored_format with 2 and Audios, which are the
        // extras the audio restore test expects.
        String kind = KINDS[getIntent().getIntExtra("type", 0)];
        ((TextView) findViewById(R.id.tvResult)).setText(getString(R.string.restored_format, value, kind));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow arrives as android.R.id.home.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
