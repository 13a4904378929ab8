/*
 * Shows one advertorial post fetched by id: a picture banner whose height follows the pictures, an
 * HTML body in a WebView, a linked recommend card, and a comment list, with actions to collect,
 * like, comment, delete comments and share. initView binds views and prepares the WebView and
 * HtmlSpanner, initData reads the id from the launching Intent and requests the detail and the
 * comment list, and initListener wires clicks and the scroll-driven title bar. The first detail
 * response fills the screen through setData and is kept in body, which the banner callbacks and
 * the recommend card read later. Collect and like requests, once they succeed, re-request the
 * detail with isRefresh true so that only the counts change, while adding or deleting a comment
 * reloads the comment list.
 */
package com.garreza.android.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garreza.android.R;
import com.garreza.android.adapter.RvAdDetailBottomCommentAdapter;
import com.garreza.android.bean.AdCollectResponse;
import com.garreza.android.bean.AdCommentResponse;
import com.garreza.android.bean.AdCommentStarResponse;
import com.garreza.android.bean.AdDetailCommentListResponse;
import com.garreza.android.bean.AdDetialCommentResponse;
import com.garreza.android.bean.AdUnCollectResponse;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.bean.WXShareBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.htmltools.HtmlSpanner;
import com.garreza.android.htmltools.handlers.TableHandler;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.ChoseGoodsGuige;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.WebViewLifecycleUtils;
import com.garreza.android.tools.WxShareUtils;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.garreza.android.widget.BottomCommentDialog;
import com.garreza.android.widget.DialogUtils;
import com.garreza.android.widget.MyCheckBox;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;

/**
 * The activity serves as its own click listener, comment item listener, banner adapter and
 * delegate, and banner page listener, so each of those callbacks below reads the activity's fields
 * directly.
 */
