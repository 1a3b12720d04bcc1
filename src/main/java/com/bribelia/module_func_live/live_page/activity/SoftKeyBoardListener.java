/*
 * Infers soft keyboard show and hide from changes in the activity's visible window height. The
 * constructor hooks a global layout listener on the decor view, and each layout pass runs
 * checkKeyboardHeight. That method compares the visible height with the last recorded one and
 * reports changes above 200 pixels to the registered callback. A shared instance stays in a static
 * field until clearInstance unregisters the listener and clears it.
 */
package com.bribelia.module_func_live.live_page.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardListener {

    @SuppressLint("StaticFieldLeak")
    public volatile static SoftKeyBoardListener instance;

    public int previousHeight;

    public final ViewTreeObserver viewTreeObserver;

    public final View decorView;

    @SuppressLint("StaticFieldLeak")
    public Activity activity;

    public OnSoftKeyBoardChangeListener keyBoardChangeListener;

    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = this::checkKeyboardHeight;


    public SoftKeyBoardListener(Activity activity) {
        //activity窗口
        this.activity = activity;
        //activity的根视图
        decorView = activity.getWindow().getDecorView();
        viewTreeObserver = decorView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Double-checked locking on the volatile field. The activity argument is used only when no
     * instance exists, so later calls get the listener bound to the first activity until
     * clearInstance runs.
     */
    public static SoftKeyBoardListener newInstance(Activity activity) {
        if (instance == null) {
            synchronized (SoftKeyBoardListener.class) {
                if (instance == null) {
                    instance = new SoftKeyBoardListener(activity);
                }
            }
        }
        return instance;
    }

    public final void checkKeyboardHeight() {
        //获取当前界面可视部分
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);

        //获取可视部分的高度
        int screenHeight = r.height();
        System.out.println("" + screenHeight);

        //若上次记录高度为0，则回调并赋值高度
        if (previousHeight == 0) {
            if (keyBoardChangeListener != null) {
                keyBoardChangeListener.keyBoardShow(0);
            }
            previousHeight = screenHeight;
            return;
        }

        //若高度没有发生改变，则退出方法
        if (previousHeight == screenHeight) {
            return;
        }

        // A change of 200 or less leaves previousHeight untouched, so small shifts add up. For
        // example, 1800 then 1700 is ignored, and a later 1550 is 250 below 1800, so it reports
        // keyBoardShow(250).
        if (previousHeight - screenHeight > 200) {
            //若当前屏幕高度小于之前高度，说明键盘处于弹出状态
            if (keyBoardChangeListener != null) {
                keyBoardChangeListener.keyBoardShow(previousHeight - screenHeight);
            }
            previousHeight = screenHeight;
        } else if (screenHeight - previousHeight > 200) {
            //键盘收起回调
            if (keyBoardChangeListener != null) {
                keyBoardChangeListener.keyBoardHide(screenHeight - previousHeight);
            }
            previousHeight = screenHeight;
        }
    }

    /** 移除布局监听并清除单例 */
    public void clearInstance() {
        activity = null;
        // Removing a listener from a ViewTreeObserver that is no longer alive throws
        // IllegalStateException.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
        }
        keyBoardChangeListener = null;
        instance = null;
    }

    public void setOnSoftKeyBoardChangeListener(
            OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.keyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {

        void keyBoardHide(int height);

        void keyBoardShow(int height);
    }

}
