/*
 * Robolectric tests of the app's custom widgets. Each test builds one widget on a blank
 * FragmentActivity, records every listener callback as a string in events, and compares that list
 * to the expected order. Widgets that depend on time are moved forward by idling the main looper
 * for a set number of milliseconds.
 */
package com.garreza.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.education.widget.CountdownView;
import com.education.widget.NoScrollViewPager;
import com.education.widget.SwitchButton;
import com.education.widget.VerificationCodeView;
import com.garreza.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules of the app's widgets that screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * A new activity and events list are made for each test, since JUnit creates a new instance
     * for every test method.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Inflates the layout into the activity and records each text change and each completion as
     * "change " or "complete " plus the content.
     */
    private VerificationCodeView codeView(int layout) {
        activity.setContentView(layout);
        VerificationCodeView code = activity.findViewById(R.id.verificationcodeview);
        code.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
                events.add("change " + content);
            }

            @Override
            public void onComplete(View view, String content) {
                events.add("complete " + content);
            }
        });
        return code;
    }

    /**
     * Collects matching views in depth-first pre-order, the group itself included, and returns the
     * one at this index. EditText is a TextView subclass, so an EditText in the tree also takes a
     * TextView index.
     */
    private static <T extends View> T child(View group, Class<T> type, int index) {
        List<T> found = new ArrayList<>();
        collect(group, type, found);
        return found.get(index);
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    @Test
    public void codeViewCompletesAtItsLayoutsLengthAndSetEmptyStartsOver() {
        VerificationCodeView adminDigits = codeView(R.layout.dialog_check_admin_phone); // the phone's middle 4 digits
        EditText input = child(adminDigits, EditText.class, 0);
        // "123" then "45" gives change 123, change 1234 and complete 1234: the fifth digit is
        // never taken, so this layout completes at 4 digits.
        input.setText("123");
        input.append("45");
        assertEquals(Arrays.asList("change 123", "change 1234", "complete 1234"), events);
        assertEquals("4", child(adminDigits, TextView.class, 3).getText().toString());

        // Clearing is reported as a change with empty content, the fourth event, and the first
        // cell's text becomes empty.
        adminDigits.setEmpty();
        assertEquals("change ", events.get(3));
        assertEquals("", child(adminDigits, TextView.class, 0).getText().toString());

        events.clear();
        VerificationCodeView payPassword = codeView(R.layout.dialog_input_pay_pwd);
        // The pay-password layout completes at 6 digits, reporting one change and then complete.
        child(payPassword, EditText.class, 0).setText("123456");
        assertEquals(Arrays.asList("change 123456", "complete 123456"), events);
        assertEquals("\u25CF", child(payPassword, TextView.class, 5).getText().toString()); // dots, not digits
    }

    @Test
    public void countDownTimerTicksEachIntervalThenFinishesUnlessCancelled() {
        CustomCountDownTimer.TimerTickListener listener = new CustomCountDownTimer.TimerTickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                events.add("tick " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }
        };
        // A 3000 ms timer ticking every 1000 ms reports 3, 2 and 1 (milliseconds left divided by
        // 1000) within 2900 ms, then finishes by 3100 ms.
        new CustomCountDownTimer(3000, 1000, listener).start();
        idle(2900);
        assertEquals(Arrays.asList("tick 3", "tick 2", "tick 1"), events);
        idle(200);
        assertEquals("finish", events.get(3));

        events.clear();
        // start() returns the timer. Cancelling at 1500 ms, after ticks 3 and 2, reports cancel,
        // and no finish arrives in the next 5000 ms.
        CustomCountDownTimer cancelled = new CustomCountDownTimer(3000, 1000, listener).start();
        idle(1500);
        cancelled.cancel();
        idle(5000);
        assertEquals(Arrays.asList("tick 3", "tick 2", "cancel"), events);
    }

    @Test
    public void countdownViewCountsSixtySecondsDisabledThenGetsItsTextBack() {
        activity.setContentView(R.layout.activity_rexcode);
        idle(100); // laid out and attached
        CountdownView resend = activity.findViewById(R.id.tv_rexcode);
        String label = resend.getText().toString();
        resend.setOnClickListener(v -> events.add("click"));

        // A click both runs the listener and starts the count: the view is disabled and reads 60.
        resend.performClick();
        assertEquals(Arrays.asList("click"), events);
        assertFalse(resend.isEnabled());
        assertEquals("60秒后重发", resend.getText().toString());
        idle(1000);
        resend.StartTime(); // ignored while counting
        assertEquals("59秒后重发", resend.getText().toString());
        // 1000 + 57000 ms makes 58 s, and the view is still disabled; by 61 s it is enabled and
        // shows its starting label again.
        idle(57_000);
        assertFalse(resend.isEnabled());
        idle(3000);
        assertTrue(resend.isEnabled());
        assertEquals("获取验证码", label);
        assertEquals(label, resend.getText().toString());
    }

    @Test
    public void noScrollViewPagerIgnoresSwipesUntilSetNoScrollFalse() {
        NoScrollViewPager pager = new NoScrollViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // A touch-down at (10, 10). With scrolling off by default, neither method consumes it;
        // after setNoScroll(false), onTouchEvent does.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
        pager.setNoScroll(false);
        assertTrue(pager.onTouchEvent(down));
    }

    @Test
    public void switchButtonTellsItsListenerAboutClicksButNotAboutSetChecked() {
        SwitchButton pickup = new SwitchButton(activity);
        pickup.setOnCheckedChangeListener((view, isChecked) -> events.add("checked " + isChecked));
        // Setting the state in code sends no event; each click after it flips the state and
        // reports the new value, so two clicks end checked.
        pickup.setChecked(true); // a screen showing its data
        pickup.performClick();
        pickup.performClick();
        assertEquals(Arrays.asList("checked false", "checked true"), events);
        assertTrue(pickup.isChecked());
    }

    @Test
    public void ratingBarSetsTheTouchedStarAndReportsIt() {
        RatingBar bar = new RatingBar(activity);
        bar.setOnRatingChangeListener(rating -> events.add("rating " + (int) rating));
        // The bar is measured and laid out at 500 by 100 px so that touch positions map onto its
        // stars.
        bar.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 500, 100);
        // A down and an up at x = 310, about 62% of the width, give one report of 4, and getStar()
        // returns 4.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 310, 50, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 310, 50, 0));
        assertEquals(Arrays.asList("rating 4"), events);
        assertEquals(4f, bar.getStar(), 0f);
    }
}
