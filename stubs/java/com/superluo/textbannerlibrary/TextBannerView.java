/* Stand-in for TextBannerView (not served here): a small working replacement written from this app's callers. */
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * One-line texts that roll upwards one after another (every 3 s) in a ViewFlipper. setDatas
 * starts the rolling when there is more than one text; a tap reports the shown text and its index.
 */
public class TextBannerView extends FrameLayout {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private final ViewFlipper mViewFlipper;
    private List<String> mDatas;
    private ITextBannerItemClickListener mItemClickListener;
    private boolean mIsStarted;

    public TextBannerView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set is only handed to FrameLayout: unlike the library, which reads the roll
     * interval, animation duration, text colour and text size from XML attributes, this stub
     * ignores them and always uses 3 s, 500 ms, dark grey and 14 sp.
     */
    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewFlipper = new ViewFlipper(context);
        mViewFlipper.setFlipInterval(INTERVAL);
        mViewFlipper.setInAnimation(slide(1f, 0f));
        mViewFlipper.setOutAnimation(slide(0f, -1f));
        addView(mViewFlipper, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewFlipper.setOnClickListener(v -> {
            int position = mViewFlipper.getDisplayedChild();
            if (mItemClickListener != null && mDatas != null && position < mDatas.size()) {
                mItemClickListener.onItemClick(mDatas.get(position), position);
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    public void setDatas(List<String> datas) {
        mDatas = datas;
        stopViewAnimator();
        mViewFlipper.removeAllViews();
        if (datas == null) {
            return;
        }
        for (String data : datas) {
            TextView textView = new TextView(getContext());
            textView.setText(data);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(0xFF333333);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            mViewFlipper.addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        startViewAnimator();
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** Starts the rolling (needs more than one text). */
    public void startViewAnimator() {
        if (!mIsStarted && mDatas != null && mDatas.size() > 1) {
            mIsStarted = true;
            mViewFlipper.startFlipping();
        }
    }

    public void stopViewAnimator() {
        if (mIsStarted) {
            mIsStarted = false;
            mViewFlipper.stopFlipping();
        }
    }
}
