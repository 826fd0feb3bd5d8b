/*
 * Shows a modal dialog with no title and the delete_dialog layout; showDialog is the only way to
 * get one, and it returns the dialog already shown.
 */
package com.melnero.datarecoverysoftware.utilts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.melnero.datarecoverysoftware.databinding.DeleteDialogBinding;

public class DeleteDialog extends Dialog {

    private DeleteDialog(Context context) {
        super(context);
    }

    public static DeleteDialog showDialog(Activity activity) {
        DeleteDialog dialog = new DeleteDialog(activity);
        // This must come before setContentView, because window features cannot be requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(DeleteDialogBinding.inflate(activity.getLayoutInflater()).getRoot());
        // Back and outside taps do not close it, so the caller must dismiss the returned dialog.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
