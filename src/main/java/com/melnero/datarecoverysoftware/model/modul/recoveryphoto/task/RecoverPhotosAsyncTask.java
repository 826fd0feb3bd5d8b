/*
 * Copies a list of selected photos into a restore folder on a background thread while a
 * non-cancelable loading dialog is shown, then notifies a listener. When Utils.isRorAbove is true,
 * each photo is streamed through the ContentResolver into a new MediaStore image entry. Otherwise,
 * files are copied directly with a FileChannel, announced to the media scanner, and the running
 * count is shown in the dialog. onPreExecute creates the dialog that onProgressUpdate and
 * onPostExecute later use, so the task has to be started with execute rather than by calling
 * doInBackground directly.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryphoto.task;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.TextView;

import com.melnero.datarecoverysoftware.App;
import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.Model.PhotoModel;
import com.melnero.datarecoverysoftware.ui.activity.LoadingDialog;
import com.melnero.datarecoverysoftware.utilts.MediaScanner;
import com.melnero.datarecoverysoftware.utilts.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class RecoverPhotosAsyncTask extends AsyncTask<String, Integer, String> {
    private OnRestoreListener onRestoreListener;
    /**
     * Created in onPreExecute, read by onProgressUpdate, and set to null once onPostExecute
     * dismisses it.
     */
    private LoadingDialog progressDialog;
    private ArrayList<PhotoModel> listPhoto;
    private TextView tvNumber;
    private Context mContext;

    public interface OnRestoreListener {
        void onComplete();
    }

    public RecoverPhotosAsyncTask(Context context, ArrayList<PhotoModel> list,OnRestoreListener listener) {
        this.mContext = context;
        this.listPhoto = list;
        this.onRestoreListener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new LoadingDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.show();

    }

    @Override
    protected String doInBackground(String... params) {
        // The same value serves as a MediaStore RELATIVE_PATH in the first branch and as a
        // filesystem directory in the second.
        String recoverPath = Utils.getPhotoPathSave(mContext.getString(R.string.restore_folder_path_photo));
        if (Utils.isRorAbove()) {
            // Scoped storage: write copies through MediaStore
            for (int i = 0; i < listPhoto.size(); i++) {
                String path = listPhoto.get(i).getPathPhoto();
                // Failures are handled inside saveImage, and this branch publishes no progress, so
                // the dialog's count is not updated here.
                saveImage(listPhoto.get(i).getPhotoUri(), getFileName(path), recoverPath);
            }
        } else {
            for (int i = 0; i < listPhoto.size(); i++) {
                File sourcePath = new File(listPhoto.get(i).getPathPhoto());
                File imageCopyDirectory = new File(recoverPath);
                // The copy keeps the source's name: /a/b/IMG_1.jpg becomes recoverPath/IMG_1.jpg,
                // and an existing file of that name is overwritten by FileOutputStream.
                File imageFile = new File(recoverPath + File.separator + getFileName(sourcePath.getAbsolutePath()));
                try {
                    // mkdirs only runs when the target file is absent, and it is harmless if the
                    // folder already exists.
                    if (!imageFile.exists()) {
                        imageCopyDirectory.mkdirs();
                    }
                    copy(sourcePath, imageFile);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.fromFile(imageFile);
                        mediaScanIntent.setData(contentUri);
                        mContext.sendBroadcast(mediaScanIntent);
                    }
                    new MediaScanner(mContext, imageFile);
                    // The count is 1-based, so after the first photo the dialog shows 1.
                    publishProgress(i + 1);
                } catch (IOException e) {
                    // A photo whose copy fails is skipped without a progress update, and the loop
                    // carries on with the next one.
                    e.printStackTrace();
                }
            }
            try {
                // Holds the background thread for two seconds before onPostExecute dismisses the
                // dialog. This only happens in the file-copy branch.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void saveImage(Uri imageUri, String imageName, String saveFolder) {
        ContentResolver resolver = App.getContext().getContentResolver();
        // The new entry takes the source's MIME type, e.g. "image/jpeg".
        String mimeType = resolver.getType(imageUri);
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // doInBackground only calls this method when isRorAbove is true, so from this class the
        // RELATIVE_PATH branch is the one reached.
        if (Utils.isRorAbove()) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, saveFolder);
        } else {
            contentValues.put(MediaStore.MediaColumns.DATA, saveFolder);
        }
        Uri imageUriNew = null;
        try {
            imageUriNew = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (imageUriNew == null)
                throw new IOException("Failed to create new MediaStore record.");
            // try-with-resources closes both streams. The loop copies 1024-byte chunks until read
            // returns -1 at end of stream.
            try (OutputStream fos = resolver.openOutputStream(imageUriNew)) {
                if (fos == null)
                    throw new IOException("Failed to open output outputStream.");
                try (InputStream is = resolver.openInputStream(imageUri)) {
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = is.read(buf)) > 0) {
                        fos.write(buf, 0, len);
                    }
                }
            }

        } catch (IOException e) {
            // Remove the half-written MediaStore entry
            if (imageUriNew != null) {
                resolver.delete(imageUriNew, null, null);
            }
        }
    }

    public void copy(File src, File dst) throws IOException {
        // The input channel is opened before the try, so if the FileOutputStream constructor
        // throws, the finally block still closes it.
        FileChannel inChannel = new FileInputStream(src).getChannel();
        FileChannel outChannel = null;
        // The channels are closed whether or not the copy succeeds.
        try {
            outChannel = new FileOutputStream(dst).getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } finally {
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }
    }

    /**
     * Returns the last path segment, e.g. "/x/y/z.png" gives "z.png".
     */
    public String getFileName(String path) {
        return new File(path).getName();
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        try {
            // Any exception from dismissing is caught and ignored, so the listener below is still
            // notified.
            if ((progressDialog != null) && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (final Exception e) {

        }
        if (onRestoreListener != null) {
            onRestoreListener.onComplete();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // The TextView is looked up in the dialog's layout on each update and filled with
        // values[0], e.g. 3.
        tvNumber = progressDialog.findViewById(R.id.tvNumber);
        tvNumber.setText(String.format(mContext.getString(R.string.restoring_number_format), values[0]));

    }
}
