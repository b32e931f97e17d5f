// Stand-in for BGASwipeBackLayout's BGAKeyboardUtil (cn.bingoogolapple.swipebacklayout, not served here): shows and hides the soft keyboard.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class BGAKeyboardUtil {
    public static void openKeyboard(Context context, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void closeKeyboard(Activity activity) {
        if (activity.getWindow() != null) {
            closeKeyboard(activity.getWindow().peekDecorView());
        }
    }

    public static void closeKeyboard(Dialog dialog) {
        if (dialog.getWindow() != null) {
            closeKeyboard(dialog.getWindow().peekDecorView());
        }
    }

    private static void closeKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
