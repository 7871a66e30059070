/*
 * Static helpers for window flags, the status and navigation bars, showing and hiding the soft
 * keyboard, screen size and unit conversions. Many methods read the static application field
 * instead of their Context parameter, so setApplication must run before any of them, and their
 * results then reflect the application's resources and default display. Keyboard hiding for
 * activities and dialogs follows the same path: take the decor view, get its window token and pass
 * it to InputMethodManager, doing nothing when any link is null.
 */
package app.session;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;

import androidx.fragment.app.DialogFragment;

public class UiUtils {

    /**
     * Set through setApplication and read by the conversion, screen-size, status-bar and
     * showKeyboard helpers, which throw a NullPointerException if it is still null.
     */
    public static Application application;
    public static final String animType = "anim";
    public static final String colorType = "color";
    public static final String dimenType = "dimen";
    public static final String drawableType = "drawable";
    public static final String idType = "id";
    public static final String layoutType = "layout";
    public static final String menuType = "menu";
    public static final String stringType = "string";
    public static final String styleType = "style";

    /**
     * Changes only the FLAG_TRANSLUCENT_STATUS bit, ORing it in to set it and masking with its
     * complement to clear it, then applies the attributes with setAttributes, so other flags keep
     * their values.
     */
    public static void setTranslucentStatus(Window window, boolean on) {
        WindowManager.LayoutParams winParams = window.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        window.setAttributes(winParams);
    }

