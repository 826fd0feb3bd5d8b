/*
 * Modal loading dialog with no title bar that cannot be closed by back or an outside tap, so
 * whoever shows it must dismiss it.
 */
package com.melnero.datarecoverysoftware.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.melnero.datarecoverysoftware.R;

public class LoadingDialog extends Dialog {
    private Context mContext;
    public LoadingDialog(Context context) {
        super(context, R.style.Theme_AppCompat_DayNight_Dialog);
        mContext = context;
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_loading_dialog);
    }
}
