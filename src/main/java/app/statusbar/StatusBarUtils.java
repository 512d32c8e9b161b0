/*
 * Gives the activity a white status bar with dark content. setLightStatusBar paints the bar white
 * and then chooses a mode. On API 23 and above it uses system UI flags. Below that, RomUtils
 * detection decides between two reflection-based modes, and the bar is turned light gray if
 * neither applies. setStatusBarMode applies one mode at a time.
 */
package app.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import text.TextHelper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StatusBarUtils {
    /**
     * 设置状态栏模式：0、1 通过反射修改窗口标志，3 在 API 23 及以上设置系统 UI 标志
     *
     * @param activity
     */
    public static void setStatusBarMode(Activity activity,
                                        int statusBarModel) {
        // Mode values other than 0, 1 and 3, including 2, fall through with no effect.
        switch (statusBarModel) {
            case 0:
                try {

                    Window window = activity.getWindow();
                    // The static int field is read from a class found by name; because the field
                    // is static, the object passed to getInt is ignored. The method is then called
                    // on the window's runtime class, with that value as both int arguments.
                    Class clazz = activity.getWindow().getClass();
                    Class flagClass = Class
                            .forName(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                    int flagValue = flagClass.getField(
                            TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}))
                            .getInt(flagClass);
                    Method flagMethod = clazz.getMethod(
                            TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}),
                            int.class, int.class);
                    flagMethod.invoke(window, flagValue, flagValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // The bit comes from a static declared field, since getInt(null) needs one,
                    // and it is ORed into an instance field of the params; for example, bit 0x10
                    // with a current value of 0x01 gives 0x11, and the other bits are kept.
                    Field sourceField = WindowManager.LayoutParams.class
                            .getDeclaredField(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                    Field targetField = WindowManager.LayoutParams.class
                            .getDeclaredField(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
                    sourceField.setAccessible(true);
                    targetField.setAccessible(true);
                    int bit = sourceField.getInt(null);
                    int value = targetField.getInt(lp);

                    value |= bit;

                    targetField.setInt(lp, value);
                    // Passing the params back through setAttributes is what makes the window apply
                    // the changed field.
                    window.setAttributes(lp);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 3:
                // android6.0
                if (Build.VERSION.SDK_INT >= 23) {
                    // The fullscreen layout flag lets content draw under the status bar, and the
                    // light-status-bar flag asks for dark icons on the white background.
                    activity.getWindow().getDecorView()
                            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

                }
                break;
        }

    }

    public static void setLightStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above, ROM detection is skipped entirely, so no probe commands run.
            setStatusBarMode(activity, 3);
        } else if (RomUtils.isRom(RomUtils.romName1)) {
            // The first isRom call here starts detection, which runs up to five shell commands.
            setStatusBarMode(activity, 0);
        } else if (RomUtils.isRom(RomUtils.displayMarker)) {
            setStatusBarMode(activity, 1);
        } else {
            // Replaces the white color set above when no light-content mode is available.
            activity.getWindow().setStatusBarColor(Color.LTGRAY);
        }
    }

}
