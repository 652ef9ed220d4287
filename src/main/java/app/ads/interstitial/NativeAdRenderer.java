/*
 * Builds on-screen views for native ads that have already loaded, one method per ad network and
 * size, and places them in a caller's container. The two AdMob methods inflate a NativeAdView
 * layout and pick video or still image. They fill headline, body, call-to-action, icon and rating,
 * reading texts, images and icon through a NativeAdImpl cast, then bind with setNativeAd. The
 * three com.facebook.ads methods inflate a layout, add an AdOptionsView, fill text views and
 * register the clickable views with the ad.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import ads.appopen.client.AdsLog;
import ads.appopen.client.NativeAdImpl;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdRenderer {

    /**
     * Used for inflation and for AdOptionsView. The AdMob methods cast it to Activity, so any
     * other Context throws ClassCastException there.
     */
    public Context context;

    public NativeAdRenderer(Context context) {
        this.context = context;

    }

    /**
     * Fills the full-size ads_native_admob layout. The container is made visible first, but its
     * old children are removed only at the end, after the new view is fully bound.
     */
    public void renderAdmobNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, ViewGroup container) {
        container.setVisibility(View.VISIBLE);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // Inflated with no parent, so the root element's layout_ attributes are not applied, and
        // addView at the end gives it the container's default layout params.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ads_native_admob, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView imageView = adView.findViewById(R.id.ad_image);

        // The registered lifecycle callback overrides only onVideoEnd, with an empty body, so
        // video events trigger nothing here.
        VideoController videoController = nativeAd.getMediaContent().getVideoController();
        VideoController.VideoLifecycleCallbacks videoLifecycleCallbacks =
                new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                    }
                };
        videoController.setVideoLifecycleCallbacks(videoLifecycleCallbacks);
        // Only one media slot stays visible: the MediaView for ads with video, otherwise the
        // ImageView showing the first image.
        if (videoController.hasVideoContent()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            List<com.google.android.gms.ads.nativead.NativeAd.Image> images = ((NativeAdImpl) nativeAd).images;
            // With an empty image list the ImageView keeps whatever the layout gives it.
            if (images.size() != 0) {
                com.google.android.gms.ads.nativead.NativeAd.Image firstImage = images.get(0);
                imageView.setImageDrawable(firstImage.getDrawable());
            }
        }

        // Each asset view is registered with NativeAdView here, before setNativeAd binds the ad at
        // the end.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

        // The rating is set only when getStarRating() returns a value. Otherwise the bar keeps its
        // layout default.
        if (nativeAd.getStarRating() != null) {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        }

        // The texts and the icon are read through NativeAdImpl. Each text read can throw
        // RemoteException, which is logged and turns that text into null, and
        // TextView.setText(null) shows empty text instead of failing.
        NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;

        String headline;
        try {
            headline = nativeAdImpl.texts.getHeadline();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            headline = null;
        }
        ((TextView) adView.getHeadlineView()).setText(headline);
        String body;
        try {
            body = nativeAdImpl.texts.getBody();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            body = null;
        }
        ((TextView) adView.getBodyView()).setText(body);
        String callToAction;
        try {
            callToAction = nativeAdImpl.texts.getCallToAction();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            callToAction = null;
        }
        ((Button) adView.getCallToActionView()).setText(callToAction);

        // A missing icon hides the icon view. Otherwise the view shows the icon drawable and is
        // made visible.
        if (nativeAdImpl.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Binding happens only after every asset is set, and the container is cleared only now, so
        // the previous ad stays on screen while the new view is built.
        adView.setNativeAd(nativeAd);
        container.removeAllViews();
        container.addView(adView);
    }

    /**
     * Same flow as renderAdmobNativeAd but with the smaller admob_small_native layout. Here the
     * rating is set between body and call-to-action, which does not change the result because each
     * step writes a different view.
     */
    public void renderAdmobSmallNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, ViewGroup container) {
        container.setVisibility(View.VISIBLE);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.admob_small_native, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView imageView = adView.findViewById(R.id.ad_image);
        VideoController videoController = nativeAd.getMediaContent().getVideoController();
        VideoController.VideoLifecycleCallbacks videoLifecycleCallbacks =
                new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                    }
                };
        videoController.setVideoLifecycleCallbacks(videoLifecycleCallbacks);
        if (videoController.hasVideoContent()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            List<com.google.android.gms.ads.nativead.NativeAd.Image> images = ((NativeAdImpl) nativeAd).images;
            if (images.size() != 0) {
                com.google.android.gms.ads.nativead.NativeAd.Image firstImage = images.get(0);
                imageView.setImageDrawable(firstImage.getDrawable());
            }
        }
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

        NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;

        String headline;
        try {
            headline = nativeAdImpl.texts.getHeadline();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            headline = null;
        }
        ((TextView) adView.getHeadlineView()).setText(headline);
        String body;
        try {
            body = nativeAdImpl.texts.getBody();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            body = null;
        }
        ((TextView) adView.getBodyView()).setText(body);

        if (nativeAd.getStarRating() != null) {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        }

        String callToAction;
        try {
            callToAction = nativeAdImpl.texts.getCallToAction();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            callToAction = null;
        }
        ((Button) adView.getCallToActionView()).setText(callToAction);

        if (nativeAdImpl.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
        container.removeAllViews();
        container.addView(adView);
    }


    /**
     * Fills the large ads_nativ_fb layout. unregisterView first detaches the ad from views
     * registered by an earlier render before this new view is registered at the end.
     */
    public void renderFbNativeAd(NativeAd nativeAd, ViewGroup container) {
        container.setVisibility(View.VISIBLE);
        nativeAd.unregisterView();

        View adView = LayoutInflater.from(context).inflate(R.layout.ads_nativ_fb, null);
        // Unlike the AdMob methods, this one replaces the old content before the fields are
        // filled.
        container.removeAllViews();
        container.addView(adView);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdOptionsView is tied to the NativeAdLayout with id nativview, so the layout must
        // contain it. It is placed at index 0 of the emptied choices container.
        AdOptionsView adOptionsView = new com.facebook.ads.AdOptionsView(context, nativeAd, (NativeAdLayout) adView.findViewById(R.id.nativview));
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // When there is no call-to-action the button is INVISIBLE rather than GONE, so it still
        // takes its space in the layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Title, body, call-to-action, icon and social context respond to clicks, and the
        // sponsored label is left out.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdSocialContext);

        // Registers adView as the ad's view, with nativeAdMedia as the media slot and nativeAdIcon
        // as the icon. The unregisterView call at the top undoes this on the next render.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Same steps as renderFbNativeAd with the ads_native_fb_small layout. That layout must supply
     * the same view ids, because the lookups are identical.
     */
    public void renderFbSmallNativeAd(NativeAd nativeAd, ViewGroup container) {
        container.setVisibility(View.VISIBLE);
        nativeAd.unregisterView();

        View adView = LayoutInflater.from(context).inflate(R.layout.ads_native_fb_small, null);
        container.removeAllViews();
        container.addView(adView);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, (NativeAdLayout) adView.findViewById(R.id.nativview));
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdSocialContext);

        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }


    /**
     * Renders a native banner into ads_nativebanner_fb. This method neither clears the container
     * nor makes it visible. The onMediaDownloaded callbacks that call it do both first, so a
     * direct call adds the view beside any existing children.
     */
    public void renderFbNativeBanner(NativeBannerAd nativeBannerAd, ViewGroup container) {
        nativeBannerAd.unregisterView();

        View adView = LayoutInflater.from(context).inflate(R.layout.ads_nativebanner_fb, null);
        container.addView(adView);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        com.facebook.ads.AdOptionsView adOptionsView = new com.facebook.ads.AdOptionsView(context, nativeBannerAd, (NativeAdLayout) adView.findViewById(R.id.nativview));
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView adTitle = adView.findViewById(R.id.native_ad_title);
        // The view with id native_ad_social_context shows the body text here, not the social
        // context.
        TextView adBody = adView.findViewById(R.id.native_ad_social_context);
        com.facebook.ads.MediaView adIconView = adView.findViewById(R.id.native_icon_view);
        TextView adCallToAction = adView.findViewById(R.id.b_name);
        adCallToAction.setText(nativeBannerAd.getAdCallToAction());
        adCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adTitle.setText(nativeBannerAd.getAdvertiserName());
        adBody.setText(nativeBannerAd.getAdBodyText());

        // Title, call-to-action, icon and body are clickable. This registration overload takes
        // only the icon MediaView and has no separate media slot.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adTitle);
        clickableViews.add(adCallToAction);
        clickableViews.add(adIconView);
        clickableViews.add(adBody);
        nativeBannerAd.registerViewForInteraction(adView, adIconView, clickableViews);
    }
}
