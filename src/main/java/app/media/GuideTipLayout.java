/*
 * A RelativeLayout that inflates a tip view and shows it. Tapping the tip hides it and opens a
 * dialog titled "Upload pic"; cancelling that dialog shows the tip again. A 400 ms debounce drops
 * rapid repeat taps, and because its timestamp is static it applies across all instances.
 */
package app.media;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.wellavex.dating.R;

public class GuideTipLayout extends RelativeLayout {
    /**
     * Shared by every instance; it is read and written only inside the synchronized static
     * isFastClick.
     */
    private static long lastClickTime;
    public View tipView;

    public GuideTipLayout(Context context) {
        this(context, null);
    }

    public GuideTipLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideTipLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.guid_photo_layout, this, true);
        tipView = (View) findViewById(R.id.guid_tip_view);
        tipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTipClicked(v);
            }
        });
    }

    /**
     * Example: last accepted tap at 1000 ms; a tap at 1300 gives a difference of 300 and is
     * rejected without updating the timestamp, while a tap at 1450 gives 450, is accepted and
     * becomes the new timestamp. A difference of zero or less is also accepted.
     */
    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 400 && timeD > 0) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public void onTipClicked(View v) {
        if (isFastClick()) {
            return;
        }
        if (v.getId() == R.id.guid_tip_view) {
            tipView.setVisibility(View.GONE);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
            builder.setTitle("Upload pic");
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Only cancellation, such as back or an outside touch, brings the tip back.
                    tipView.setVisibility(View.VISIBLE);
                }
            });
            builder.create().show();
        }
    }

    /**
     * Lets callers restore the tip from outside the layout.
     */
    public void showTip() {
        tipView.setVisibility(View.VISIBLE);
    }
}