public class AdvertorialDetailActivity extends UIActivity implements
        View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener,
        cn.bingoogolapple.bgabanner.BGABanner.Adapter<ImageView, AdDetialCommentResponse.DataBean.PicsBean>, cn.bingoogolapple.bgabanner.BGABanner.Delegate<ImageView, AdDetialCommentResponse.DataBean.PicsBean>
        , ViewPager.OnPageChangeListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.cb_ad_detail_star)
    MyCheckBox cbAdDetailStar;
    @BindView(R.id.tv_ad_detail_comment)
    TextView tvAdDetailComment;
    @BindView(R.id.ad_detail_title)
    RelativeLayout ad_detail_title;
    @BindView(R.id.nsv_home)
    NestedScrollView nsv_home;
    /**
     * Inflated once in initView and handed to the comment adapter when the server returns no
     * comments.
     */
    private View emptyView;


    private RvAdDetailBottomCommentAdapter commentAdapter;
    public HtmlSpanner htmlSpanner;
    @BindView(R.id.cb_ad_detail_collect)
    MyCheckBox cbAdDetailCollect;

    private ImageView back;
    private BGABanner bgabanner;
    private ImageView ivUserHeadImg;
    private TextView tvAdDetailNicname;
    private TextView tvAdDetailUserLevel;
    private TextView tvAdDetailDate;
    private TextView tvEditComment;
    private WebView tvAdDetailContentText;
    private QMUIRadiusImageView ivAdDetailGoodsImg;
    private TextView tvAdDetailGoodsName;
    private TextView itemTvSelfMention;
    private TextView itemTvDiscount;
    private TextView tvAdDetailGoodsSpec;
    private TextView tvAdDetailViewsCount;
    private TextView tvAdDetailCommentCount;

    private String adDetialId;
    private String adType;
    @BindView(R.id.iv_ad_detail_share)
    ImageView ivAdDetailShare;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Holds the data passed to setData on the first successful detail load.
     */
    private AdDetialCommentResponse.DataBean adDetail;
    /**
     * Last successful detail response, refreshed after every collect or like action; the recommend
     * card click and the banner callbacks read pictures and the recommend target from here.
     */
    private AdDetialCommentResponse body;
    private ConstraintLayout constraintLayout;
    @BindView(R.id.ll_head_home)
    LinearLayout ll_head_home;
    /**
     * Height of the title bar, measured in a post after layout. It stays 0 until that runnable
     * runs, so an early scroll goes straight to the opaque branch of the scroll listener.
     */
    private int titleHeight;
    /**
     * Height of ll_head_home, measured after the WebView finishes loading; the comment jump
     * scrolls to this offset minus titleHeight. The scroll listener's parameter of the same name
     * shadows this field inside that callback.
     */
    private int scrollY;
    private QMUIBottomSheet bottomSheet;

    /**
     * Puts id and type under the same keys that initData reads back; the context is used only to
     * build the Intent, and the launch goes through ActivityUtils.
     */
    public static void openAdDetialAcyt(Context context, String id, String type) {
        Intent intent = new Intent(context, AdvertorialDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("adDetialId", id);
        bundle.putString("adType", type);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertorial_detail;
    }

    @Override
    protected void initView() {
        // Inflated without a parent, so the view is not attached until the adapter shows it.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_emptyview, null);
        commentAdapter = new RvAdDetailBottomCommentAdapter(R.layout.item_ad_detail_bottom_comment_view, new ArrayList());
        rvList.setAdapter(commentAdapter);


        back = findViewById(R.id.back);
        bgabanner = findViewById(R.id.bgabanner);
        ivUserHeadImg = findViewById(R.id.iv_user_head_img);
        tvAdDetailNicname = findViewById(R.id.tv_ad_detail_nicname);
        tvAdDetailUserLevel = findViewById(R.id.tv_ad_detail_user_level);
        tvAdDetailDate = findViewById(R.id.tv_ad_detail_date);

        tvAdDetailContentText = findViewById(R.id.tv_ad_detail_content_text);
        constraintLayout = findViewById(R.id.con);
        ivAdDetailGoodsImg = findViewById(R.id.iv_ad_detail_goods_img);
        tvAdDetailGoodsName = findViewById(R.id.tv_ad_detail_goods_name);
        itemTvSelfMention = findViewById(R.id.item_tv_self_mention);
        itemTvDiscount = findViewById(R.id.item_tv_discount);
        tvAdDetailGoodsSpec = findViewById(R.id.tv_ad_detail_goods_spec);
        tvAdDetailViewsCount = findViewById(R.id.tv_ad_detail_views_count);
        tvAdDetailCommentCount = findViewById(R.id.tv_ad_detail_comment_count);
        tvEditComment = findViewById(R.id.tv_edit_comment);


        // getHeight returns 0 before the first layout pass, so the measurement is deferred until
        // the view has been laid out.
        ad_detail_title.post(new Runnable() {
            @Override
            public void run() {
                titleHeight = ad_detail_title.getHeight();
            }
        });


        // The spanner must exist before showHtmlText is called, and the WebView settings must be
        // in place before setData loads content into it.
        initHtmlSpanner();
        initWebView();
    }

    private void initWebView() {
        tvAdDetailContentText.setVerticalScrollBarEnabled(false);
        tvAdDetailContentText.setHorizontalScrollBarEnabled(false);

        WebSettings settings = tvAdDetailContentText.getSettings();
        // JavaScript and DOM storage are turned on for the HTML body while file access is turned
        // off; mixed content mode is set only from Lollipop, the level at which that setting was
        // added.
        settings.setAllowFileAccess(false);
        settings.setGeolocationEnabled(true);
        settings.setSavePassword(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    private void initHtmlSpanner() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Spans are laid out for a fixed 300dp width whatever the screen size, and the table
        // handler is given the same width, so tables match the surrounding text.
        htmlSpanner = new HtmlSpanner(this, ConvertUtils.dp2px(300), handler);
        TableHandler tableHandler = new TableHandler();
        tableHandler.setTableWidth(ConvertUtils.dp2px(300));
        htmlSpanner.registerHandler("table", tableHandler);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the id stays null, yet both requests below are still sent with that
        // value.
        if (null != bundle) {
            adDetialId = bundle.getString("adDetialId");
            adType = bundle.getString("adType");
            tv_title.setText("详情");
        }
        // false selects the full load: a progress dialog is shown and the whole screen is filled
        // from the response.
        getAdDetail(false);
        getCommentList();

    }

    @Override
    protected void initListener() {
        back.setOnClickListener(this);
        tvEditComment.setOnClickListener(this);
        bgabanner.setDelegate(this);
        tvAdDetailCommentCount.setOnClickListener(this);
        commentAdapter.setOnItemChildClickListener(this);
        nsv_home.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Three bands of scroll position: at the top the bar is transparent with a dark
                // status bar; across the title's own height the bar fades in; past it the bar is
                // opaque white with the other back icon and a light status bar.
                if (scrollY <= 0) {
                    ad_detail_title.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    back.setImageResource(R.drawable.commoditydetails_nav_icon_back);
                    tv_title.setVisibility(View.GONE);
                    QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
                } else if (scrollY > 0 && scrollY <= titleHeight) {
                    // Fade the title bar in while scrolling through its own height
                    float scale = (float) scrollY / titleHeight;
                    // For example, with titleHeight 150 and scrollY 75, scale is 0.5 and alpha is
                    // 127.5, cast to 127.
                    float alpha = (255 * scale);
                    tv_title.setVisibility(View.VISIBLE);
                    ad_detail_title.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    tv_title.setVisibility(View.VISIBLE);

                    ad_detail_title.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    back.setImageResource(R.drawable.introduction_nav_icon_back);
                    QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
                }
            }
        });

    }

    /**
     * With isRefresh false the dialog callback's start behaviour runs and setData fills the
     * screen. With true both are skipped, so a refresh after a collect or like only replaces body
     * and rewrites the two counts.
     */
    private void getAdDetail(boolean isRefresh) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", adDetialId);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().addetail, httpParams, new DialogCallback<AdDetialCommentResponse>(this, AdDetialCommentResponse.class) {
            @Override
            public void onStart(Request<AdDetialCommentResponse, ? extends Request> request) {
                if (!isRefresh) {
                    super.onStart(request);
                }

            }

            @Override
            public void onSuccess(Response<AdDetialCommentResponse> response) {
                super.onSuccess(response);
                // Only status 1 is handled; any other status leaves the screen unchanged and shows
                // nothing.
                if (response.body().status == 1) {
                    body = response.body();
                    if (!isRefresh) {
                        setData(response.body().data);
                    }
                    cbAdDetailStar.setText(response.body().data.thumb_count);
                    cbAdDetailCollect.setText(response.body().data.collect_count);
                }


            }
        });

    }

    public void getCommentList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", adDetialId);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().addetailCommentList, httpParams, new DialogCallback<AdDetailCommentListResponse>(this, AdDetailCommentListResponse.class) {
            @Override
            public void onSuccess(Response<AdDetailCommentListResponse> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {

                    // The empty view is set only when the list is empty and is not cleared here
                    // when a later reload returns items.
                    if (response.body().getData().getData().size() == 0) {
                        commentAdapter.setEmptyView(emptyView);
                    }
                    // The list size overwrites the evaluate_count text written by setData, so
                    // whichever of the two responses arrives last decides the label.
                    tvAdDetailCommentCount.setText("（" + response.body().getData().getData().size() + "）");
                    tvAdDetailComment.setText("" + response.body().getData().getData().size());
                    commentAdapter.setNewData(response.body().getData().getData());
                }
            }
        });
    }

    /**
     * Called once per screen, from the first detail load. The rendered HTML height feeds the
     * comment jump offset, and the pictures drive the banner and its height changes.
     */
    private void setData(AdDetialCommentResponse.DataBean data) {
        adDetail = data;

        // The server HTML is wrapped by CommTools.getContentUrl and loaded with a null base URL.
        tvAdDetailContentText.loadDataWithBaseURL(null, CommTools.getContentUrl(data.content), "text/html", "UTF-8", null);
        tvAdDetailContentText.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The comment jump stays disabled while the page renders, because the offset it
                // uses is only measured once loading finishes.
                tvAdDetailComment.setEnabled(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                tvAdDetailComment.setEnabled(true);
                // Measured in a post so the header height includes the layout after the content
                // has loaded.
                ll_head_home.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollY = ll_head_home.getHeight();
                    }
                });
            }
        });

        // The recommend card shows only when recommend_id is positive, though its name and flags
        // are still written below either way.
        constraintLayout.setVisibility(data.recommend_id > 0 ? View.VISIBLE : View.GONE);

        tvAdDetailGoodsName.setText(data.recommend.name);

        if (null != data.recommend.pic) {
            CommTools.showImg(this, data.recommend.pic.url, ivAdDetailGoodsImg, 0);
        }

        tvAdDetailViewsCount.setText("浏览 " + data.browse_count);
        tvAdDetailCommentCount.setText("（" + data.evaluate_count + "）");
        tvAdDetailComment.setText(data.evaluate_count);

        // Each badge is visible only when its flag equals 1; any other value hides it.
        itemTvSelfMention.setVisibility(data.recommend.self_fetch == 1 ? View.VISIBLE : View.GONE);
        itemTvDiscount.setVisibility(data.recommend.use_beauty_point == 1 ? View.VISIBLE : View.GONE);

        // Auto play is turned off and the page listener is attached before the data arrives, so
        // onPageScrolled resizes the banner whenever the user swipes.
        bgabanner.setAutoPlayAble(false);
        bgabanner.setOnPageChangeListener(this);
        cbAdDetailCollect.setChecked(data.me_is_collect == 1);
        cbAdDetailStar.setChecked(data.me_is_thumb == 1);
        bgabanner.setAdapter(this);
        // The adapter is set before the data, so fillBannerItem loads each picture as the banner
        // creates its pages.
        bgabanner.setData(data.pics, null);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is handed to the lifecycle helper after the activity's own teardown.
        WebViewLifecycleUtils.onDestroy(tvAdDetailContentText);
    }

    /**
     * Converts HTML to spans on a new thread, since HtmlSpanner parsing runs off the UI thread,
     * then applies the result to the TextView from the UI thread.
     */
    private void showHtmlText(TextView tv, String s) {
        new Thread(new Runnable() {
            @Override
            public void run() {


                final Spannable spannable = htmlSpanner.fromHtml(s);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv.setText(spannable);
                    }
                });
            }
        }).start();


    }

    /**
     * ButterKnife routes these five views here, while back and tv_edit_comment reach the same
     * method through the listeners set in initListener.
     */
    @OnClick({R.id.con, R.id.iv_ad_detail_share, R.id.tv_ad_detail_comment, R.id.cb_ad_detail_collect, R.id.cb_ad_detail_star})
    @Override
    public void onClick(View v) {
        if (R.id.back == v.getId()) {
            finish();
        } else if (R.id.tv_edit_comment == v.getId()) {
            // Writing a comment and sharing both need a logged-in user; otherwise a toast is shown
            // and LoginActivity is opened.
            if (CommTools.getLoginStatus()) {
                showRecommedDialog();
            } else {
                ToastUtils.showShort("请先登录");
                ActivityUtils.startActivity(LoginActivity.class);
            }
        } else if (R.id.iv_ad_detail_share == v.getId()) {
            if (CommTools.getLoginStatus()) {
                showShareDialog();
            } else {
                ToastUtils.showShort("请先登录");
                ActivityUtils.startActivity(LoginActivity.class);
            }
        } else if (R.id.tv_ad_detail_comment == v.getId()) {
            //评论
            nsv_home.scrollTo(0, scrollY-titleHeight);
        } else if (R.id.con == v.getId()) {
            // The recommend card opens either a goods detail or a store, chosen by exact match on
            // the server's recommend_type; any other type does nothing.
            if ("App\\Models\\Goods\\Goods".equals(body.data.recommend_type)) {
                Bundle bundle = new Bundle();
                bundle.putInt("g_id", body.data.recommend.id);
                ActivityUtils.startActivity(bundle,
                        ShipDetailActivity.class);
            }

            if ("App\\Models\\Store".equals(body.data.recommend_type)) {
                ChoseGoodsGuige.getInstance().starShop(body.data.recommend.id + "", this);
            }
        } else if (R.id.cb_ad_detail_collect == v.getId()) {
            // Branches on the box's checked state when the click arrives: checked leads to the
            // undo request, unchecked to the add request. Each request sets the box explicitly
            // only on success.
            if (cbAdDetailCollect.isChecked()) {
                unCollect();
            } else {
                collect();
            }
        } else if (R.id.cb_ad_detail_star == v.getId()) {
            if (cbAdDetailStar.isChecked()) {
                unThumb();
            } else {
                thumb();
            }
        }

    }

    /**
     * The dialog is dismissed right after the comment request is sent, without waiting for its
     * response.
     */
    private void showRecommedDialog() {


        final BottomCommentDialog bottomCommentDialog = DialogUtils.getInstance().showCommentActionDialog(this);
        bottomCommentDialog.setOnCommentSaveClickListener(new BottomCommentDialog.OnCommentSaveClickListener() {
            @Override
            public void onCommentSaveClickListener(String content) {
                addetailEvaluate(content);
                DialogUtils.getInstance().dialogDismiss(bottomCommentDialog);
            }
        });
    }


    /**
     * The sheet is kept in a field so postShare can dismiss it once the share data arrives; the
     * two options pass type 1 or 2 through to WxShareUtils.shareWeb.
     */
    private void showShareDialog() {
        View shareDialog = getLayoutInflater().inflate(R.layout.dialog_advertorial_share_dialog, null);

        TextView tv_ad_detail_share_wehat = shareDialog.findViewById(R.id.tv_ad_detail_share_wehat);
        TextView tv_ad_detail_share_friens = shareDialog.findViewById(R.id.tv_ad_detail_share_friens);
        // 初始化 Dialog
         bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(shareDialog);

        // 打开 dialog
        bottomSheet.show();



        tv_ad_detail_share_wehat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postShare(1);
            }
        });


        tv_ad_detail_share_friens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postShare(2);
            }
        });


    }

    private void postShare(int type) {
        HttpParams httpParams = new HttpParams();
        // The request carries no parameters; the server supplies the url, title, description and
        // picture, and the picture is turned into a Bitmap for the share call.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().share, httpParams, new DialogCallback<WXShareBean>(this, WXShareBean.class) {
            @Override
            public void onSuccess(Response<WXShareBean> response) {
                super.onSuccess(response);
                if(response.body().getStatus()==1){
                    WxShareUtils.shareWeb(AdvertorialDetailActivity.this, response.body().getData().getUrl(),
                            response.body().getData().getTitle(),
                            response.body().getData().getDesc(), CommTools.returnBitMap(response.body().getData().getPic()), type);

                    // The sheet closes only on success; on failure it stays open and the server
                    // message is shown.
                    bottomSheet.dismiss();
                }else{
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is taken from the adapter's current data at the clicked position and cast to
        // the comment bean.
        AdDetailCommentListResponse.DataBeanX.DataBean dataBean = (AdDetailCommentListResponse.DataBeanX.DataBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_delet:
                showAlertDelet(dataBean.getId());
                break;
            case R.id.cb_item_ad_detail_star:
                ToastUtils.showShort("条目" + position + "star");
                break;
        }
    }

    /**
     * Deletion runs only from the confirm button; cancel just closes the dialog.
     */
    private void showAlertDelet(int id) {
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout
                        .dialog_dele_householder)
                .setText(R.id.tv_dialog_managerholder, "确定删除此评论？")
                .setOnClickListener(R.id.bt_cancle, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> dialog.dismiss())
                .setOnClickListener(R.id.bt_delet, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                    deletRecomment(id);
                    dialog.dismiss();
                })
                .show();
    }

    private void deletRecomment(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);

        OkGoUtils.post(CommTools.getUrlConstant().evaluateDel, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("删除成功");
                    // The list is reloaded from the server after a delete, which also updates both
                    // comment count labels.
                    getCommentList();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void fillBannerItem(BGABanner bgaBanner, ImageView itemView, AdDetialCommentResponse.DataBean.PicsBean model, int position) {
        // Requests the image at screen width and at the picture height plus the status bar and
        // twice the title height, the same extra that onPageScrolled adds, so the image size
        // matches the banner height.
        Glide.with(this)
                .load(model.url)
                .override(ScreenUtils.getScreenWidth(), model.height + BarUtils.getStatusBarHeight() + ad_detail_title.getHeight() * 2)
                .fitCenter()
                .into(itemView);
    }

    private void collect() {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);

        OkGoUtils.post(CommTools.getUrlConstant().addetailCollect, params, new DialogCallback<AdCollectResponse>(this, AdCollectResponse.class) {
            @Override
            public void onSuccess(Response<AdCollectResponse> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("收藏成功");
                    cbAdDetailCollect.setChecked(true);
                    // Re-requests the detail as a refresh so the collect and like counts come from
                    // the server.
                    getAdDetail(true);
                } else {
                    // 401 opens the login screen; every non-1 status, 401 included, shows the
                    // server message.
                    if (response.body().getStatus() == 401) {
                        ActivityUtils.startActivity(LoginActivity.class);
                    }
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }

    private void unCollect() {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);

        OkGoUtils.post(CommTools.getUrlConstant().addetailUnCollect, params, new DialogCallback<AdUnCollectResponse>(this, AdUnCollectResponse.class) {
            @Override
            public void onSuccess(Response<AdUnCollectResponse> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("取消收藏");
                    cbAdDetailCollect.setChecked(false);
                    getAdDetail(true);
                } else {
                    if (response.body().getStatus() == 401) {
                        ActivityUtils.startActivity(LoginActivity.class);
                    }
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }

    private void thumb() {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);

        OkGoUtils.post(CommTools.getUrlConstant().addetailThumb, params, new DialogCallback<AdCommentStarResponse>(this, AdCommentStarResponse.class) {
            @Override
            public void onSuccess(Response<AdCommentStarResponse> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("点赞成功");
                    cbAdDetailStar.setChecked(true);
                    getAdDetail(true);
                } else {
                    if (response.body().getStatus() == 401) {
                        ActivityUtils.startActivity(LoginActivity.class);
                    }
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }

    private void unThumb() {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);

        OkGoUtils.post(CommTools.getUrlConstant().addetailUnThumb, params, new DialogCallback<AdUnCollectResponse>(this, AdUnCollectResponse.class) {
            @Override
            public void onSuccess(Response<AdUnCollectResponse> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("取消成功");
                    cbAdDetailStar.setChecked(false);
                    getAdDetail(true);
                } else {
                    if (response.body().getStatus() == 401) {
                        ActivityUtils.startActivity(LoginActivity.class);
                    }
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }

    private void addetailEvaluate(String s) {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);
        params.put("content", s);
        OkGoUtils.post(CommTools.getUrlConstant().addetailEvaluate, params, new DialogCallback<AdCommentResponse>(getActivity(), AdCommentResponse.class) {
            @Override
            public void onSuccess(Response<AdCommentResponse> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("评论成功");
                    getCommentList();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }


    @Override
    public void onBannerItemClick(BGABanner bgaBanner, ImageView itemView, AdDetialCommentResponse.DataBean.PicsBean model, int position) {

        ArrayList<String> arrays = new ArrayList<>();
        // Collects every picture URL from the stored response so the viewer can page through all
        // of them, starting at the tapped position.
        for (int i = 0; i < body.data.pics.size(); i++) {
            arrays.add(body.data.pics.get(i).url);
        }

        ImageActivity.start(this, arrays, position);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // On the last picture there is no next height to blend with, so the banner keeps the
        // height it last had.
        if (position == body.data.pics.size() - 1) {
            return;
        }
        // Interpolate the banner height between the current and the next picture

        int calInt = (int) ((1 - positionOffset) * body.data.pics.get(position).height + positionOffset * body.data.pics.get(position + 1).height);

        // For example, picture heights 400 and 600 at offset 0.25 give 0.75 times 400 plus 0.25
        // times 600, which is 450. The status bar height and twice the title height are then added
        // so the picture clears the overlaid bars.
        int hei = calInt + BarUtils.getStatusBarHeight() + ad_detail_title.getHeight() * 2;
        ViewGroup.LayoutParams layoutParams = bgabanner.getLayoutParams();
        layoutParams.height = hei;
        bgabanner.setLayoutParams(layoutParams);
    }

    /**
     * Banner height follows onPageScrolled alone, so nothing happens when a page is selected.
     */
    @Override
    public void onPageSelected(int position) {


    }

    /**
     * Scroll state changes need no handling, since resizing depends only on the scroll offset.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
