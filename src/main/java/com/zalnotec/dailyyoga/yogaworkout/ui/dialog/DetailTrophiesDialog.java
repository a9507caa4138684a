/*
 * Shows a trophy's icon, title and description, and for an unlocked trophy lets the user share its
 * unlocked icon. Sharing first asks for storage permission. Once it is granted, the icon bitmap is
 * inserted into the media store, and its URI goes into a send intent. The intent also carries text
 * built from the shown title and description and a store link to this package.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.dailyyoga.yogaworkout.R;

import base.BaseDialog;

import settings.AppSettings;
import common.FacebookLinkUtil;

import permission.PermissionCallback;
import permission.PermissionHelper;

import trophy.TrophyItem;

public class DetailTrophiesDialog extends BaseDialog {
    @BindView(R.id.image) public ImageView image;
    @BindView(R.id.tvTitle) public TextView tvTitle;
    @BindView(R.id.tvDesc) public TextView tvDesc;
    @BindView(R.id.buttonShare) public View buttonShare;
    /**
     * Drawable id of the image to share; it stays 0 unless the trophy is unlocked.
     */
    public int shareImageRes = 0;
    public DetailTrophiesDialog(Context context, TrophyItem item) {
        super(context);
        // The unlocked case shows iconPair.second and the locked case iconPair.first; the share
        // button is made visible only here, otherwise it keeps the layout's visibility.
        if (AppSettings.getInstance(context).isUnlocked(item)) {
            shareImageRes = item.iconPair.second;
            image.setImageResource(item.iconPair.second);
            buttonShare.setVisibility(View.VISIBLE);
        } else {
            image.setImageResource(item.iconPair.first);
        }
        tvTitle.setText(item.title);
        tvDesc.setText(item.description);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_detail_trophies;
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.buttonClose, R.id.buttonShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonShare:
                PermissionHelper.request(getContext(), FacebookLinkUtil.storagePermission, new PermissionCallback() {
                    @Override
                    public void onGranted() {

                        // Write file
                        Uri uri = null;
                        // The resource must be a bitmap for the cast to work; any failure in
                        // loading or inserting it, including a null path from insertImage, leaves
                        // uri null, and the share still goes ahead without an image stream.
                        try {
                            BitmapDrawable drawable =
                                    (BitmapDrawable) getContext().getResources().getDrawable(DetailTrophiesDialog.this.shareImageRes);
                            Bitmap bitmap = drawable.getBitmap();
                            String bitmapPath = MediaStore.Images.Media.insertImage(
                                    getContext().getContentResolver(),
                                    bitmap,
                                    "title_" + System.currentTimeMillis(),
                                    null);
                            uri = Uri.parse(bitmapPath);
                        } catch (Exception ignored) {
                        }

                        // Share Intent
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // The text reads the dialog's own views, so it matches what is shown:
                        // title, newline, description, blank line, then the store link built from
                        // the package name.
                        intent.putExtra(Intent.EXTRA_TEXT, "Trophies Unlock - " + tvTitle.getText().toString() + "\n" +
                                tvDesc.getText().toString() + "\n\n" + "http://play.google.com/store/apps/details?id="
                                + getContext().getPackageName());
                        try {
                            // NEW_TASK lets startActivity run from a context that is not an
                            // Activity; a failure to start, such as no app to handle the send,
                            // ends in a toast instead of a crash.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            getContext().startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getContext(), getContext().getString(R.string.error_share), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(getContext(), getContext().getString(R.string.permission_deny), Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.buttonClose:
                dismiss();
                break;
        }
    }
}
