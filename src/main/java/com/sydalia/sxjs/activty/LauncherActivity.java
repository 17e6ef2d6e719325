/*
 * Runs the splash screen: it fetches a remote ad configuration, then writes the results into the
 * static AdSettings fields that other screens read, namely whether ads are off and the two
 * per-session ad limits. After a one-second delay it starts the analytics and ad SDKs, shows a
 * splash ad, and then hands over to MainActivity. The calls run in this order: init, loadAdConfig
 * (retried on error), startAdFlow, initAdSdk, loadSplashAd. Skip, time-over, load error, SDK-init
 * failure and ads being off all end in startMainActivity, which also finishes this screen.
 */
package com.sydalia.sxjs.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.sydalia.sxjs.MainActivity;
import com.sydalia.sxjs.R;
import com.sydalia.sxjs.ad.AdManager;
import com.sydalia.sxjs.ad.AdSettings;
import com.sydalia.sxjs.base.BaseActivity;
import com.sydalia.sxjs.entity.AdConfigModel;
import com.sydalia.sxjs.entity.ApiConfig;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    private TTAdNative adNative;
    /**
     * Starts at 1, and onError retries only while it is at most 2. A first failure raises it to 2
     * and retries, a second raises it to 3 and retries, and a third goes on without any config.
     * That makes at most three requests in all.
     */
    private int retryCount = 1;

    /**
     * Finishing here keeps Back from returning to the splash, and the overridden finish suppresses
     * the exit animation.
     */
    private void startMainActivity() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }


    /**
     * Sends a GET request carrying the config key, and RxLife delivers the parsed model on the
     * main thread. Every successful response, and the error after the last retry, continues to
     * startAdFlow.
     */
    private void loadAdConfig() {
        RxHttp request = RxHttp.get(ApiConfig.queryConfigByKey);
        request.add("key", AdSettings.configKey());
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel response) {
                        // Requires both the success code and a non-null map; anything else is
                        // handled at the final else, where only the closeAd field counts.
                        if (response.getCode() == AdConfigModel.SUCCESSCODE && response.getObj() != null) {
                            Map<String, String> result = response.getObj();
                            // Ads are off when status is "0" and this channel's entry is "1.1".
                            // Otherwise, for the two named channels the server's closeAd decides
                            // whenever it is not -1 (1 means off). In every other case ads are off
                            // only if the channel entry is "1.1". For example, with status "1",
                            // entry "1.1" and any other channel, the result is off.
                            if ("0".equals(result.get("status"))
                                    && "1.1".equalsIgnoreCase(result.get(getString(R.string.channel)))) {
                                AdSettings.adClosed = true;
                            } else {
                                String channel = getString(R.string.channel);
                                if (response.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {
                                    AdSettings.adClosed = response.getCloseAd() == 1;
                                } else {
                                    AdSettings.adClosed = "1.1".equalsIgnoreCase(result.get(getString(R.string.channel)));
                                }

                            }
                            // The vacation value sets the default limits: 0 gives 10/8, 1 gives
                            // 3/3 and 2 gives 1/1. Any other value leaves both limits as they were
                            // before.
                            AdSettings.vacation = response.getVacation();
                            if (AdSettings.vacation == 0) {
                                AdSettings.primaryLimit = 10;
                                AdSettings.secondaryLimit = 8;
                            } else if (AdSettings.vacation == 1) {
                                AdSettings.primaryLimit = 3;
                                AdSettings.secondaryLimit = 3;
                            } else if (AdSettings.vacation == 2) {
                                AdSettings.primaryLimit = 1;
                                AdSettings.secondaryLimit = 1;
                            }
                            // Two further map entries can override the limits above. A value that
                            // is not a number is logged and ignored, so the vacation default
                            // stays. For example, vacation 1 with this entry set to "5" gives
                            // primaryLimit 5 and secondaryLimit 3.
                            String meizu = result.get("meizu");
                            if (!TextUtils.isEmpty(meizu)) {
                                try {
                                    AdSettings.primaryLimit = Integer.parseInt(meizu);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            String baidu = result.get("baidu");
                            if (!TextUtils.isEmpty(baidu)) {
                                try {
                                    AdSettings.secondaryLimit = Integer.parseInt(baidu);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }

                        } else {
                            // With a failed code or a missing map, ads are off only when closeAd
                            // is exactly 1, so -1 or 0 leaves them on.
                            AdSettings.adClosed = response.getCloseAd() == 1;
                        }
                        startAdFlow();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each retry calls loadAdConfig again, which builds a fresh request and
                        // subscriber while the counter is kept on the activity.
                        if (retryCount <= 2) {
                            retryCount++;
                            loadAdConfig();
                        } else {
                            startAdFlow();
                        }
                    }

                    // Nothing happens on completion, because onNext already moves the flow on.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reached only through initAdSdk when ads are on, so analytics stays uninitialised for
     * sessions with ads off.
     */
    private void initAnalytics() {
        //初始化 SDK
        UMConfigure.init(this, AdSettings.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * When ads are off it goes straight to MainActivity. If the SDK is already initialised in this
     * process, it loads the splash ad at once. Otherwise it initialises through AdManager first.
     */
    private void initAdSdk() {
        if (!AdSettings.adClosed) {
            initAnalytics();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdManager.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        // A failed init marks ads off in AdSettings, so other screens reading the
                        // flag also skip ads this session.
                        AdSettings.adClosed = true;
                        startMainActivity();
                    }
                });
            }
        } else {
            startMainActivity();
        }
    }


    /**
     * Requests a 1080x1920 splash ad, with the download type set to 1 only when vacation is 0
     * (otherwise 0). The last argument is a 3000 ms timeout, and onTimeout sends the user on to
     * MainActivity.
     */
    private void loadSplashAd() {
        adNative = AdManager.get().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSettings.splashCodeId())
                .setImageAcceptedSize(1080, 1920)
                .setDownloadType(AdSettings.vacation == 0 ? 1 : 0)
                .build();

        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("广告TAG", String.valueOf(s));
                startMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {

                Log.d("广告TAG", "开屏广告请求成功");

                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad view is attached only while the bound container exists and the activity
                // is not finishing; otherwise the user goes straight on. removeAllViews first
                // keeps a single ad in the container.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    if (AdSettings.adClosed) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    startMainActivity();
                }

                // Only skip and time-over navigate away; click and show are logged and nothing
                // more.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        startMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        startMainActivity();
                    }
                });
                // The download listener is attached only when the interaction type equals 4.
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean started = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                            if (!started) {

                                started = true;
                            }

                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }
                    });
                }
            }

            @Override
            public void onTimeout() {
                startMainActivity();
            }
        }, 3000);
    }

    /**
     * An empty splash code id forces ads off before initAdSdk runs. A Handler created on the main
     * thread then calls initAdSdk after 1000 ms.
     */
    private void startAdFlow() {
        if (TextUtils.isEmpty(AdSettings.splashCodeId())) {
            AdSettings.adClosed = true;
        }
        new Handler().postDelayed(
                this::initAdSdk, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void init() {
        // The brought-to-front flag means this launcher intent reached a task that is already
        // running. Finishing at once keeps the config and ad flow from starting again over it.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Both session counters are reset on each fresh start, before the limits are loaded.
        AdSettings.primaryCount = 0;
        AdSettings.secondaryCount = 0;
        loadAdConfig();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so these calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The splash ad view is detached from the container before the activity is destroyed.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
