// Stand-in for UMeng share's ShareAction (com.umeng.umsdk:share-core, not served): shares to WeChat by a plain send intent, or reports an error when WeChat is not installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private String mText;
    private UMImage mImage;
    private UMWeb mWeb;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    /**
     * The image is stored but never sent, so only the text and web link reach WeChat, unlike the
     * library, which shares the image too.
     */
    public ShareAction withMedia(UMImage image) {
        mImage = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Reports onStart, then onError when WeChat is not installed; otherwise hands the text and
     * link to WeChat with ACTION_SEND and reports onResult. Callbacks run on the main thread.
     */
    public void share() {
        new Handler(Looper.getMainLooper()).post(this::doShare);
    }

    private void doShare() {
        if (mListener != null) {
            mListener.onStart(mPlatform);
        }
        if (!isWeChatInstalled()) {
            if (mListener != null) {
                mListener.onError(mPlatform, new IllegalStateException("WeChat (" + WECHAT_PACKAGE + ") is not installed"));
            }
            return;
        }
        // The chosen platform is not checked, so every share goes to WeChat.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(WECHAT_PACKAGE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, buildText());
        if (mWeb != null && mWeb.getTitle() != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, mWeb.getTitle());
        }
        try {
            mActivity.startActivity(intent);
            // onResult means only that WeChat was opened, whereas the library reports it once the
            // share comes back from WeChat.
            if (mListener != null) {
                mListener.onResult(mPlatform);
            }
        } catch (RuntimeException e) {
            if (mListener != null) {
                mListener.onError(mPlatform, e);
            }
        }
    }

    private boolean isWeChatInstalled() {
        try {
            mActivity.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private String buildText() {
        StringBuilder text = new StringBuilder();
        if (mText != null) {
            text.append(mText);
        }
        if (mWeb != null && mWeb.getUrl() != null) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(mWeb.getUrl());
        }
        return text.toString();
    }
}