    /**
     * Reads the scale from application resources: 14 sp at scaledDensity 3.0 gives 42 px,
     * truncated rather than rounded.
     */
    public static int spToPx(Context context, float sp) {
        int
                px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, application.getResources().getDisplayMetrics());
        return px;
    }

    public static void setTransparentStatusBar(Window window) {

        // On KitKat only this branch runs, which leaves a translucent bar rather than a
        // transparent one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(window, true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, the translucent flag set just above is cleared again. The
            // layout flags let content extend under the status bar, which the window then draws
            // transparent itself.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                           View.SYSTEM_UI_FLAG_LAYOUT_STABLE  |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * A long-to-short side ratio below 1.7 counts as a tablet: 1920x1080 gives 1.78 (not a tablet),
     * and 2048x1536 gives 1.33 (tablet). The longer side is divided by the shorter, so the
     * orientation does not change the result.
     */
    public static boolean isTablet(Context context) {
        int height = getScreenHeight(context);
        int width = getScreenWidthContext(context);
        float aspecRatio = (float) Math.max(height, width) / (float) Math.min(height, width);
        return aspecRatio < 1.7;
    }

    /**
     * The keyboard is requested for the focused view, or the decor view if nothing has focus. The
     * window token is only checked for null and never passed on.
     */
    public static void showKeyboardDialog(final Dialog dialog) {
        if (dialog != null) {
            final View view = dialog.getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) dialog.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                IBinder windowToken = view.getWindowToken();
                if (windowToken != null) {
                    View focus = dialog.getCurrentFocus();
                    inputManager.showSoftInput(focus != null ? focus : view, 0);
                }
            }
        }
    }

    public static void hideKeyboardDialog(final Dialog dialog) {
        if (dialog != null) {
            final View view = dialog.getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) dialog.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                IBinder windowToken = view.getWindowToken();
                if (windowToken != null) {
                    // Flags 0 hides the keyboard however it was shown.
                    inputManager.hideSoftInputFromWindow(windowToken, 0);
                }
            }
        }
    }

    public static void hideKeyboard(final Activity activity) {
        if (activity != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (activity.getCurrentFocus() != null) {
                // HIDE_NOT_ALWAYS keeps a keyboard that was forced open with SHOW_FORCED. Nothing
                // happens when no view has focus.
                inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Whatever getDialog() returns, including null, is handled by hideActiveKeyboardDialog.
     */
    public static void hideActiveKeyboardDialogFragment(DialogFragment dialogFragment) {
        if (dialogFragment != null) {
            hideActiveKeyboardDialog(dialogFragment.getDialog());
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 3 dp at density 1.5 gives 4.5 +
     * 0.5 = 5.0, so 5.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * application.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPxContext(Context context, float dp) {
        return (int) (dp * application.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Divides by density and rounds to the nearest value: 100 px at density 3.0 gives 33.33 + 0.5
     * = 33.83, so 33.
     */
    public static int pxToDp(Context context, float px) {
        return (int) (px / application.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Uses the system density and truncates instead of rounding, so it can come out one pixel
     * lower than dpToPx: 3 dp at density 1.5 gives 4 here and 5 there.
     */
    public static int dpToPxInt(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public  static int pxToDpInt(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Height in pixels as reported by getMetrics, which can leave out system decoration, unlike
     * the getRealMetrics call in hasNavigationBar.
     */
    public static int getDisplayHeight(){
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) application.getSystemService(Activity.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);

        return metrics.heightPixels;
    }

    public static int getActionBarHeight(final Activity activity) {
        final TypedValue tv = new TypedValue();
        // With resolveRefs true, the attribute is resolved to a final dimension, and a theme
        // without actionBarSize yields 0. The pixel size is worked out with system metrics rather
        // than the activity's.
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, Resources.getSystem().getDisplayMetrics());
        }
        return 0;
    }

    public static float getDensity(Context context) {
        return application.getResources().getDisplayMetrics().density;
    }

    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        // Looks the dimension up by name in the framework package. getIdentifier returns 0 when no
        // such resource exists, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(
                    resourceId);
        }
        return result;
    }

    public static int getScreenHeight(Context context) {
        Display display = ((WindowManager)   application.getSystemService(Activity.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    /**
     * Same as the no-argument versions but takes the application as a parameter, so it does not
     * depend on setApplication having run.
     */
    public static int getScreenHeightApp(Application application) {
        Display display = ((WindowManager) application.getSystemService(Activity.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    public static int getScreenWidth() {
        Display display = ((WindowManager)  application.getSystemService(Activity.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    public static int getScreenWidthApp(Application application) {
        Display display = ((WindowManager) application.getSystemService(Activity.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    public static int getScreenWidthContext(Context context) {
        return getScreenWidth();
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            // Reads the framework's internal dimen id by reflection and resolves it against
            // application resources. On any failure, including the class or field being
            // unavailable, the stack trace is printed and 0 is returned.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The static field is read through an instance, and its int value is parsed from its
            // string form to get the resource id.
            int x = Integer.parseInt(field.get(obj).toString());
            result = application.getResources().getDimensionPixelSize(x);
             } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean hasNavigationBar(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) { // compare the real display size with the usable one
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display d = wm.getDefaultDisplay();

            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            d.getRealMetrics(realDisplayMetrics);

            int realHeight = realDisplayMetrics.heightPixels;
            int realWidth = realDisplayMetrics.widthPixels;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            d.getMetrics(displayMetrics);

            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;

            // A positive difference in either dimension means part of the real screen is reserved,
            // which is taken as a navigation bar. The width check covers a bar placed at the side
            // in landscape.
            return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;

        } else { // get the legacy way of check if navigation bar exists
            // below API 14 a navigation bar is assumed
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                return true;
            }

            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

            // Without a permanent menu key or a hardware back key, on-screen navigation is
            // assumed.
            return !(hasMenuKey || hasBackKey);
        }
    }

    public static boolean isKeyboardActive(final Context context) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no argument reports whether any view is active in the input method, not
        // strictly whether the keyboard is on screen.
        return imm != null && imm.isActive();
    }

    /**
     * Unlike hideKeyboard, this checks isKeyboardActive first and uses the decor view's token, so
     * it also acts when no view has focus.
     */
    public static void hideActiveKeyboard(final Activity activity) {
        if (activity != null) {
            if (isKeyboardActive(activity)) {
                final View view = activity.getWindow().peekDecorView();
                if (view != null) {
                    final IBinder token = view.getWindowToken();
                    if (token != null) {
                        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (manager != null) {
                            manager.hideSoftInputFromWindow(token, 0);
                        }
                    }
                }
            }
        }
    }

    public static void hideActiveKeyboardDialog(final Dialog dialog) {
        if (dialog != null) {
            if (isKeyboardActive(dialog.getContext())) {
                final View view = dialog.getWindow().peekDecorView();
                if (view != null) {
                    final IBinder token = view.getWindowToken();
                    if (token != null) {
                        InputMethodManager manager = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        manager.hideSoftInputFromWindow(token, 0);
                    }
                }
            }
        }
    }

    /**
     * Must be called before any helper that reads application. Each call replaces the previous
     * value.
     */
    public static void setApplication(Application application) {
         UiUtils.application = application;
    }

    /**
     * True only when FLAG_FULLSCREEN is set in the window attributes. System UI visibility flags
     * on the decor view are not considered.
     */
    public static boolean isFullscreen(@NonNull Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;
        if ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            return true;
        } else {
            return false;
        }
    }

    public static void showKeyboard(Context context){
         InputMethodManager imm = (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {

            // Each toggle flips the keyboard's state, so the outcome depends on whether it was
            // showing before the first call. The second call passes SHOW_FORCED for showing and
            // HIDE_IMPLICIT_ONLY for hiding.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public static boolean isTouchOutsideEditText(@Nullable View messageEditText, @NonNull MotionEvent event) {
        if (messageEditText != null) {
            if (messageEditText instanceof EditText) {
                // Bounds come from the view's position in its window, so the event coordinates
                // must be in the same window space. The variable right holds the x offset and left
                // holds x plus width, and a touch exactly on an edge counts as outside. For
                // example, a view at x 100 with width 200 reports outside for x <= 100 or x >=
                // 300.
                final int[] location = new int[] {0, 0};
                messageEditText.getLocationInWindow(location);
                final int top = location[1];
                final int right = location[0];
                final int bottom = top + messageEditText.getHeight();
                final int left = right + messageEditText.getWidth();
                return event.getX() <= right || event.getX() >= left
                        || event.getY() <= top || event.getY() >= bottom;
            }
            // A view that is not an EditText, or a null view, gives false, meaning not outside.
            return false;
        }
        return false;
    }
}
