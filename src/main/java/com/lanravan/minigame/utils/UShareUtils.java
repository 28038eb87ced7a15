/*
 * Wraps the share SDK as a lazily created singleton. init registers the WeChat credentials and
 * file provider authority. shareForImage and shareForUrl then build a media object and send a
 * ShareAction from the calling activity, reporting the outcome to the given listener.
 */
package com.lanravan.minigame.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UShareUtils {
    private UShareUtils() {

    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class initialisation makes that thread-safe.
     */
    private static final class InstanceHolder {
        static final UShareUtils instance = new UShareUtils();
    }

    public static UShareUtils getInstance()
    {
        return InstanceHolder.instance;
    }

    public void init()
    {
        PlatformConfig.setWeixin(WechatUtils.WX_APP_ID, WechatUtils.WX_APP_SECRET);
        //微信 appid appsecret
        PlatformConfig.setWXFileProvider("com.lanravan.minigame.fileprovider");
    }

    public void shareForImage(Context context, SHARE_MEDIA platform, Bitmap shareBitmap, String shareContent, UMShareListener shareListener)
    {
        UMImage image = new UMImage(context, shareBitmap);
        // The same bitmap serves as both the full image and the thumbnail, each wrapped in its own
        // UMImage.
        image.setThumb(new UMImage(context, shareBitmap));

        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        // PNG keeps the bitmap lossless when the SDK re-encodes it.
        image.compressFormat = Bitmap.CompressFormat.PNG;

        // context must be an Activity, or this cast throws ClassCastException.
        new ShareAction((Activity) context)
                .setPlatform(platform)//传入平台
                .withText(shareContent)//分享内容
                .withMedia(image)
                .setCallback(shareListener)//回调监听器
                .share();
    }

    public void shareForUrl(Context context, SHARE_MEDIA platform, int res, String webUrl, String webTitle, String webContent,UMShareListener shareListener)
    {
        UMWeb web = new UMWeb(webUrl);//连接地址
        web.setTitle(webTitle);//标题
        // res is a resource id turned into the thumbnail; webContent serves as both the
        // description and the share text.
        web.setThumb(new UMImage(context,res));  //缩略图
        web.setDescription(webContent);//描述

        new ShareAction((Activity)context)
                .setPlatform(platform)//传入平台
                .withText(webContent)//分享内容
                .withMedia(web)
                .setCallback(shareListener)//回调监听器
                .share();
    }
}
